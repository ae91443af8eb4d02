/*
 * Shows the members of one practising firm as a nested RecyclerView list. Each row has a
 * Glide-loaded photo, the name with a suffix built from the membership number, and the membership
 * number itself. The list comes from the constructor or setData and may be null, which yields zero
 * rows. Taps go straight to the context, cast to PractisingFirmAdapter.OnItemClickListener, with
 * the member's ID and name.
 */
package bd.com.cslsoft.icmab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.model.PractisingFirmMemberInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PractisingFirmMemberPhotoAdapter extends RecyclerView.Adapter<PractisingFirmMemberPhotoAdapter.ViewHolder> {

    private List<PractisingFirmMemberInfo> mPractisingFirmMemberInfoList;
    private Context context;
    private PractisingFirmAdapter.OnItemClickListener mOnItemClickResponse;

    public PractisingFirmMemberPhotoAdapter(Context context, List<PractisingFirmMemberInfo> practisingFirmMemberInfoList) {
        this.mPractisingFirmMemberInfoList = practisingFirmMemberInfoList;
        this.context = context;
        // The context must implement the outer adapter's listener interface, or this cast throws
        // when the nested adapter is created during a firm row bind.
        mOnItemClickResponse = (PractisingFirmAdapter.OnItemClickListener) context;
    }

    @Override
    public PractisingFirmMemberPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_row_for_practising_firm_member_photo, parent, false);
        PractisingFirmMemberPhotoAdapter.ViewHolder vh = new PractisingFirmMemberPhotoAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(PractisingFirmMemberPhotoAdapter.ViewHolder holder, int position) {
        // A null list or a null entry leaves the row as inflated, with no photo request and no
        // text set.
        if(mPractisingFirmMemberInfoList != null )
        {
            PractisingFirmMemberInfo practisingFirmMemberInfo = mPractisingFirmMemberInfoList.get(position);
            if(practisingFirmMemberInfo != null)
            {
                // The default profile drawable stands in while the photo loads and when loading
                // fails.
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.profile_large);
                options.error(R.drawable.profile_large);
                Glide.with(context).load(practisingFirmMemberInfo.getMemberPhotoUrl()).apply(options).into(holder.image);
                // The suffix is the first letter of the membership number, upper-cased, followed
                // by "CMA". For "f123" it gives "FCMA". An empty membership number shows the
                // name alone.
                String memberShipNo = practisingFirmMemberInfo.getMemberShipNo();
                holder.tvMemberName.setText(memberShipNo.isEmpty() ? practisingFirmMemberInfo.getMemberName() : practisingFirmMemberInfo.getMemberName() + " " + memberShipNo.toUpperCase().charAt(0) + "CMA");

                // The raw membership number is shown as is, while the name line above uses only
                // its first letter.
                holder.tvMemberShipNo.setText(""+practisingFirmMemberInfo.getMemberShipNo());

                // The click looks the member up again by the bind-time position and passes its ID
                // and name, not the position, so the receiver does not need this adapter's list.
                holder.itemView.setOnClickListener(view ->{
                    PractisingFirmMemberInfo practisingFirmMemberInfo1 = mPractisingFirmMemberInfoList.get(position);
                    mOnItemClickResponse.onClickPractisingFirmMemberPhotoItem(practisingFirmMemberInfo1.getMemberID(), practisingFirmMemberInfo1.getMemberName());
                });

            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView tvMemberName;
        TextView tvMemberShipNo;

        public ViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.imgProfilePic);
            tvMemberName = (TextView) view.findViewById(R.id.tv_memberName);
            tvMemberShipNo = (TextView) view.findViewById(R.id.tv_membership_no);
        }
    }

    /**
     * Treats a null list as empty, so the nested RecyclerView can be laid out before data arrives.
     */
    @Override
    public int getItemCount() {
        if(mPractisingFirmMemberInfoList != null )
            return mPractisingFirmMemberInfoList.size();
        else
            return 0;
    }

    public void setData(List<PractisingFirmMemberInfo> practisingFirmMemberInfoList) {
        this.mPractisingFirmMemberInfoList = practisingFirmMemberInfoList;
        notifyDataSetChanged();
    }
}
