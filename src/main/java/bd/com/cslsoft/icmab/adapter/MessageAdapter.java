/*
 * Lists message categories, one row per MessageList, and forwards taps to the hosting Activity as
 * the row's adapter position. The two setData overloads behave differently: an ArrayList argument
 * replaces the held list, while any other List is appended to it.
 */
package bd.com.cslsoft.icmab.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.db.pojo.MessageList;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    private ArrayList<MessageList> messageList;
    private Context context;
    private OnItemClickListener mOnItemClickResponce;

    public MessageAdapter(Activity activity){
        this.context = activity;
        // Throws ClassCastException if the Activity does not implement OnItemClickListener.
        mOnItemClickResponce = (OnItemClickListener) activity;
        messageList = new ArrayList<>();
    }

    public interface OnItemClickListener{
        void onClickMessageItem(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_layout_for_message_activity, parent, false);
        return new ViewHolder(view,mOnItemClickResponce);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String category =messageList.get(position).getMessageCategory();
        // Only a non-null category is trimmed; a null one is shown as the text "null".
        if(category!=null) {
            category = category.trim();
        }
        holder.tvMessage.setText(""+category);
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvMessage;
        OnItemClickListener mItemClickListener;

        public ViewHolder(@NonNull View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);

            this.mItemClickListener=onItemClickListener;
            tvMessage = itemView.findViewById(R.id.text1);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position can be RecyclerView.NO_POSITION (-1) if the row is no longer bound.
            mItemClickListener.onClickMessageItem(getAdapterPosition());
        }
    }

    /**
     * Java chooses this overload whenever the argument's declared type is ArrayList, so such calls
     * always replace and never append. The list is kept by reference.
     */
    public void setData(ArrayList<MessageList> messageList){
        this.messageList=messageList;
        notifyDataSetChanged();
    }

    /**
     * Appends to the held list, which may be a list an earlier caller passed to the ArrayList
     * overload, so that caller's list grows too. Duplicates are kept; for example, holding 3
     * messages and adding 2 gives 5 rows.
     */
    public void setData(List<MessageList> messageList){
        this.messageList.addAll(messageList);
        notifyDataSetChanged();
    }
}
