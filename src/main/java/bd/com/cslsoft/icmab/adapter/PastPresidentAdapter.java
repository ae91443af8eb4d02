/*
 * Shows past presidents in a RecyclerView, one row per PastPresidentInfo, with the years, name,
 * degrees and a photo loaded by Glide. The host supplies rows through setData, which replaces the
 * list and redraws every row. It registers a click callback through setOnClickListener, and
 * tapping a row reports that row's adapter position to the callback. getDataList returns the same
 * list the rows are bound from, so a caller can map a reported position back to its item.
 */
package bd.com.cslsoft.icmab.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.model.PastPresidentInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class PastPresidentAdapter extends RecyclerView.Adapter<PastPresidentAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns zero before setData is called. setData replaces this
     * reference with the caller's list rather than copying it.
     */
    private List<PastPresidentInfo> mPastPresidentList = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener mOnItemClickResponse;


    public PastPresidentAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnClickListener(OnItemClickListener onItemClickResponse) {
        this.mOnItemClickResponse = onItemClickResponse;
    }

    public interface OnItemClickListener {
        void onClickMemberItem(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvCouncilPosition;
        public TextView tvMemberName;
        public TextView tvMemberType;
        public ImageView imgMember;

        public ViewHolder(View v) {
            super(v);

            tvCouncilPosition = (TextView) v.findViewById(R.id.tvCouncilPosition);
            tvMemberName = (TextView) v.findViewById(R.id.tvMemberName);
            tvMemberType = (TextView) v.findViewById(R.id.tvMemberType);
            imgMember = (ImageView) v.findViewById(R.id.imgMember);

            // The listener is attached once per holder and reads getAdapterPosition at tap time.
            // It therefore reports the row's current position even after the holder is rebound to
            // another item.
            v.setOnClickListener(view ->
            {
                mOnItemClickResponse.onClickMemberItem(getAdapterPosition());
            });

        }
    }

    @Override
    public PastPresidentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_row_for_past_president, parent, false);
        PastPresidentAdapter.ViewHolder vh = new PastPresidentAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final PastPresidentInfo pastPresident = mPastPresidentList.get(position);
        // Concatenating with an empty string turns the years value into its string form before it
        // is displayed.
        holder.tvCouncilPosition.setText(pastPresident.getPresidentYears()+"");
        holder.tvMemberName.setText(pastPresident.getMemberName());
        holder.tvMemberType.setText(pastPresident.getEducationalDegrees());

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.profile_large);
        options.error(R.drawable.profile_large);
        Log.d("directory", "image " + pastPresident.getMemberPhotoUrl());
        Glide.with(mContext).load(pastPresident.getMemberPhotoUrl()).apply(options).into(holder.imgMember);
    }

    @Override
    public int getItemCount() {
        return mPastPresidentList.size();
    }

    public void setData(List<PastPresidentInfo> councilMemberList) {
        this.mPastPresidentList = councilMemberList;
        notifyDataSetChanged();
    }

    public List<PastPresidentInfo> getDataList() {
        return mPastPresidentList;
    }
}
