/*
 * Shows gallery folders as rows with a name, a description, a date and a thumbnail, and reports
 * taps to the hosting Activity through OnGalleryItemClickListener. Thumbnails are loaded with
 * Glide without a placeholder. setData swaps in the caller's list by reference and rebinds every
 * row.
 */
package bd.com.cslsoft.icmab.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.model.GalleryInfo;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GalleryItemAdapter extends RecyclerView.Adapter<GalleryItemAdapter.ViewHolder> {

    private List<GalleryInfo> mGalleryItemList;
    private OnGalleryItemClickListener mItemClickResponce;
    private Context context;

    public GalleryItemAdapter(Activity activity) {
        // Throws ClassCastException if the Activity does not implement OnGalleryItemClickListener.
        mItemClickResponce = (OnGalleryItemClickListener) activity;
        mGalleryItemList = new ArrayList<>();

        context = activity;
    }

    public  interface OnGalleryItemClickListener {
        void onGalleyItemClick(int position);
    }


    @Override
    public GalleryItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_row_for_gallery, parent, false);
        return new ViewHolder(view, mItemClickResponce);
    }

    @Override
    public void onBindViewHolder(GalleryItemAdapter.ViewHolder holder, int position) {

        GalleryInfo galleryItem = mGalleryItemList.get(position);

        // The "" prefix shows null fields as the text "null" instead of throwing.
        holder.text.setText("" + galleryItem.getGellaryFolderName());
        holder.text2.setText("" + galleryItem.getDescription());

        holder.text3.setText("" + galleryItem.getGellaryFolderDate());

        // No placeholder or error image is set, so the image view stays blank while the thumbnail
        // loads or if loading fails.
        Glide.with(context)
                .load(galleryItem.getGellaryThumbnailPhotoUrl())
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return mGalleryItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LinearLayout ll;
        public TextView text;
        public TextView text2;
        public TextView text3;
        public ImageView image;

        private OnGalleryItemClickListener mListener;

        public ViewHolder(View itemView, OnGalleryItemClickListener listener) {
            super(itemView);
            ll = (LinearLayout) itemView.findViewById(R.id.ll);
            text = (TextView) itemView.findViewById(R.id.text);
            text2 = (TextView) itemView.findViewById(R.id.text2);
            text3 = (TextView) itemView.findViewById(R.id.text3);

            image = (ImageView) itemView.findViewById(R.id.image);
            mListener = listener;

            // The listener is attached to the ll layout, not to itemView, so only taps inside that
            // layout reach it.
            ll.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Passes the position at click time, which is RecyclerView.NO_POSITION (-1) if the row
            // is no longer bound.
            mListener.onGalleyItemClick(getAdapterPosition());

        }
    }


    /**
     * The list is kept, not copied, and every row is rebound.
     */
    public void setData(List<GalleryInfo> mGalleryItemList) {
        this.mGalleryItemList = mGalleryItemList;
        notifyDataSetChanged();
    }


}
