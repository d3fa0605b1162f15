/*
 * Shows a showcase screen built from one server response: a top banner, an image slider and rows
 * of banner images. Once the view exists, the fragment requests the data through VitrinService and
 * binds each part that is present. Taps on the banner, the slides and the row images all go to
 * handleLink, which sends known keys to screens inside the app and opens any other link as a URI.
 */
package ir.nordetor.calbefen.ui.vitrin

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.taradod.hamkar.R
import com.squareup.picasso.Picasso
import ir.nordetor.bannerslider.Slider
import ir.nordetor.bannerslider.event.OnSlideClickListener
import ir.nordetor.calbefen.base.BaseFragment
import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.data.model.Vitrin
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.data.remote.ServiceBuilder
import ir.nordetor.calbefen.databinding.FragmentVitrinBinding
import ir.nordetor.calbefen.util.toast
import org.greenrobot.eventbus.EventBus

class VitrinFragment : BaseFragment<FragmentVitrinBinding>() {

    /**
     * A known key first posts a HideActionBarEvent on the default EventBus and then navigates with
     * a global action. Any other non-empty string is parsed as a URI and opened with ACTION_VIEW,
     * so a web address opens in a browser. A null or empty link does nothing.
     */
    fun handleLink(link: String?) {
        if (link.isNullOrEmpty()) return
        when (link) {
            "daily_mission" -> {
                EventBus.getDefault().post(Events.HideActionBarEvent())
                findNavController().navigate(R.id.action_global_dailyMissionFragment)
            }

            "daily_vacation" -> {
                EventBus.getDefault().post(Events.HideActionBarEvent())
                findNavController().navigate(R.id.action_global_dailyVacationFragment)
            }

            "gozaresh_karkard" -> {
                EventBus.getDefault().post(Events.HideActionBarEvent())
                findNavController().navigate(R.id.action_global_webViewFragment)
            }

            "time_correction" -> {
                EventBus.getDefault().post(Events.HideActionBarEvent())
                findNavController().navigate(R.id.action_global_timeCorrectionFragment)
            }

            else -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(link)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this link, so the tap does nothing.
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observable from getVitrinItems is passed to the builder's enqueue together with a
        // listener for its outcome.
        val builder: ServiceBuilder<VitrinRoutes> = VitrinService()
        builder.apply {
            enqueue(
                service.getVitrinItems(),
                object : ApiListener<GenericResponse<Vitrin>> {
                    override fun onComplete() {
                        super.onComplete()
                    }

                    override fun onFailure(failure: Throwable) {
                        // On failure the user sees only a toast, and no section is bound.
                        toast("عدم دریافت اطلاعات ویترین")
                    }

                    override fun onResponse(response: GenericResponse<Vitrin>) {
                        // Each section is bound only if the response has it. Every use of binding
                        // is null-safe because binding is nullable.
                        response.data.banner?.let { banner ->
                            this@VitrinFragment.binding?.let {
                                it.banner.let {
                                    Picasso.get()
                                        .load(banner.img)
                                        .placeholder(R.mipmap.banner)
                                        .into(it)
                                }
                            }
                            this@VitrinFragment.binding?.banner?.setOnClickListener {
                                handleLink(banner.link)
                            }
                        }
                        // Slider's image loading service is global and is set before the adapter
                        // is attached. If the fragment has no activity, return@let skips the whole
                        // slider block.
                        response.data.slider?.let { list ->
                            Slider.imageLoadingService =
                                PicassoImageLoadingService(activity ?: return@let)
                            this@VitrinFragment.binding?.slider?.setAdapter(
                                BannerSliderAdapter(list)
                            )
                            // Slide positions index the same list given to the adapter, so a tap
                            // on slide n opens list[n].link.
                            this@VitrinFragment.binding?.slider?.setOnSlideClickListener(
                                OnSlideClickListener { position ->
                                    list[position].link?.let { link ->
                                        handleLink(link)
                                    }
                                })
                        }
                        response.data.rows?.let { rows ->
                            this@VitrinFragment.binding?.rvSlides?.apply {
                                adapter = FlexboxRowAdapter(rows) {
                                    handleLink(it.link)
                                }
                            }
                        }
                    }
                })
        }
    }
}
