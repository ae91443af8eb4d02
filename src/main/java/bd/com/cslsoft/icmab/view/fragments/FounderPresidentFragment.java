/*
 * Shows the founder president's photo, name, years and description, filled in from a sticky
 * FounderPresidentDataEvent handled on the main thread. Registration spans the view's lifetime,
 * from onViewCreated to onDestroyView, so the handler runs only while its views exist. Tapping the
 * layout sends the member to the host activity as a profile tap, but only after data has arrived.
 */
package bd.com.cslsoft.icmab.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.eventbus.events.FounderPresidentDataEvent;
import bd.com.cslsoft.icmab.model.FounderPresidentInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Use the {@link FounderPresidentFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FounderPresidentFragment extends Fragment {

    private static String TAG = FounderPresidentFragment.class.getName();
    private OnFragmentInteractionListener mListener;
    private Context mContext;

    /**
     * Null until a successful event arrives; the click handler checks it before forwarding.
     */
    private FounderPresidentInfo mFounderPresidentInfo;

    private ImageView mImgMember;
    private TextView tvMemberName;
    private TextView tvPresidentYears;
    private TextView tvDetails;

    public FounderPresidentFragment() {
        // Required empty public constructor
    }

    public static FounderPresidentFragment newInstance() {
        return new FounderPresidentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_founder_president, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mImgMember = view.findViewById(R.id.imgMember);
        tvMemberName = view.findViewById(R.id.tvMemberName);
        tvPresidentYears = view.findViewById(R.id.tvPresidentYears);
        tvDetails = view.findViewById(R.id.tvDetails);
        ConstraintLayout consLayout = view.findViewById(R.id.consLayout);
        consLayout.setOnClickListener(v -> {
            if (mFounderPresidentInfo != null) {
                // Passes position 0 because this screen shows a single member rather than a list.
                mListener.onClickMemberItem(0, mFounderPresidentInfo.getMemberID(), mFounderPresidentInfo.getMemberName());
            }
        });
        EventBus.getDefault().register(this);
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
    public void onDestroyView() {
        // Unregistered before super, so no event reaches the handler while the views are torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetCouncilMemberList(FounderPresidentDataEvent message) {
        Log.e(TAG, "onEventMainThread onGetCouncilMemberList");
        // Removed, so a later registration, such as after the view is re-created, receives only a
        // newly posted event.
        EventBus.getDefault().removeStickyEvent(message);
        // On a failed event or missing data, nothing on screen changes and the click stays
        // inactive unless earlier data exists.
        if (message != null && message.isSuccess() && message.getFounderPresidentInfo() != null) {
            mFounderPresidentInfo = message.getFounderPresidentInfo();

            RequestOptions requestOptions = new RequestOptions();
            // The same profile image is shown while the photo loads and if loading fails.
            requestOptions.placeholder(R.drawable.profile_large);
            requestOptions.error(R.drawable.profile_large);
            Glide.with(mContext)
                    .load(mFounderPresidentInfo.getMemberPhotoUrl())
                    .apply(requestOptions)
                    .into(mImgMember);

            tvMemberName.setText(mFounderPresidentInfo.getMemberName());
            // Wraps the years in parentheses; for example, a value X is shown as (X).
            tvPresidentYears.setText("(" + mFounderPresidentInfo.getPresidentYears() + ")");
            tvDetails.setText(mFounderPresidentInfo.getDescription());
        }
    }
}
