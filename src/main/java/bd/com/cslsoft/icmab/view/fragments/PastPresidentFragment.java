/*
 * Lists the past presidents delivered as a sticky PastPresidendDataEvent through the default
 * EventBus, and passes taps on a member to the hosting activity. The fragment subscribes in
 * onCreate and unsubscribes in onDestroy. That means the event can arrive before the view exists,
 * which is why the adapter is created early and attached later in onViewCreated. The host must
 * implement OnFragmentInteractionListener, or attaching the fragment throws.
 */
package bd.com.cslsoft.icmab.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.adapter.PastPresidentAdapter;
import bd.com.cslsoft.icmab.eventbus.events.PastPresidendDataEvent;
import bd.com.cslsoft.icmab.model.PastPresidentInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the past presidents from a sticky PastPresidendDataEvent. Tapping one opens the member's
 * profile through the host.
 */
public class PastPresidentFragment extends Fragment implements PastPresidentAdapter.OnItemClickListener {

    /**
     * Tag for the log line written on each event delivery.
     */
    private static String TAG = PastPresidentFragment.class.getName();

    private OnFragmentInteractionListener mListener;
    private RecyclerView mRecyclerView;
    private TextView tvNoRecordFounds;
    private PastPresidentAdapter mPastPresidentAdapter;
    /**
     * Set only from a successful event; click positions from the adapter index into it.
     */
    private List<PastPresidentInfo> mPastPresidentList;

    private Context mContext;

    public PastPresidentFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments; all the data comes from the event.
     */
    public static PastPresidentFragment newInstance() {
        return new PastPresidentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach runs before onCreate, so mContext already holds the host here.
        mPastPresidentAdapter = new PastPresidentAdapter(mContext);
        mPastPresidentAdapter.setOnClickListener(this);
        // A sticky event that was already posted may be delivered during this call, before
        // onCreateView. So the adapter has to exist first, and tvNoRecordFounds may still be null.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_past_president, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        tvNoRecordFounds = view.findViewById(R.id.tv_no_records_found);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter may already hold data from an event that arrived before the view.
        mRecyclerView.setAdapter(mPastPresidentAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Failing here, at attach time, surfaces a wrong host at once rather than on the first
        // tap.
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
        // Cleared so the fragment holds no reference to a host it has left.
        mListener = null;
    }

    @Override
    public void onDestroy() {
        // Paired with the register call in onCreate; while registered, events can arrive after the
        // view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClickMemberItem(int position) {
        // A position outside the list is logged and ignored instead of crashing.
        try {
            PastPresidentInfo pastPresident = mPastPresidentList.get(position);
            mListener.onClickMemberItem(position, pastPresident.getMemberID(), pastPresident.getMemberName());
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetPastPresidentList(PastPresidendDataEvent message) {
        // The sticky event is removed once handled, so a later registration does not receive the
        // same list again.
        EventBus.getDefault().removeStickyEvent(message);
        if (message != null && message.isSuccess() && message.getPastPresidentList() != null) {
            mPastPresidentList = message.getPastPresidentList();
            mPastPresidentAdapter.setData(mPastPresidentList);
        } else if (tvNoRecordFounds != null) {
            tvNoRecordFounds.setVisibility(View.VISIBLE);
        }
        // Logged at error level on every delivery, whether or not it succeeded.
        Log.e(TAG, "onEventMainThread onGetPastPresidentList");
    }
}
