/*
 * Turns an RxJava (result, error) callback into a call to one of two ContactActivity handlers,
 * chosen by kind: 0 passes on a contact list result, and any other value passes on a single
 * contact submission. Both arguments are cast without a check, so kind must match the type the
 * subscription emits.
 */
package unnamed;

import com.fenvador.ecapp.activity.ContactActivity;
import com.fenvador.ecapp.api.result.ContactListResult;
import com.fenvador.ecapp.api.result.ContactResult;

import io.reactivex.functions.BiConsumer;

public final class ContactResultConsumer implements BiConsumer {
    public final int kind;
    public final ContactActivity activity;

    public ContactResultConsumer(ContactActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value, Object error) {
        switch (this.kind) {
            case 0:
                ContactListResult listResult = (ContactListResult) value;
                Throwable listError = (Throwable) error;
                ContactActivity.onContactListLoaded(this.activity, listResult, listError);
                break;
            default:
                ContactResult contactResult = (ContactResult) value;
                Throwable contactError = (Throwable) error;
                ContactActivity.onContactSubmitted(this.activity, contactResult, contactError);
        }
    }
}
