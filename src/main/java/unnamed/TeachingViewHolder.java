/*
 * Caches the views of one expandable question-and-answer row in the subscription teaching list.
 * The constructor looks up each child view once and keeps the root view. The static accessors then
 * hand those references to code that binds or toggles the row, such as the answer layout, answer
 * text and arrow image.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;

public final class TeachingViewHolder extends RecyclerView.ViewHolder {
    final SubscriptionTeachingAdapter adapter;

    private View contentView;

    private ConstraintLayout layoutTeachingQuestion;
    private ConstraintLayout layoutTeachingAnswer;
    private ImageView imgArrow;
    private TextView txtQuestion;
    private TextView txtAnswer;

    public TeachingViewHolder(SubscriptionTeachingAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // The root view passed in is kept as well, so getContentView returns the same view the
        // holder was built with.
        this.contentView = view;

        // Each lookup returns null if the inflated layout lacks that id, and binding code would
        // then fail on first use.
        layoutTeachingQuestion = view.findViewById(R.id.layoutTeachingQuestion);
        layoutTeachingAnswer = view.findViewById(R.id.layoutTeachingAnswer);
        imgArrow = view.findViewById(R.id.imgArrow);
        txtQuestion = view.findViewById(R.id.txtQuestion);
        txtAnswer = view.findViewById(R.id.txtAnswer);
    }

    /**
     * The accessors are static and take the holder as an argument, so callers read the fields
     * without needing instance methods.
     */
    public static View getContentView(TeachingViewHolder holder) {
        return holder.contentView;
    }

    public static ImageView getImgArrow(TeachingViewHolder holder) {
        return holder.imgArrow;
    }

    public static ConstraintLayout getLayoutTeachingAnswer(TeachingViewHolder holder) {
        return holder.layoutTeachingAnswer;
    }

    public static TextView getTxtAnswer(TeachingViewHolder holder) {
        return holder.txtAnswer;
    }

    public static TextView getTxtQuestion(TeachingViewHolder holder) {
        return holder.txtQuestion;
    }
}
