/*
 * Click handler that empties the JoinSuccessView's editLeave field by setting its text to an empty
 * string.
 */
package unnamed;

import android.view.View;

public final class ClearTextListener implements View.OnClickListener {
	final JoinSuccessView joinSuccessView;

	public ClearTextListener(JoinSuccessView joinSuccessView) {
		this.joinSuccessView = joinSuccessView;
	}

	@Override
	public void onClick(View v) {
		joinSuccessView.editLeave.setText("");
	}
}
