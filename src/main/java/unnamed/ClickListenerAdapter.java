/*
 * Turns a view click into a call to handleClick on the ClickHandler given at construction.
 */
package unnamed;

import android.view.View;

public final class ClickListenerAdapter implements View.OnClickListener {
  final ClickHandler m_delegate;

  public ClickListenerAdapter(ClickHandler highOrder) {
    m_delegate = highOrder;
  }

  @Override
  public final void onClick(View v) {
    m_delegate.handleClick();
  }
}
