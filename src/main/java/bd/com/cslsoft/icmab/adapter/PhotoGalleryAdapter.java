/*
 * Lists photo gallery albums in a RecyclerView, one row per GalleryInfo, showing folder name,
 * description, date and a cover image loaded by Glide. The constructor uses the host Activity both
 * as the Glide context and as the click callback, so that Activity must implement
 * OnItemClickResponce. setData replaces the list and redraws. A tap on a row's outer layout
 * reports that row's position to the Activity.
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

public class PhotoGalleryAdapter extends RecyclerView.Adapter<PhotoGalleryAdapter.ViewHolder> {
    private Context context;
    private ArrayList<GalleryInfo> galleryInfoList;
    private OnItemClickResponce onItemClickResponce;

    public PhotoGalleryAdapter(Activity context)
    {
        super();
        this.context=context;
        // The list starts empty until setData is called;
        // getItemCount before that returns zero.
        this.galleryInfoList=new ArrayList<>();
        // The cast throws ClassCastException at construction if the Activity does not implement
        // OnItemClickResponce.
        onItemClickResponce= (OnItemClickResponce) context;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll;
        public TextView text;
        public TextView text2;
        public TextView text3;
        public ImageView image;

        public ViewHolder (View v)
        {
            super(v);
            ll=v.findViewById(R.id.ll);
            text=v.findViewById(R.id.text);
            text2=v.findViewById(R.id.text2);
            text3=v.findViewById(R.id.text3);
            image=v.findViewById(R.id.image);

        }
    }


    @Override
    public PhotoGalleryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_row_for_gallery,parent,false);
        PhotoGalleryAdapter.ViewHolder vh=new PhotoGalleryAdapter.ViewHolder(v);
        return vh;

    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        GalleryInfo galleryInfo=galleryInfoList.get(position);
        // Prefixing with an empty string shows a null field as the text null instead of passing
        // null to setText.
        holder.text.setText(""+galleryInfo.getGellaryFolderName());
        holder.text2.setText(""+galleryInfo.getDescription());
        holder.text3.setText(""+galleryInfo.getGellaryFolderDate());


        ImageView imageView = holder.image;


        Glide.with(context).load(galleryInfo.getAlbumPhotoUrl()).into(holder.image);

        // A new listener is set on every bind and captures the bind-time position, replacing the
        // listener left from the holder's previous item.
        holder.ll.setOnClickListener(view -> {

            onItemClickResponce.onClickResponce(position);
        });

    }

    public interface OnItemClickResponce
    {
        public void onClickResponce(int position);
    }


    @Override
    public int getItemCount() {
        return galleryInfoList.size();
    }

    /**
     * Keeps the caller's list by reference, not a copy, and redraws all rows.
     */
    public void setData(ArrayList<GalleryInfo> galleryInfoList)
    {
        this.galleryInfoList=galleryInfoList;
        notifyDataSetChanged();
    }


}
