package unnamed;

/**
 * Loading hook handed to ChatMessageAdapter.setLoadingCallBack.
 */
public interface LoadingCallBackListener extends LoadingCallBack {
}
