package ir.nordetor.bannerslider.adapters;

import ir.nordetor.bannerslider.viewholder.ImageSlideViewHolder;

/**
 * Supplies the slide count and binds each image slide by position.
 */
public abstract class SliderAdapter {

    /** tells the slider how many items we have!*/
    public abstract int getItemCount();

    public abstract void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder);

}
