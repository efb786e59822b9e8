/*
 * Lifecycle observer that forwards each state change, with its owner and event, to a static method
 * chosen by the constructor's type. Type 0 treats the stored object as a LifecycleObserverHolder
 * and calls Lifecycle.a, and any other type treats it as a SavedStateRegistryImpl and calls
 * SavedStateRegistryImpl.a.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.internal.SavedStateRegistryImpl;

public final class LifecycleEventForwarder implements LifecycleEventObserver {

    public final int type;

    /**
     * Held as Object so one class can carry either target. If it doesn't match the type, the first
     * event throws ClassCastException.
     */
    public final Object observer;

    // Constructor
    public LifecycleEventForwarder(Object observer, int type) {
        this.type = type;
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Object observerObj = observer;
        switch (type) {
            case 0:
                LifecycleObserverHolder defaultObserver = (LifecycleObserverHolder) observerObj;
                Lifecycle.a(defaultObserver, owner, event);
                break;
            default:
                SavedStateRegistryImpl registry = (SavedStateRegistryImpl) observerObj;
                SavedStateRegistryImpl.a(registry, owner, event);
                break;
        }
    }
}
