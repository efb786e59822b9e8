package unnamed;

/**
 * Type of the loading hook that ChatMessageAdapter keeps.
 */
public interface LoadingCallBack {
}
