/*
 * Lets the banner slider load slide images with Picasso, which fetches the URL into the given
 * image view.
 */
package ir.nordetor.calbefen.ui.vitrin

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.squareup.picasso.Picasso
import ir.nordetor.bannerslider.ImageLoadingService

class PicassoImageLoadingService(activity: FragmentActivity) : ImageLoadingService {

    override fun loadImage(url: String?, imageView: ImageView) {
        Picasso.get().load(url).into(imageView)
    }
}
