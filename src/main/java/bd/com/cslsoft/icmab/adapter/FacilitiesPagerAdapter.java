/*
 * Pages through facility images in a ViewPager, one PhotoPreview per FacilityInfo. Each preview is
 * loaded from the item's image location when its page is created and removed from the pager when
 * the page is destroyed.
 */
package bd.com.cslsoft.icmab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bd.com.cslsoft.icmab.lib.gallery.PhotoPreview;
import bd.com.cslsoft.icmab.model.FacilityInfo;

import java.util.List;

public class FacilitiesPagerAdapter extends PagerAdapter {

    private List<FacilityInfo> facilityImageList;
    private LayoutInflater layoutInflater;
    private Context context;

    public FacilitiesPagerAdapter(List<FacilityInfo> facilityImageList, Context context){
        this.facilityImageList = facilityImageList;
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return facilityImageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object returned by instantiateItem is the PhotoPreview itself, so identity is the
        // match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String imagePath = facilityImageList.get(position).getImageLocation();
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
        return facilityImageList.size();
    }
}
