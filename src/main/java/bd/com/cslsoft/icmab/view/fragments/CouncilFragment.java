/*
 * Shows council members in a vertical list. From each row the user can open a profile, call, text
 * or email the member, and in selection mode can check several members and open one SMS screen
 * addressed to all of them. The member list comes in as a sticky CouncilDataEvent handled on the
 * main thread; it is stored in mCouncilMemberList and given to the adapter. Adapter callbacks and
 * the send button then read that same list. Profile taps go to the host activity, which must
 * implement OnFragmentInteractionListener. EventBus registration begins in onViewCreated, ends in
 * onPause and resumes in onResume.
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
import bd.com.cslsoft.icmab.adapter.CouncilAdapter;
import bd.com.cslsoft.icmab.eventbus.events.CouncilDataEvent;
import bd.com.cslsoft.icmab.model.CouncilMemberInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Use the {@link CouncilFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CouncilFragment extends Fragment implements CouncilAdapter.OnItemClickListener {

    private static String TAG = CouncilFragment.class.getName();

    /**
     * Keys for the two strings that newInstance stores in the arguments; onCreate reads them back
     * into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    private RecyclerView mRecyclerView;
    private TextView tvNoRecordFounds;
    private CouncilAdapter mCouncilAdapter;
    /**
     * Replaced by the event's list on success and passed as that same object to the adapter's
     * setData, so adapter row positions index into it.
     */
    private List<CouncilMemberInfo> mCouncilMemberList = new ArrayList<>();

    /**
     * The attached context from onAttach, used for the adapter and the layout manager.
     */
    private Context mContext;

    private CheckBox chkAll;
    private Button btnSMS;
    private Button btnSend;
    private Button btnCancel;


    public CouncilFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CouncilFragment.
     */
    public static CouncilFragment newInstance(String param1, String param2) {
        CouncilFragment fragment = new CouncilFragment();
        // The strings travel in the arguments Bundle, which the framework keeps when it re-creates
        // the fragment.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built through the empty constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // mContext is already set here, because onAttach runs before onCreate.
        mCouncilAdapter = new CouncilAdapter(mContext);
        mCouncilAdapter.setOnClickListener(this);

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
        // Ends delivery while paused. The handler also removes each sticky event it gets, so
        // resuming does not show the same list again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_council, container, false);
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

        // The adapter is built once in onCreate and attached again to each new view.
        mRecyclerView.setAdapter(mCouncilAdapter);

        chkAll = view.findViewById(R.id.chb_all);
        btnSMS = view.findViewById(R.id.btn_opensmscancel);
        btnSend = view.findViewById(R.id.btn_send_sms);
        btnCancel = view.findViewById(R.id.btn_cancel);

        // Finds no members until a successful CouncilDataEvent has filled mCouncilMemberList.
        chkAll.setOnClickListener(view1 -> {
            // Copies the box state onto every member, then redraws all rows; unchecking it clears
            // every selection at once.
            if (chkAll.isChecked()) {
                for (CouncilMemberInfo councilMember : mCouncilMemberList) {
                    councilMember.setCheckedCheckbox(true);
                }
            } else {
                for (CouncilMemberInfo councilMember : mCouncilMemberList) {
                    councilMember.setCheckedCheckbox(false);
                }
            }
            mCouncilAdapter.notifyDataSetChanged();
        });

        // Opens selection mode: hides the opener, shows select-all, send and cancel, and makes the
        // adapter show the row checkboxes.
        btnSMS.setOnClickListener(v -> {
            btnSMS.setVisibility(View.GONE);
            chkAll.setVisibility(View.VISIBLE);
            btnSend.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.VISIBLE);
            mCouncilAdapter.setCheckBoxVisible(true);
        });

        btnSend.setOnClickListener(v -> {

            // Collects the numbers of checked members in list order. For example, with 111 and 222
            // checked, the URI is "sms:111, 222, " and memberSelected is 2.
            int memberSelected = 0;
            StringBuilder phoneNumbers = new StringBuilder();
            phoneNumbers.append("sms:");

            for (CouncilMemberInfo councilMember : mCouncilMemberList) {
                if (councilMember.isCheckedCheckbox() == true) {
                    phoneNumbers.append(councilMember.getMemberCellNo());
                    phoneNumbers.append(", ");
                    memberSelected++;
                }
            }

            // No intent is started when nothing is checked; a long toast asks for a selection
            // instead.
            if (memberSelected == 0) {
                Toast.makeText(getActivity(), "To Send SMS,Select at least one. ", Toast.LENGTH_LONG).show();
            } else {
                try {
                    // ACTION_VIEW on the sms: URI opens a messaging app with all recipients and an
                    // empty body; any exception becomes a short toast.
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.setType("vnd.android-dir/mms-sms");
                    sendIntent.setData(Uri.parse(phoneNumbers.toString()));
                    sendIntent.putExtra("sms_body", "");
                    startActivity(sendIntent);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "MSG SMS Fail!", Toast.LENGTH_SHORT).show();
                }
            }

            // Logged after either branch, so an empty selection logs just "sms:".
            Log.d(TAG, "btnSend " + phoneNumbers.toString());

        });

        // Closes selection mode by undoing the opener's visibility changes. The members' checked
        // flags stay as they are.
        btnCancel.setOnClickListener(v -> {
            btnSMS.setVisibility(View.VISIBLE);
            chkAll.setVisibility(View.GONE);
            btnSend.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);

            mCouncilAdapter.setCheckBoxVisible(false);
        });

        // Registering once the views exist means a sticky event already posted is handled straight
        // away; its handler assumes tvNoRecordFounds and the adapter are already set.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Throws at attach time unless the host can take profile taps, since the click handlers
        // call mListener directly.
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
        // Cleared so the fragment stops referring to the detached activity.
        mListener = null;
    }

    /**
     * Looks the tapped position up in mCouncilMemberList. A type containing "Govt Nominee" only
     * gets a toast; any other member is passed to the host with its position, ID and name. A
     * position outside the list is printed and ignored.
     */
    @Override
    public void onClickCouncilItem(int position) {
        Log.d(TAG, "onClickDirectoryItem " + position);
        try {
            CouncilMemberInfo councilMemberInfo = mCouncilMemberList.get(position);
            Log.d(TAG, "onClickDirectoryItem " + councilMemberInfo.getMemberType());
            if (!councilMemberInfo.getMemberType().contains("Govt Nominee")) {
                mListener.onClickMemberItem(position, councilMemberInfo.getMemberID(), councilMemberInfo.getMemberName());
            } else {
                Toast.makeText(getActivity(), "There is no profile page for Govt Nominee.", Toast.LENGTH_SHORT).show();
            }

        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches the action string exactly: "phone" dials, "sms" texts and "mail" emails, while any
     * other value shows "Unknown Action". A position outside the list is printed and ignored.
     */
    @Override
    public void onClickCouncilItemWithAction(int position, String action) {
        Log.d(TAG, "onClickDirectoryItem " + position + ", " + action);
        try {
            CouncilMemberInfo councilMemberInfo = mCouncilMemberList.get(position);
            if (action.equals("phone")) {
                onCall(councilMemberInfo.getMemberCellNo());
            } else if (action.equals("sms")) {
                onSMS(councilMemberInfo.getMemberCellNo());
            } else if (action.equals("mail")) {
                onEMail(councilMemberInfo.getMemberEmail());
            } else {
                Toast.makeText(getActivity(), "Unknown Action", Toast.LENGTH_SHORT).show();
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the dialer with the number prefilled. With no dialer app, a short toast says so.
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
     * Single-number form of the bulk send's sms: intent; any failure to start it becomes a short
     * toast.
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
     * Sends the address as a one-element EXTRA_EMAIL array with an empty subject and body, and
     * lets the user pick an app through a chooser. Any exception is printed and shown as a long
     * toast.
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
     * Sticky, so a list posted before registration still arrives when this fragment registers.
     * Runs on the main thread because it updates views and the adapter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetCouncilMemberList(CouncilDataEvent message) {
        // Removed before handling, so registering again in onResume does not deliver this event a
        // second time.
        EventBus.getDefault().removeStickyEvent(message);
        // When the event failed, or the message or its list is null, earlier data stays in place
        // and only the no-records text becomes visible.
        if (message != null && message.isSuccess() && message.getCouncilMemberList() != null) {
            mCouncilMemberList = message.getCouncilMemberList();
            mCouncilAdapter.setData(mCouncilMemberList);
        } else {
            tvNoRecordFounds.setVisibility(View.VISIBLE);
        }
        Log.e(TAG, "onEventMainThread onGetCouncilMemberList");
    }
}
