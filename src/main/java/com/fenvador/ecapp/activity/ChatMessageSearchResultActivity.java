/*
 * Shows the messages of one conversation that contain a search keyword. onCreate reads the
 * conversation id and keyword from the intent extras and replaces the page title with a chat
 * header. A server search is requested only when both extras are present, and its response reaches
 * ResultHandler on the main thread. onSearchResult then fills in the other member's avatar and
 * name, the match count and the result list.
 */
package com.fenvador.ecapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvador.appv2.R;
import com.fenvador.ecapp.api.ApiService;
import com.fenvador.ecapp.api.data.Conversation;
import com.fenvador.ecapp.api.result.SearchChatMessageListResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.ActivityComponent;
import unnamed.AppPreferences;
import unnamed.ChatSearchResultCallback;
import unnamed.FinishOnClickListener;
import unnamed.ResultHandler;
import unnamed.SearchResultAdapter;

public class ChatMessageSearchResultActivity extends BaseActivity {

    /**
     * -1 and null mean the extra was absent; either one stops the search request.
     */
    private int conversationId = -1;
    private String keyword = null;
    private SearchResultAdapter messageAdapter;

    private Button btnReport, btnBack;
    private ImageView imgAvatar;
    private TextView txtMessageCount, txtTitle, txtPageTitle;
    private LinearLayout layoutChatHeader;
    private RecyclerView recyclerView;

    @Override
    public final void configureActivity(ActivityComponent activityComponent) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_message_search_result);

        if (getIntent().getExtras() != null) {
            conversationId = getIntent().getExtras().getInt("key_search_chat_room", -1);
            keyword = getIntent().getExtras().getString("key_search_keyword", null);
        }

        //Get View
        txtPageTitle = (TextView) findViewById(R.id.txt_page_title);
        layoutChatHeader = (LinearLayout) findViewById(R.id.layout_chat_header);
        btnReport = (Button) findViewById(R.id.txt_header_report);
        imgAvatar = (ImageView) findViewById(R.id.image_avatar);
        txtTitle = (TextView) findViewById(R.id.txt_chat_title);
        btnBack = (Button) findViewById(R.id.btn_back);
        txtMessageCount = (TextView) findViewById(R.id.txtMessageCount);

        //Show chat header instead of page title
        txtPageTitle.setVisibility(View.GONE);
        layoutChatHeader.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the report button's space in the header.
        btnReport.setVisibility(View.INVISIBLE);

        //Recycler View
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        messageAdapter = new SearchResultAdapter(this);
        messageAdapter.setCallback(new ChatSearchResultCallback(this));
        recyclerView.setAdapter(messageAdapter);

        //Add Listener
        btnBack.setOnClickListener(new FinishOnClickListener(this));

        // Without both values no request is made and the list stays empty.
        if (conversationId != -1 && keyword != null) {
            setLoadingVisible(true);
            Disposable d = ApiService.getInstance().getApi()
                    .getSearchChatMessages(
                            AppPreferences.getInstance(this).getAuthorize(),
                            AppPreferences.getInstance(this).getMemberToken(),
                            keyword,//搜尋文字
                            conversationId//歷史訊息ID
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new ResultHandler(7, this, keyword));
            mDisposables.add(d);
        }
    }

    /**
     * Hides the loader and returns if handleRequestError returns false. Otherwise it loads the
     * other member's avatar with Glide and formats the count string from the number of returned
     * messages and the keyword: 3 messages for "hi" gives 3 and "hi". The keyword passed to the
     * adapter is the one that was sent with the request.
     */
    public static void onSearchResult(final ChatMessageSearchResultActivity activity, final String keyword, final SearchChatMessageListResult result, final Throwable t) {
        activity.setLoadingVisible(false);
        if (!activity.handleRequestError(t, result)) {
            return;
        }

        Conversation data = result.getData();
        Glide.with(activity)
                .load(data.getTo_user().getMember_avatar())
                .into(activity.imgAvatar);
        activity.txtTitle.setText(data.getTo_user().getMember_name());
        activity.txtMessageCount.setText(activity.getString(R.string.find_number_message_contain_string,
                data.getMessages().size(), keyword));

        activity.messageAdapter.updateResults(data, keyword, data.getMessages());
    }
}
