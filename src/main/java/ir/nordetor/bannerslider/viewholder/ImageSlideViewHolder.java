/*
 * Slide holder whose whole item view is one ImageView, which is handed to
 * SliderAdapter.onBindImageSlide to fill.
 */
package ir.nordetor.bannerslider.viewholder;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageSlideViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageSlideViewHolder(ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }
}
