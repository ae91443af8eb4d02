/*
 * Shows a list of FacilityInfo contacts in a RecyclerView, writing each contact's type and value
 * into an inflated facility_contacts row. The adapter keeps the caller's list object itself, so
 * later edits to that list need a RecyclerView notify call before they appear. Row taps pass
 * through the ViewHolder to the shared OnItemClickResponceFacilityContact listener. That listener
 * starts as the constructing context and can be replaced with setOnClickListener.
 */
package bd.com.cslsoft.icmab.utility;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.model.FacilityInfo;

import java.util.List;

public class FacilityContactsAdapter extends RecyclerView.Adapter<FacilityContactsAdapter.ViewHolder > {

    private Context context;
    private List<FacilityInfo> facilityContacts;
    private OnItemClickResponceFacilityContact onItemClickResponce;
    private boolean isItBranchContact;

    public FacilityContactsAdapter(Context context, List<FacilityInfo> facilityContactsInfo)
    {
        this.context = context;
        this.facilityContacts = facilityContactsInfo;
        // The context must implement OnItemClickResponceFacilityContact, otherwise this cast
        // throws ClassCastException before any other listener can be set.
        onItemClickResponce = (OnItemClickResponceFacilityContact) context;
    }

    public void setOnClickListener(OnItemClickResponceFacilityContact onItemClickResponceFacilityContact)
    {
        this.onItemClickResponce = onItemClickResponceFacilityContact;
    }

    @Override
    public FacilityContactsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.facility_contacts,parent,false);
        return new FacilityContactsAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final FacilityInfo contactInfo = facilityContacts.get(position);
        // Concatenating with "" shows a null type or value as the text "null" instead of failing.
        holder.tv_contact_type.setText(""+contactInfo.getContactType());
        holder.tv_contact_value.setText(""+contactInfo.getContactValue());
    }

    @Override
    public int getItemCount() {
        return facilityContacts.size();
    }

    public List<FacilityInfo> getDataList()
    {
        return facilityContacts;
    }

    public interface OnItemClickResponceFacilityContact
    {
        /**
         * Receives the adapter position of the tapped row; the implementer can look up the item
         * through getDataList().
         */
        public void getExtensionForFacilityContact(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_contact_type, tv_contact_value;
        ImageView img_phone;
        LinearLayout ll_mainContact;

        public ViewHolder(View view) {
            super(view);
            tv_contact_type = view.findViewById(R.id.tv_contact_type);
            tv_contact_value = view.findViewById(R.id.tv_contact_value);
            img_phone = view.findViewById(R.id.img_phone);
            ll_mainContact = view.findViewById(R.id.ll_mainContact);
            // getAdapterPosition() is read at tap time, so it reflects inserts and removals made
            // after binding; it can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed.
            view.setOnClickListener(v -> {
                onItemClickResponce.getExtensionForFacilityContact(getAdapterPosition());
            });
        }
    }
}
