package unnamed;

import android.view.View;

import com.fenvador.ecapp.activity.WallDetailActivity;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.result.TagListResult;

/**
 * Click handler chosen by kind: 0 a chat list row, 5 a preferential list row, 7 a tag of a wall
 * post, 8 the author's avatar on a wall post's detail page.
 */
public final class SwitchClickListener implements View.OnClickListener {
    final int kind;
    final Object target;
    final Object payload;

    public SwitchClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ChatListAdapter.onItemClick((ChatListAdapter) target, (ChatViewHolder) payload);
                break;
            case 5:
                PreferentialAdapter.onItemClick((PreferentialAdapter) target, (ImageTitleViewHolder) payload);
                break;
            case 7:
                WallFeedAdapter.onTagClick((WallFeedAdapter) target, (TagListResult.Tag) payload);
                break;
            case 8:
                ((WallDetailActivity) target).openMemberDetail((Member) payload);
                break;
            default:
                break;
        }
    }
}
