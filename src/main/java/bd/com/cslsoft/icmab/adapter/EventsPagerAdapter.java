/*
 * Feeds a ViewPager with one full-page poster per EventInfo. A PhotoPreview is built and loaded
 * from the poster path when the pager creates a page, and it is removed from the container when
 * the page is destroyed. The page object is the view itself.
 */
package bd.com.cslsoft.icmab.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bd.com.cslsoft.icmab.lib.gallery.PhotoPreview;
import bd.com.cslsoft.icmab.model.EventInfo;

import java.util.List;

public class EventsPagerAdapter extends PagerAdapter {

    private List<EventInfo> posterInfoList;
    private LayoutInflater layoutInflater;
    private Context context;

    public EventsPagerAdapter(List<EventInfo> posterInfoList, Context context){
        this.posterInfoList = posterInfoList;
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return posterInfoList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the added PhotoPreview as the page key, so identity is the
        // match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String imagePath = posterInfoList.get(position).getPosterFilePath();
        Log.d(EventsPagerAdapter.class.getName()," Poster imagePath " + imagePath);
        PhotoPreview photoPreview = new PhotoPreview(context);
        ((ViewPager) container).addView(photoPreview);
        photoPreview.loadImage2(imagePath);
        return photoPreview;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Returns the same value as getCount.
     */
    public int getRealCount() {
        return posterInfoList.size();
    }
}
