/*
 * Lets the member write a new wall post or edit an existing one, with text, comment and view
 * permission choices, tags, and either a photo (type 1) or a voice clip (any other type), and then
 * uploads it as a multipart request. onCreate binds the views and listeners, loads the selectable
 * tags and, when the intent carries bundle_data JSON, fills the form from that Feed. The text
 * watcher, the recorder callback, the delete button and updatePermissionViews all restyle btnNext,
 * so whichever runs last decides its state. A publish click goes ahead only while btnNext shows
 * the publish label, and it calls createFeed or updateFeed depending on isEdit.
 */
package com.fenvador.ecapp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.theartofdev.edmodo.cropper.CropImage;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Feed;
import com.fenvador.ecapp.api.data.Tag;
import com.fenvador.ecapp.api.result.SubscriptionInfo;
import com.fenvador.ecapp.view.VoicePlayerView;
import com.fenvador.ecapp.view.VoiceRecorderView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.ActivityComponent;
import unnamed.ActivityNavigator;
import unnamed.AddFeedCallback;
import unnamed.AppPreferences;
import unnamed.ImageUtils;
import unnamed.ImageUtils2;
import unnamed.MemberUtils;
import unnamed.PagerContainer;
import unnamed.PermissionSettingsCallback;
import unnamed.RecordFinishCallback;
import unnamed.TimeFormatUtils;
import unnamed.VoiceManager;
import unnamed.ViewHolderHost;
import unnamed.WallEditActionListener;

/**
 * The fields hold the form's current choices. The listeners write them, and createFeed and
 * updateFeed read them when the post is sent.
 */
public class WallEditActivity extends BaseActivity {
    /**
     * Created in onCreate, this adapter holds the selectable tags from getTagList and the post's
     * chosen tags that the upload methods send.
     */
    ViewHolderHost postTagAdapter;
    RecyclerView rvPostTag;
    /**
     * The tag pager built by showPostTags is null until it is first shown. The adapter's onClose
     * sets it back to null, so the next showPostTags builds a new one.
     */
    PagerContainer postTagsController;
    ImageView imageUpload, imagePersonal, imageDelete, imageMic;
    TextView txtWordLimit,
            txtCommentOpen, txtCommentClose,
            txtPermissionTitle,
            txtPermissionAll, txtPermissionPrivate,
            txtPermissionSubscription, txtProhibit, txtPermissionContent, txtSubscriptionSetting;
    LinearLayout layoutContent, layoutAddVoice, layoutVoicePlayer;
    ConstraintLayout layoutPermissionSubscription, layoutPermissionContent;
    RelativeLayout layoutAddPhoto;
    Button btnNext;
    EditText editFeel;
    /**
     * Local path of the picked or cropped photo, set by showPhoto and cleared by the delete
     * button. While it is empty, a publish click passes null and no image part is sent.
     */
    String photoPath = "";
    /**
     * Sent as 1 or 0 in the is_allow_comment field.
     */
    boolean isCommentOpen = true;
    /**
     * Sent as allow_view. The txtPermissionAll, txtPermissionPrivate and
     * layoutPermissionSubscription clicks set it to "0", "1" and "2"; when editing it is copied
     * from the feed's allow_view.
     */
    String permissionType = "0";
    /**
     * Taken from the wall_type extra or from the feed's feed_type. The value 1 shows the photo
     * area and sends a photo; any other value shows the recorder and sends a clip.
     */
    int type;
    /**
     * Together with type == 1, this flag turns on the subscription permission rows, the publish
     * gating in updatePermissionViews and the subscription request in onResume.
     */
    boolean isFemale = false;
    VoiceRecorderView voiceRecorderView;
    VoicePlayerView voicePlayerView;
    ImageView imgSubscriptionIcon;
    /**
     * Set only by the recorder's onFinish. It stays null when an existing clip is loaded for
     * editing, and in that case updateFeed sends no new voice part.
     */
    String voicePath;
    Feed feed;
    /**
     * True only when bundle_data holds a feed and edit_type is true. It selects updateFeed over
     * createFeed and locks the permission choices.
     */
    boolean isEdit;
    /**
     * Clip length as returned by VoiceManager or TimeFormatUtils.parseDuration. updateFeed sends
     * this field; createFeed reads the recorder's value again instead.
     */
    int duration;
    /**
     * Image URI kept from a 10101 result so that a later 10102 result can crop the same image.
     */
    Uri tempUri;
    /**
     * Filled by the request in onResume. While it is null, updatePermissionViews treats permission
     * "2" as not publishable.
     */
    SubscriptionInfo subInfo;

    @Override
    public final void configureActivity(ActivityComponent component) {
        component.attach();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_wall_edit);
        super.setupBackButton();
        setPageTitle(R.string.header_title_wall_edit);
        btnNext = findViewById(R.id.btnNext);
        imageUpload = findViewById(R.id.image_upload);
        imagePersonal = findViewById(R.id.image_personal);
        imageMic = findViewById(R.id.imgMic);
        imageDelete = findViewById(R.id.imgDelete);
        editFeel = findViewById(R.id.editFeel);
        txtWordLimit = findViewById(R.id.txtWordLimit);
        txtCommentOpen = findViewById(R.id.txtCommentOpen);
        txtCommentClose = findViewById(R.id.txtCommentClose);
        txtPermissionTitle = findViewById(R.id.txtPermissionTitle);
        txtPermissionAll = findViewById(R.id.txtPermissionAll);
        txtPermissionPrivate = findViewById(R.id.txtPermissionPrivate);
        txtPermissionSubscription = findViewById(R.id.txtPermissionSubscription);
        imgSubscriptionIcon = findViewById(R.id.imgSubscriptionIcon);
        txtProhibit = findViewById(R.id.txtProhibit);
        layoutContent = findViewById(R.id.layoutContent);
        layoutAddPhoto = findViewById(R.id.layoutAddPhoto);
        layoutAddVoice = findViewById(R.id.layoutAddVoice);
        layoutVoicePlayer = findViewById(R.id.layoutVoicePlayer);
        voiceRecorderView = findViewById(R.id.voiceRecorderView);
        voicePlayerView = findViewById(R.id.voicePlayerView);
        layoutPermissionSubscription = findViewById(R.id.layoutPermissionSubscription);
        layoutPermissionContent = findViewById(R.id.layoutPermissionContent);
        txtPermissionContent = findViewById(R.id.txtPermissionContent);
        txtSubscriptionSetting = findViewById(R.id.txtSubscriptionSetting);

        // The counter starts at 0 of 500, and the text watcher replaces it with the trimmed
        // length.
        String limitWord = getString(R.string.now_text_slash_total_text, 0, 500);
        txtWordLimit.setText(limitWord);

        // Clips the photo area to its outline, so the picked image drawn inside does not spill
        // past the layout's background shape.
        layoutAddPhoto.setClipToOutline(true);


        // The recorder reports a finished recording here, and VoiceManager supplies that
        // recording's path and length.
        voiceRecorderView.setCallback(new RecordFinishCallback() {
            @Override
            public void onFinish() {
                // voicePath and duration are stored together once the recording has stopped, and
                // publishing is enabled only then, so a clip path is never kept without its length.
                WallEditActivity.this.voicePath = VoiceManager.getRecordingPath();
                WallEditActivity.this.duration = VoiceManager.getRecordingDuration();
                setPublishEnabled(true);
            }

            public void onPlayEnd() {

            }

            // VoiceRecorderView calls only onFinish, so nothing calls this method or the next.
            public void onVoiceRecorderClick() {
                // Starting a new recording or reaching the time limit disables publishing until
                // onFinish supplies a finished clip.
                setPublishEnabled(false);
            }

            public void onTimeUpRequest() {
                setPublishEnabled(false);
            }
        });

        voicePlayerView.initView(1);

        isFemale = !MemberUtils.isFemaleMember();

        rvPostTag = findViewById(R.id.rvPostTag);
        // The Flexbox layout manager wraps the tag chips onto several rows instead of one
        // scrolling line.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        rvPostTag.setLayoutManager(layoutManager);
        postTagAdapter = new ViewHolderHost(this, true);

        // Every touch event on the list, not only a tap, reopens the pager with the selected tags.
        // showPostTags reuses an open pager and ignores an empty selection, and returning false
        // lets the RecyclerView handle the touch as usual.
        rvPostTag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showPostTags(postTagAdapter.getSelectedTags(true));
                return false;
            }
        });
        // The adapter reports pager closing and selection changes, and this listener keeps
        // postTagsController in step with them.
        postTagAdapter.setOnTagChangeListener(new ViewHolderHost.OnTagChangeListener() {
            @Override
            public void onClose() {
                postTagsController = null;
            }

            @Override
            public void onHostTagStateChange(boolean isHost) {

            }

            @Override
            public void onSelectedTagsCountChange(int count) {
                // The new count reaches the pager only while one exists, because onClose nulls it.
                if (postTagsController != null)
                    postTagsController.setSelectedTagsCount(count);
            }
        });
        rvPostTag.setAdapter(postTagAdapter);
        layoutContent.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reacts only to ACTION_DOWN, so the keyboard is hidden once per gesture, and
                // returning false still lets the touch reach the children.
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    ActivityNavigator.hideKeyboard(WallEditActivity.this, v);
                return false;
            }
        });

        layoutAddPhoto.setOnClickListener(new WallEditActionListener(this, 1));

        layoutAddVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for the microphone permission on each tap, and only a grant switches the
                // recorder into recording.
                Dexter.withActivity(WallEditActivity.this).withPermission(Manifest.permission.RECORD_AUDIO).withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        voiceRecorderView.setIsRecording(true);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // A plain denial does nothing, so the next tap asks again. A permanent
                        // denial shows a dialog whose settings button is handled by
                        // PermissionSettingsCallback.
                        if (response.isPermanentlyDenied()) {
                            showAlertDialog(false, "", getString(R.string.chat_please_open_the_permission_mic), getString(R.string.cancel_text), getString(R.string.header_title_setting), false, new PermissionSettingsCallback(WallEditActivity.this));
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Goes straight on to the system prompt without showing a rationale first.
                        token.continuePermissionRequest();
                    }
                }).check();
            }
        });


        imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the shown image and photoPath, brings back the upload icon and greys the
                // button. Publishing then stays off until another listener, such as a text change,
                // enables it.
                imagePersonal.setImageResource(0);
                imageUpload.setVisibility(View.VISIBLE);
                btnNext.setEnabled(false);
                btnNext.setBackground(getDrawable(R.drawable.radius_gradient_11));
                btnNext.setTextColor(getResources().getColor(R.color.percent_50));
                photoPath = "";
            }
        });


        editFeel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus, an empty field is filled with the share_your_mood text and
                // length stays 0, so the cursor lands at its start. Existing text instead puts the
                // cursor at its end, e.g. 12 characters gives selection 12.
                if (hasFocus) {
                    int length = 0;
                    if (editFeel.getText().toString().length() == 0) {
                        editFeel.setText(R.string.share_your_mood);
                    } else {
                        length = editFeel.getText().toString().length();
                    }
                    editFeel.setSelection(length);
                }
            }
        });
        editFeel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty. Unlike setPublishEnabled, this only
                // restyles btnNext and leaves its label alone, and the publish click acts on the
                // label.
                if (s.toString().trim().length() > 0) {
                    btnNext.setEnabled(true);
                    btnNext.setTextColor(getResources().getColor(R.color.colorWhite));
                    btnNext.setBackground(getDrawable(R.drawable.radius_gradient_9));
                } else {
                    btnNext.setEnabled(false);
                    btnNext.setBackground(getDrawable(R.drawable.radius_gradient_11));
                    btnNext.setTextColor(getResources().getColor(R.color.percent_50));
                }
                // Shows the trimmed length, so "  hi " counts as 2. The 500 is only displayed and
                // is not enforced here.
                String wordCount = getString(R.string.now_text_slash_total_text, s.toString().trim().length(), 500);
                txtWordLimit.setText(wordCount);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txtCommentOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCommentOpen = true;
                updateCommentButtons();
            }
        });
        txtCommentClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCommentOpen = false;
                updateCommentButtons();
            }
        });
        txtPermissionAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing All or Private clears the subscription highlight, and
                // updatePermissionViews then restyles all three choices and may change the publish
                // button.
                permissionType = "0";
                updateSubscriptionPermission(false);
                updatePermissionViews();
            }
        });
        txtPermissionPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                permissionType = "1";
                updateSubscriptionPermission(false);
                updatePermissionViews();
            }
        });
        layoutPermissionSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing the subscription option may disable publishing, depending on subInfo,
                // once updatePermissionViews runs.
                permissionType = "2";
                updateSubscriptionPermission(true);
                updatePermissionViews();
            }
        });
        txtSubscriptionSetting.setOnClickListener(new WallEditActionListener(this, 0));
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // only publish while the button shows the publish label
                String feel = btnNext.getText().toString().trim();

                // setPublishEnabled sets this label, so while it reads can_not_send the click does
                // nothing, even if the text watcher has enabled the button.
                if (feel.equals(getString(R.string.wall_edit_publish))) {
                    // A non-empty photoPath means a new local photo to upload. Otherwise null is
                    // passed and the request carries no image part.
                    if (!TextUtils.isEmpty(photoPath)) {
                        if (isEdit) {
                            updateFeed(new File(photoPath));
                        } else {
                            createFeed(new File(photoPath));
                        }

                    } else {
                        if (isEdit)
                            updateFeed(null);
                        else
                            createFeed(null);
                    }
                }
            }

        });

        // Loads the selectable tags. The overlay is hidden whatever the outcome, and the adapter
        // is filled only when handleRequestError returns true.
        setLoadingVisible(true);
        Disposable disposable = ApiService.getInstance().getApi()
                .getTagList(
                        AppPreferences.getInstance(this).getAuthorize(),
                        AppPreferences.getInstance(this).getMemberToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    setLoadingVisible(false);
                    if (handleRequestError(throwable, result)) {
                        postTagAdapter.setSelectedTags(result.getData(), null);
                    }
                });

        mDisposables.add(disposable);

        // Without extras, type stays 0 and updateLayoutByType is not called, so the layout stays
        // as inflated. With extras, bundle_data chooses between a new post of wall_type and
        // editing the given feed.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            String bundleData = extra.getString("bundle_data");
            // Gson returns null for a null JSON string, so a missing bundle_data leads to the
            // new-post branch.
            feed = new Gson().fromJson(bundleData, Feed.class);
            if (feed == null) {
                type = extra.getInt("wall_type");
                updateLayoutByType();
            } else {
                type = feed.getFeed_type();
                updateLayoutByType();
                editFeel.setText(feed.getFeed_content());
                // An is_allow_comment of 1 opens comments, and any other value closes them.
                isCommentOpen = feed.getIs_allow_comment() == 1;
                permissionType = String.valueOf(feed.getAllow_view());
                // isEdit comes only from edit_type, so a feed passed without that flag fills the
                // form but is published through createFeed as a new post.
                isEdit = getIntent().getBooleanExtra("edit_type", false);
                // A server photo is only displayed, and photoPath stays empty, so updateFeed sends
                // no image unless the member picks a new one.
                if (!TextUtils.isEmpty(feed.getFeed_photo_url())) {
                    Glide.with(imagePersonal)
                            .load(feed.getFeed_photo_url())
                            .into(imagePersonal);
                    imageUpload.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(feed.getFeed_voice_url())) {
                    duration = TimeFormatUtils.parseDuration(feed.getFeed_voice_duration());
                    imageMic.setVisibility(View.GONE);
                    String url = feed.getFeed_voice_url();
                    int duration = TimeFormatUtils.parseDuration(feed.getFeed_voice_duration());
                    voiceRecorderView.setVisibility(View.GONE);
                    layoutVoicePlayer.setVisibility(View.VISIBLE);
                    // Swaps the recorder for a player of the stored clip. Removing the add-voice
                    // click listener stops a new recording, so voicePath stays null and updateFeed
                    // sends only the stored duration.
                    layoutAddVoice.setOnClickListener(null);
                    voicePlayerView.setVoice(duration, url);
                }
            }
        }
        // Runs after the feed values are copied so the buttons show them. For a new post they show
        // the defaults: comments open and permission "0".
        updateCommentButtons();
        updatePermissionViews();

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops any clip playback when the screen leaves the foreground.
        VoiceManager.stopPlaying();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume for type 1 when isFemale holds, so a subscription change made while
        // away shows up on return.
        if (isFemale && type == 1){
            setLoadingVisible(true);
            Disposable disposable = ApiService.getInstance().getApi()
                    .getSubscriptionInfo(
                            AppPreferences.getInstance(this).getAuthorize(),
                            AppPreferences.getInstance(this).getMemberToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((result, throwable) -> {
                        setLoadingVisible(false);
                        if (handleRequestError(throwable, result)) {
                            subInfo = result.getData();
                            // Reapplies the highlight for the current choice, and
                            // updatePermissionViews then decides publishing from the new subInfo.
                            updateSubscriptionPermission(permissionType.equals("2"));
                            updatePermissionViews();
                        }
                    });
            mDisposables.add(disposable);
        }


    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A 10101 result stores its URI in tempUri and crops it. A 10102 result brings no URI of
        // its own and crops whatever tempUri already holds, so tempUri must be set before that
        // request returns. 10120 shows the image without cropping, and 10103 delivers the crop
        // result. TAG_REQUEST_CODE brings the tags picked in SelectTagActivity.
        if (requestCode == 10101 && resultCode == RESULT_OK) {
            tempUri = data.getData();
            cropImageDefault(tempUri);
        } else if (requestCode == 10102 && resultCode == RESULT_OK) {
            cropImageDefault(tempUri);
        } else if (requestCode == 10120 && resultCode == RESULT_OK) {
            if (data != null) {
                // This local tempUri hides the field, so an image shown this way is not kept for a
                // later 10102 crop.
                Uri tempUri = data.getData();
                if (tempUri != null)
                    showPhoto(imagePersonal, tempUri);
            }
        } else if (requestCode == 10103 && resultCode == RESULT_OK) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            Uri resultUri = result.getUri();
            showPhoto(imagePersonal, resultUri);

        } else if (requestCode == ViewHolderHost.TAG_REQUEST_CODE && resultCode == RESULT_OK) {
            // The tags confirmed in SelectTagActivity become the post's tags, in the list and the
            // open tag panel.
            postTagAdapter.setPostTags((ArrayList) data.getSerializableExtra("selected_tags"));
            showPostTags(postTagAdapter.getSelectedTags(true));
        }
        // Every result, handled here or not, is also passed to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the photo area for type 1 and the voice area otherwise, with the matching prohibition
     * text. The subscription rows become visible only for type 1 with isFemale, and nothing here
     * hides them again.
     */
    public final void updateLayoutByType() {
        if (type == 1) {
            layoutAddPhoto.setVisibility(View.VISIBLE);
            layoutAddVoice.setVisibility(View.GONE);
            if (isFemale) {
                layoutPermissionSubscription.setVisibility(View.VISIBLE);
                layoutPermissionContent.setVisibility(View.VISIBLE);
                txtProhibit.setText(R.string.wall_edit_prohibited_female);
            } else {
                txtProhibit.setText(R.string.wall_edit_prohibited_male);
            }
        } else {
            layoutAddPhoto.setVisibility(View.GONE);
            layoutAddVoice.setVisibility(View.VISIBLE);
            txtProhibit.setText(R.string.wall_edit_prohibited_voice);
        }
    }

    /**
     * Highlights the chosen comment option with the gradient and outlines the other one.
     */
    public final void updateCommentButtons() {
        if (isCommentOpen) {
            txtCommentOpen.setBackgroundResource(R.drawable.radius_gradient_9);
            txtCommentClose.setBackgroundResource(R.drawable.bg_percent50_radius_4_stroke_1);
        } else {
            txtCommentClose.setBackgroundResource(R.drawable.radius_gradient_9);
            txtCommentOpen.setBackgroundResource(R.drawable.bg_percent50_radius_4_stroke_1);
        }


    }

    /**
     * When selected, the option shows the icon and a red background, dimmed with grey text while
     * editing. When not selected, the icon is hidden and the option is outlined with yellow text.
     */
    public final void updateSubscriptionPermission(boolean selected) {
        if (selected) {
            imgSubscriptionIcon.setVisibility(View.VISIBLE);
            layoutPermissionSubscription.setBackgroundResource(isEdit ? R.drawable.radius_circle_percent_50_color_red3 : R.drawable.radius_circle_color_red3);
            txtPermissionSubscription.setTextColor(getResources().getColor(isEdit ? R.color.percent_50 : R.color.colorWhite));
        } else {
            imgSubscriptionIcon.setVisibility(View.GONE);
            layoutPermissionSubscription.setBackgroundResource(R.drawable.bg_percent50_radius_4_stroke_1);
            txtPermissionSubscription.setTextColor(getColor(R.color.yellow3));
        }
    }

    /**
     * Draws the choice in permissionType and, only for type 1 with isFemale, decides whether
     * publishing is allowed. In that case "0" and "1" always enable it, while "2" enables it only
     * when subInfo has status 1.
     */
    public final void updatePermissionViews() {
        // Disabled views do not run their click listeners, so while editing the feed's permission
        // cannot be changed here.
        if (isEdit) {
            txtPermissionTitle.setTextColor(getResources().getColor(R.color.percent_50));
            txtPermissionAll.setEnabled(false);
            txtPermissionPrivate.setEnabled(false);
            layoutPermissionSubscription.setEnabled(false);
        }
        switch (permissionType) {
            case "0":
                setPermissionButtonState(txtPermissionAll, true);
                setPermissionButtonState(txtPermissionPrivate, false);
                updateSubscriptionPermission(false);
                // INVISIBLE keeps the row's space, so the layout below does not shift when the
                // choice changes.
                if (isFemale && type == 1) {
                    layoutPermissionContent.setVisibility(View.INVISIBLE);
                    setPublishEnabled(true);
                }
                break;
            case "1":
                setPermissionButtonState(txtPermissionAll, false);
                setPermissionButtonState(txtPermissionPrivate, true);
                updateSubscriptionPermission(false);
                if (isFemale && type == 1) {
                    layoutPermissionContent.setVisibility(View.VISIBLE);
                    txtPermissionContent.setText(R.string.only_for_private_group_for_free);
                    txtSubscriptionSetting.setVisibility(View.GONE);
                    setPublishEnabled(true);
                }
                break;
            case "2":
                setPermissionButtonState(txtPermissionAll, false);
                setPermissionButtonState(txtPermissionPrivate, false);
                updateSubscriptionPermission(true);
                if (isFemale && type == 1) {
                    layoutPermissionContent.setVisibility(View.VISIBLE);
                    // With permission "2", a null subInfo or any status other than 1 blocks
                    // publishing.
                    if (subInfo != null){
                        if (subInfo.getStatus() == 1) {
                            // The price goes in through the format argument, and fromHtml turns
                            // any markup in the resulting string into styled text.
                            txtPermissionContent.setText(Html.fromHtml(getString(R.string.only_for_sub_user_now_price, subInfo.getPrice())));
                            txtSubscriptionSetting.setVisibility(View.VISIBLE);
                            setPublishEnabled(true);
                        } else {
                            // Shows tips_2 with the settings link when enabled_at is set or the
                            // owner has at least 1000 fans. For example, 999 fans and no
                            // enabled_at gives tips_1 with no link.
                            if (subInfo.getEnabled_at() != null || subInfo.getOwner().getFans_count() >= 1000) {
                                txtPermissionContent.setText(getString(R.string.wall_edit_tips_2));
                                txtSubscriptionSetting.setVisibility(View.VISIBLE);
                            }else {
                                txtPermissionContent.setText(getString(R.string.wall_edit_tips_1));
                                txtSubscriptionSetting.setVisibility(View.GONE);
                            }
                            setPublishEnabled(false);
                        }
                    }else {
                        txtPermissionContent.setText(getString(R.string.wall_edit_tips_1));
                        txtSubscriptionSetting.setVisibility(View.GONE);
                        setPublishEnabled(false);
                    }
                }
                break;
        }
    }

    /**
     * The only place that also swaps the label. Because the publish click checks the label, false
     * here blocks publishing even if another listener re-enables the button later.
     */
    public final void setPublishEnabled(boolean enable) {
        btnNext.setEnabled(enable);
        btnNext.setText(getString(enable ? R.string.wall_edit_publish : R.string.can_not_send));
        btnNext.setTextColor(getResources().getColor(enable ? R.color.colorWhite : R.color.percent_50));
        btnNext.setBackground(getDrawable(enable ? R.drawable.radius_gradient_9 : R.drawable.radius_gradient_11));
    }

    /**
     * A selected choice uses the gradient, or dimmed grey while editing. An unselected choice is
     * outlined with white text.
     */
    public final void setPermissionButtonState(TextView textView, boolean selected) {
        if (selected) {
            textView.setBackgroundResource(isEdit ? R.drawable.radius_gradient_11 : R.drawable.radius_gradient_9);
            textView.setTextColor(getResources().getColor(isEdit ? R.color.percent_50 : R.color.colorWhite));
        } else {
            textView.setBackgroundResource(R.drawable.bg_percent50_radius_4_stroke_1);
            textView.setTextColor(getColor(R.color.colorWhite));
        }
    }

    /**
     * Resolves the URI to a file path, shows a scaled decode and hides the upload icon. Any
     * exception is only printed, leaving the views as they were.
     */
    public final void showPhoto(ImageView imageView, Uri data) {
        try {
            // photoPath is assigned before decoding, so if the decode throws, the new path is kept
            // even though no image is shown.
            photoPath = ImageUtils2.getPathFromUri(this, data);
            imageView.setImageBitmap(ImageUtils.decodeScaledBitmap(photoPath));
            imageUpload.setVisibility(View.GONE);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Turns every field into a multipart/form-data text part and posts it with addFeed, and
     * AddFeedCallback with 0 receives the result. Empty text is replaced with the share_your_mood
     * string.
     */
    public final void createFeed(File photoFile) {

        RequestBody feed_content = RequestBody.create(MediaType.parse("multipart/form-data"),
                "" + (editFeel.getText().toString().isEmpty() ? getString(R.string.share_your_mood) : editFeel.getText().toString()));
        RequestBody is_allow_comment = RequestBody.create(MediaType.parse("multipart/form-data"), "" + (isCommentOpen ? 1 : 0));
        RequestBody allow_view = RequestBody.create(MediaType.parse("multipart/form-data"), "" + permissionType);

        ArrayList tags = postTagAdapter.getPostTags();
        HashMap<String, RequestBody> map = new HashMap<String, RequestBody>();
        // Tags are sent as indexed fields tags[0], tags[1] and so on, one per selected tag. Each
        // holds the string form of the entry at the same index of getPostTags.
        for (int i = 0; i < postTagAdapter.getSelectedTags(true).size(); i++) {
            map.put("tags[" + i + "]", RequestBody.create(MediaType.parse("multipart/form-data"), "" + tags.get(i)));
        }

        MultipartBody.Part photo = null;
        MultipartBody.Part voice = null;
        RequestBody feed_voice_length = null;
        // Type 1 sends feed_image only when a file is given. Any other type always builds the
        // feed_voice part from voicePath, together with a length.
        if (type == 1) {
            if (photoFile != null) {
                RequestBody photoBody = RequestBody.create(MediaType.parse("multipart/form-data"), photoFile);
                photo = MultipartBody.Part.createFormData("feed_image", photoFile.getName(), photoBody);
            }
        } else {
            // Reads the length from VoiceManager at send time instead of using the duration field.
            int duration = VoiceManager.getRecordingDuration();
            voice = buildImagePart(Uri.fromFile(new File(voicePath)), "feed_voice");
            feed_voice_length = RequestBody.create(MediaType.parse("multipart/form-data"), duration + "");
        }


        Disposable disposable = ApiService.getInstance().getApi()
                .addFeed(
                        AppPreferences.getInstance(this).getAuthorize(),
                        AppPreferences.getInstance(this).getMemberToken(),
                        feed_content,
                        is_allow_comment,
                        allow_view,
                        photo,
                        voice,
                        feed_voice_length,
                        map
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddFeedCallback(this, 0));
        mDisposables.add(disposable);
    }

    /**
     * Sends the same fields as createFeed plus feed_id through modifyFeed, and AddFeedCallback
     * with 1 receives the result. The text is sent exactly as typed, even when empty.
     */
    public final void updateFeed(File photoFile) {
        RequestBody feed_id = RequestBody.create(MediaType.parse("multipart/form-data"), "" + feed.getFeed_id());
        RequestBody feed_content = RequestBody.create(MediaType.parse("multipart/form-data"),
                "" + editFeel.getText().toString());
        RequestBody is_allow_comment = RequestBody.create(MediaType.parse("multipart/form-data"), "" + (isCommentOpen ? 1 : 0));
        RequestBody allow_view = RequestBody.create(MediaType.parse("multipart/form-data"), "" + permissionType);

        ArrayList tags = postTagAdapter.getPostTags();
        HashMap<String, RequestBody> map = new HashMap<String, RequestBody>();
        for (int i = 0; i < postTagAdapter.getSelectedTags(true).size(); i++) {
            map.put("tags[" + i + "]", RequestBody.create(MediaType.parse("multipart/form-data"), "" + tags.get(i)));
        }

        MultipartBody.Part photo = null;
        MultipartBody.Part voice = null;
        RequestBody feed_voice_length = null;
        if (type == 1) {
            if (photoFile != null) {
                RequestBody photoBody = RequestBody.create(MediaType.parse("multipart/form-data"), photoFile);
                photo = MultipartBody.Part.createFormData("feed_image", photoFile.getName(), photoBody);
            }

        } else {
            // A voice part goes out only when a new clip was recorded. feed_voice_length is always
            // sent, using the stored clip's length when there is no new recording.
            if (!TextUtils.isEmpty(voicePath))
                voice = buildImagePart(Uri.fromFile(new File(voicePath)), "feed_voice");
            feed_voice_length = RequestBody.create(MediaType.parse("multipart/form-data"), duration + "");
        }
        Disposable disposable = ApiService.getInstance().getApi()
                .modifyFeed(
                        AppPreferences.getInstance(this).getAuthorize(),
                        AppPreferences.getInstance(this).getMemberToken(),
                        feed_id,
                        feed_content,
                        is_allow_comment,
                        allow_view,
                        photo,
                        voice,
                        feed_voice_length,
                        map
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddFeedCallback(this, 1));
        mDisposables.add(disposable);
    }

    /**
     * Dims this screen behind the tag pager while it is shown; disableMask restores it.
     */
    public final void enableMask() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
    }

    /**
     * Brings the window back to full opacity after enableMask.
     */
    public final void disableMask() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }

    /**
     * Returns at once for an empty list. Otherwise it reuses the pager while one exists, replaces
     * its tags and callback each time, and shows it.
     */
    public final void showPostTags(ArrayList postTags) {
        if (postTags.size() == 0) {
            return;
        }
        if (null == postTagsController) {
            postTagsController = new PagerContainer(this);
        }
        postTagsController.setTags(postTags);
        postTagsController.setCallback(new PagerContainer.PagerCallback() {
            @Override
            public void onItemClick(Object object) {

            }

            @Override
            public void onAddNewTag() {
                if (postTagAdapter == null) {
                    Toast.makeText(WallEditActivity.this, R.string.error_choose_too_many_tag, Toast.LENGTH_SHORT).show();
                } else {
                    // Opens SelectTagActivity with the current post tags, and the confirmed tags
                    // come back to onActivityResult under TAG_REQUEST_CODE.
                    Intent intent = new Intent(WallEditActivity.this, SelectTagActivity.class);
                    intent.putExtra("pre_selected_tags", postTagAdapter.getPostTags());
                    startActivityForResult(intent, ViewHolderHost.TAG_REQUEST_CODE);
                }
            }

            @Override
            public void onModifyTag(Object object) {
                postTagAdapter.setSelectedTag((Tag) object);
            }

            @Override
            public void onShow() {
                enableMask();
            }

            @Override
            public void onHide() {
                // When the pager hides, opacity returns to normal and the permission views are
                // redrawn, which for type 1 with isFemale can also reset the publish button.
                disableMask();
                updatePermissionViews();
            }
        });
        postTagsController.show();
    }
}
