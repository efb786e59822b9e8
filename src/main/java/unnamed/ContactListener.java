package unnamed;

import com.fenvador.ecapp.activity.ContactActivity;

/**
 * Keeps the contact activity. onRefresh ignores the pull.
 */
public final class ContactListener implements RefreshCallback {
    final ContactActivity activity;

    @Override
    public final void onRefresh() {
    }

    public ContactListener(ContactActivity contactActivity) {
        this.activity = contactActivity;
    }
}
