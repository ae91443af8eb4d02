/*
 * Lists publication categories in a RecyclerView, one text row per PublicationList entry. The host
 * Activity doubles as the click listener: the constructor casts it to OnItemClickListener and
 * hands it to each ViewHolder. Each ViewHolder then reports the tapped row's adapter position.
 * Rows come from setData, which appends to the list the adapter holds.
 */
package bd.com.cslsoft.icmab.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.db.pojo.PublicationList;

import java.util.ArrayList;
import java.util.List;

public class PublicationAdapter extends RecyclerView.Adapter<PublicationAdapter.ViewHolder> {
    private Context context;
    private List<PublicationList> mPublicationList;

    private OnItemClickListener mItemClickResponce;

    public PublicationAdapter(Activity context) {
        this.context=context;
        mPublicationList =new ArrayList<>();
        // The Activity must implement OnItemClickListener, or construction fails with
        // ClassCastException.
        mItemClickResponce= (OnItemClickListener)context;
    }

    public interface OnItemClickListener{
        void onClickItem(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener{

        public TextView oneField;
        private OnItemClickListener itemClickResponce;


        public ViewHolder(View itemView,OnItemClickListener itemClickResponce) {
            super(itemView);
            oneField = (TextView) itemView.findViewById(R.id.text1);
            this.itemClickResponce =itemClickResponce;
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {

            // getAdapterPosition is read at tap time, so the reported position stays current after
            // the list changes.
            itemClickResponce.onClickItem(getAdapterPosition());
        }
    }



    @Override
    public PublicationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.custom_array_adapter_for_publications, parent, false);
        PublicationAdapter.ViewHolder viewHolder =
                new PublicationAdapter.ViewHolder(view,mItemClickResponce);
        return viewHolder;

    }
    @Override
    public void onBindViewHolder(PublicationAdapter.ViewHolder holder, final int position) {
        // Only the category name is shown, and the row's position is the only link back to the
        // entry.
        holder.oneField.setText(mPublicationList.get(position).getPublicationCategory());

    }

    @Override
    public int getItemCount() {
        return mPublicationList.size();
    }

    public void setData(List<PublicationList> publicationList)
    {
        // Appends rather than replaces, so calling setData twice with the same list shows every
        // category twice.
        mPublicationList.addAll(publicationList);
        notifyDataSetChanged();
    }
}
