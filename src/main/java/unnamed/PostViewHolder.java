/*
 * Holds the views of one post row in a recycler list. The constructor finds each view by id once,
 * so binding a reused row does not search the layout again. The layout must contain a
 * voicePlayerView, because the constructor calls initView on it straight away; any other id that
 * is missing only leaves its field null. Other code reaches the private player through
 * getVoicePlayerView.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.view.VoicePlayerView;

public final class PostViewHolder extends RecyclerView.ViewHolder {
    public View contentView;
    public TextView txtTitle;
    public TextView txtSubtitle;
    public TextView txtContent;
    public ImageView imageView;
    public ImageView imageContent;
    public ImageView imageOption;
    public ConstraintLayout clComment;
    public ConstraintLayout clLike;
    public TextView txtComment;
    public TextView txtLike;
    public View viewOverImage;
    public ImageView imageLike;
    public ImageView imageComment;
    public ImageView imageLock;
    public ImageView imageSubscriptionLock;
    public TextView txtArea;
    public TextView txtSubscriptionText;
    public TextView txtPopularPost;
    /**
     * Private, unlike the other views, so code outside this class reaches it only through
     * getVoicePlayerView.
     */
    private VoicePlayerView voicePlayerView;
    public LinearLayout layoutTagContainer;

    public PostViewHolder(View itemView) {
        super(itemView);

        // The whole row view is kept as contentView, so callers can handle the row itself and not
        // only its child views.
        this.contentView = itemView;
        this.imageView = (ImageView) itemView.findViewById(R.id.imageView);
        this.imageContent = (ImageView) itemView.findViewById(R.id.image_content);
        this.imageOption = (ImageView) itemView.findViewById(R.id.image_option);
        this.txtTitle = (TextView) itemView.findViewById(R.id.txt_title);
        this.txtSubtitle = (TextView) itemView.findViewById(R.id.txt_subtitle);
        this.txtContent = (TextView) itemView.findViewById(R.id.txt_content);
        this.clComment = (ConstraintLayout) itemView.findViewById(R.id.cl_comment);
        this.clLike = (ConstraintLayout) itemView.findViewById(R.id.cl_like);
        this.imageLike = (ImageView) itemView.findViewById(R.id.image_like);
        this.imageComment = (ImageView) itemView.findViewById(R.id.image_comment);
        this.txtComment = (TextView) itemView.findViewById(R.id.txt_comment_num);
        this.txtLike = (TextView) itemView.findViewById(R.id.txt_like_num);
        this.viewOverImage = itemView.findViewById(R.id.view_over_imageView);
        this.imageLock = (ImageView) itemView.findViewById(R.id.image_lock);
        this.imageSubscriptionLock = (ImageView) itemView.findViewById(R.id.imageSubscriptionLock);
        this.txtArea = (TextView) itemView.findViewById(R.id.txtArea);
        this.txtSubscriptionText = (TextView) itemView.findViewById(R.id.txtSubscriptionText);
        this.voicePlayerView = (VoicePlayerView) itemView.findViewById(R.id.voicePlayerView);
        this.layoutTagContainer = (LinearLayout) itemView.findViewById(R.id.layoutTagContainer);
        this.txtPopularPost = (TextView) itemView.findViewById(R.id.txt_popular_post);

        // The player is set up once, when the holder is created, so a recycled row reuses the
        // player as it is already set up.
        voicePlayerView.initView(1);
    }

    /**
     * Static accessor for the private player field.
     */
    public static VoicePlayerView getVoicePlayerView(PostViewHolder holder) {
        return holder.voicePlayerView;
    }
}
