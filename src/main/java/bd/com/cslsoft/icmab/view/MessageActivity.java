/*
 * Fetches the last six months of messages through the presenter, lists their distinct categories
 * in a horizontal RecyclerView, and shows the messages of the tapped category as text lines in a
 * ListView. The presenter calls back into this activity: onPopulateMessageDataToView replaces both
 * lists, and the position reported by the category adapter indexes mCategoryList, so the two lists
 * must be set together. Admins also see a broadcast box whose text is passed to the presenter. An
 * expired token clears the stored token and restarts the app at the login screen.
 */
package bd.com.cslsoft.icmab.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.adapter.MessageAdapter;
import bd.com.cslsoft.icmab.db.pojo.MessageList;
import bd.com.cslsoft.icmab.model.MessageInfo;
import bd.com.cslsoft.icmab.presenter.MessagePresenter;
import bd.com.cslsoft.icmab.presenter.contractor.MessageContractor;
import bd.com.cslsoft.icmab.utility.DateUtilities;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

import me.leolin.shortcutbadger.ShortcutBadger;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The bulletin of the last six months: the categories ("All" first) above, the messages of the
 * chosen one below; an admin can broadcast a message to every member.
 */
public class MessageActivity extends AppCompatActivity implements MessageContractor.MessageView, MessageAdapter.OnItemClickListener, View.OnClickListener {

    private TextView tvNoRecordFounds;
    private TextView tvCategory;
    private EditText edBroadcastMessage;

    /**
     * Every message from the last fetch; showMessages filters it by category but never changes it.
     */
    private ArrayList<MessageInfo> mMessageList = new ArrayList<>();
    /**
     * The same list is handed to mMessageAdapter, so a tapped position indexes it directly.
     */
    private ArrayList<MessageList> mCategoryList = new ArrayList<>();
    /**
     * Holds the formatted lines shown in lv_messages; they are rebuilt from mMessageList on each
     * change of category.
     */
    private ArrayAdapter<String> mMessageTextAdapter;
    private MessageAdapter mMessageAdapter;
    private MessageContractor.MessagePresenter mMessagePresenter;
    private SharedPrefsHandler saredPrefsHandler;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);

        // Must run before the badge check below, which uses the saredPrefsHandler created there.
        initGlobalVariable();
        // Opened from a push notification: the launcher badge it raised is cleared.
        if ("launch_badger".equals(getIntent().getStringExtra("push_notification"))) {
            saredPrefsHandler.setLaunchdbadgerNo(0);
            ShortcutBadger.removeCount(this);
        }
        getMessages();
    }

    private void initGlobalVariable() {
        saredPrefsHandler = new SharedPrefsHandler(this);
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss the wait dialog; only hideLoading closes it.
        progressDialog.setCancelable(false);

        tvNoRecordFounds = (TextView) findViewById(R.id.tv_no_records_found);
        tvCategory = (TextView) findViewById(R.id.tv_category);
        edBroadcastMessage = (EditText) findViewById(R.id.ed_broadcast_message);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Categories scroll sideways in a single row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mMessageAdapter = new MessageAdapter(this);
        recyclerView.setAdapter(mMessageAdapter);

        mMessageTextAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ((ListView) findViewById(R.id.lv_messages)).setAdapter(mMessageTextAdapter);

        // Only an admin may broadcast.
        if (saredPrefsHandler.isAdminUser()) {
            findViewById(R.id.ll_broadcast).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.btn_send_broadcast).setOnClickListener(this);

        mMessagePresenter = new MessagePresenter(this);
    }

    private void getMessages() {
        // Both dates come back as yyyy-MM-dd, the pattern the subtitle reformatting below reads
        // them with; the same strings go to the presenter unchanged.
        String fromDate = DateUtilities.findLast6Month();
        String toDate = DateUtilities.getToDayDate();
        ((TextView) findViewById(R.id.tv_sub_title)).setText(DateUtilities.getDesiredDateFormat(fromDate, "yyyy-MM-dd", "dd MMM yyyy")
                + " - " + DateUtilities.getDesiredDateFormat(toDate, "yyyy-MM-dd", "dd MMM yyyy"));
        mMessagePresenter.onGetMessageData(saredPrefsHandler.getToken(), fromDate, toDate);
    }

    /** The messages of a category, or all of them for "All". */
    private void showMessages(String category) {
        tvCategory.setText(category);
        mMessageTextAdapter.clear();
        for (MessageInfo messageInfo : mMessageList) {
            // "All" matches every message; any other name must equal the message's category
            // exactly. Message dates are parsed as dd-MM-yyyy, unlike the range dates above.
            if (category.equals("All") || category.equals(messageInfo.getMessageCategory())) {
                // Each line reads as the date, a comma, the sender, then the message text on a new
                // line.
                mMessageTextAdapter.add(DateUtilities.getDesiredDateFormat(messageInfo.getDate(), "dd-MM-yyyy", "dd MMM yyyy")
                        + ", " + messageInfo.getMessageFrom() + "\n" + messageInfo.getMessage());
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.btn_send_broadcast:
                // Trimmed, so a message made only of spaces counts as empty and is not sent.
                String message = edBroadcastMessage.getText().toString().trim();
                if (message.isEmpty()) {
                    edBroadcastMessage.setError("Write the message");
                } else {
                    mMessagePresenter.onSendBroadcastMessageToWebService(message, saredPrefsHandler.getToken());
                }
                break;
        }
    }

    @Override
    public void onClickMessageItem(int position) {
        // NO_POSITION is -1, which would be an invalid index into mCategoryList.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        showMessages(mCategoryList.get(position).getMessageCategory());
    }

    @Override
    public void onPopulateMessageDataToView(boolean success, ArrayList<String> branches, ArrayList<MessageInfo> messages, String errorMessage) {
        // A new list on each call, so the adapter never shows the previous fetch's categories.
        mCategoryList = new ArrayList<>();
        if (success && messages != null) {
            mMessageList = messages;
            // The mapper adds a category per message: each is listed once.
            for (String category : new LinkedHashSet<>(branches)) {
                mCategoryList.add(new MessageList(category));
            }
            tvNoRecordFounds.setVisibility(View.GONE);
        } else {
            // On failure or null messages, both lists end up empty and the error text is shown in
            // place of the records.
            mMessageList = new ArrayList<>();
            tvNoRecordFounds.setText(errorMessage);
            tvNoRecordFounds.setVisibility(View.VISIBLE);
        }
        mMessageAdapter.setData(mCategoryList);
        // Resets the visible list to every message from this fetch, or empties it on failure.
        showMessages("All");
    }

    @Override
    public void onCallBackResponseForSendingMessage(boolean success) {
        if (success) {
            // The box is cleared only on success, so a failed message can be resent as typed.
            edBroadcastMessage.setText("");
            Toast.makeText(this, "Message sent", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "Message not sent", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onLogoutCozTokenExpire() {
        saredPrefsHandler.setToken(null);
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the back stack, so pressing back on the login
        // screen cannot return to a screen that needs the old token.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public Context context() {
        // Gives the presenter a Context without it needing the activity type.
        return this;
    }

    @Override
    public void showLoading() {
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void hideRetry() {
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
