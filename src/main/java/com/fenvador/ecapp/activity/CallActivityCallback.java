/*
 * Bridges call-session events to CallActivity by posting each one to the UI thread as a small
 * runnable tagged with an int code. Connect, end and hang-up go to SwitchedRunnable. Remote join
 * and toast text go to ActivityTaskRunnable with codes 1 and 0.
 */
package com.fenvador.ecapp.activity;

import unnamed.CallSessionListener;

public final class CallActivityCallback implements CallSessionListener {
  final CallActivity activity;

  public CallActivityCallback(CallActivity paramCallActivity) {
    this.activity = paramCallActivity;
  }

  @Override
  public final void onCallConnected() {
    this.activity.runOnUiThread(new SwitchedRunnable(this, 1));
  }

  @Override
  public final void onCallEnded() {
    this.activity.runOnUiThread(new SwitchedRunnable(this, 2));
  }

  @Override
  public final void onCallHangup() {
    this.activity.runOnUiThread(new SwitchedRunnable(this, 0));
  }

  @Override
  public final void onRemoteJoined(String paramString) {
    this.activity.runOnUiThread(new ActivityTaskRunnable(1, this, paramString));
  }

  @Override
  public final void showToast(String paramString) {
    this.activity.runOnUiThread(new ActivityTaskRunnable(0, this, paramString));
  }
}
