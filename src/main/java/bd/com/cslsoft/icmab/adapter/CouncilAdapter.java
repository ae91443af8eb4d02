/*
 * Shows council members in a RecyclerView. Each row has the position, the name, the membership
 * number, degrees, designation, company and a photo, plus phone, SMS and mail icons that are
 * enabled only when the member has the matching contact data. The caller supplies the list through
 * setData and registers a listener through setOnClickListener. Taps on a row or an icon are
 * reported back as adapter positions. An optional selection checkbox per row writes its state
 * straight into the shared CouncilMemberInfo objects, so the caller can read the selection later
 * through getDataList.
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

public class CouncilAdapter extends RecyclerView.Adapter<CouncilAdapter.ViewHolder> {

    /**
     * Read on every bind to show or hide each row's checkbox; setCheckBoxVisible changes it and
     * rebinds all rows.
     */
    private boolean isCheckBoxVisible = false;

    /**
     * Starts empty, so getItemCount returns 0 until setData replaces this list.
     */
    private List<CouncilMemberInfo> mCouncilMemberList = new ArrayList<>();
    /**
     * Called from the click lambdas in ViewHolder without a null check, so setOnClickListener must
     * run before any row or icon can be tapped.
     */
    private OnItemClickListener mOnItemClickResponse;
    private Context mContext;

    /**
     * A whole-row tap arrives through onClickCouncilItem; an icon tap arrives through
     * onClickCouncilItemWithAction with the action "phone", "sms" or "mail".
     */
    public interface OnItemClickListener {
        void onClickCouncilItem(int position);

        void onClickCouncilItemWithAction(int position, String action);
    }

    public void setOnClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickResponse = onItemClickListener;
    }

    public CouncilAdapter(Context context) {
        this.mContext = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCouncilPosition, tvMemberName, tvMemberType, tvEducationalDegrees, tvDesignation, tvCompany, tvAddress;
        CheckBox checkBox;
        TableRow trCell, trPhone, trEmail;
        TextView txtCell, txtPhone, txtEmail;
        ImageView imgMember, imgPhone, imgSms, imgMail;

        public ViewHolder(View v) {
            super(v);

            tvCouncilPosition = v.findViewById(R.id.tvCouncilPosition);
            tvMemberName = v.findViewById(R.id.tvMemberName);
            tvMemberType = v.findViewById(R.id.tvMemberType);
            tvEducationalDegrees = v.findViewById(R.id.tvEducationalDegrees);
            tvDesignation = v.findViewById(R.id.tvDesignation);
            tvCompany = v.findViewById(R.id.tvCompany);
            tvAddress = v.findViewById(R.id.tvAddress);
            checkBox = v.findViewById(R.id.chb_all);
            trCell = v.findViewById(R.id.tr_cell);
            trPhone = v.findViewById(R.id.tr_phone);
            trEmail = v.findViewById(R.id.tr_email);
            txtCell = v.findViewById(R.id.txt_cell);
            txtPhone = v.findViewById(R.id.txt_phone);
            txtEmail = v.findViewById(R.id.txt_email);
            imgMember = v.findViewById(R.id.imgMember);
            imgPhone = v.findViewById(R.id.img_phone);
            imgSms = v.findViewById(R.id.img_sms);
            imgMail = v.findViewById(R.id.img_mail);

            // Every callback passes getAdapterPosition(), the holder's current position at tap
            // time, so the receiver indexes the list returned by getDataList.
            v.setOnClickListener(v1 -> mOnItemClickResponse.onClickCouncilItem(getAdapterPosition()));

            imgPhone.setOnClickListener(v12 -> mOnItemClickResponse.onClickCouncilItemWithAction(getAdapterPosition(), "phone"));

            imgSms.setOnClickListener(v13 -> mOnItemClickResponse.onClickCouncilItemWithAction(getAdapterPosition(), "sms"));

            imgMail.setOnClickListener(v14 -> mOnItemClickResponse.onClickCouncilItemWithAction(getAdapterPosition(), "mail"));
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_row_for_member_council, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final CouncilMemberInfo councilMemberInfo = mCouncilMemberList.get(position);

        holder.tvCouncilPosition.setText(councilMemberInfo.getCouncilPosition());

        holder.tvMemberName.setText(councilMemberInfo.getMemberName());
        holder.tvMemberType.setText(councilMemberInfo.getMembershipNo());
        holder.tvEducationalDegrees.setText(councilMemberInfo.getEducationalDegrees());
        holder.tvDesignation.setText(councilMemberInfo.getDesignation());
        holder.tvCompany.setText(councilMemberInfo.getCompany());

        // Each bind first disables all three icons and dims them to 30% opacity, because holders
        // are reused; without this reset a row could keep icons enabled from the member bound
        // before it.
        holder.imgPhone.setEnabled(false);
        holder.imgPhone.setAlpha(0.3f);
        holder.imgSms.setEnabled(false);
        holder.imgSms.setAlpha(0.3f);
        holder.imgMail.setEnabled(false);
        holder.imgMail.setAlpha(0.3f);

        // A null value and an empty string are treated the same. A cell number enables both phone
        // and SMS, a landline enables only phone, and an email enables only mail; for example, an
        // empty cell with a non-empty landline leaves phone enabled and SMS dimmed.
        if (councilMemberInfo.getMemberCellNo() != null) {
            if (!councilMemberInfo.getMemberCellNo().isEmpty()) {
                holder.imgPhone.setEnabled(true);
                holder.imgPhone.setAlpha(1.0f);
                holder.imgSms.setEnabled(true);
                holder.imgSms.setAlpha(1.0f);
            }
        }

        if (councilMemberInfo.getMemberPhoneNo() != null) {
            if (!councilMemberInfo.getMemberPhoneNo().isEmpty()) {
                holder.imgPhone.setEnabled(true);
                holder.imgPhone.setAlpha(1.0f);
            }
        }

        if (councilMemberInfo.getMemberEmail() != null) {
            if (!councilMemberInfo.getMemberEmail().isEmpty()) {
                holder.imgMail.setEnabled(true);
                holder.imgMail.setAlpha(1.0f);
            }
        }


        if (isCheckBoxVisible) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        // The checked state is restored from the model because a recycled checkbox still shows its
        // previous row's state.
        if (councilMemberInfo.isCheckedCheckbox()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // A click listener is used rather than a checked-change listener, so the setChecked calls
        // above never write back. It captures this bind's item, so a tap updates the same object
        // that getDataList hands out.
        holder.checkBox.setOnClickListener(v -> {
            if (holder.checkBox.isChecked()) {
                councilMemberInfo.setCheckedCheckbox(true);
            } else {
                councilMemberInfo.setCheckedCheckbox(false);
            }
        });

        // The profile drawable shows while the photo loads and stays if the load fails.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.profile_large);
        requestOptions.error(R.drawable.profile_large);

        Log.d("directory", "image " + councilMemberInfo.getMemberPhotoUrl());

        Glide.with(mContext)
                .load(councilMemberInfo.getMemberPhotoUrl())
                .apply(requestOptions)
                .into(holder.imgMember);
    }

    @Override
    public int getItemCount() {
        return mCouncilMemberList.size();
    }

    /**
     * Keeps the caller's list reference rather than a copy, then rebinds every row.
     */
    public void setData(List<CouncilMemberInfo> list) {
        mCouncilMemberList = list;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so the new checkbox visibility is applied at once.
     */
    public void setCheckBoxVisible(boolean isTM) {
        this.isCheckBoxVisible = isTM;
        notifyDataSetChanged();
    }

    public List<CouncilMemberInfo> getDataList() {
        return mCouncilMemberList;
    }

}
