/*
 * Turns touches on the ten digit keys into digits in the host's passwords list. Pressing a key
 * appends its digit, refreshes the dots and highlights the key. Releasing or cancelling the touch
 * clears the highlight.
 */
package com.fenvador.ecapp.activity;

import android.view.MotionEvent;
import android.view.View;

import com.fenvador.appv2.R;

public final class PasswordKeypadTouchListener implements View.OnTouchListener {
    public PasswordKeypadTouchListener(PasswordActivity passwordActivity) {
        host = passwordActivity;
    }

    final PasswordActivity host;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // at most 4 digits are collected
                if (host.passwords.size() < 4) {
                    // Once four digits are held, a fifth press adds nothing, and neither does a
                    // press on a view that is not a digit key. For example, with [1,2,3,4] already
                    // entered, the list stays at four entries.
                    switch (v.getId()) {
                        case R.id.txt_number0:
                            host.passwords.add(0);
                            break;
                        case R.id.txt_number1:
                            host.passwords.add(1);
                            break;
                        case R.id.txt_number2:
                            host.passwords.add(2);
                            break;
                        case R.id.txt_number3:
                            host.passwords.add(3);
                            break;
                        case R.id.txt_number4:
                            host.passwords.add(4);
                            break;
                        case R.id.txt_number5:
                            host.passwords.add(5);
                            break;
                        case R.id.txt_number6:
                            host.passwords.add(6);
                            break;
                        case R.id.txt_number7:
                            host.passwords.add(7);
                            break;
                        case R.id.txt_number8:
                            host.passwords.add(8);
                            break;
                        case R.id.txt_number9:
                            host.passwords.add(9);
                            break;
                        default:
                            break;
                    }
                }
                // The dots are refreshed and the key is highlighted on every press, even when no
                // digit was added.
                host.updatePasswordDots();
                v.setBackgroundResource(R.drawable.radius_circle_dark_white);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Background resource 0 removes the highlight that was set on press.
                v.setBackgroundResource(0);
            default:
                break;
        }
        // Returning true for every action consumes the gesture, which is what lets this view
        // receive ACTION_UP and ACTION_CANCEL after its ACTION_DOWN.
        return true;
    }
}
