/*
 * Loads the avatar from an avatar-URL response into both the small and the enlarged drawer image
 * with Picasso. A non-empty URL is loaded with its spaces removed, and an empty one falls back to
 * the bundled profile drawable. A failed request shows a long toast instead.
 */
package ir.nordetor.calbefen.ui.drawer

import android.widget.Toast

import app.taradod.hamkar.R

import com.squareup.picasso.Picasso

import ir.nordetor.calbefen.data.model.AvatarURL
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.databinding.LayoutDrawerBinding

class AvatarListener(private val binding: LayoutDrawerBinding, private val holder: DrawerHolder) : ApiListener<Any?> {
    override fun onFailure(failure: Throwable) {
        Toast.makeText(holder.activiy.baseContext, "خطا در دریافت عکس پروفایل", Toast.LENGTH_LONG).show()

    }

    override fun onResponse(res: Any?) {
        // The cast assumes a GenericResponse whose data is an AvatarURL; any other type throws
        // ClassCastException.
        res as GenericResponse<*>

        // url becomes a String or a drawable resource Int: "a b.jpg" becomes "ab.jpg", while an
        // empty string gives R.drawable.ic_profile.
        val url = if ((res.data as AvatarURL).url != "")
            (res.data as AvatarURL).url.replace(" ", "")
        else
            R.drawable.ic_profile

        // Picasso has separate load overloads for String and Int, so the type is checked before
        // load is called.
        when(url) {
            is String -> Picasso.get().load(url)
            is Int -> Picasso.get().load(url)
            else->throw Throwable()

        }.into(binding.imgAvatar)

        // Loads the same source again, this time for the enlarged avatar view.
        when (url) {
            is String -> Picasso.get().load(url)
            is Int -> Picasso.get().load(url)
            else -> throw Throwable()

        }.into(binding.bigImgAvatar)
    }
}
