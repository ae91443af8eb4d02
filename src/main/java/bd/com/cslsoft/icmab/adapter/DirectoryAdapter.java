/*
 * Lists directory members in a RecyclerView, with name, degrees, company, designation, membership
 * number, batch, house and photo. The hosting Activity is the listener. It receives a row tap as
 * the member's id, name and degrees, and it receives the list size while checkboxes are shown.
 * Each row's checkbox writes into the MemberInfo it shows. smsSenderCount caps how many boxes can
 * be checked before a toast refuses further selections. setVisibleCheckBox only sets a flag, and
 * the flag takes effect on the next bind.
 */
package bd.com.cslsoft.icmab.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.model.MemberInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class DirectoryAdapter extends RecyclerView.Adapter<DirectoryAdapter.ViewHolder> {

    private Context context;
    private ArrayList<MemberInfo> memberList;
    private OnItemClickListener onItemClickResponce;
    /**
     * A running selection counter that starts at 1. It goes up on each accepted check and down on
     * each uncheck of a checked item, never below 0.
     */
    private int smsSenderCount = 1;

    public interface OnItemClickListener {
        void getItemCount(int size);

        void onClickDirectoryItem(int memberId, String memberName, String educationalDegrees);
    }

    /**
     * The Activity must implement OnItemClickListener, or this cast throws ClassCastException.
     */
    public DirectoryAdapter(Activity context) {
        this.onItemClickResponce = (OnItemClickListener) context;
        memberList = new ArrayList<>();
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName, tvMemberEducation, tvCompanyName, tvMemberDesignation, tvMemberShipNo, tvBatchCadet, tvHouse;
        private CheckBox check_box;
        private ImageView image;
        private LinearLayout ll;

        public ViewHolder(View v) {
            super(v);

            tvName = v.findViewById(R.id.tv_name);
            tvMemberEducation = v.findViewById(R.id.tv_member_education);
            tvCompanyName = v.findViewById(R.id.tv_company_name);
            tvMemberDesignation = v.findViewById(R.id.tv_member_designation);
            tvMemberShipNo = v.findViewById(R.id.tvMemberShipNo);
            tvBatchCadet = v.findViewById(R.id.tv_batch_cadet);
            tvHouse = v.findViewById(R.id.tv_hose);
            check_box = v.findViewById(R.id.check_box);
            image = v.findViewById(R.id.image);
            ll = v.findViewById(R.id.ll);
        }

    }

    @Override
    public DirectoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_row_for_member_directory, parent, false);
        return new DirectoryAdapter.ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(DirectoryAdapter.ViewHolder holder, final int position) {
        final MemberInfo memberInfo = memberList.get(position);
        holder.tvName.setText("" + memberInfo.getMemberName());
        holder.tvCompanyName.setText("" + memberInfo.getWorkCompany());
        holder.tvCompanyName.setVisibility(View.VISIBLE);

        holder.tvMemberEducation.setText("" + memberInfo.getEducationalDegrees());

        holder.tvMemberDesignation.setText("" + memberInfo.getDesignation());

        holder.tvMemberShipNo.setText("" + memberInfo.getMemberShipNo());

        // Batch and membership number are joined with a slash, so batch 12 and number 345 show as
        // "12/345".
        holder.tvBatchCadet.setText(memberInfo.getBatchNo() + "/" + memberInfo.getMemberShipNo());
        // The tag holds the bound position so the checked-change listener finds the current item;
        // it is set before the setChecked calls below for the reason given there.
        holder.check_box.setTag(position);

        // The house row is hidden when the name is null or blank, and is otherwise shown trimmed.
        if (memberInfo.getHouseName() == null || memberInfo.getHouseName().trim().isEmpty()) {
            holder.tvHouse.setVisibility(View.GONE);
        } else {
            holder.tvHouse.setText(memberInfo.getHouseName().trim());
            holder.tvHouse.setVisibility(View.VISIBLE);
        }

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.profile_large);
        requestOptions.error(R.drawable.profile_large);

        Log.d("directory", "image " + memberInfo.getMemberPhotoLocation());

        Glide.with(context)
                .load(memberInfo.getMemberPhotoLocation())
                .apply(requestOptions)
                .into(holder.image);

        if (isVisibleCheckBox) {
            holder.check_box.setVisibility(View.VISIBLE);
        } else {
            holder.check_box.setVisibility(View.GONE);
        }
        // On a recycled holder these setChecked calls can fire the listener left from the previous
        // bind. The tag already points at this position, and this item's flag equals the new
        // value, so neither counter branch runs.
        if (memberInfo.isCheckedCheckbox()) {
            holder.check_box.setChecked(true);
        } else {
            holder.check_box.setChecked(false);
        }
        holder.ll.setOnClickListener(v -> onItemClickResponce.onClickDirectoryItem(
                memberInfo.getMemberID(), memberInfo.getMemberName(), memberInfo.getEducationalDegrees()));

        // A check on an unchecked item is accepted while the counter is at most 30. From the start
        // value 1, thirty checks take the counter to 31 and the next one is refused. That
        // refusal's setChecked(false) re-enters this listener with isChecked false, but the item's
        // flag is still false, so the counter is not decremented.
        holder.check_box.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int pos = (Integer) buttonView.getTag();
            // member list data managing
            MemberInfo memberInfo1 = memberList.get(pos);
            Log.e("Directory Adapter", "isChecked " + isChecked);
             if (isChecked) {
            if (!memberInfo1.isCheckedCheckbox()) {
                if (smsSenderCount <= 30) {
                    smsSenderCount++;
                } else {
                    buttonView.setChecked(false);
                    Toast.makeText(context, "Soory! You can select maximum 30 recipients at a time", Toast.LENGTH_LONG).show();
                }
            }
        } else {
            if (memberInfo1.isCheckedCheckbox()) {
                if (smsSenderCount > 0) {
                    smsSenderCount--;
                }
            }
            Log.e("Directory Adapter", "smsSenderCount " + smsSenderCount);
        }
            // The model copies the box's final state, so a refused check is stored as false.
            memberInfo1.setCheckedCheckbox(buttonView.isChecked());
        });
    }

    @Override
    public int getItemCount() {
        // The Activity is told the list size every time RecyclerView asks for the count while
        // checkboxes are shown, which can happen many times per layout.
        if (onItemClickResponce != null && isVisibleCheckBox) {
            onItemClickResponce.getItemCount(memberList.size());
        }
        return memberList.size();
    }

    /**
     * Read only during binding; setVisibleCheckBox does not notify, so the caller must refresh the
     * list for a change to show.
     */
    private boolean isVisibleCheckBox = false;

    public boolean getCheckboxVisibility() {
        return isVisibleCheckBox;
    }

    public void setVisibleCheckBox(boolean b) {
        isVisibleCheckBox = b;
    }

    /**
     * Stores the caller's list reference, so the checked flags written here are visible through
     * that list and through getDataList.
     */
    public void setData(ArrayList<MemberInfo> list) {
        memberList = list;
        notifyDataSetChanged();
    }

    public ArrayList<MemberInfo> getDataList() {
        return memberList;
    }
}
