/*
 * Shows one text row per act or regulation entry, filled from the entry's category value, and
 * hands taps back to the hosting activity as adapter positions. The activity supplies the list
 * through setData, which swaps the reference and redraws every row. Rows are then bound on demand
 * by position from that same list.
 */
package bd.com.cslsoft.icmab.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.db.pojo.ActsNRegulationList;

import java.util.ArrayList;
import java.util.List;

/**
 * List of acts and regulations by title. The context must be an Activity that implements
 * OnItemClickListener.
 */
public class ActsNRegulatonAdapter extends RecyclerView.Adapter<ActsNRegulatonAdapter.ViewHolder> {

    private List<ActsNRegulationList> mActsNRegulationList;
    private OnItemClickListener mItemClickResponce;

    public ActsNRegulatonAdapter(Activity context) {
        mActsNRegulationList = new ArrayList<>();
        // The cast throws ClassCastException here, at construction, if the activity does not
        // implement OnItemClickListener.
        mItemClickResponce = (OnItemClickListener) context;
    }

    public interface OnItemClickListener {
        void onClickItem(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView oneField;

        public ViewHolder(View itemView) {
            super(itemView);
            oneField = (TextView) itemView.findViewById(R.id.text1);
            // The whole row is the click target, not only the text view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Reads the holder's adapter position at tap time rather than the one it was bound
            // with, so it matches the current list.
            mItemClickResponce.onClickItem(getAdapterPosition());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_array_adapter_for_publications, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.oneField.setText(mActsNRegulationList.get(position).getActNRegulationCategory());
    }

    @Override
    public int getItemCount() {
        return mActsNRegulationList.size();
    }

    /**
     * The list is kept by reference, so its positions are the ones the activity looks up.
     */
    public void setData(List<ActsNRegulationList> actsNRegulationList) {
        mActsNRegulationList = actsNRegulationList;
        // Redraws every row, since no finer change information is passed in.
        notifyDataSetChanged();
    }
}
