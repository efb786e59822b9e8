/*
 * Wires the start layout's two touch targets to one handler: both views register the activity as
 * their listener, and onClick routes by view id to LoginActivity or RegisterStep1Activity through
 * ActivityNavigator.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.view.View;

import com.fenvador.appv2.R;

import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;

/**
 * The start screen for a visitor with no session (RunnableDispatcher opens it when no account
 * is stored): log in or register.
 */
public class HomeActivity extends BaseActivity {

    @Override
    public final void configureActivity(ActivityComponent component) {
        // The title bar is hidden, so the layout's own buttons are the only controls on screen.
        component.hideTitleBar();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.txt_register).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The base handler runs first for every click; ids other than the two below fall through
        // the switch and do nothing more here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_login:
                ActivityNavigator.startActivity(this, LoginActivity.class);
                break;
            case R.id.txt_register:
                ActivityNavigator.startActivity(this, RegisterStep1Activity.class);
                break;
        }
    }
}
