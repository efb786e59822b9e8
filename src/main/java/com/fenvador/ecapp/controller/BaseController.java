/*
 * Base for full-screen overlay panels: the constructor inflates the subclass layout from
 * getContentLayout(), show() attaches it over the activity's content and dismiss() detaches it.
 * The activity must be a BaseActivity, whose swipe is disabled while the overlay is attached and
 * enabled again on removal.
 */
package com.fenvador.ecapp.controller;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.fenvador.ecapp.activity.BaseActivity;

public abstract class BaseController
{
    protected Activity mActivity;
    protected View mView;

    public BaseController(Activity activity)
    {
        mActivity = activity;
        // getContentLayout() runs here, before any subclass field is initialized, so overrides
        // must return a constant layout id.
        mView = View.inflate(activity, getContentLayout(), null);
        // Giving the root a click listener makes it clickable, so taps on empty overlay space are
        // consumed instead of reaching views underneath.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不作任何操作
            }
        });
    }

    public void show()
    {
        // Detaching first means addContentView never gets a view that already has a parent, which
        // it would reject.
        if (isShowing()) {
            dismiss();
        }
        ((BaseActivity)(BaseActivity.class.cast(mActivity))).disableSwipe();
        mActivity.addContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing()
    {
        return (mView != null) && (mView.getParent() != null);
    }

    public void dismiss()
    {
        if ((mView != null) && (mView.getParent() != null))
        {
            ViewGroup viewGroup = (ViewGroup.class.cast(mView.getParent()));
            if (viewGroup != null)
            {
                ((BaseActivity)(BaseActivity.class.cast(mActivity))).enableSwipe();
                viewGroup.removeView(mView);
            }
        }
    }

    public abstract int getContentLayout();
}
