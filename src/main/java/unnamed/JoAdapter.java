package unnamed;

import com.fenvador.ecapp.api.data.JoMember;

import java.util.ArrayList;

/**
 * The Jo list of JoActivity. Rows are drawn by the adapter of the older layer
 * (com.fenvador.ecapp.adapter.JoAdapter); this class adds the names the screen uses.
 */
public final class JoAdapter extends com.fenvador.ecapp.adapter.JoAdapter {

    /**
     * Shows the given list; it is kept, not copied, so the screen can append pages to it.
     */
    public final void setData(ArrayList<JoMember> joins) {
        update(joins);
    }

    public final void setOnItemClickListener(Callback callback) {
        setCallback(callback);
    }
}
