/*
 * Shows members in a RecyclerView, each with a trimmed name, a position text and a photo loaded
 * through Glide. The hosting Activity is the click listener. It is handed to each ViewHolder,
 * which reports the tapped adapter position. The data arrives through setData, and the list starts
 * empty until then.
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
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class ECAdapter extends RecyclerView.Adapter<ECAdapter.ViewHolder> {

    private Context context;
    private ArrayList<MemberInfo> memberList;
    private OnItemClickListener onItemClickResponce;

    public interface OnItemClickListener {
        void onClickECItem(int position);
    }

    public ECAdapter(Activity context) {
        this.context = context;
        memberList = new ArrayList<>();
        // The Activity must implement ECAdapter.OnItemClickListener, or this cast throws
        // ClassCastException.
        this.onItemClickResponce = (OnItemClickListener) context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView text, text2;
        public ImageView image;
        private OnItemClickListener mOnItemClickListener;

        public ViewHolder(View v,OnItemClickListener listener) {
            super(v);

            mOnItemClickListener = listener;

            text = v.findViewById(R.id.text);
            text2 = v.findViewById(R.id.text2);
            image = v.findViewById(R.id.image);
            // A tap anywhere on the row reports the holder's current adapter position.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            mOnItemClickListener.onClickECItem(getAdapterPosition());
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_row_for_ec, parent, false);
        return new ViewHolder(v,onItemClickResponce);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        MemberInfo memberInfo = memberList.get(position);
        // trim() requires a non-null member name.
        holder.text.setText(memberInfo.getMemberName().trim());
        holder.text2.setText(memberInfo.getECPosition());

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.profile_large);
        requestOptions.error(R.drawable.profile_large);

        // The profile drawable shows while the photo loads and stays if the load fails.
        Glide.with(context)
                .load(memberInfo.getMemberPhotoLocation())
                .apply(requestOptions)
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    /**
     * Keeps the caller's list reference and rebinds every row.
     */
    public void setData(ArrayList<MemberInfo> memberList) {
        this.memberList = memberList;
        notifyDataSetChanged();
    }
}
