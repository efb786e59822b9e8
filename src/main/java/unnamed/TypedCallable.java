/*
 * Wraps a target object and a type code so that one of two static b methods can run through the
 * Callable interface.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

import java.util.concurrent.Callable;

import org.amazon.chime.webrtc.TextureBufferImpl;

// Runs one of two background tasks, selected by type.
public final class TypedCallable implements Callable {
    /**
     * Zero selects the FirebaseInstallations branch, and every other value, negatives included,
     * selects the TextureBufferImpl branch.
     */
    public final int type;
    /**
     * The target must match the type, or call throws a ClassCastException.
     */
    public final Object target;

    public TypedCallable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                return FirebaseInstallations.b((FirebaseInstallations) this.target);
            default:
                return TextureBufferImpl.b((TextureBufferImpl) this.target);
        }
    }
}
