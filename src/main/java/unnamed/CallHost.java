package unnamed;

/** Marks a screen that can take an incoming call (CallReceiveListener checks for it). */
public interface CallHost {
}
