/*
 * Shows committee members in a vertical list and lets the user open a member's profile, or call,
 * text or email one member, or pick several and open one SMS screen for all of them. The list
 * arrives as a sticky CommitteeDataEvent on the main thread. The handler stores it in
 * mCommitteeMemberList and hands it to the adapter. The adapter callbacks then read that list by
 * row position, and the bulk-SMS buttons read it by each member's checked flag. The host context
 * must implement OnFragmentInteractionListener, because profile taps go to it. EventBus
 * registration starts with the view and is dropped on pause.
 */
package bd.com.cslsoft.icmab.view.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.adapter.CommitteeMemberAdapter;
import bd.com.cslsoft.icmab.eventbus.events.CommitteeDataEvent;
import bd.com.cslsoft.icmab.model.CommitteeMemberInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Use the {@link CommitteeMemberFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CommitteeMemberFragment extends Fragment implements CommitteeMemberAdapter.OnItemClickListener {

    private static String TAG = CommitteeMemberFragment.class.getName();

    /**
     * The attached activity, set in onAttach and cleared in onDetach; profile taps from rows are
     * forwarded to it.
     */
    private OnFragmentInteractionListener mListener;
    private RecyclerView mRecyclerView;
    private TextView tvNoRecordFounds;
    private CommitteeMemberAdapter mCommitteeMemberAdapter;
    /**
     * Replaced as a whole by the event's list rather than filled in, so it is the same list object
     * passed to the adapter's setData, and row positions from the adapter index into it.
     */
    private List<CommitteeMemberInfo> mCommitteeMemberList = new ArrayList<>();

    /**
     * The attached context, set in onAttach, used to build the adapter and the layout manager.
     */
    private Context mContext;

    /**
     * Selection-mode controls: btnSMS is swapped for the other three when selection opens, and
     * swapped back on cancel.
     */
    private CheckBox chkAll;
    private Button btnSMS;
    private Button btnSend;
    private Button btnCancel;

    public CommitteeMemberFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, because all of its data comes in through the sticky event.
     */
    public static CommitteeMemberFragment newInstance() {
        return new CommitteeMemberFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration happens in onViewCreated, once the adapter and views exist, because a
        // sticky event already posted is delivered at once and the handler touches them.
        // mContext is set in onAttach, which runs before onCreate, so the adapter gets the
        // attached context.
        mCommitteeMemberAdapter = new CommitteeMemberAdapter(mContext);
        mCommitteeMemberAdapter.setOnClickListener(this);

    }

    /**
     * Registered only while in front, so a screen started over this one doesn't hand its events here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops delivery while paused. The handler removes each sticky event it receives, so
        // coming back to the screen does not replay a list already shown.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_committee_member, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView = view.findViewById(R.id.recyclerView);
        tvNoRecordFounds = view.findViewById(R.id.tv_no_records_found);

        // Linear Layout Manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                mContext,
                LinearLayoutManager.VERTICAL,
                false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter is created once in onCreate and attached here, so it outlives a re-created
        // view.
        mRecyclerView.setAdapter(mCommitteeMemberAdapter);

        chkAll = view.findViewById(R.id.chb_all);
        btnSMS = view.findViewById(R.id.btn_opensmscancel);
        btnSend = view.findViewById(R.id.btn_send_sms);
        btnCancel = view.findViewById(R.id.btn_cancel);

        // mCommitteeMemberList stays empty until the first successful data event, so tapping this
        // before then finds no members.
        chkAll.setOnClickListener(view1 -> {
            // Sets every member's flag to match the box, then redraws all rows; for example,
            // checking it with three members marks all three.
            if (chkAll.isChecked()) {
                for (CommitteeMemberInfo committeeMember : mCommitteeMemberList) {
                    committeeMember.setCheckedCheckbox(true);
                }
            } else {
                for (CommitteeMemberInfo committeeMember : mCommitteeMemberList) {
                    committeeMember.setCheckedCheckbox(false);
                }
            }
            mCommitteeMemberAdapter.notifyDataSetChanged();
        });

        // Enters selection mode: hides the opener, shows select-all, send and cancel, and tells
        // the adapter to show the row checkboxes.
        btnSMS.setOnClickListener(v -> {
            btnSMS.setVisibility(View.GONE);
            chkAll.setVisibility(View.VISIBLE);
            btnSend.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.VISIBLE);
            mCommitteeMemberAdapter.setCheckBoxVisible(true);
        });

        btnSend.setOnClickListener(v -> {
            // Builds one sms: URI from every checked member in list order. With members 111 and
            // 222 checked and a third one unchecked, this gives "sms:111, 222, " and
            // memberSelected 2.
            int memberSelected = 0;
            StringBuilder phoneNumbers = new StringBuilder();
            phoneNumbers.append("sms:");

            for (CommitteeMemberInfo committeeMember : mCommitteeMemberList) {
                if (committeeMember.isCheckedCheckbox() == true) {
                    phoneNumbers.append(committeeMember.getMemberCellNo());
                    phoneNumbers.append(", ");
                    memberSelected++;
                }
            }

            // With nothing checked, no intent is started and a long toast asks for a selection.
            if (memberSelected == 0) {
                Toast.makeText(getActivity(), "To Send SMS,Select at least one. ", Toast.LENGTH_LONG).show();
            } else {
                try {
                    // ACTION_VIEW on the sms: URI opens a messaging app with the recipients and an
                    // empty body. Any exception while starting it becomes a short toast.
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.setType("vnd.android-dir/mms-sms");
                    sendIntent.setData(Uri.parse(phoneNumbers.toString()));
                    sendIntent.putExtra("sms_body", "");
                    startActivity(sendIntent);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "MSG SMS Fail!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Leaves selection mode by reversing the opener's visibility changes. Members' checked
        // flags are not reset here.
        btnCancel.setOnClickListener(v -> {
            btnSMS.setVisibility(View.VISIBLE);
            chkAll.setVisibility(View.GONE);
            btnSend.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            mCommitteeMemberAdapter.setCheckBoxVisible(false);
        });

        // The guard skips a second registration if one is already active. Registering while a
        // CommitteeDataEvent is pending runs the handler at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the adapter and layout manager built later in onCreate and onViewCreated.
        mContext = context;
        // Fails at attach time when the host cannot receive profile taps, because the click
        // handlers call mListener without a null check.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment no longer refers to the detached activity.
        mListener = null;
    }

    /**
     * The adapter calls this with a row position, which indexes mCommitteeMemberList. A member
     * whose type contains "Govt Nominee" gets a toast instead of a profile; any other member is
     * forwarded with its position, ID and name. A position outside the list is printed and
     * ignored.
     */
    @Override
    public void onClickMemberItem(int position) {
        try {
            CommitteeMemberInfo committeeMember = mCommitteeMemberList.get(position);
            Log.d(TAG, "onClickDirectoryItem " + committeeMember.getMemberType());
            if (!committeeMember.getMemberType().contains("Govt Nominee")) {
                mListener.onClickMemberItem(position, committeeMember.getMemberID(), committeeMember.getMemberName());
            } else {
                Toast.makeText(getActivity(), "There is no profile page for Govt Nominee.", Toast.LENGTH_SHORT).show();
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches a row action by exact string: "phone" opens the dialer, "sms" opens messaging,
     * "mail" opens an email chooser, and any other string shows a toast. A position outside the
     * list is printed and ignored.
     */
    @Override
    public void onClickCouncilItemWithAction(int position, String action) {
        Log.d(TAG, "onClickDirectoryItem " + position + ", " + action);
        try {
            CommitteeMemberInfo committeeMember = mCommitteeMemberList.get(position);
            if (action.equals("phone")) {
                onCall(committeeMember.getMemberCellNo());
            } else if (action.equals("sms")) {
                onSMS(committeeMember.getMemberCellNo());
            } else if (action.equals("mail")) {
                onEMail(committeeMember.getMemberEmail());
            } else {
                Toast.makeText(getActivity(), "Unknown Action", Toast.LENGTH_SHORT).show();
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
     * Like the SMS and mail paths, a failure to start it is reduced to a short toast.
     */
    private void onCall(String phone) {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + phone));
        try {
            startActivity(callIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), "No dialer app found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The same sms: intent as the bulk send, but for one number; failures of any kind become a
     * short toast.
     */
    private void onSMS(String phone) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setType("vnd.android-dir/mms-sms");
            sendIntent.setData(Uri.parse("sms:" + phone));
            sendIntent.putExtra("sms_body", "");
            startActivity(sendIntent);
        } catch (Exception e) {
            Toast.makeText(getActivity(), "MSG SMS Fail!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Puts the address in EXTRA_EMAIL with an empty subject and text, and wraps the intent in a
     * chooser titled "Send mail..." so the user picks the app. Any exception is printed and shown
     * as a long toast.
     */
    private void onEMail(String email) {
        try {
            final Intent emailIntent = new Intent(Intent.ACTION_SEND);

            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            emailIntent.setType("plain/text");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");

            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "There are no email clients installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sticky, so a list posted before this fragment registered is still delivered when it
     * registers. MAIN thread, because the handler touches views and the adapter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetCommitteeDataList(CommitteeDataEvent message) {
        // Removed first, so the same event is not delivered again when onResume registers again.
        EventBus.getDefault().removeStickyEvent(message);
        // On a failed event, a null list or a null message, the list and adapter keep their
        // earlier contents and only the no-records text is shown.
        if (message != null && message.isSuccess() && message.getCommitteeMemberList() != null) {
            mCommitteeMemberList = message.getCommitteeMemberList();
            mCommitteeMemberAdapter.setData(mCommitteeMemberList);
        } else {
            tvNoRecordFounds.setVisibility(View.VISIBLE);
        }
        Log.e(TAG, "onEventMainThread onGetCommitteeDataList");
    }
}
