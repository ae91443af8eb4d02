/*
 * Lists practising firms in a RecyclerView with a search filter on firm name. Each row shows the
 * name, type and address, phone, SMS and mail icons, and a nested vertical list of the firm's
 * members. Two lists are kept: the full list from setData and a filtered list that binding,
 * counting and getDataList use, so positions reported by icon callbacks index the filtered list.
 * The filter scans the full list, and publishResults swaps the filtered reference and redraws.
 * Icon taps go to an OnItemClickListener, which the constructor takes from the context and
 * setOnClickListener can replace.
 */
package bd.com.cslsoft.icmab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.model.PractisingFirmInfo;

import java.util.ArrayList;
import java.util.List;

public class PractisingFirmAdapter extends RecyclerView.Adapter<PractisingFirmAdapter.ViewHolder> implements Filterable {

    /**
     * This is the full, unfiltered list. The filter always searches this one, so an earlier query
     * never narrows a later one.
     */
    private List<PractisingFirmInfo> mPractisingFirmInfoList = new ArrayList<>();
    /**
     * These are the rows actually shown. After setData both fields point at the same list object
     * until a non-empty query produces a new list.
     */
    private List<PractisingFirmInfo> mPractisingFirmInfoListFiltered = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener mOnItemClickResponse;


    public PractisingFirmAdapter(Context context) {
        this.mContext = context;
        // Requires the context to implement OnItemClickListener; otherwise the cast throws at
        // construction.
        mOnItemClickResponse = (OnItemClickListener) context;
    }

    public void setOnClickListener(OnItemClickListener onItemClickResponse) {
        this.mOnItemClickResponse = onItemClickResponse;
    }


    public interface OnItemClickListener {
        void onClickPractisingFirmAction(int position, String actionName);
        void onClickPractisingFirmMemberPhotoItem(int memberId, String memberName);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvFirmName;
        TextView tvFirmType;
        TextView tvAddress;
        RecyclerView recyclerViewMember;
        ImageView imgPhone;
        ImageView imgSms;
        ImageView imgMail;

        public ViewHolder(View v) {
            super(v);
            tvFirmName = (TextView) v.findViewById(R.id.tvFirmName);
            tvFirmType = (TextView) v.findViewById(R.id.tvFirmType);
            tvAddress = (TextView) v.findViewById(R.id.tvAddress);
            recyclerViewMember = (RecyclerView) v.findViewById(R.id.recyclerViewMember);
            imgPhone = (ImageView) v.findViewById(R.id.img_phone);
            imgSms = (ImageView) v.findViewById(R.id.img_sms);
            imgMail = (ImageView) v.findViewById(R.id.img_mail);
            // Each icon reports the holder's current adapter position plus a fixed action name
            // (phone, sms or mail), so one callback handles all three.
            imgPhone.setOnClickListener(view -> {
                mOnItemClickResponse.onClickPractisingFirmAction(getAdapterPosition(), "phone");
            });
            imgSms.setOnClickListener(view -> {
                mOnItemClickResponse.onClickPractisingFirmAction(getAdapterPosition(), "sms");
            });
            imgMail.setOnClickListener(view -> {
                mOnItemClickResponse.onClickPractisingFirmAction(getAdapterPosition(), "mail");
            });
        }
    }

    @Override
    public PractisingFirmAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_row_for_practising_firm, parent, false);
        PractisingFirmAdapter.ViewHolder vh = new PractisingFirmAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final PractisingFirmInfo practisingFirmInfo = mPractisingFirmInfoListFiltered.get(position);
        holder.tvFirmName.setText(practisingFirmInfo.getFirmName());
        holder.tvFirmType.setText(practisingFirmInfo.getFirmType());
        holder.tvAddress.setText(practisingFirmInfo.getFirmAddress());

        // Enable disable phone
        if (practisingFirmInfo.getFirmCell().isEmpty() || practisingFirmInfo.getFirmCell().equals("")) {
            holder.imgPhone.setAlpha(.5f);
            holder.imgSms.setAlpha(.5f);
            holder.imgSms.setEnabled(false);
            holder.imgPhone.setEnabled(false);

        } else {
            holder.imgPhone.setAlpha(1f);
            holder.imgSms.setAlpha(1f);
            holder.imgSms.setEnabled(true);
            holder.imgPhone.setEnabled(true);
        }

        // enable disable mail
        if (practisingFirmInfo.getFirmEmail().isEmpty() || practisingFirmInfo.getFirmEmail().equals("")) {
            holder.imgMail.setAlpha(.5f);
            holder.imgMail.setEnabled(false);

        } else {
            holder.imgMail.setAlpha(1f);
            holder.imgMail.setEnabled(true);
        }

        // A new nested adapter and layout manager are created on every bind, so the member list
        // always matches the firm currently bound to this holder.
        PractisingFirmMemberPhotoAdapter practisingFirmMemberPhotoAdapter = new PractisingFirmMemberPhotoAdapter(mContext, practisingFirmInfo.getMemberList());
        RecyclerView.LayoutManager layoutManager
                = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        holder.recyclerViewMember.setLayoutManager(layoutManager);
        holder.recyclerViewMember.setItemAnimator(new DefaultItemAnimator());
        holder.recyclerViewMember.setAdapter(practisingFirmMemberPhotoAdapter);
    }

    @Override
    public int getItemCount() {
        return mPractisingFirmInfoListFiltered.size();
    }

    /**
     * Resets any active filter, since both lists become the new data.
     */
    public void setData(List<PractisingFirmInfo> practisingFirmInfoList) {
        this.mPractisingFirmInfoList = practisingFirmInfoList;
        this.mPractisingFirmInfoListFiltered = practisingFirmInfoList;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // An empty query returns the full list itself, which resets the view to every
                // firm.
                String charString = charSequence.toString();
                List<PractisingFirmInfo> filtered;
                if (charString.isEmpty()) {
                    // The filtered field is only assigned in publishResults; this thread builds
                    // a local result.
                    filtered = mPractisingFirmInfoList;
                } else {
                    // Matching rows keep their order from the full list.
                    List<PractisingFirmInfo> filteredList = new ArrayList<>();
                    for (PractisingFirmInfo row : mPractisingFirmInfoList) {

                        // case-insensitive match on the firm name
                        if (row.getFirmName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    filtered = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread, where swapping the shown list and notifying the adapter
                // are allowed.
                mPractisingFirmInfoListFiltered = (ArrayList<PractisingFirmInfo>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Returns the filtered list, which matches the positions that the icon callbacks report.
     */
    public List<PractisingFirmInfo> getDataList() {
        return mPractisingFirmInfoListFiltered;
    }
}
