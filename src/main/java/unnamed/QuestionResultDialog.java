/*
 * Shows another member's answers to seven questions along with a match percentage. For each
 * question it compares the memo's stored answer with the answer strings from resources and
 * highlights the matching option view. Everything is set up in the constructor, and after that the
 * dialog only closes through its close button.
 */
package unnamed;

import android.widget.TextView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.activity.FindDetailActivity;
import com.fenvador.ecapp.api.data.MemberMemo;

public final class QuestionResultDialog extends BaseDialog {
  TextView[] q1Group;
  TextView[] q2Group;
  TextView[] q3Group;
  TextView[] q4Group;
  TextView[] q5Group;
  TextView[] q6Group;
  TextView[] q7Group;
  /**
   * Background applied to an answer view to mark it as the member's choice.
   */
  int SELECT_BACKGROUND = R.drawable.radius_circle_line_white_less20;
  TextView txtPercent;

  TextView txtQ1A1;

  TextView txtQ1A2;

  TextView txtQ1A3;

  TextView txtQ2A1;

  TextView txtQ2A2;

  TextView txtQ2A3;

  TextView txtQ3A1;

  TextView txtQ3A2;

  TextView txtQ3A3;

  TextView txtQ4A1;

  TextView txtQ4A2;

  TextView txtQ4A3;

  TextView txtQ5A1;

  TextView txtQ5A2;

  TextView txtQ5A3;

  TextView txtQ5A4;

  TextView txtQ6A1;

  TextView txtQ6A2;

  TextView txtQ6A3;

  TextView txtQ7A1;

  TextView txtQ7A2;

  TextView txtQ7A3;

  /**
   * percent is shown as given followed by a percent sign, so 72 becomes "72%"; it is not
   * range-checked.
   */
  public QuestionResultDialog(FindDetailActivity activity, MemberMemo memo, int percent) {
    super(activity);
    this.mView.findViewById(R.id.btn_close).setOnClickListener(new CloseQuestionListener(this));
    this.txtPercent = this.mView.findViewById(R.id.textView6);
    TextView percentView = this.txtPercent;
    StringBuilder builder = new StringBuilder();
    builder.append(percent);
    builder.append("%");
    percentView.setText(builder.toString());
    this.txtQ1A1 = (TextView) this.mView.findViewById(R.id.txt_q1_a1);
    this.txtQ1A2 = (TextView) this.mView.findViewById(R.id.txt_q1_a2);
    this.txtQ1A3 = (TextView) this.mView.findViewById(R.id.txt_q1_a3);
    this.txtQ2A1 = (TextView) this.mView.findViewById(R.id.txt_q2_a1);
    this.txtQ2A2 = (TextView) this.mView.findViewById(R.id.txt_q2_a2);
    this.txtQ2A3 = (TextView) this.mView.findViewById(R.id.txt_q2_a3);
    this.txtQ3A1 = (TextView) this.mView.findViewById(R.id.txt_q3_a1);
    this.txtQ3A2 = (TextView) this.mView.findViewById(R.id.txt_q3_a2);
    this.txtQ3A3 = (TextView) this.mView.findViewById(R.id.txt_q3_a3);
    this.txtQ4A1 = (TextView) this.mView.findViewById(R.id.txt_q4_a1);
    this.txtQ4A2 = (TextView) this.mView.findViewById(R.id.txt_q4_a2);
    this.txtQ4A3 = (TextView) this.mView.findViewById(R.id.txt_q4_a3);
    this.txtQ5A1 = (TextView) this.mView.findViewById(R.id.txt_q5_a1);
    this.txtQ5A2 = (TextView) this.mView.findViewById(R.id.txt_q5_a2);
    this.txtQ5A3 = (TextView) this.mView.findViewById(R.id.txt_q5_a3);
    this.txtQ5A4 = (TextView) this.mView.findViewById(R.id.txt_q5_a4);
    this.txtQ6A1 = (TextView) this.mView.findViewById(R.id.txt_q6_a1);
    this.txtQ6A2 = (TextView) this.mView.findViewById(R.id.txt_q6_a2);
    this.txtQ6A3 = (TextView) this.mView.findViewById(R.id.txt_q6_a3);
    this.txtQ7A1 = (TextView) this.mView.findViewById(R.id.txt_q7_a1);
    this.txtQ7A2 = (TextView) this.mView.findViewById(R.id.txt_q7_a2);
    this.txtQ7A3 = (TextView) this.mView.findViewById(R.id.txt_q7_a3);
    // A null memo leaves every answer unhighlighted.
    if (memo != null) {
      // The string resource is the receiver of equals, so a null answer simply matches nothing.
      // Answers only match text that equals the resource string exactly, so text that differs in
      // case or spacing is not highlighted.
      if (activity.getString(R.string.register_question_answer_1_1).equals(memo.getWeekend_walk())) {
        this.highlightAnswer(this.txtQ1A1);
      } else if (activity.getString(R.string.register_question_answer_1_2).equals(memo.getWeekend_walk())) {
        this.highlightAnswer(this.txtQ1A2);
      } else if (activity.getString(R.string.register_question_answer_1_3).equals(memo.getWeekend_walk())) {
        this.highlightAnswer(this.txtQ1A3);
      }

      // Within each question the first matching option wins, and an answer that matches none
      // leaves that question blank.
      if (activity.getString(R.string.register_question_answer_2_1).equals(memo.getLike_pet())) {
        this.highlightAnswer(this.txtQ2A1);
      } else if (activity.getString(R.string.register_question_answer_2_2).equals(memo.getLike_pet())) {
        this.highlightAnswer(this.txtQ2A2);
      } else if (activity.getString(R.string.register_question_answer_2_3).equals(memo.getLike_pet())) {
        this.highlightAnswer(this.txtQ2A3);
      }

      // Question three compares getWith_mode against its three answer strings.
      if (activity.getString(R.string.register_question_answer_3_1).equals(memo.getWith_mode())) {
        this.highlightAnswer(this.txtQ3A1);
      } else if (activity.getString(R.string.register_question_answer_3_2).equals(memo.getWith_mode())) {
        this.highlightAnswer(this.txtQ3A2);
      } else if (activity.getString(R.string.register_question_answer_3_3).equals(memo.getWith_mode())) {
        this.highlightAnswer(this.txtQ3A3);
      }

      // Question four compares getWish_sport against its three answer strings.
      if (activity.getString(R.string.register_question_answer_4_1).equals(memo.getWish_sport())) {
        this.highlightAnswer(this.txtQ4A1);
      } else if (activity.getString(R.string.register_question_answer_4_2).equals(memo.getWish_sport())) {
        this.highlightAnswer(this.txtQ4A2);
      } else if (activity.getString(R.string.register_question_answer_4_3).equals(memo.getWish_sport())) {
        this.highlightAnswer(this.txtQ4A3);
      }

      // Question five is the only one with four options, so it has one extra branch.
      if (activity.getString(R.string.register_question_answer_5_1).equals(memo.getLove_sex())) {
        this.highlightAnswer(this.txtQ5A1);
      } else if (activity.getString(R.string.register_question_answer_5_2).equals(memo.getLove_sex())) {
        this.highlightAnswer(this.txtQ5A2);
      } else if (activity.getString(R.string.register_question_answer_5_3).equals(memo.getLove_sex())) {
        this.highlightAnswer(this.txtQ5A3);
      } else if (activity.getString(R.string.register_question_answer_5_4).equals(memo.getLove_sex())) {
        this.highlightAnswer(this.txtQ5A4);
      }

      // Question six compares getChoose_rest against its three answer strings.
      if (activity.getString(R.string.register_question_answer_6_1).equals(memo.getChoose_rest())) {
        this.highlightAnswer(this.txtQ6A1);
      } else if (activity.getString(R.string.register_question_answer_6_2).equals(memo.getChoose_rest())) {
        this.highlightAnswer(this.txtQ6A2);
      } else if (activity.getString(R.string.register_question_answer_6_3).equals(memo.getChoose_rest())) {
        this.highlightAnswer(this.txtQ6A3);
      }

      // Question seven compares getMan_paid against its three answer strings.
      if (activity.getString(R.string.register_question_answer_7_1).equals(memo.getMan_paid())) {
        this.highlightAnswer(this.txtQ7A1);
      } else if (activity.getString(R.string.register_question_answer_7_2).equals(memo.getMan_paid())) {
        this.highlightAnswer(this.txtQ7A2);
      } else if (activity.getString(R.string.register_question_answer_7_3).equals(memo.getMan_paid())) {
        this.highlightAnswer(this.txtQ7A3);
      }
    }

  }

  @Override
  public final int getLayoutId() {
    return R.layout.layout_questions_display;
  }

  /**
   * Marks the view with SELECT_BACKGROUND and a new text colour; nothing shown resets a view once
   * it is highlighted.
   */
  public final void highlightAnswer(TextView view) {
    view.setBackgroundResource(this.SELECT_BACKGROUND);
    view.setTextColor(-1);
  }
}
