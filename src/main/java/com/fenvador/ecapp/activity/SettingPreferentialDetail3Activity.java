/*
 * Detail page for the third preferential item. It shows a two-part text whose first subtitle is
 * coloured yellow through HTML, and btn_form opens ApplyRewardActivity without expecting a result.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenvador.appv2.R;

import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.ViewInflater;

public class SettingPreferentialDetail3Activity extends BaseActivity {

    Button btnForm;
    TextView txtContent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting_preferential_detail3);
        setupBackButton();

        setPageTitle(R.string.setting_perferential_list_3);

        btnForm = findViewById(R.id.btn_form);
        btnForm.setOnClickListener(this);

        txtContent = findViewById(R.id.txt_content);
        // replaceAll runs on the combined string, so newlines in both subtitle strings become
        // <br>. Without this, Html.fromHtml would collapse raw newlines into spaces.
        String text = ViewInflater.concat(
                        "<font color=\"#FFFF00\">", getString(R.string.setting_perferential_detail3_subtitle2_1), "</font>",
                        getString(R.string.setting_perferential_detail3_subtitle2_2))
                .replaceAll("\n", "<br>");
        txtContent.setText(Html.fromHtml(text));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v .getId()) {
            case R.id.btn_form:
                // No request code is given, so nothing returns to this screen from
                // ApplyRewardActivity.
                ActivityNavigator.start(this , ApplyRewardActivity.class);
                break;
        }
    }

    @Override
    public final void configureActivity(ActivityComponent appComponent) {
        appComponent.configure();
    }

}
