/*
 * Shows the preferential options page and picks one of two layouts from the member's gender, as
 * returned by MemberUtils. WOMAN members get rvWomen filled with four PreferentialItem rows, and
 * the adapter's callback is an AgreedCallConsumer. All other members get layoutMan with a single
 * flMan1 entry, whose clicks go to a ClickDispatcher. Only the chosen branch assigns its fields,
 * so the other layout's fields stay null.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.appv2.R;

import java.util.ArrayList;

import unnamed.ActivityComponent;
import unnamed.ClickDispatcher;
import unnamed.Gender;
import unnamed.MemberUtils;
import unnamed.PreferentialAdapter;
import unnamed.PreferentialItem;
import unnamed.PreferentialSpacingDecoration;
import unnamed.AgreedCallConsumer;

public class SettingPreferentialActivity extends BaseActivity {

    /**
     * Assigned only in the non-WOMAN branch of onCreate, so it is null for WOMAN members.
     */
    FrameLayout flMan1;
    ConstraintLayout layoutMan;
    /**
     * Assigned only in the WOMAN branch of onCreate.
     */
    ConstraintLayout layoutWomen;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting_preferential);
        setupBackButton();

        setPageTitle(R.string.header_title_perferential);

        // 男雙  和  女雙 畫面 不同

        if(MemberUtils.getMemberType(getApplicationContext()) == Gender.WOMAN ) {
            layoutWomen = findViewById(R.id.layoutWomen);
            // Only this layout is made visible in this branch; layoutMan is not touched.
            layoutWomen.setVisibility(View.VISIBLE);

            RecyclerView rvWomen = findViewById(R.id.rvWomen);
            rvWomen.setLayoutManager(new LinearLayoutManager(this));
            rvWomen.addItemDecoration(new PreferentialSpacingDecoration(this));

            ArrayList<PreferentialItem> items = new ArrayList<>();
            // The list order is the display order: the drawable entry comes first, then the three
            // mipmap entries. Each row pairs an image resource with a localized string.
            items.add(new PreferentialItem(R.drawable.preferential_women_4, getString(R.string.rewards_such_as_increasing_fans)));
            items.add(new PreferentialItem(R.mipmap.preferential_women_1, getString(R.string.make_a_good_fortune_in_creating_goddess)));
            items.add(new PreferentialItem(R.mipmap.preferential_women_2, getString(R.string.setting_perferential_list_4)));
            items.add(new PreferentialItem(R.mipmap.preferential_women_3, getString(R.string.setting_perferential_list_3)));

            PreferentialAdapter adapter = new PreferentialAdapter(items);
            // The adapter's callback is an AgreedCallConsumer bound to this activity with code 14.
            adapter.setCallback(new AgreedCallConsumer(this, 14));

            rvWomen.setAdapter(adapter);

        } else {
            layoutMan = findViewById(R.id.layoutMan);
            layoutMan.setVisibility(View.VISIBLE);

            flMan1 = findViewById(R.id.flMan1);
            // The lookups run inside flMan1 rather than the whole activity, so the ids textView
            // and imageView resolve to that entry's own children.
            TextView tvMan1 = flMan1.findViewById(R.id.textView);
            tvMan1.setText(R.string.setting_perferential_list_2);

            ImageView ivMan1  = flMan1.findViewById(R.id.imageView);
            ivMan1.setImageResource(R.mipmap.referential_man2);


            // A click anywhere on the frame goes to a ClickDispatcher built with this activity and
            // code 10.
            flMan1.setOnClickListener(new ClickDispatcher(this, 10));
        }

    }

    @Override
    public final void configureActivity(ActivityComponent appComponent) {
        appComponent.configure();
    }
}
