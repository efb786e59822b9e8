package unnamed;

import android.view.View;

import com.fenvador.appv2.R;

public final class TagClickListener2 implements View.OnClickListener {
    final JoEditFragment joEditFragment;

    public TagClickListener2(JoEditFragment joEditFragment) {
        this.joEditFragment = joEditFragment;
    }

    @Override
    public void onClick(View v) {
        // Clears all four category backgrounds before highlighting the tapped one, so only one
        // looks selected.
        JoEditFragment.getTxtCategory1(joEditFragment).setBackgroundResource(0);
        JoEditFragment.getTxtCategory2(joEditFragment).setBackgroundResource(0);
        JoEditFragment.getTxtCategory3(joEditFragment).setBackgroundResource(0);
        JoEditFragment.getTxtCategory4(joEditFragment).setBackgroundResource(0);

        // The view's tag must be an Integer time (0 now, 1 day, 2 night, 3 weekend), the join's
        // prefer_moment. A null or other tag makes this line throw.
        JoEditFragment.setPreferMoment(joEditFragment, (int)v.getTag());
        v.setBackgroundResource(R.drawable.radius_circle_line_white_less10);
    }
}
