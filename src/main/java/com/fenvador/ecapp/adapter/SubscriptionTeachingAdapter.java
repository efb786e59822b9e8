/*
 * Shows a list of question-and-answer pairs whose answers expand and collapse per row. setData
 * stores two parallel lists and resets an open flag for each question to closed, and binding reads
 * all three lists at the same index. A tap only reports the row position to the Callback. The
 * answer opens or closes only when showAndHideAnswerItem flips that row's flag and rebinds it.
 */
package com.fenvador.ecapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.ecapp.R;

import java.util.ArrayList;

public class SubscriptionTeachingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<String> questions = new ArrayList<>();
    ArrayList<String> answers = new ArrayList<>();
    /**
     * One flag per question, true while that answer is shown; setData keeps it the same length as
     * questions.
     */
    ArrayList<Boolean> isOpenList = new ArrayList<>();
    Callback callback;

    // constructor
    public SubscriptionTeachingAdapter(Context context) {
        this.context = context;
    }

    // Set callback
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    // Set data
    public void setData(ArrayList<String> questions, ArrayList<String> answers) {
        // answers needs at least as many entries as questions, since onBindViewHolder reads
        // answers at every question position.
        this.questions = questions;
        this.answers = answers;

        // Clearing before refilling keeps isOpenList the same size as the new questions and starts
        // every row collapsed; for example, 4 questions give [false, false, false, false].
        isOpenList.clear();
        for(int i = 0; i < questions.size(); i++) {
            isOpenList.add(false);
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_subscription_teaching, parent, false);
        CustomViewHolder holder = new CustomViewHolder(view);

        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The tag holds the position set by the latest onBindViewHolder, so the
                    // reported index matches the row this recycled holder currently shows.
                    Integer position = Integer.class.cast(view.getTag());
                    callback.onItemClick(position);
                }
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CustomViewHolder customViewHolder = (CustomViewHolder) holder;
        customViewHolder.contentView.setTag(position);
        customViewHolder.txtQuestion.setText(questions.get(position));
        customViewHolder.txtAnswer.setText(answers.get(position));

        // Each branch sets both the answer visibility and the arrow, so a reused holder never
        // keeps the state of its previous row.
        if (isOpenList.get(position)) {
            customViewHolder.layoutTeachingAnswer.setVisibility(View.VISIBLE);
            customViewHolder.imgArrow.setBackgroundResource(R.mipmap.icon_arrow_down);
        } else {
            customViewHolder.layoutTeachingAnswer.setVisibility(View.GONE);
            customViewHolder.imgArrow.setBackgroundResource(R.mipmap.icon_arrow_right);
        }
    }

    @Override
    public int getItemCount() {
        // The item count follows questions, not answers or isOpenList.
        return questions.size();
    }

    // Custom View Holder
    class CustomViewHolder extends RecyclerView.ViewHolder {
        private View contentView;
        private ConstraintLayout layoutTeachingQuestion;
        private ConstraintLayout layoutTeachingAnswer;
        private ImageView imgArrow;
        private TextView txtQuestion;
        private TextView txtAnswer;

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView;
            layoutTeachingQuestion = (ConstraintLayout) itemView.findViewById(R.id.layoutTeachingQuestion);
            layoutTeachingAnswer = (ConstraintLayout) itemView.findViewById(R.id.layoutTeachingAnswer);
            imgArrow = (ImageView) itemView.findViewById(R.id.imgArrow);
            txtQuestion = (TextView) itemView.findViewById(R.id.txtQuestion);
            txtAnswer = (TextView) itemView.findViewById(R.id.txtAnswer);
        }
    }

    public void showAndHideAnswerItem(int position) {
        // Inverts the flag at that position and rebinds only that row; a position outside
        // 0..size-1 throws from the list.
        isOpenList.set(position, !isOpenList.get(position));
        notifyItemChanged(position);
    }

    // Callback
    public interface Callback {
        void onItemClick(int position);
    }
}
