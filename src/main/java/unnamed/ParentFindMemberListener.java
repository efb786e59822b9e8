package unnamed;

/**
 * Passes received text to the fragment's sendSelfIntroduction, letting a StringListener callback
 * send a self-introduction from the given fragment.
 */
public final class ParentFindMemberListener implements StringListener {
    final GuaranteedJoDetailFragment fragment;

    public ParentFindMemberListener(GuaranteedJoDetailFragment guaranteedJoDetailFragment) {
        this.fragment = guaranteedJoDetailFragment;
    }

    @Override
    public final void onText(String str) {
        GuaranteedJoDetailFragment.sendSelfIntroduction(this.fragment, str);
    }
}
