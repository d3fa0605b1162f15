/*
 * Feeds the banner slider one slide per row and loads each row's image through the image loading
 * service set globally on Slider.
 */
package ir.nordetor.calbefen.ui.vitrin

import ir.nordetor.bannerslider.Slider
import ir.nordetor.bannerslider.adapters.SliderAdapter
import ir.nordetor.bannerslider.viewholder.ImageSlideViewHolder
import ir.nordetor.calbefen.data.model.RowSlide

class BannerSliderAdapter(val rows:List<RowSlide>) : SliderAdapter() {
    override fun getItemCount(): Int {
        return rows.size
    }

    override fun onBindImageSlide(position: Int, holder: ImageSlideViewHolder) {

        // A row with no image gets no load call.
        rows[position].img?.let {
            Slider.getImageLoadingService().loadImage(it,holder.imageView)
        }

    }
}
