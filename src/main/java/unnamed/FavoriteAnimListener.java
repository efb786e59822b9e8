package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Hides the big heart of a member card once its fade-in has ended. The hiding is posted, so it
 * runs after the animation-end callback.
 */
public final class FavoriteAnimListener extends AnimatorListenerAdapter {
    final FindMemberAdapter adapter;
    final PersonCardViewHolder holder;

    public FavoriteAnimListener(FindMemberAdapter adapter, PersonCardViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        holder.imgFavoriteBigHeart.post(new RunnableDispatcher(holder, 1));
    }
}
