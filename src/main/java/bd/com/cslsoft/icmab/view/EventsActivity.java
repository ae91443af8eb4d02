/*
 * Lists the events between two dates worked out from the period type held in bnViewStatus's tag
 * and the offset swipeCount. Each change of offset or type goes through getEvents, which shows the
 * range as a subtitle and asks EventPresenter for the events. The presenter answers through the
 * EventContractor.EventView callbacks, and onPopulateEventDataToView replaces mEventList and hands
 * it to the adapter. mEventList and the adapter's data must stay the same list, because a tap is
 * resolved by its position in mEventList.
 */
package bd.com.cslsoft.icmab.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.adapter.EventsAdapter;
import bd.com.cslsoft.icmab.model.EventInfo;
import bd.com.cslsoft.icmab.presenter.EventPresenter;
import bd.com.cslsoft.icmab.presenter.contractor.EventContractor;
import bd.com.cslsoft.icmab.utility.DateUtilities;
import bd.com.cslsoft.icmab.utility.ExtraKey;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;

import me.leolin.shortcutbadger.ShortcutBadger;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * The events of a week, month or year (DateUtilities.showEventsDate), paged back and forth; unread
 * events are bold, and a tap opens the event's details.
 */
public class EventsActivity extends AppCompatActivity implements EventContractor.EventView, EventsAdapter.OnItemClickListener, View.OnClickListener {

    private RecyclerView mRecyclerView;
    private TextView tvNoRecordFounds;
    private TextView tvSubTitle;
    private Button bnViewStatus;

    /**
     * Always the list last given to the adapter, so an adapter position indexes it directly.
     */
    private ArrayList<EventInfo> mEventList = new ArrayList<>();
    private EventContractor.EventPresenter mEventPresenter;
    private EventsAdapter mEventsAdapter;
    private SharedPrefsHandler saredPrefsHandler;
    private ProgressDialog progressDialog;
    // 1 is the current period; lower counts go back, higher ones ahead.
    private int swipeCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events);

        initGlobalVariable();
        // Opened from a push notification: the launcher badge it raised is cleared.
        if ("launch_badger".equals(getIntent().getStringExtra("push_notification"))) {
            saredPrefsHandler.setLaunchdbadgerNo(0);
            ShortcutBadger.removeCount(this);
        }
        getEvents();
    }

    private void initGlobalVariable() {
        saredPrefsHandler = new SharedPrefsHandler(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tvNoRecordFounds = (TextView) findViewById(R.id.tv_no_records_found);
        tvSubTitle = (TextView) findViewById(R.id.tv_sub_title);
        bnViewStatus = (Button) findViewById(R.id.bn_view_status);

        mEventsAdapter = new EventsAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mEventsAdapter);

        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.btn_previous).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
        bnViewStatus.setOnClickListener(this);

        mEventPresenter = new EventPresenter(this);
    }

    private void getEvents() {
        try {
            // The button's tag names the period type and must be set before the first call, or
            // toString throws here. period[0] and period[1] are the range's first and last day.
            String[] period = DateUtilities.showEventsDate(bnViewStatus.getTag().toString(), swipeCount);
            tvSubTitle.setText(DateUtilities.getDesiredDateFormat(period[0], "dd-MM-yy", "dd MMM yyyy") + " - "
                    + DateUtilities.getDesiredDateFormat(period[1], "dd-MM-yy", "dd MMM yyyy"));
            // showEventsDate gives dd-MM-yy; the repository and the portal take yyyy-MM-dd.
            mEventPresenter.onGetEventData(saredPrefsHandler.getToken(),
                    DateUtilities.getDesiredDateFormat(period[0]), DateUtilities.getDesiredDateFormat(period[1]));
        } catch (ParseException e) {
            // A date that fails to parse leaves the previous list and subtitle in place and only
            // raises a toast.
            showErrorMessage(e.getMessage());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.btn_previous:
                // Each step moves one period: from 1, Previous gives 0, the period before the
                // current one, and Next from there gives back 1.
                swipeCount--;
                getEvents();
                break;
            case R.id.btn_next:
                swipeCount++;
                getEvents();
                break;
            case R.id.bn_view_status:
                // Monthly -> Yearly -> Weekly -> Monthly, each from the current period.
                String tag = bnViewStatus.getTag().toString();
                // Any tag other than Monthly or Yearly, Weekly included, leads to Monthly.
                String next = tag.equals("Monthly") ? "Yearly" : tag.equals("Yearly") ? "Weekly" : "Monthly";
                bnViewStatus.setTag(next);
                bnViewStatus.setText(next);
                // Reset so the new type starts at the current period rather than keeping an offset
                // from the old one.
                swipeCount = 1;
                getEvents();
                break;
        }
    }

    @Override
    public void onClickEventItem(int position) {
        // A tap on a row that is being removed or rebound reports NO_POSITION, and there is no
        // item to open then.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        EventInfo eventInfo = mEventList.get(position);
        Intent intent = new Intent(this, EventDetailsActivity.class);
        intent.putExtra(ExtraKey.EVENT_OBJ_KEY, eventInfo);
        startActivity(intent);
        // The details screen marks its copy read in the database; the row here follows at once.
        eventInfo.setReadEvent(true);
        mEventsAdapter.notifyItemChanged(position);
    }

    @Override
    public void onPopulateEventDataToView(boolean success, ArrayList<EventInfo> eventInfos, String message) {
        // A null list counts as a failure, so the adapter never gets null.
        if (success && eventInfos != null) {
            mEventList = eventInfos;
            tvNoRecordFounds.setVisibility(View.GONE);
        } else {
            // A fresh empty list clears the old rows, and the message explains why nothing is
            // shown.
            mEventList = new ArrayList<>();
            tvNoRecordFounds.setText(message);
            tvNoRecordFounds.setVisibility(View.VISIBLE);
        }
        mEventsAdapter.setData(mEventList);
    }

    @Override
    public void onLogoutCozTokenExpire() {
        // The token is cleared first so the login screen starts logged out; the flags drop every
        // screen of this task, so Back cannot return here.
        saredPrefsHandler.setToken(null);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public Context context() {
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
