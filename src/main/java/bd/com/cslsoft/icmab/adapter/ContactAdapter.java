/*
 * Shows contact cards with a heading, cell, phone, email and address for each ContactInfo. The
 * constructor takes the list and a branch flag, and it casts the given Context to
 * OnItemClickListener, so that context must implement the interface; setOnClickListener can
 * replace the listener later. Tapping the cell, phone or email area reports the row position, an
 * action string and the branch flag to the listener.
 */
package bd.com.cslsoft.icmab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.model.ContactInfo;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {

    private List<ContactInfo> mContactList;
    private boolean isItBranchContact;
    private OnItemClickListener mOnItemClickResponse;
    private Context mContext;

    // data is passed into the constructor
    public ContactAdapter(Context activity, List<ContactInfo> contactList, boolean isItBranchContact) {
        // Held by reference; a null list would make getItemCount throw, since it calls size
        // without a check.
        this.mContactList = contactList;
        this.mContext = activity;
        this.isItBranchContact = isItBranchContact;
        // The cast runs at construction, so a context that does not implement the interface throws
        // ClassCastException here rather than on the first tap.
        mOnItemClickResponse = (OnItemClickListener) activity;

    }

    public void setOnClickListener(OnItemClickListener listener) {
        mOnItemClickResponse = listener;
    }


    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_list_item, parent, false);
        return new ViewHolder(view);
    }


    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContactInfo contact = mContactList.get(position);
        // Concatenating with an empty string turns a null field into the text "null"; for example,
        // a contact with no email shows "null" in the email line.
        holder.tv_heading.setText("" + contact.getBranchName());
        holder.tv_cell.setText("" + contact.getCell());
        holder.tv_phone.setText("" + contact.getPhone());
        holder.tv_email.setText("" + contact.getEmail());
        holder.tv_address.setText("" + contact.getAddress());
    }

    @Override
    public int getItemCount() {
        return mContactList.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_heading, tv_address, tv_cell, tv_phone, tv_email;
        LinearLayout ll_cll, ll_phone, ll_email;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_heading = (TextView) itemView.findViewById(R.id.tv_heading);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            tv_cell = (TextView) itemView.findViewById(R.id.tv_cell);
            tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
            tv_email = (TextView) itemView.findViewById(R.id.tv_email);

            ll_cll = (LinearLayout) itemView.findViewById(R.id.ll_cll);
            ll_phone = (LinearLayout) itemView.findViewById(R.id.ll_phone);
            ll_email = (LinearLayout) itemView.findViewById(R.id.ll_email);

            // Each area sends a fixed action string, "cell", "phone" or "email". The branch flag
            // is the one fixed at construction, so it is the same for every row of this adapter.
            ll_cll.setOnClickListener(v -> {
                // handle item clicks from here
                mOnItemClickResponse.onClickCouncilItemWithAction(getAdapterPosition(),"cell",isItBranchContact);
            });


            ll_phone.setOnClickListener(v -> {
                // handle item clicks from here
                mOnItemClickResponse.onClickCouncilItemWithAction(getAdapterPosition(),"phone",isItBranchContact);
            });


            ll_email.setOnClickListener(v -> {
                // handle item clicks from here
                mOnItemClickResponse.onClickCouncilItemWithAction(getAdapterPosition(),"email",isItBranchContact);
            });



        }

    }

    /**
     * Replaces the list reference and rebinds all rows.
     */
    public void setData(List<ContactInfo> contactList) {
        mContactList = contactList;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list object the adapter displays, not a copy.
     */
    public List<ContactInfo> getDataList() {
        return mContactList;
    }

    // parent activity will implement this method to respond to click events
    public interface OnItemClickListener {
        /**
         * The extra flag lets a single listener tell whether the tap came from an adapter built
         * for branch contacts, while position and action identify the row and the tapped field.
         */
        void onClickCouncilItemWithAction(int position, String action,boolean isItBranchContact);
    }


}
