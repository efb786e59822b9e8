/*
 * Passes each string it receives to JoDetailFragment.sendSelfIntroduction, together with the
 * fragment captured at construction.
 */
package unnamed;

public final class TextInputListener implements StringListener {

    final JoDetailFragment fragment;

    public TextInputListener(JoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onText(String input) {
        JoDetailFragment.sendSelfIntroduction(fragment, input);
    }
}
