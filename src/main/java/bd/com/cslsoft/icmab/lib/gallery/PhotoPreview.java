package bd.com.cslsoft.icmab.lib.gallery;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * One page of a photo pager: a picture loaded from its URL and fitted into the page.
 */
public class PhotoPreview extends FrameLayout {

    private ImageView imageView;

    public PhotoPreview(Context context) {
        super(context);
        imageView = new ImageView(context);
        // Fit center shows the whole photo at its own aspect ratio, unlike the grid's center crop.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * A later call replaces any load still in progress on the same view.
     */
    public void loadImage2(String url) {
        Glide.with(getContext()).load(url).into(imageView);
    }
}
