/*
 * Click handler that reads the JoSign stored as the clicked view's tag and hands that sign's
 * member to the adapter's callback for display.
 */
package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.JoSignCallbacks;
import com.fenvador.ecapp.api.data.JoSign;
import com.fenvador.ecapp.api.data.Member;

public final class JoSignClickListener implements View.OnClickListener {
    final JoSignAdapter adapter;

    public JoSignClickListener(JoSignAdapter joSignAdapter) {
        this.adapter = joSignAdapter;
    }

    @Override
    public void onClick(View view) {
        JoSign joSign = (JoSign) view.getTag();
        // A view without a tag or an adapter without a callback makes the click do nothing.
        if (JoSignAdapter.getCallback(this.adapter) != null && joSign != null) {
            JoSignCallback callback = JoSignAdapter.getCallback(this.adapter);
            Member member = joSign.getMember();
            ((JoSignCallbacks) callback).showMember(member);
        }
    }
}
