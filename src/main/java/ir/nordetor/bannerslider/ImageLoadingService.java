package ir.nordetor.bannerslider;

import android.widget.ImageView;

/**
 * public interface to use as image loader in the banner slider
 */
public interface ImageLoadingService {
    /**
     * This method is used to load the specified URI into the ImageView.
     *
     * @param url       Image URI
     * @param imageView should contains the loaded image
     */
    void loadImage(String url, ImageView imageView);
}
