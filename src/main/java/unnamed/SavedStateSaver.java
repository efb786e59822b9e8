/*
 * Saved-state provider that picks by kind which owner supplies the Bundle when the registry saves
 * state. The owner is cast to the type that kind names, so a mismatched owner and kind fails with
 * ClassCastException only at save time.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateSaver implements SavedStateRegistry.SavedStateProvider {

    public final Object owner;
    // 0: owner is a ComponentActivity, otherwise a SavedStateHandleImpl
    public final int kind;

    public SavedStateSaver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Bundle saveState() {
        if (kind == 0) {
            return ComponentActivity.c((ComponentActivity) owner);
        } else {
            return SavedStateHandleImpl.a((SavedStateHandleImpl) owner);
        }
    }
}
