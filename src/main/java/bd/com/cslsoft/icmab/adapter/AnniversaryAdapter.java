/*
 * Binds each MemberInfo to one row layout that serves as either a date heading or a member entry,
 * chosen by the item's heading flag. Member rows show the member's and spouse's details and
 * photos. Each row's checkbox state is kept in the MemberInfo itself, so it survives view
 * recycling and can be read back from the list the activity passed in. Taps on member rows go back
 * to the activity by position.
 */
package bd.com.cslsoft.icmab.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.model.MemberInfo;
import bd.com.cslsoft.icmab.utility.DateUtilities;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

/**
 * Wedding anniversary list: date heading rows ("dd-MM") and rows of a member with the spouse, with
 * a checkbox for choosing SMS recipients while the member's checkbox is visible. Taps on a member
 * row report its position.
 */
public class AnniversaryAdapter extends RecyclerView.Adapter<AnniversaryAdapter.ViewHolder> {

    private Context context;
    private ArrayList<MemberInfo> memberList;
    private OnItemClickResponce onItemClickResponce;

    public interface OnItemClickResponce {
        void onClickResponce(int position);
    }

    /**
     * The activity must implement OnItemClickResponce.
     */
    public AnniversaryAdapter(Activity activity) {
        // The cast throws ClassCastException here rather than on the first tap.
        this.onItemClickResponce = (OnItemClickResponce) activity;
        this.context = activity;
        // Empty until setData, so getItemCount is 0 at first.
        this.memberList = new ArrayList<>();
    }

    public void setData(ArrayList<MemberInfo> list) {
        // Kept by reference: checkbox changes write into these same MemberInfo objects, so the
        // caller reads the selection from its own list.
        memberList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_row_for_anniversary, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MemberInfo memberInfo = memberList.get(position);
        // Must come first: a recycled holder still carries the previous item's listener, and
        // setChecked below would otherwise write this item's state into that other item.
        holder.checkBox.setOnCheckedChangeListener(null);
        if (memberInfo.isCategoryDateHeadingAnable()) {
            holder.tvHeading.setVisibility(View.VISIBLE);
            holder.tvHeading.setText(DateUtilities.getRequiredDateFormat(memberInfo.getMemberAnniversary(), "dd-MM", "dd MMMM"));
            holder.llMember.setVisibility(View.GONE);
            // Clears a listener left from a recycled member row; returning here also leaves the
            // checkbox listener null.
            holder.llMember.setOnClickListener(null);
            return;
        }
        // A recycled holder may last have shown a heading, so both visibilities are set again.
        holder.tvHeading.setVisibility(View.GONE);
        holder.llMember.setVisibility(View.VISIBLE);
        holder.tvName.setText(memberInfo.getMemberName());
        holder.tvSpouseName.setText(memberInfo.getSpouseName());
        holder.tvMemberShipNo.setText(memberInfo.getMemberShipNo());
        holder.tvCell.setText(memberInfo.getMemberCellNo());
        // The default profile picture shows while loading and when loading fails, for both photos.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.profile_large).error(R.drawable.profile_large);
        // Loading into the same image view replaces any earlier request on that recycled view.
        Glide.with(context).load(memberInfo.getMemberPhotoLocation()).apply(options).into(holder.image);
        Glide.with(context).load(memberInfo.getMemberSpousePhotoLocation()).apply(options).into(holder.imageSpouse);

        holder.checkBox.setVisibility(memberInfo.isVisibleCheckbox() ? View.VISIBLE : View.GONE);
        // Restored while no listener is attached, so the restore is not written back as a change.
        holder.checkBox.setChecked(memberInfo.isCheckedCheckbox());
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> memberInfo.setCheckedCheckbox(isChecked));
        // Position is read at tap time, not captured from the bind-time argument, which can go
        // stale after inserts or removals.
        holder.llMember.setOnClickListener(v -> onItemClickResponce.onClickResponce(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvHeading, tvName, tvSpouseName, tvMemberShipNo, tvCell;
        private LinearLayout llMember;
        private ImageView image, imageSpouse;
        private CheckBox checkBox;

        public ViewHolder(View v) {
            super(v);
            tvHeading = v.findViewById(R.id.tv_date_heading);
            llMember = v.findViewById(R.id.ll);
            image = v.findViewById(R.id.image);
            imageSpouse = v.findViewById(R.id.image_spouse);
            tvName = v.findViewById(R.id.tv_name);
            tvSpouseName = v.findViewById(R.id.tv_spouse_name);
            tvMemberShipNo = v.findViewById(R.id.tvMemberShipNo);
            tvCell = v.findViewById(R.id.tv_cell);
            checkBox = v.findViewById(R.id.check_box);
        }
    }
}
