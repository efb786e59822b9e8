package unnamed;

import com.fenvador.ecapp.activity.ContactActivity;

/**
 * Keeps the contact activity. onEvent ignores the event.
 */
public final class ContactListener implements RefreshCallback {
    final ContactActivity activity;

    @Override
    public final void onEvent() {
    }

    public ContactListener(ContactActivity contactActivity) {
        this.activity = contactActivity;
    }
}
