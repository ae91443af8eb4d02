/*
 * Lists per-category membership figures (title, fellows, associates, total) in a ListView and
 * passes a tapped row's category and item ids to the host activity. The host must implement
 * OnFragmentInteractionListener, which onAttach checks, and onAttach also stores the Context that
 * onCreate needs to build the adapter. onCreate registers with the default EventBus, so a pending
 * sticky StatisticalDataEvent is delivered at once, usually before any view exists. That event
 * fills mStatisticalList, the list the adapter wraps, and onViewCreated later attaches the adapter
 * to the ListView. onDestroy undoes the registration.
 */
package bd.com.cslsoft.icmab.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.eventbus.events.StatisticalDataEvent;
import bd.com.cslsoft.icmab.model.StatisticalInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the member figures (fellows, associates, total) from a sticky StatisticalDataEvent.
 * Tapping a row hands its search category and item to the host, which lists the members behind
 * the figure.
 */
public class StatisticalViewFragment extends Fragment {

    private static String TAG = StatisticalViewFragment.class.getName();

    private OnFragmentInteractionListener mListener;
    private TextView tvNoRecordFounds;
    private ArrayAdapter<StatisticalInfo> mStatisticalAdapter;
    /**
     * Both the adapter and the click handler read this list. It is cleared and refilled in place,
     * never replaced, so the adapter keeps seeing the current figures.
     */
    private List<StatisticalInfo> mStatisticalList = new ArrayList<>();

    private Context mContext;

    public StatisticalViewFragment() {
        // Required empty public constructor
    }

    public static StatisticalViewFragment newInstance() {
        return new StatisticalViewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is already set here because onAttach runs before onCreate. R.id.tv_title is the
        // view ArrayAdapter fills with the item's toString, and getView then overwrites it.
        mStatisticalAdapter = new ArrayAdapter<StatisticalInfo>(mContext, R.layout.listview_row_for_statistical_view, R.id.tv_title, mStatisticalList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The base call inflates or reuses the row. The four text views are then set from
                // the item, with each figure turned into a String by concatenation so setText
                // receives text.
                View row = super.getView(position, convertView, parent);
                StatisticalInfo statisticalInfo = getItem(position);
                ((TextView) row.findViewById(R.id.tv_title)).setText(statisticalInfo.getTitle());
                ((TextView) row.findViewById(R.id.tv_fellow)).setText("" + statisticalInfo.getFellow());
                ((TextView) row.findViewById(R.id.tv_associate)).setText("" + statisticalInfo.getAssociate());
                ((TextView) row.findViewById(R.id.tv_total)).setText("" + statisticalInfo.getTotal());
                return row;
            }
        };
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_statistical_view, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvNoRecordFounds = view.findViewById(R.id.tv_no_records_found);
        ListView listView = view.findViewById(R.id.listView);
        listView.setAdapter(mStatisticalAdapter);
        listView.setOnItemClickListener((parent, v, position, id) -> {
            // Positions match because the adapter's items are this same list.
            StatisticalInfo statisticalInfo = mStatisticalList.get(position);
            mListener.onClickStatisticalViewTab(statisticalInfo.getCategoryId(), statisticalInfo.getItemId());
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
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
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetStatisticalDataList(StatisticalDataEvent message) {
        // The sticky event is consumed here, so a fragment created later does not receive the same
        // figures again.
        EventBus.getDefault().removeStickyEvent(message);
        if (message != null && message.isSuccess() && message.getStatisticalDataList() != null) {
            mStatisticalList.clear();
            mStatisticalList.addAll(message.getStatisticalDataList());
            mStatisticalAdapter.notifyDataSetChanged();
        } else if (tvNoRecordFounds != null) {
            tvNoRecordFounds.setVisibility(View.VISIBLE);
        }
        Log.e(TAG, "onEventMainThread onGetStatisticalDataList");
    }
}
