/*
 * Completion hook that reaches the contact activity through the given item listener and asks it to
 * pick an image with request code 10101 and flag true.
 */
package com.fenvador.ecapp.activity;

import unnamed.CompletionCallback;

public final class ContactFinishCallback implements CompletionCallback {
    final ContactItemListener itemListener;
    public ContactFinishCallback(ContactItemListener lis) {
        itemListener = lis;
    }
    @Override
    public final void done() {
        itemListener.activity.pickImage(10101, true);
    }
}
