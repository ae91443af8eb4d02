/*
 * Lists checked-in members, showing the name, the check-in time, an optional message and a photo
 * loaded through Glide. The constructor casts the given Activity to OnItemClickListener, so the
 * activity must implement that interface or construction throws ClassCastException. Row taps are
 * forwarded to the activity with the tapped position. setData swaps in a new list and rebinds all
 * rows.
 */
package bd.com.cslsoft.icmab.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.model.MemberInfo;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class CheckInMemberAdapter extends RecyclerView.Adapter<CheckInMemberAdapter.ViewHolder> {
    /**
     * Starts as an empty list so getItemCount is 0 before setData; later it holds the caller's
     * list by reference.
     */
    private ArrayList<MemberInfo> memberList;
    private OnItemClickListener onItemClickResponce;
    private Context context;


    public CheckInMemberAdapter(Activity activity) {
        onItemClickResponce = (OnItemClickListener) activity;
        memberList = new ArrayList<>();
        this.context = activity;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored activity context and parent, not attaching, so the RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.listview_row_for_checked_member, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MemberInfo memberInfo = memberList.get(position);

        holder.text1.setText(memberInfo.getMemberName());
        holder.text2.setText(memberInfo.getCheckInTime());
        // The message view is hidden with GONE when the message is null or empty and shown
        // otherwise. Both branches are needed because a recycled row may still show the previous
        // member's message.
        if (memberInfo.getMessage() != null && !memberInfo.getMessage().equals("")) {
            holder.text3.setVisibility(View.VISIBLE);
            holder.text3.setText(memberInfo.getMessage());
        } else
            holder.text3.setVisibility(View.GONE);
        Glide.with(context).load(memberInfo.getMemberPhotoLocation()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    // implemented by the activity to respond to click events
    public interface OnItemClickListener {
        void onClickMemberItem(int position);
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView text1, text2, text3;
        public ImageView image;
        private OnItemClickListener mListener;

        public ViewHolder(View view) {
            super(view);
            text1 = (TextView) view.findViewById(R.id.text1);
            text2 = (TextView) view.findViewById(R.id.text2);
            text3 = (TextView) view.findViewById(R.id.text3);
            image = (ImageView) view.findViewById(R.id.image);
            // The holder itself handles the tap, and onClick reads the adapter position at tap
            // time so recycled rows report their current index.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onItemClickResponce.onClickMemberItem(getAdapterPosition());
        }
    }

    /**
     * Keeps the caller's list object, so later changes to it show only after another notify call.
     */
    public void setData(ArrayList<MemberInfo> list) {
        memberList = list;
        notifyDataSetChanged();
    }

}
