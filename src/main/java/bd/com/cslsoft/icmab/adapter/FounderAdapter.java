/*
 * Shows founders as rows with a name, a founding position and a photo. Each photo is loaded with
 * Glide, with a default profile image shown while it loads or if it fails. Row clicks go to the
 * hosting Activity through OnItemClickListener. setData keeps the caller's list and empties the
 * one held before.
 */
package bd.com.cslsoft.icmab.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.model.MemberInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class FounderAdapter extends RecyclerView.Adapter<FounderAdapter.ViewHolder> {

    private ArrayList<MemberInfo> memberList;
    private Context context;
    private OnItemClickListener onItemClickResponce;

    public FounderAdapter(Activity activity){
        context = activity;
        memberList = new ArrayList<>();
        // Throws ClassCastException if the Activity does not implement OnItemClickListener.
        onItemClickResponce = (OnItemClickListener) activity;
    }

    public  interface OnItemClickListener{
        void onClickFounderItem(int position);
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_row_for_founder, parent, false);
        return new ViewHolder(view,onItemClickResponce);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MemberInfo memberDetails = memberList.get(position);

        // Concatenating with "" shows a null name or position as the text "null" instead of
        // throwing.
        holder.text.setText(""+memberDetails.getMemberName());
        holder.text2.setText(""+memberDetails.getFoundingPosition());

        // The placeholder and the error image are the same, so a failed photo looks like one that
        // is still loading.
        RequestOptions myOptions = new RequestOptions()
                .placeholder(R.drawable.profile_large)
                .error(R.drawable.profile_large);

        // Loading into holder.image replaces any earlier Glide request on that recycled view, so
        // an old photo does not land in the wrong row.
        Glide.with(context)
                .load(memberDetails.getMemberPhotoLocation())
                .apply(myOptions)
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView text;
        public TextView text2;
        public ImageView image;
        private OnItemClickListener mOnItemClickListener;

        public ViewHolder(@NonNull View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            this.mOnItemClickListener = onItemClickListener;
            text = (TextView) itemView.findViewById(R.id.text);
            text2 = (TextView) itemView.findViewById(R.id.text2);
            image = (ImageView) itemView.findViewById(R.id.image);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            mOnItemClickListener.onClickFounderItem(getAdapterPosition());
        }
    }

    public void setData(ArrayList<MemberInfo> memberList){
        // When a different list arrives, the old one is cleared first. Because lists are kept by
        // reference, this also empties a list an earlier caller passed in. Passing the same list
        // again skips the clear, so its contents survive.
        if (this.memberList != memberList) {
            this.memberList.clear();
        }
        this.memberList = memberList;
        notifyDataSetChanged();
    }
}
