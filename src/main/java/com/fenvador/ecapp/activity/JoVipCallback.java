/*
 * Answers the VIP prompt shown through vipJoController. Both answers close the prompt. Only
 * confirming also calls stopJo, passing on the isNewJo flag that was fixed when this callback was
 * built.
 */
package com.fenvador.ecapp.activity;

public final class JoVipCallback implements unnamed.VipJoCallback
{
    final JoActivity activity;
    final boolean isNewJo;

    public JoVipCallback(final JoActivity activity, final boolean isNewJo)
    {
        this.activity = activity;
        this.isNewJo = isNewJo;
    }

    @Override
    public void onConfirm()
    {
        activity.vipJoController.dismiss();
        activity.stopJo(isNewJo);
    }

    @Override
    public void onCancel()
    {
        activity.vipJoController.dismiss();
    }
}
