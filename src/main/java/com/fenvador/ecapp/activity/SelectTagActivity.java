/*
 * Builds a multiple-choice list from the server's tags. The tags and their labels are kept in two
 * parallel lists, and the adapter draws the label list. Rows are pre-checked only after the
 * request returns, because the rows do not exist until then. On confirm, checked positions are
 * mapped back through the same indexes to Tag objects.
 */
package com.fenvador.ecapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.result.TagListResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ActivityComponent;
import unnamed.AppPreferences;

/**
 * Picks the tags of a post. The server's tag list is shown with the tag ids passed in
 * "pre_selected_tags" checked; confirming returns the checked ones in "selected_tags".
 */
public class SelectTagActivity extends BaseActivity {

    /**
     * Parallel to names: the row at index i shows names.get(i) and stands for tags.get(i), so both
     * lists must be refilled together.
     */
    private final ArrayList<TagListResult.Tag> tags = new ArrayList<>();
    private final ArrayList<String> names = new ArrayList<>();
    private ListView listTags;

    @Override
    public final void configureActivity(ActivityComponent component) {
        component.setup();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_tag);
        super.setupBackButton();
        listTags = findViewById(R.id.list_tags);
        // Multiple-choice mode is what makes setItemChecked and getCheckedItemPositions track more
        // than one row.
        listTags.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // The adapter wraps the names list itself, so changing names and then calling
        // notifyDataSetChanged refreshes the rows.
        listTags.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        loadTags();
    }

    private void loadTags() {
        setLoadingVisible(true);
        // The request runs on the io scheduler and delivers on the main thread, so the callback
        // may touch views.
        Disposable disposable = ApiService.getInstance().getApi()
                .getTagList(AppPreferences.getInstance(this).getAuthorize(),
                        AppPreferences.getInstance(this).getMemberToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    setLoadingVisible(false);
                    // On an error or a null data list the screen stays empty; handleRequestError
                    // decides whether the reply counts as a success.
                    if (handleRequestError(throwable, result) && result.getData() != null) {
                        showTags(result.getData());
                    }
                });
        // Kept with the activity's other subscriptions so the base class can dispose of a request
        // that is still running.
        mDisposables.add(disposable);
    }

    private void showTags(List<TagListResult.Tag> data) {
        // Clearing first keeps a second load from doubling the rows.
        tags.clear();
        names.clear();
        tags.addAll(data);
        for (TagListResult.Tag tag : tags) {
            names.add(tag.getContext());
        }
        ((ArrayAdapter<?>) listTags.getAdapter()).notifyDataSetChanged();
        Serializable preSelected = getIntent().getSerializableExtra("pre_selected_tags");
        // A missing or non-list extra is ignored, so no row starts checked.
        if (preSelected instanceof List) {
            // Each pre-selected id is compared against every tag, so an id matching no tag is
            // skipped and items that are not Integer are ignored.
            for (Object item : (List<?>) preSelected) {
                for (int i = 0; i < tags.size(); i++) {
                    // The wall editor passes the ids of the post's tags (ViewHolderHost.getPostTags).
                    if (item instanceof Integer && (Integer) item == tags.get(i).getTag_id()) {
                        listTags.setItemChecked(i, true);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_confirm) {
            ArrayList<TagListResult.Tag> selected = new ArrayList<>();
            SparseBooleanArray checked = listTags.getCheckedItemPositions();
            for (int i = 0; i < tags.size(); i++) {
                // SparseBooleanArray.get returns false for a position it holds no entry for, so
                // rows never touched count as unchecked.
                if (checked.get(i)) {
                    // Result order follows list order, not click order: with tags [id 3, id 7, id
                    // 9] and rows 2 and 1 checked, the result is [id 7, id 9].
                    selected.add(tags.get(i));
                }
            }
            Intent data = new Intent();
            data.putExtra("selected_tags", selected);
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
