/*
 * Backs an expandable question-and-answer list. questions and answers are parallel lists, and
 * isOpenList holds one open flag per question. setQuestionsAndAnswers swaps both lists, marks
 * every row closed and refreshes everything. toggleItem flips one flag and rebinds only that row.
 * On each bind the answer panel and arrow icon follow the flag, and the clickable content view is
 * tagged with its row index.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.WomenSubscribeActivity;

import java.util.ArrayList;

public final class SubscriptionTeachingAdapter
        extends RecyclerView.Adapter  {

    /**
     * The row count comes from questions, so answers needs at least as many entries, or
     * onBindViewHolder's answers.get fails.
     */
    ArrayList<String> questions = new ArrayList<>();
    ArrayList<String> answers = new ArrayList<>();
    ArrayList<Boolean> isOpenList = new ArrayList<>();
    Context context;
    TeachingItemListener callback;

    public final void setCallback(TeachingItemListener callback) {
        this.callback = callback;
    }

    public SubscriptionTeachingAdapter(WomenSubscribeActivity activity) {
        context = activity;
    }

    /**
     * The two lists are stored as given, not copied, so later changes the caller makes to them
     * show up here after the next refresh.
     */
    public final void setQuestionsAndAnswers(ArrayList<String> questions, ArrayList<String> answers) {
        this.questions = questions;
        this.answers = answers;

        // Cleared and refilled so isOpenList has exactly one false entry per question; a stale
        // longer or shorter list would misreport or overrun the open state.
        isOpenList.clear();
        for (int i = 0; i < questions.size(); i++) {
            isOpenList.add(false);
        }
        notifyDataSetChanged();
    }

    /**
     * position must be a valid index into isOpenList. For example, toggleItem(2) on a closed row
     * sets entry 2 to true and rebinds only row 2, showing its answer with the down arrow.
     */
    public final void toggleItem(int position) {
        boolean isOpen = isOpenList.get(position);
        isOpenList.set(position, !isOpen);
        notifyItemChanged(position);
    }

    @Override
    public final int getItemCount() {
        return questions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeachingViewHolder teachingHolder = (TeachingViewHolder) holder;
        // Tagging with the position lets one listener per holder work out which row was tapped,
        // even after the holder is recycled for another row.
        TeachingViewHolder.getContentView(teachingHolder).setTag(position);
        TeachingViewHolder.getTxtQuestion(teachingHolder).setText(questions.get(position));
        TeachingViewHolder.getTxtAnswer(teachingHolder).setText(answers.get(position));
        if (isOpenList.get(position).booleanValue()) {
            TeachingViewHolder.getLayoutTeachingAnswer(teachingHolder).setVisibility(View.VISIBLE);
            TeachingViewHolder.getImgArrow(teachingHolder).setBackgroundResource(R.mipmap.icon_arrow_down);
        } else {
            TeachingViewHolder.getLayoutTeachingAnswer(teachingHolder).setVisibility(View.GONE);
            TeachingViewHolder.getImgArrow(teachingHolder).setBackgroundResource(R.mipmap.icon_arrow_right);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewInflater.inflate(parent, R.layout.adapter_item_subscription_teaching, parent, false);
        TeachingViewHolder holder = new TeachingViewHolder(this, itemView);
        // The listener is attached once per holder at creation rather than on every bind; the row
        // identity comes from the tag set in onBindViewHolder.
        TeachingViewHolder.getContentView(holder).setOnClickListener(new TagClickListener(this));
        return holder;
    }
}
