/*
 * A lifecycle observer that forwards each event and its owner to one of two static handlers,
 * chosen by kind. Kind 0 calls LifecycleController.a with a LifecycleSubscriber. Any other kind
 * calls MenuHostHelper.b with a MenuProvider. receiver and argument must have the types their kind
 * expects, or the first event throws ClassCastException.
 */
package unnamed;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleDispatcher implements LifecycleEventObserver {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public LifecycleDispatcher(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                LifecycleController.a((LifecycleController) receiver, (LifecycleSubscriber) argument, owner, event);
                return;
            default:
                MenuHostHelper.b((MenuHostHelper) receiver, (MenuProvider) argument, owner, event);
                return;
        }
    }
}
