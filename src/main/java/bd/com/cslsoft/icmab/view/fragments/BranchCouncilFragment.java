/*
 * Shows a list of council members in a RecyclerView, filled from a sticky CouncilDataEvent posted
 * on EventBus. The user can call, text or mail one member, or pick several to share one SMS. All
 * handlers read the same mCouncilMemberList, either by adapter position or by each member's
 * checked flag, and that list is replaced whole when a successful event arrives. The fragment
 * registers with EventBus in onViewCreated and onResume and unregisters in onPause. Profile clicks
 * go to the host activity, which must implement OnFragmentInteractionListener, or onAttach throws.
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
import bd.com.cslsoft.icmab.adapter.BranchCouncilAdapter;
import bd.com.cslsoft.icmab.eventbus.events.CouncilDataEvent;
import bd.com.cslsoft.icmab.model.CouncilMemberInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BranchCouncilFragment extends Fragment implements BranchCouncilAdapter.OnItemClickListener{

    /**
     * Bundle keys under which newInstance stores its two strings for onCreate to read back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private static String TAG = BranchCouncilFragment.class.getName();

    private RecyclerView mRecyclerView;

    private String mParam1;
    private String mParam2;

    /**
     * Set in onAttach, which runs before onCreate, so the adapter built in onCreate receives the
     * attached context.
     */
    private Context mContext;

    /**
     * Starts as an empty list rather than null, so the loops and get calls below work before any
     * data arrives.
     */
    private List<CouncilMemberInfo> mCouncilMemberList = new ArrayList<>();
    private BranchCouncilAdapter mCouncilAdapter;

    private CheckBox chkAll;
    private Button btnSMS, btnSend, btnCancel;
    private TextView tvNoRecordFounds;

    private OnFragmentInteractionListener mListener;

    /**
     * Passes the parameters through the arguments Bundle rather than fields, so they survive the
     * fragment being recreated.
     */
    public static BranchCouncilFragment newInstance(String param1, String param2) {
        BranchCouncilFragment fragment = new BranchCouncilFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public BranchCouncilFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // The adapter is created before the view exists and is attached to the RecyclerView later,
        // in onViewCreated.
        mCouncilAdapter = new BranchCouncilAdapter(mContext);
        mCouncilAdapter.setOnClickListener(this);
    }

    /**
     * Registered only while in front, so a screen started over this one doesn't hand its events here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Checks first because onViewCreated may already have registered this fragment, and
        // EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_council, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView = view.findViewById(R.id.recyclerView);
        tvNoRecordFounds = view.findViewById(R.id.tv_no_records_found);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mCouncilAdapter);

        chkAll = view.findViewById(R.id.chb_all);
        btnSMS = view.findViewById(R.id.btn_opensmscancel);
        btnSend = view.findViewById(R.id.btn_send_sms);
        btnCancel = view.findViewById(R.id.btn_cancel);

        // mCouncilMemberList stays empty until a successful CouncilDataEvent arrives. Until then,
        // this handler and the send and item handlers below find no members.
        chkAll.setOnClickListener(clickedView -> {
            // Sets every member's flag to match the select-all box, then redraws all rows so their
            // checkboxes show the new state.
            if (chkAll.isChecked()) {
                for (CouncilMemberInfo member : mCouncilMemberList) {
                    member.setCheckedCheckbox(true);
                }
            } else {
                for (CouncilMemberInfo member : mCouncilMemberList) {
                    member.setCheckedCheckbox(false);
                }
            }
            mCouncilAdapter.notifyDataSetChanged();
        });

        // Switches to selection mode: hides the open button, shows select-all, send and cancel,
        // and tells the adapter to show a checkbox on each row.
        btnSMS.setOnClickListener(clickedView -> {
            btnSMS.setVisibility(View.GONE);
            chkAll.setVisibility(View.VISIBLE);
            btnSend.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.VISIBLE);
            mCouncilAdapter.setCheckBoxVisible(true);
        });

        btnSend.setOnClickListener(clickedView -> {
            // Builds one sms: URI from the checked members' numbers in list order. For example,
            // with two members checked, holding A and B, the result is "sms:A, B, " including the
            // trailing separator.
            StringBuilder sb = new StringBuilder();
            sb.append("sms:");
            int count = 0;
            for (CouncilMemberInfo member : mCouncilMemberList) {
                if (member.isCheckedCheckbox()) {
                    sb.append(member.getMemberCellNo());
                    sb.append(", ");
                    count++;
                }
            }
            // With no member checked, only a long toast is shown and no intent is started; the log
            // line below still runs either way.
            if (count == 0) {
                Toast.makeText(getActivity(), "To Send SMS,Select at least one. ",
                        Toast.LENGTH_LONG).show();
            } else {
                // Do Compose
                try {
                    Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                    smsIntent.setType("vnd.android-dir/mms-sms");
                    smsIntent.setData(Uri.parse(sb.toString()));
                    smsIntent.putExtra("sms_body", "");
                    startActivity(smsIntent);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "MSG SMS Fail!", Toast.LENGTH_SHORT).show();
                }
            }
            Log.d(TAG, "btnSend " + sb.toString());
        });

        // Leaves selection mode and hides the row checkboxes, but each member's checked flag keeps
        // its value for the next time the mode is opened.
        btnCancel.setOnClickListener(clickedView -> {
            btnSMS.setVisibility(View.VISIBLE);
            chkAll.setVisibility(View.GONE);
            btnSend.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            mCouncilAdapter.setCheckBoxVisible(false);
        });

        // Registering once the views exist means a sticky event already posted is handled straight
        // away; its handler assumes tvNoRecordFounds and the adapter are already set.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The host must implement the interface, because profile clicks are passed to it; any
        // other host fails as soon as the fragment is attached.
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
        mListener = null;
    }

    @Override
    public void onClickCouncilItem(int position) {
        Log.d(TAG, "onClickDirectoryItem " + position);

        try {
            // The position comes from the adapter; if it is out of range for the current list, the
            // exception is caught below and only logged.
            CouncilMemberInfo member = mCouncilMemberList.get(position);
            Log.d(TAG, "onClickDirectoryItem " + member.getMemberType());
            // Substring match: any member type containing "Govt Nominee" gets a toast instead of a
            // profile page.
            if (member.getMemberType().contains("Govt Nominee")) {
                Toast.makeText(getActivity(), "There is no profile page for Govt Nominee.",
                        Toast.LENGTH_SHORT).show();
            } else {
                // Hands the position, id and name to the host activity, which decides what opens
                // next.
                mListener.onClickMemberItem(position, member.getMemberID(), member.getMemberName());
            }
        } catch (IndexOutOfBoundsException error) {
            error.printStackTrace();
        }
    }

    @Override
    public void onClickCouncilItemWithAction(int position, String actionType) {
        Log.d(TAG, "onClickDirectoryItem " + position + ", " + actionType);

        try {
            CouncilMemberInfo member = mCouncilMemberList.get(position);

            // The adapter reports the action as one of the strings "phone", "sms" or "mail"; any
            // other value only shows a toast.
            if (actionType.equals("phone")) {
                onCall(member.getMemberCellNo());
            } else if (actionType.equals("sms")) {
                onSMS(member.getMemberCellNo());
            } else if (actionType.equals("mail")) {
                onEMail(member.getMemberEmail());
            } else {
                Toast.makeText(getActivity(), "Unknown Action", Toast.LENGTH_SHORT).show();
            }
        } catch (IndexOutOfBoundsException error) {
            error.printStackTrace();
        }
    }

    private void onCall(String number) {
        // ACTION_DIAL only pre-fills the dialer and does not place the call. Like the SMS and
        // mail helpers, it shows a short toast if no app handles the intent.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), "No dialer app found", Toast.LENGTH_SHORT).show();
        }
    }

    private void onSMS(String number) {
        try {
            Intent smsIntent = new Intent(Intent.ACTION_VIEW);
            smsIntent.setType("vnd.android-dir/mms-sms");
            smsIntent.setData(Uri.parse("sms:" + number));
            smsIntent.putExtra("sms_body", "");
            startActivity(smsIntent);
        } catch (Exception e) {
            Toast.makeText(getActivity(), "MSG SMS Fail!", Toast.LENGTH_SHORT).show();
        }
    }

    private void onEMail(String email) {
        try {
            Intent send1Intent = new Intent(Intent.ACTION_SEND);
            // EXTRA_EMAIL takes an array of addresses, so the single address is wrapped in a
            // one-element array.
            send1Intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            send1Intent.putExtra(Intent.EXTRA_SUBJECT, "");
            send1Intent.setType("plain/text");
            send1Intent.putExtra(Intent.EXTRA_TEXT, "");
            // The chooser lets the user pick a mail app; if starting it fails, the toast below
            // says no email client is installed.
            startActivity(Intent.createChooser(send1Intent, "Send mail..."));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "There are no email clients installed", Toast.LENGTH_LONG).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetCouncilMemberList(CouncilDataEvent event) {
        // Removes the sticky event first. Otherwise each re-registration in onResume would deliver
        // the same event again.
        EventBus.getDefault().removeStickyEvent(event);

        // A failed event, or one with a null list, only shows the no-records text and leaves the
        // current list and adapter unchanged.
        if (event != null && event.isSuccess() && event.getCouncilMemberList() != null) {
            // The fragment keeps the event's own list, so checked flags set through this fragment
            // apply to that list's member objects.
            mCouncilMemberList = event.getCouncilMemberList();
            mCouncilAdapter.setData(mCouncilMemberList);
        } else {
            tvNoRecordFounds.setVisibility(View.VISIBLE);
        }
        Log.e(TAG, "onEventMainThread onGetCouncilMemberList");
    }
}
