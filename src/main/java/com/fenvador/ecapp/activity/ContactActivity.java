/*
 * Contact-us screen with two tabs: a form for a subject, a description and attached images, and a
 * history list of the member's earlier contacts. Both requests are sent through ApiService with
 * the stored authorize value and member token. They run on the io scheduler, are observed on the
 * main thread through ContactResultConsumer (flag 0 for the list load, 1 for a submit), and each
 * disposable is added to mDisposables. onContactListLoaded and onContactSubmitted hide the loading
 * indicator and update the contacts list and the history adapter. Images arrive through
 * onActivityResult and go into ThumbUploadAdapter, whose addImage returning false means the image
 * was refused.
 */
package com.fenvador.ecapp.activity;

import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Contact;
import com.fenvador.ecapp.api.result.ContactListResult;
import com.fenvador.ecapp.api.result.ContactResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.AppPreferences;
import unnamed.AttachmentItem;
import unnamed.ContactHistoryAdapter;
import unnamed.ContactListener;
import unnamed.ContactResultConsumer;
import unnamed.ImageItemType;
import unnamed.ImageUtils2;
import unnamed.SwipeRefreshListener;
import unnamed.ThumbUploadAdapter;

public class ContactActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Returns the field's current list. onContactListLoaded swaps in a new list object, so callers
     * should read it again after each load rather than keep an earlier reference.
     */
    public static ArrayList getContacts(ContactActivity contactActivity) {
        return contactActivity.contacts;
    }

    public static SwipeRefreshLayout getSrView(ContactActivity contactActivity) {
        return contactActivity.srView;
    }

    private EditText editSubject;
    private EditText editDescription;

    private NestedScrollView nsView;
    private SwipeRefreshLayout srView;

    TextView txtContact;
    TextView txtHistory;

    ImageView imageLeft;
    ImageView imageRight;

    private RecyclerView recyclerHistory;

    ThumbUploadAdapter mAdapter;
    /**
     * Passed to ThumbUploadAdapter; the submit step reads the first three entries of this list to
     * build the image parts.
     */
    ArrayList<AttachmentItem> itemImages = new ArrayList<>();

    /**
     * Replaced as a whole on each list load; a successful submit inserts the new contact at index
     * 0.
     */
    private ArrayList<Contact> contacts = new ArrayList<>();
    /**
     * Built in the field initializer with this activity, before onCreate runs, so
     * onContactListLoaded can notify it whenever the response arrives.
     */
    private RecyclerView.Adapter historyAdapter = new ContactHistoryAdapter(this);
    /**
     * Source of the image added when request code 10102 returns RESULT_OK.
     */
    Uri tempUri;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_contact);
        // Sent before the views are looked up; this is possible because the response is delivered
        // later on the main thread and touches only the loading indicator, contacts and
        // historyAdapter.
        loadContactList();
        super.setupBackButton();
        setRefreshListener(new ContactListener(this));
        setPageTitle(R.string.header_title_contact_us);
        editSubject = findViewById(R.id.edit_subject);
        editDescription = findViewById(R.id.edit_description);
        nsView = findViewById(R.id.ns_view);
        srView = findViewById(R.id.swipe_layout);
        txtContact = findViewById(R.id.txt_left);
        txtContact.setText(R.string.contact_menu_contact);
        txtHistory = findViewById(R.id.txt_right);
        txtHistory.setText(R.string.contact_menu_history);
        imageLeft = findViewById(R.id.image_left);
        imageRight = findViewById(R.id.image_right);

        findViewById(R.id.btn_next).setOnClickListener(this);
        txtContact.setOnClickListener(this);
        txtHistory.setOnClickListener(this);
        srView.setOnRefreshListener(new SwipeRefreshListener(this));

        RecyclerView mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,false));
        mAdapter = new ThumbUploadAdapter(itemImages);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setCallback(new ContactItemListener(this));

        recyclerHistory = findViewById(R.id.recycler_history);
        recyclerHistory.setLayoutManager(new LinearLayoutManager(this));
        recyclerHistory.setAdapter(historyAdapter);
        historyAdapter.notifyDataSetChanged();

        // Always starts on the form tab. When the intent extra is_show_my_jo is true, the
        // simulated click goes through onClick and switches to the history tab.
        switchTab(true);

        boolean showMyJo = getIntent().getBooleanExtra("is_show_my_jo", false);
        if (showMyJo) {
            txtHistory.performClick();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 10102 adds the single image at tempUri. Request 10101 handles picked images. Any
        // other code, or a result other than RESULT_OK, adds nothing, and super is called in every
        // case.
        if (requestCode == 10102 && resultCode == RESULT_OK) {
            addImageFromUri(tempUri);
        }
        else if (requestCode == 10101 && resultCode == RESULT_OK) {
            // A multi-selection arrives as ClipData. Any item whose orientation is not normal is
            // compressed and copied to a new URI from ActivityNavigator.createImageUri before it
            // is added.
            if (null != data.getClipData()) {
                ClipData clipData = data.getClipData();
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    Uri selectedUri = clipData.getItemAt(i).getUri();
                    Uri newUri = selectedUri;
                    if (!ImageUtils2.hasNormalOrientation(this, selectedUri)) {
                        newUri = ActivityNavigator.createImageUri(this);
                        ImageUtils2.compressAndCopy(this, selectedUri, newUri);
                    }

                    AttachmentItem item = new AttachmentItem();
                    item.setFileUri(newUri);
                    item.setType(ImageItemType.ITEM_TYPE_LOCAL_IMAGE);
                    // The loop stops at the first refused item. Example: if the second of four
                    // picked images is refused, one error dialog shows and the third and fourth
                    // are never tried.
                    if (!mAdapter.addImage(item)) {
                        showErrorDialog(R.string.photo_over_error_text);
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
            else {
                // A single pick arrives through getData and is added with no orientation check.
                addImageFromUri(data.getData());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.txt_left:
                switchTab(true);
                break;
            case R.id.txt_right:
                switchTab(false);
                break;
            case R.id.btn_next:
                // The subject is checked before the description. The first empty one shows its
                // hint in an error dialog and returns before any request is built.
                String subject = editSubject.getText().toString();
                if (TextUtils.isEmpty(subject)) {
                    showErrorDialog(R.string.contact_form_title_hint);
                    return;
                }
                String description = editDescription.getText().toString();
                if (TextUtils.isEmpty(description)) {
                    showErrorDialog(R.string.contact_form_description_hint);
                    return;
                }
                // Each text value is sent as its own part with the multipart/form-data media type;
                // the OS version comes from Build.VERSION.RELEASE.
                RequestBody req_subject = RequestBody.create(MediaType.parse("multipart/form-data"), subject);
                RequestBody req_content = RequestBody.create(MediaType.parse("multipart/form-data"), description);
                RequestBody req_os_version = RequestBody.create(MediaType.parse("multipart/form-data"), Build.VERSION.RELEASE);
                RequestBody req_app_version;
                try {

                    req_app_version = RequestBody.create(MediaType.parse("multipart/form-data"),
                            getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    // If the package info lookup fails, the app version is sent as an empty string
                    // so the submit still goes ahead.
                    req_app_version = RequestBody.create(MediaType.parse("multipart/form-data"),
                            "");
                    e.printStackTrace();
                }

                // Slots 0, 1 and 2 become contact_image1, contact_image2 and contact_image3, each
                // only when the entry exists, is non-null and has a URI; otherwise that part stays
                // null. Example: two attached images send image1 and image2 with image3 null, and
                // entries past the third are never sent.
                MultipartBody.Part image1 = null;
                if (itemImages.size() > 0 && itemImages.get(0)!= null && itemImages.get(0).getFileUri() != null) {
                    image1 = buildImagePart(itemImages.get(0).getFileUri(), "contact_image1");
                }

                MultipartBody.Part image2 = null;
                if (itemImages.size() > 1 && itemImages.get(1)!= null&& itemImages.get(1).getFileUri() != null) {
                    image2 = buildImagePart(itemImages.get(1).getFileUri(), "contact_image2");
                }

                MultipartBody.Part image3 = null;
                if (itemImages.size() > 2 && itemImages.get(2)!= null && itemImages.get(2).getFileUri() != null) {
                    image3 = buildImagePart(itemImages.get(2).getFileUri(), "contact_image3");
                }

                // The loading indicator stays visible until onContactSubmitted hides it.
                setLoadingVisible(true);
                Disposable disposable =
                        ApiService.getInstance().getApi().addContact(AppPreferences.getInstance(this).getAuthorize(),
                                AppPreferences.getInstance(this).getMemberToken()
                                , req_subject
                                , req_content
                                , req_os_version
                                , req_app_version
                                , image1
                                , image2
                                , image3)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ContactResultConsumer(this, 1));

                mDisposables.add(disposable);
                break;
        }
    }

    public final void loadContactList() {
        setLoadingVisible(true);
        Disposable disposable =
                ApiService.getInstance().getApi().getContactList(AppPreferences.getInstance(this).getAuthorize(),
                        AppPreferences.getInstance(this).getMemberToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ContactResultConsumer(this, 0));

        mDisposables.add(disposable);
    }

    /**
     * Adds one image without the orientation handling used for multi-selections. A refusal shows
     * an error dialog, and the adapter is notified either way.
     */
    public final void addImageFromUri(Uri sourceUri) {
        AttachmentItem item = new AttachmentItem();
        item.setFileUri(sourceUri);
        item.setType(ImageItemType.ITEM_TYPE_LOCAL_IMAGE);
        if (!mAdapter.addImage(item)) {
            showErrorDialog(R.string.photo_over_error_text);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The form (nsView) and the history (srView) are never visible together. The selected tab gets
     * the rounded background and white text, and the other gets no background and the percent_50
     * colour.
     */
    public final void switchTab(boolean isContact) {
        if (isContact) {
            nsView.setVisibility(View.VISIBLE);
            srView.setVisibility(View.GONE);
            imageLeft.setBackgroundResource(R.drawable.bg_radius_20_tab_selected);
            imageRight.setBackgroundResource(0);
            txtContact.setTextColor(Color.WHITE);
            txtHistory.setTextColor(getColor(R.color.percent_50));
        }
        else {
            nsView.setVisibility(View.GONE);
            srView.setVisibility(View.VISIBLE);
            imageRight.setBackgroundResource(R.drawable.bg_radius_20_tab_selected);
            imageLeft.setBackgroundResource(0);
            txtHistory.setTextColor(Color.WHITE);
            txtContact.setTextColor(getColor(R.color.percent_50));
        }
    }

    @Override
    public final void configureActivity(ActivityComponent activityComponent) {
        activityComponent.inject();
    }

    /**
     * After the error check, the returned contact goes to index 0 so the newest entry shows first.
     * The form fields and attached images are then cleared, the history is redrawn, and the
     * history tab is shown.
     */
    public static void onContactSubmitted(ContactActivity contactActivity, ContactResult contactResult, Throwable throwable) {
        contactActivity.setLoadingVisible(false);
        if (!contactActivity.handleRequestError(throwable, contactResult)) {
            return;
        }
        Contact contact = contactResult.getData();
        contactActivity.contacts.add(0, contact);
        contactActivity.editSubject.setText("");
        contactActivity.editDescription.setText("");
        contactActivity.mAdapter.clearImages();
        contactActivity.historyAdapter.notifyDataSetChanged();
        contactActivity.switchTab(false);
    }

    public static void onContactListLoaded(ContactActivity contactActivity, ContactListResult contactListResult, Throwable throwable) {
        contactActivity.setLoadingVisible(false);
        if (!contactActivity.handleRequestError(throwable, contactListResult)) {
            return;
        }
        // Replaces the list reference rather than copying into it, so holders of the previous list
        // no longer see updates.
        contactActivity.contacts = contactListResult.getData();
        contactActivity.historyAdapter.notifyDataSetChanged();
    }
}
