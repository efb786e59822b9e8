/*
 * Shows one contact entry decoded with Gson from the bundle_data extra: its date, title and
 * content, its reply, and its attached images in a three-column grid. The non-empty image URLs are
 * collected in order into urls, which getUrls exposes to other classes. showImageAt opens a
 * ThumbDisplayController on the chosen position, and a back press closes that viewer before it
 * leaves the screen.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.data.Contact;
import com.fenvador.ecapp.api.data.Member;
import com.fenvador.ecapp.api.data.UploadImage;

import java.util.ArrayList;

import unnamed.ActivityComponent;
import unnamed.AppPreferences;
import unnamed.ContactImageAdapter;
import com.fenvador.ecapp.controller.ThumbDisplayController;

public class ContactDetailActivity extends BaseActivity {
    Member member;
    Contact contact;

    TextView txtQ1Date;
    TextView txtContent1;
    TextView txtTitle1;
    TextView txtQ2Date;
    TextView txtTitle2;

    ConstraintLayout layoutReply;
    ThumbDisplayController thumbDisplayController;

    private ArrayList<UploadImage> urls = new ArrayList<>();
    /**
     * Built with this activity in the field initializer, before onCreate fills urls; that is why
     * onCreate calls notifyDataSetChanged after collecting the URLs.
     */
    private RecyclerView.Adapter mAdapter = new ContactImageAdapter(this);

    public static ArrayList getUrls(ContactDetailActivity contactDetailActivity) {
        return contactDetailActivity.urls;
    }

    /**
     * The controller is created on the first call and reused afterwards. Each call passes -2, the
     * stored member name, the tapped position and the current urls list before showing it.
     */
    public static void showImageAt(ContactDetailActivity contactDetailActivity, int position) {
        if (contactDetailActivity.thumbDisplayController == null) {
            contactDetailActivity.thumbDisplayController = new ThumbDisplayController(contactDetailActivity);
        }
        contactDetailActivity.thumbDisplayController.updateController(-2, contactDetailActivity.member.getMember_name(), position, contactDetailActivity.urls);
        contactDetailActivity.thumbDisplayController.show();

    }

    @Override
    public final void onBackPressed() {
        if (thumbDisplayController != null && thumbDisplayController.isShowing()) {
            thumbDisplayController.dismiss();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_contact_detail);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // member and contact are set only when the intent carries extras; the text setters
            // further down read contact with no null check.
            member = AppPreferences.getInstance(this).getMemberInfo();
            contact = new Gson().fromJson(bundle.getString("bundle_data"), Contact.class);
            // Empty URL fields are skipped, so grid positions are packed. Example: url1 and url3
            // set with url2 empty gives two entries, where position 0 is url1 and position 1 is
            // url3.
            if (!TextUtils.isEmpty(contact.getContact_image_url1())) {
                UploadImage img = new UploadImage();
                img.setImage_url(contact.getContact_image_url1());
                urls.add(img);
            }
            if (!TextUtils.isEmpty(contact.getContact_image_url2())) {
                UploadImage img = new UploadImage();
                img.setImage_url(contact.getContact_image_url2());
                urls.add(img);
            }
            if (!TextUtils.isEmpty(contact.getContact_image_url3())) {
                UploadImage img = new UploadImage();
                img.setImage_url(contact.getContact_image_url3());
                urls.add(img);
            }
            mAdapter.notifyDataSetChanged();
        }
        super.setupBackButton();
        setPageTitle(R.string.header_title_contact_us);
        txtQ1Date = findViewById(R.id.txt_q1_date);
        txtContent1 = findViewById(R.id.txt_content1);
        txtTitle1 = findViewById(R.id.txt_title1);
        txtQ2Date = findViewById(R.id.txt_q2_date);
        txtTitle2 = findViewById(R.id.txt_title2);
        layoutReply = findViewById(R.id.layoutReply);

        RecyclerView mRecyclerView = findViewById(R.id.recycler_view);
        // Three columns fit the at most three images collected above on one row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(mAdapter);

        txtQ1Date.setText(contact.getCreated_at());
        txtContent1.setText(contact.getContact_content());
        txtTitle1.setText(contact.getContact_title());

        // The reply date and text are set even when empty; visibility is decided next.
        txtQ2Date.setText(contact.getReply_at());
        txtTitle2.setText(contact.getReply_content());

        // The reply section shows only when the reply content is neither null nor empty.
        if (contact.getReply_content() == null || contact.getReply_content().isEmpty()) {
            layoutReply.setVisibility(View.GONE);
        }
        else {
            layoutReply.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void configureActivity(ActivityComponent activityComponent) {
        activityComponent.inject();
    }
}
