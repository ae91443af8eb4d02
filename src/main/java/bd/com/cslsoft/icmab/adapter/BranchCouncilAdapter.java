/*
 * Shows council members in a RecyclerView, one inflated row per CouncilMemberInfo, with text
 * fields, contact icons and a photo loaded through Glide. Each contact icon is dimmed when the
 * member has no matching number or email. setData replaces the whole list, and setCheckBoxVisible
 * shows or hides a check box on every row. Ticking a box writes its state straight back into the
 * member object, so getDataList returns the same list with the current selections. Row taps and
 * icon taps both go to one OnItemClickListener, which must be given through setOnClickListener
 * before any tap, because the click handlers call it without a null check.
 */
package bd.com.cslsoft.icmab.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.model.CouncilMemberInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class BranchCouncilAdapter extends RecyclerView.Adapter<BranchCouncilAdapter.ViewHolder> {

    /**
     * Every bind reads this flag, and setCheckBoxVisible rebinds all rows, so every visible row
     * follows the current value.
     */
    private boolean isCheckBoxVisible = false;
    /**
     * Starts empty, so getItemCount returns 0 before setData. After setData it holds the caller's
     * own list object rather than a copy, so changes made by either side are shared.
     */
    private List<CouncilMemberInfo> mCouncilMemberList = new ArrayList<>();
    /**
     * Stays null until setOnClickListener is called, and every click lambda in ViewHolder
     * dereferences it.
     */
    private OnItemClickListener mOnItemClickResponse;
    /**
     * Used only as the Glide scope for loading member photos.
     */
    private Context mContext;

    public BranchCouncilAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnClickListener(OnItemClickListener listener) {
        mOnItemClickResponse = listener;
    }


    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params but leaves
        // adding the row to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_row_for_member_branch_council, parent, false);
        return new ViewHolder(view);
    }


    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CouncilMemberInfo member = mCouncilMemberList.get(position);
        holder.tvCouncilPosition.setText(member.getCouncilPosition());
        holder.tvMemberName.setText(member.getMemberName());
        holder.tvMemberType.setText(member.getMembershipNo());
        holder.tvEducationalDegrees.setText(member.getEducationalDegrees());
        holder.tvDesignation.setText(member.getDesignation());
        holder.tvCompany.setText(member.getCompany());

        // Disables and dims all three icons before the checks below because holders are recycled;
        // without this reset a row would keep the enabled icons of the member bound to it earlier.
        holder.imgPhone.setEnabled(false);
        holder.imgPhone.setAlpha(0.3f);
        holder.imgSms.setEnabled(false);
        holder.imgSms.setAlpha(0.3f);
        holder.imgMail.setEnabled(false);
        holder.imgMail.setAlpha(0.3f);

        // A cell number enables both call and SMS, while a phone number below enables only call.
        // For example, a member with only a phone number gets call at alpha 1 and SMS and mail at
        // 0.3.
        if (member.getMemberCellNo() != null && !member.getMemberCellNo().isEmpty()) {
            holder.imgPhone.setEnabled(true);
            holder.imgPhone.setAlpha(1f);
            holder.imgSms.setEnabled(true);
            holder.imgSms.setAlpha(1f);
        }
        if (member.getMemberPhoneNo() != null && !member.getMemberPhoneNo().isEmpty()) {
            holder.imgPhone.setEnabled(true);
            holder.imgPhone.setAlpha(1f);
        }
        if (member.getMemberEmail() != null && !member.getMemberEmail().isEmpty()) {
            holder.imgMail.setEnabled(true);
            holder.imgMail.setAlpha(1f);
        }

        if (isCheckBoxVisible)
            holder.checkBox.setVisibility(View.VISIBLE);
        else
            holder.checkBox.setVisibility(View.GONE);

        // Restores the stored selection on each bind; otherwise a recycled check box would show
        // the tick of the previous member.
        if (member.isCheckedCheckbox())
            holder.checkBox.setChecked(true);
        else
            holder.checkBox.setChecked(false);


        // This is a click listener rather than a checked-change listener, so the setChecked call
        // above does not write back. The lambda captures this bind's member and is replaced at the
        // next bind of the holder.
        holder.checkBox.setOnClickListener(v -> {
            if (holder.checkBox.isChecked())
                member.setCheckedCheckbox(true);
            else
                member.setCheckedCheckbox(false);
        });


        // Both the placeholder and the error image use the default profile drawable, so a null or
        // failing URL still ends on that image.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.profile_large);
        requestOptions.error(R.drawable.profile_large);
        Log.d("directory", "image " + member.getMemberPhotoUrl());
        Glide.with(mContext).load(member.getMemberPhotoUrl()).apply(requestOptions).into(holder.imgMember);
    }

    @Override
    public int getItemCount() {
        return mCouncilMemberList.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCouncilPosition, tvMemberName, tvMemberType, tvEducationalDegrees, tvDesignation, tvCompany, tvAddress;
        CheckBox checkBox;
        ImageView imgMember, imgPhone, imgSms, imgMail;
        TableRow trCell, trPhone, trEmail;
        TextView txtCell, txtPhone, txtEmail;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCouncilPosition = (TextView) itemView.findViewById(R.id.tvCouncilPosition);
            tvMemberName = (TextView) itemView.findViewById(R.id.tvMemberName);
            tvMemberType = (TextView) itemView.findViewById(R.id.tvMemberType);
            tvEducationalDegrees = (TextView) itemView.findViewById(R.id.tvEducationalDegrees);
            tvDesignation = (TextView) itemView.findViewById(R.id.tvDesignation);
            tvCompany = (TextView) itemView.findViewById(R.id.tvCompany);
            tvAddress = (TextView) itemView.findViewById(R.id.tvAddress);
            checkBox = (CheckBox) itemView.findViewById(R.id.chb_all);

            trCell = (TableRow) itemView.findViewById(R.id.tr_cell);
            trPhone = (TableRow) itemView.findViewById(R.id.tr_phone);
            trEmail = (TableRow) itemView.findViewById(R.id.tr_email);
            txtCell = (TextView) itemView.findViewById(R.id.txt_cell);
            txtPhone = (TextView) itemView.findViewById(R.id.txt_phone);
            txtEmail = (TextView) itemView.findViewById(R.id.txt_email);

            imgMember = (ImageView) itemView.findViewById(R.id.imgMember);
            imgPhone = (ImageView) itemView.findViewById(R.id.img_phone);
            imgSms = (ImageView) itemView.findViewById(R.id.img_sms);
            imgMail = (ImageView) itemView.findViewById(R.id.img_mail);
            // Listeners are set once per holder, and getAdapterPosition is read at tap time, so a
            // recycled row reports its current position. During an adapter update that value can
            // be NO_POSITION (-1), and it is passed on unchanged.
            itemView.setOnClickListener(v -> {
                // handle item clicks from here
                mOnItemClickResponse.onClickCouncilItem(getAdapterPosition());
            });
            // The action string tells the listener which icon was tapped. Icons disabled in
            // onBindViewHolder do not perform clicks, so "phone" only arrives for members with a
            // cell or phone number.
            imgPhone.setOnClickListener(v -> {
                // handle item clicks from here
                mOnItemClickResponse.onClickCouncilItemWithAction(getAdapterPosition(), "phone");
            });
            imgSms.setOnClickListener(v -> {
                // handle item clicks from here
                mOnItemClickResponse.onClickCouncilItemWithAction(getAdapterPosition(), "sms");
            });
            imgMail.setOnClickListener(v -> {
                // handle item clicks from here
                mOnItemClickResponse.onClickCouncilItemWithAction(getAdapterPosition(), "mail");
            });
        }

    }

    /**
     * Swaps in the caller's list by reference and rebinds every row.
     */
    public void setData(List<CouncilMemberInfo> memberList) {
        mCouncilMemberList = memberList;
        notifyDataSetChanged();
    }

    public void setCheckBoxVisible(boolean isCheckBoxVisible) {
        this.isCheckBoxVisible = isCheckBoxVisible;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, including the check box states written by row clicks, so a caller can
     * collect the selected members from it.
     */
    public List<CouncilMemberInfo> getDataList() {
        return mCouncilMemberList;
    }

    // implemented by the caller to respond to click events
    public interface OnItemClickListener {
        /**
         * Receives the adapter position of a tapped row; onClickCouncilItemWithAction also
         * receives "phone", "sms" or "mail".
         */
        void onClickCouncilItem(int position);

        void onClickCouncilItemWithAction(int position, String action);
    }


}
