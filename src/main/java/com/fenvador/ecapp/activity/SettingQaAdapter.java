/*
 * RecyclerView adapter for the question-and-answer list on the settings screen, drawing each row
 * from the activity's beans list. Every row shows a numbered title, the question and the answer. A
 * Question's open flag decides whether the answer block is shown and which arrow icon appears.
 * Taps on the whole row go to a QaToggleClickListener built with this adapter, and the row's tag
 * holds the bound Question.
 */
package com.fenvador.ecapp.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;

import unnamed.Question;
import unnamed.QuestionViewHolder;
import unnamed.ViewInflater;

public final class SettingQaAdapter extends RecyclerView.Adapter {
    final SettingQaActivity activity;
    public SettingQaAdapter(SettingQaActivity activity) {
        this.activity = activity;
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View inflate = ViewInflater.inflate(parent, R.layout.adapter_item_qa, parent, false);
        final QuestionViewHolder vh = new QuestionViewHolder(inflate);
        vh.contentView = inflate;
        vh.llA1 = inflate.findViewById(R.id.ll_a1);
        vh.imageQ1 = (ImageView) inflate.findViewById(R.id.image_q1);
        vh.txtQ1 = (TextView) inflate.findViewById(R.id.txt_q1);
        vh.txtA1 = (TextView) inflate.findViewById(R.id.txt_a1);
        vh.txtQTitle = (TextView) inflate.findViewById(R.id.txt_q_title);
        // One listener is created per holder; because holders are reused, the per-bind tag is what
        // points the row at its current Question.
        vh.contentView.setOnClickListener(new QaToggleClickListener(this));
        return vh;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionViewHolder questionViewHolder = QuestionViewHolder.class.cast(holder);
        Question q = activity.beans.get(position);
        // The question's position is rewritten on every bind, so it follows the adapter position
        // it was last bound at.
        q.setPosition(position);
        questionViewHolder.txtQTitle.setText( q.getQuestionNumberTitle());
        questionViewHolder.contentView.setTag(q);
        questionViewHolder.txtA1.setText(q.getAnswer());
        questionViewHolder.txtQ1.setText(q.getQuestion());
        // Both branches set the visibility and the icon, so a reused row never keeps the previous
        // question's open state.
        if(q.isOpen()) {
            questionViewHolder.llA1.setVisibility(View.VISIBLE);
                questionViewHolder.imageQ1.setBackgroundResource(R.mipmap.icon_arrow_up_w);
        }else {
            questionViewHolder.llA1.setVisibility(View.GONE);
                 questionViewHolder.imageQ1.setBackgroundResource(R.mipmap.icon_arrow_down_w);
        }
    }

    @Override
    public final int getItemCount() {
        // A null beans list counts as empty.
        if (activity.beans == null) {
            return 0;
        }
        return activity.beans.size();
    }
}
