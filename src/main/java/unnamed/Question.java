/*
 * Question-and-answer item with a display position, a numbered title and an open flag. All of
 * these are set and read through plain accessors, with no checks.
 */
package unnamed;

public class Question {

    /**
     * Starts false, so a new item reads as closed until setOpen(true) is called.
     */
    private boolean isOpen;
    /**
     * Defaults to 0. It is stored separately and is not derived from any list index.
     */
    private int position;
    private String question;
    private String answer;
    /**
     * Kept apart from question, so the numbering text can change without touching the question
     * text.
     */
    private String questionNumberTitle;

    public final String getAnswer() {
        return this.answer;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final String getQuestionNumberTitle() {
        return this.questionNumberTitle;
    }

    public final boolean isOpen() {
        return this.isOpen;
    }

    public final void setAnswer(String answer) {
        this.answer = answer;
    }

    public final void setOpen(boolean open) {
        this.isOpen = open;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setQuestion(String question) {
        this.question = question;
    }

    public final void setQuestionNumberTitle(String questionNumberTitle) {
        this.questionNumberTitle = questionNumberTitle;
    }
}
