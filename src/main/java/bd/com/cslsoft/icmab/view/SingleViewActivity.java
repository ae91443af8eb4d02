/*
 * Shows an album's photos full screen in a ViewPager, one page per photo, starting at the position
 * passed in. The pager adapter builds a PhotoPreview for a page only when the pager asks for it,
 * and loads that photo's URL into it. It removes the view again when the page is dropped, so only
 * the pages the pager keeps alive exist at any time.
 */
package bd.com.cslsoft.icmab.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.lib.gallery.PhotoPreview;
import bd.com.cslsoft.icmab.model.GalleryInfo;

import java.util.ArrayList;

/**
 * An album's photos full screen, one per page, opened at the photo that was tapped. Extras:
 * "data" (the album's photos), "cur_position" and "folder_name".
 */
public class SingleViewActivity extends AppCompatActivity {

    /**
     * Read once in onCreate, before the adapter is set; every adapter method reads it.
     */
    private ArrayList<GalleryInfo> galleryInfoList;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_view);

        galleryInfoList = (ArrayList<GalleryInfo>) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.tv_folder_name)).setText(getIntent().getStringExtra("folder_name"));
        findViewById(R.id.ll_back).setOnClickListener(v -> onBackPressed());

        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new PhotoPagerAdapter());
        // Set after the adapter so the position refers to existing pages; without the extra, the
        // first photo is shown.
        viewPager.setCurrentItem(getIntent().getIntExtra("cur_position", 0));
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return galleryInfoList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's object is the view itself, so identity is the right test.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new PhotoPreview is created for each page; views are not recycled between pages.
            PhotoPreview photoPreview = new PhotoPreview(SingleViewActivity.this);
            // The view is added to the container before the image load starts.
            container.addView(photoPreview);
            photoPreview.loadImage2(galleryInfoList.get(position).getAlbumPhotoUrl());
            return photoPreview;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem returned for this page.
            container.removeView((View) object);
        }
    }
}
