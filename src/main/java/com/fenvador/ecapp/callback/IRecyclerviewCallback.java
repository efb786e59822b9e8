/*
 * Callback that passes a clicked list item to its implementer as a plain Object.
 */
package com.fenvador.ecapp.callback;

public interface IRecyclerviewCallback {
    void onItemClick(Object object);
}
