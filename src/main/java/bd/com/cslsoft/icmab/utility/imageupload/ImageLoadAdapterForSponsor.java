/*
 * Adapts a list of sponsors to square logo cells in a grid. Each cell is an ImageView 64 dp high
 * that fills its column. Cells are reused when the grid recycles them, and the logo is fetched
 * from the sponsor's URL with Glide. The sponsor name is set as each cell's content description.
 */
package bd.com.cslsoft.icmab.utility.imageupload;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import bd.com.cslsoft.icmab.model.EventInfo;

import java.util.List;

/**
 * GridView adapter showing an event's sponsor logos, loaded from their URLs.
 */
public class ImageLoadAdapterForSponsor extends BaseAdapter {

    private Activity activity;
    /**
     * The caller's list is kept, not copied, so the count and cells follow its current contents.
     */
    private List<EventInfo> sponsorList;

    public ImageLoadAdapterForSponsor(Activity activity, List<EventInfo> sponsorList) {
        this.activity = activity;
        this.sponsorList = sponsorList;
    }

    public interface OnItemClickResponce {
        void onClickResponce(int cid);
    }

    @Override
    public int getCount() {
        return sponsorList.size();
    }

    @Override
    public Object getItem(int position) {
        return sponsorList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the sponsor's ID, so a click handler receiving an id gets the sponsor
        // directly.
        return sponsorList.get(position).getSponsorID();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as is; only a new cell gets sized and scaled.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(activity);
            // The 64 dp height is converted to pixels; at density 2.0 this gives 128 px.
            int size = (int) (64 * activity.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        EventInfo sponsor = sponsorList.get(position);
        imageView.setContentDescription(sponsor.getSponsorName());
        // Glide loads asynchronously and replaces any earlier request on the same reused view, so
        // a recycled cell does not show the previous sponsor's logo.
        Glide.with(activity).load(sponsor.getSponsorLogoLocation()).into(imageView);
        return imageView;
    }
}
