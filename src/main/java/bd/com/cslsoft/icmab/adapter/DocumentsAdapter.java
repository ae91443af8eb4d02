/*
 * Shows document entries in a RecyclerView, each with description, type and a formatted
 * publication date. The hosting Activity is the click listener. It is handed to every ViewHolder
 * at creation, and the holder reports the tapped adapter position.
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
import bd.com.cslsoft.icmab.model.Docs;
import bd.com.cslsoft.icmab.utility.DateUtilities;

import java.util.ArrayList;

public class DocumentsAdapter extends RecyclerView.Adapter<DocumentsAdapter.ViewHolder> {

    private Context context;
    private ArrayList<Docs> docList;
    private DocumentsAdapter.OnItemClickListener onItemClickResponce;

    public interface OnItemClickListener {
        void onClickDocumentItem(int position);
    }

    public DocumentsAdapter(Activity context) {
        this.context = context;
        this.docList = new ArrayList<>();
        // The Activity must implement DocumentsAdapter.OnItemClickListener, or this cast throws
        // ClassCastException.
        onItemClickResponce = (DocumentsAdapter.OnItemClickListener) context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvDocDesc, tvPublicationDate, tvDocType;
        private OnItemClickListener mOnItemClickListener;

        public ViewHolder(View v, OnItemClickListener listener) {
            super(v);

            mOnItemClickListener = listener;

            tvDocDesc = v.findViewById(R.id.text1);
            tvPublicationDate = v.findViewById(R.id.text3);
            tvDocType = v.findViewById(R.id.text2);

            // The whole row is the click target and routes to onClick below.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The adapter exposes no getter for its list, so the receiver must map this position
            // through the list it passed to setData.
            mOnItemClickListener.onClickDocumentItem(getAdapterPosition());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_array_adapter_for_docs, parent, false);
        return new DocumentsAdapter.ViewHolder(v, onItemClickResponce);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // set the data in to card view

        holder.tvDocDesc.setText(docList.get(position).getDocDescription());
        holder.tvDocType.setText(docList.get(position).getDocType());
        // Throws when the date is null. An empty date clears the field on a recycled row.
        if (!docList.get(position).getDocPublicationDate().equals("")) {
            holder.tvPublicationDate.setText("" + DateUtilities.getDesiredDateFormatForDocPublication(docList.get(position).getDocPublicationDate()));
        } else {
            holder.tvPublicationDate.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return docList.size();
    }

    /**
     * Keeps the caller's list reference and rebinds every row.
     */
    public void setData(ArrayList<Docs> docList) {
        this.docList = docList;
        notifyDataSetChanged();
    }
}
