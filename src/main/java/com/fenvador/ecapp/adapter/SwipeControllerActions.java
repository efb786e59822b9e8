/*
 * Base for swipe-action handlers; both hooks do nothing by default.
 */
package com.fenvador.ecapp.adapter;

public abstract class SwipeControllerActions {
    public void onLeftClicked(int position) {
    }
    public void onRightClicked(int position) {
    }
}
