/*
 * Shows a scrolling list of events, one row per EventInfo. Each row has the event type on top and
 * its formatted start date and time below, plus the end date and time when there is one. The
 * hosting Activity supplies the context for colours and receives row clicks, so it must implement
 * OnItemClickListener. Each ViewHolder forwards the clicked row's adapter position to that
 * Activity.
 */
package bd.com.cslsoft.icmab.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.model.EventInfo;
import bd.com.cslsoft.icmab.utility.DateUtilities;

import java.util.ArrayList;

public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until setData replaces it.
     */
    private ArrayList<EventInfo> eventInfoList;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public EventsAdapter(Activity activity) {
        this.context = activity;
        eventInfoList = new ArrayList<>();
        // Throws ClassCastException here if the Activity does not implement OnItemClickListener.
        this.mOnItemClickListener = (OnItemClickListener) activity;
    }

    public  interface OnItemClickListener{
        void onClickEventItem(int position);
    }

    @NonNull
    @Override
    public EventsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_array_adapter_for_2_texts, parent, false);
        return new EventsAdapter.ViewHolder(view,mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull EventsAdapter.ViewHolder holder, int position) {

        // Both branches set the typeface and colour, so a recycled row never carries the bold or
        // normal styling of the event it showed before.
        if (eventInfoList.get(position).isReadEvent()) {
            holder.oneField.setTypeface(null, Typeface.NORMAL);
            holder.twoField.setTypeface(null, Typeface.NORMAL);
            holder.twoField.setTextColor(context.getResources().getColor(R.color.secondColor));
        } else {
            holder.oneField.setTypeface(null, Typeface.BOLD);
            holder.twoField.setTypeface(null, Typeface.BOLD);
            holder.twoField.setTextColor(context.getResources().getColor(R.color.megenda));
        }

        holder.oneField.setText(eventInfoList.get(position).getEventType());
        // A null or empty end date selects the single-moment text. Otherwise the text is the start
        // weekday, time, comma and date, then "to", then the same three parts for the end.
        if (eventInfoList.get(position).getEventEndDate() != null && !eventInfoList.get(position).getEventEndDate().isEmpty()) {
            holder.twoField.setText(DateUtilities.getWeekDay(eventInfoList.get(position).getEventDate()) + " " + (DateUtilities.getDFhhmma(eventInfoList.get(position).getEventTime()))
                    + " , " + (DateUtilities.getDFddMMMyyy(eventInfoList.get(position).getEventDate()))
                    + " to " + DateUtilities.getWeekDay(eventInfoList.get(position).getEventEndDate()) + " " + (DateUtilities.getDFhhmma(eventInfoList.get(position).getEventEndTime()))
                    + " , " + (DateUtilities.getDFddMMMyyy(eventInfoList.get(position).getEventEndDate())));
        } else {
            holder.twoField.setText(DateUtilities.getWeekDay(eventInfoList.get(position).getEventDate()) + " " + (DateUtilities.getDFhhmma(eventInfoList.get(position).getEventTime()))
                    + " , " + (DateUtilities.getDFddMMMyyy(eventInfoList.get(position).getEventDate())));
        }
    }

    @Override
    public int getItemCount() {
        return eventInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView oneField;
        TextView twoField;
        private OnItemClickListener mItemClickListener;

        public ViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            this.mItemClickListener = itemClickListener;
            oneField = (TextView) itemView.findViewById(R.id.text1);
            twoField = (TextView) itemView.findViewById(R.id.text2);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // This can be RecyclerView.NO_POSITION (-1) if the row is no longer bound to an item,
            // and it is passed on unchanged.
            mItemClickListener.onClickEventItem(getAdapterPosition());
        }
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later changes to that list
     * appear on the next bind; every row is rebound.
     */
    public void setData(ArrayList<EventInfo> eventInfoList) {
        this.eventInfoList = eventInfoList;
        notifyDataSetChanged();
    }
}
