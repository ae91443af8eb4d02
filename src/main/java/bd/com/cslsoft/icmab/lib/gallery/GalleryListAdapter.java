/*
 * Feeds a grid of square photo cells. getView reuses a recycled ImageView or builds a new one,
 * sizes it to itemWidth on both sides, and has Glide load the photo's thumbnail URL into it. The
 * photo list starts empty and is replaced by setPhotos. setItemWidth should run before cells are
 * drawn, because cells drawn while the width is 0 get zero size.
 */
package bd.com.cslsoft.icmab.lib.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import bd.com.cslsoft.icmab.model.GalleryInfo;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Grid of an album's photos: one square picture per cell, as wide as the column.
 */
public class GalleryListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<GalleryInfo> photos;
    /**
     * Side of each square cell in pixels. It is 0 until setItemWidth is called.
     */
    private int itemWidth;

    public GalleryListAdapter(Context context) {
        this.context = context;
        // Starts as an empty list so that getCount returns 0 before setPhotos runs.
        photos = new ArrayList<>();
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    /**
     * The list is kept by reference; the caller refreshes the grid with notifyDataSetChanged.
     */
    public void setPhotos(ArrayList<GalleryInfo> photos) {
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public GalleryInfo getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled view is cast to ImageView, so the grid must only ever give back views that
        // this adapter made.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            // Only a new cell sets CENTER_CROP; a recycled cell keeps it from when it was made.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Layout params are set on every call, so a recycled cell also picks up a width changed
        // since it was made.
        imageView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth));
        // Loads the thumbnail URL, not the full-size photo URL.
        Glide.with(context).load(photos.get(position).getAlbumThumnailPhotoUrl()).into(imageView);
        return imageView;
    }
}
