/*
 * Lists facilities by name in a RecyclerView and reports taps to the hosting Activity, which must
 * implement OnItemClickListener. setData swaps in the caller's list by reference and rebinds every
 * row. Each ViewHolder forwards its current adapter position.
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
import bd.com.cslsoft.icmab.model.FacilityInfo;

import java.util.ArrayList;

public class FacilitiesAdapter extends RecyclerView.Adapter<FacilitiesAdapter.ViewHolder> {

    private ArrayList<FacilityInfo> facilityInfoList;
    private Context context;
    private OnItemClickListener mItemClickResponce;

    public FacilitiesAdapter(Activity activity){
        context = activity;
        facilityInfoList = new ArrayList<>();
        // Throws ClassCastException at construction, not at the first click, if the Activity does
        // not implement OnItemClickListener.
        mItemClickResponce = (OnItemClickListener) activity;
    }

    public interface OnItemClickListener{
        void onClickFacilityItem(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_array_adapter_for_facilities, parent, false);
        return new ViewHolder(view,mItemClickResponce);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the name is bound; nothing else in FacilityInfo is shown in the row.
        holder.oneField.setText(facilityInfoList.get(position).getFacilityName());
    }

    @Override
    public int getItemCount() {
        return facilityInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView oneField;
        private OnItemClickListener itemClickResponce;
        public ViewHolder(@NonNull View itemView, OnItemClickListener itemClickResponce) {
            super(itemView);
            oneField = (TextView) itemView.findViewById(R.id.text1);
            this.itemClickResponce = itemClickResponce;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time. It can be RecyclerView.NO_POSITION (-1) while
            // the row is being removed, and the Activity receives it unchanged.
            itemClickResponce.onClickFacilityItem(getAdapterPosition());
        }

    }

    /**
     * The list is kept, not copied, and notifyDataSetChanged rebinds all rows.
     */
    public void setData(ArrayList<FacilityInfo> facilityInfoList){
        this.facilityInfoList=facilityInfoList;
        notifyDataSetChanged();
    }
}
