/*
 * Lists member directory entries. When check boxes are on, the user can pick up to 30 members, and
 * each pick is stored in its MemberInfo. Row taps go to the hosting Activity as a member ID and
 * name. While the check boxes show, the Activity also receives the item count. One shared counter
 * tracks picks across all rows, and each check box carries its row position as a tag so its
 * listener finds the right MemberInfo.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.model.MemberInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class MemberSearchAdapter extends RecyclerView.Adapter<MemberSearchAdapter.ViewHolder> {


    private Context context;
    private ArrayList<MemberInfo> memberList;
    private OnItemClickListener onItemClickResponce;
    /**
     * Starts at 1 and is raised only while it is at most 30. Trace: 30 picks take it from 1 to 31;
     * at the 31st pick the test 31<=30 fails and the pick is rejected. setData does not reset it.
     */
    private int smsSenderCount=1;
    /**
     * Off by default, which hides the check boxes and stops getItemCount from reporting to the
     * Activity.
     */
    private boolean isVisibleCheckBox=false;



    public MemberSearchAdapter(Activity activity) {

        this.onItemClickResponce = (OnItemClickListener) activity;
        memberList = new ArrayList<>();
        context=activity;
    }
    public  interface OnItemClickListener{
        void onClickDirectoryItem(int memberID, String memberName);
        void getItemCount(int itemNo);
    }

    @NonNull
    @Override
    public MemberSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_row_for_member_directory, parent, false);
        return new MemberSearchAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MemberSearchAdapter.ViewHolder holder, int position) {

        final  MemberInfo memberInfo = memberList.get(position);

        holder.tvName.setText(""+memberInfo.getMemberName());
        holder.tvCompanyName.setText(""+ memberInfo.getWorkCompany());
        holder.tvCompanyName.setVisibility(View.VISIBLE);
        holder.tvMemberEducation.setText(""+memberInfo.getEducationalDegrees());
        holder.tvMemberDesignation.setText(""+memberInfo.getDesignation());
        holder.tvMemberShipNo.setText(""+memberInfo.getMemberShipNo());
        // Joins the batch number and the membership number with "/", for example 12 and 345 give
        // "12/345".
        holder.tvBatchCadet.setText(memberInfo.getBatchNo() + "/" + memberInfo.getMemberShipNo());
        // The tag is set before setChecked below, so any listener still attached to this recycled
        // view already reads this row's position.
        holder.check_box.setTag(position);

        // A house name that is null or only spaces hides the field. Otherwise the trimmed name is
        // shown.
        if (memberInfo.getHouseName() != null && !memberInfo.getHouseName().trim().isEmpty()) {
            holder.tvHouse.setText(memberInfo.getHouseName().trim());
            holder.tvHouse.setVisibility(View.VISIBLE);
        } else {
            holder.tvHouse.setVisibility(View.GONE);
        }

        RequestOptions myOptions = new RequestOptions()
                .placeholder(R.drawable.profile_large)
                .error(R.drawable.profile_large);

        Log.d("directory","image "+memberInfo.getMemberPhotoLocation());
        Glide.with(context)
                .load(memberInfo.getMemberPhotoLocation())
                .apply(myOptions)
                .into(holder.image);

        if(isVisibleCheckBox)holder.check_box.setVisibility(View.VISIBLE);
        else holder.check_box.setVisibility(View.GONE);

        // The box state comes from the MemberInfo rather than the view, so recycled rows show each
        // member's own pick.
        if(memberInfo.isCheckedCheckbox()) {
            holder.check_box.setChecked(true);
        }else {
            holder.check_box.setChecked(false);
        }


        holder.ll.setOnClickListener(v -> {
            onItemClickResponce.onClickDirectoryItem(memberInfo.getMemberID(),memberInfo.getMemberName());
        });


        // Checking a member not yet picked raises the counter. Past the limit, the box is
        // unchecked again, which re-enters this listener with isChecked false; the member is still
        // unpicked, so nothing is subtracted. Unchecking a picked member lowers the counter, never
        // below 0.
        holder.check_box.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            int position1 = (Integer) compoundButton.getTag();
            final MemberInfo memberInfo1 = memberList.get(position1);
            Log.e("Directory Adapter","isChecked "+isChecked);
            if (isChecked) {
                if (!memberInfo1.isCheckedCheckbox()) {
                    if (smsSenderCount<=30) {
                        smsSenderCount++;
                    }else{
                        compoundButton.setChecked(false);
                        Toast.makeText(context,"Soory! You can select maximum 30 recipients at a time",Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                if(memberInfo1.isCheckedCheckbox()){
                    if(smsSenderCount>0){
                        smsSenderCount--;
                    }
                }
                Log.e("Directory Adapter","smsSenderCount "+smsSenderCount);
            }
            // Saves the box's final state, so a rejected pick is stored as unchecked.
            memberInfo1.setCheckedCheckbox(compoundButton.isChecked());

        });
    }


    @Override
    public int getItemCount() {
        // RecyclerView calls this often, so while check boxes show, the Activity can receive the
        // same count many times.
        if(!(onItemClickResponce ==null) && isVisibleCheckBox) {
            onItemClickResponce.getItemCount(memberList.size());
        }
        return memberList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvMemberEducation;
        private TextView tvCompanyName;
        private TextView tvMemberDesignation;
        private TextView tvMemberShipNo;
        private TextView tvBatchCadet;
        private TextView tvHouse;
        private CheckBox check_box;
        private ImageView image;
        private LinearLayout ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMemberEducation = itemView.findViewById(R.id.tv_member_education);
            tvCompanyName = itemView.findViewById(R.id.tv_company_name);
            tvMemberDesignation = itemView.findViewById(R.id.tv_member_designation);
            tvMemberShipNo = itemView.findViewById(R.id.tvMemberShipNo);
            tvBatchCadet = itemView.findViewById(R.id.tv_batch_cadet);
            tvHouse = itemView.findViewById(R.id.tv_hose);
            check_box = itemView.findViewById(R.id.check_box);
            image = itemView.findViewById(R.id.image);
            ll = itemView.findViewById(R.id.ll);
        }
    }
    /**
     * Nothing is redrawn here; rows pick up the change when they are next bound.
     */
    public void setVisibleCheckBox(boolean isVisibleCheckBox){
        this.isVisibleCheckBox=isVisibleCheckBox;
    }
    public boolean getCheckboxVisibility(){
        return  isVisibleCheckBox;
    }


    public void setData(ArrayList<MemberInfo> memberList) {
        this.memberList = memberList;
        notifyDataSetChanged();
    }
    /**
     * Returns the held list itself, with each MemberInfo's checked state.
     */
    public ArrayList<MemberInfo> getDataList(){
        return memberList;
    }
}
