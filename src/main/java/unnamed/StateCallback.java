/*
 * Abstract callback that receives an active flag and a completion notice.
 */
package unnamed;

public abstract class StateCallback {
    private static final boolean DEBUG = false;

    public abstract void setActive(boolean on);

    public abstract void onDone();

}
