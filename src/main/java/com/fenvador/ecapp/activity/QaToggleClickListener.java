/*
 * Expands or collapses one question when its row is clicked. The view's tag must be the Question,
 * whose open flag is flipped before the row at its getPosition is redrawn.
 */
package com.fenvador.ecapp.activity;

import android.view.View;

import unnamed.Question;

public final class QaToggleClickListener implements View.OnClickListener {

    final SettingQaAdapter holder;

    public QaToggleClickListener(final SettingQaAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        final Question question = Question.class.cast(v.getTag());
        question.setOpen(!question.isOpen());
        SettingQaActivity.getAdapter(holder.activity).notifyItemChanged(question.getPosition());
    }
}
