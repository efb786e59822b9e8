/*
 * One object serves two unrelated interfaces, with target cast to a different class on each path.
 * As an RxJava BiConsumer it passes a revoke result or error, with the stored code, to
 * CallActivatedUserActivity. As an accessibility command it delegates to a SideSheetBehavior
 * static method.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.fenvador.ecapp.activity.CallActivatedUserActivity;
import com.fenvador.ecapp.api.result.EmptyDataResult;

import io.reactivex.functions.BiConsumer;

public final class ForwardingHandler implements BiConsumer, AccessibilityViewCommand {
    public final int code;
    public final Object target;

    public ForwardingHandler(Object obj, int i) {
        this.target = obj;
        this.code = i;
    }

    @Override
    public void accept(Object t1, Object t2) {
        // Only the path that matches the runtime type of target can succeed; any other path throws
        // ClassCastException.
        CallActivatedUserActivity.handleRevokeResult((CallActivatedUserActivity) this.target, this.code, (EmptyDataResult) t1, (Throwable) t2);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments args) {
        return SideSheetBehavior.a((SideSheetBehavior) this.target, this.code, view, args);
    }
}
