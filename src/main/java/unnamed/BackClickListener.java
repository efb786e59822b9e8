package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.ChatRoomSearchResultActivity;

/**
 * The back button of the chat room search closes the search screen.
 */
public final class BackClickListener implements View.OnClickListener {
    final ChatRoomSearchResultActivity activity;

    public BackClickListener(ChatRoomSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
