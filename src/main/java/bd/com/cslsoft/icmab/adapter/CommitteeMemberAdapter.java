/*
 * Shows committee members in a RecyclerView, filling the row's position, name, membership number,
 * degrees, designation and company, and loading a photo through Glide. Call, SMS and mail icons
 * are enabled only when the member has the matching contact data. setData swaps the whole list,
 * and setCheckBoxVisible toggles a per-row check box whose state is stored back into each member,
 * so getDataList reflects current selections. Row taps and icon taps are sent to an
 * OnItemClickListener that must be set through setOnClickListener first, since the click handlers
 * call it without a null check.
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
import bd.com.cslsoft.icmab.model.CommitteeMemberInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CommitteeMemberAdapter extends RecyclerView.Adapter<CommitteeMemberAdapter.ViewHolder> {

    /**
     * Read on every bind; setCheckBoxVisible rebinds all rows so they stay in step with it.
     */
    private boolean isCheckBoxVisible = false;
    /**
     * Empty until setData, so the list shows no rows at first; after setData it is the caller's
     * list itself, not a copy.
     */
    private List<CommitteeMemberInfo> mCommitteeMemberList = new ArrayList<>();
    /**
     * Null until setOnClickListener is called; a tap before that would dereference null in the
     * ViewHolder lambdas.
     */
    private OnItemClickListener mOnItemClickResponse;
    /**
     * Serves only as the Glide scope for member photos.
     */
    private Context mContext;

    public CommitteeMemberAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnClickListener(OnItemClickListener listener) {
        mOnItemClickResponse = listener;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because the RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_row_for_member_council, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommitteeMemberInfo member = mCommitteeMemberList.get(position);
        // The committee position goes into the view named for the council position, since this row
        // layout shares those view ids.
        holder.tvCouncilPosition.setText(member.getCommitteePosition());
        holder.tvMemberName.setText(member.getMemberName());
        holder.tvMemberType.setText(member.getMembershipNo());
        holder.tvEducationalDegrees.setText(member.getEducationalDegrees());
        holder.tvDesignation.setText(member.getDesignation());
        holder.tvCompany.setText(member.getCompany());

        // All icons start disabled at alpha 0.3 on each bind, so a recycled holder does not keep
        // icons enabled for the previous member.
        holder.imgPhone.setEnabled(false);
        holder.imgPhone.setAlpha(0.3f);
        holder.imgSms.setEnabled(false);
        holder.imgSms.setAlpha(0.3f);
        holder.imgMail.setEnabled(false);
        holder.imgMail.setAlpha(0.3f);

        // A cell number enables call and SMS, while a phone number only enables call. For example,
        // a member with an email and a cell number but no phone number gets all three icons at
        // alpha 1.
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

        // Sets the tick from the stored member flag, because the recycled check box still holds
        // the state of the last member bound to it.
        if (member.isCheckedCheckbox())
            holder.checkBox.setChecked(true);
        else
            holder.checkBox.setChecked(false);


        // A click listener is used so the programmatic setChecked above is not echoed into the
        // model. The lambda updates the member captured at this bind.
        holder.checkBox.setOnClickListener(v -> {
            if (holder.checkBox.isChecked())
                member.setCheckedCheckbox(true);
            else
                member.setCheckedCheckbox(false);
        });


        // The profile drawable serves as both placeholder and error image, so rows with a null or
        // broken photo URL still show a picture.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.profile_large);
        requestOptions.error(R.drawable.profile_large);
        Log.d("directory", "image " + member.getMemberPhotoUrl());
        Glide.with(mContext).load(member.getMemberPhotoUrl()).apply(requestOptions).into(holder.imgMember);
    }

    @Override
    public int getItemCount() {
        return mCommitteeMemberList.size();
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
            // Set once per holder; getAdapterPosition gives the row's position at tap time, and it
            // may be NO_POSITION (-1) while the adapter is updating.
            itemView.setOnClickListener(v -> {
                // handle item clicks from here
                mOnItemClickResponse.onClickMemberItem(getAdapterPosition());
            });
            // Disabled icons do not perform clicks, so each action string only reaches the
            // listener when the bind step enabled that icon.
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
     * Replaces the list reference and rebinds all rows.
     */
    public void setData(List<CommitteeMemberInfo> memberList) {
        mCommitteeMemberList = memberList;
        notifyDataSetChanged();
    }

    /**
     * Stores the flag and rebinds every row so each check box picks up the new visibility.
     */
    public void setCheckBoxVisible(boolean isCheckBoxVisible) {
        this.isCheckBoxVisible = isCheckBoxVisible;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list with the check box states written by row clicks, so callers can read
     * which members are selected.
     */
    public List<CommitteeMemberInfo> getDataList() {
        return mCommitteeMemberList;
    }

    // implemented by the caller to respond to click events
    public interface OnItemClickListener {
        /**
         * Gets the tapped row's adapter position; onClickCouncilItemWithAction also gets "phone",
         * "sms" or "mail".
         */
        void onClickMemberItem(int position);

        void onClickCouncilItemWithAction(int position, String action);
    }
}
