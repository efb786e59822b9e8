/*
 * Implements ActivityOwner by keeping a MenSubscribeActivity reference and adds no behaviour.
 */
package unnamed;

import com.fenvador.ecapp.activity.MenSubscribeActivity;

public final class MenSubscribeOwner implements ActivityOwner {
  final MenSubscribeActivity activity;

  public MenSubscribeOwner(MenSubscribeActivity activity) {
    this.activity = activity;
  }
}
