package ir.nordetor.calbefen.ui.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.base.BaseFragment
import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.data.model.CookieModel
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.databinding.FragmentWebviewBinding
import ir.nordetor.calbefen.ui.requests.RequestService
import ir.nordetor.calbefen.util.goneWidget
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The web report screen ("gozaresh_karkard" in the vitrin): the panel page of the app settings in
 * a WebView, pull to reload, back steps through the page history first.
 */
class WebViewFragment : BaseFragment<FragmentWebviewBinding>(), SwipeRefreshLayout.OnRefreshListener {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (binding.webView.canGoBack()) binding.webView.goBack()
                    else {
                        // the bar and FAB that the vitrin hid, as the toolbar's back shows them
                        EventBus.getDefault().post(Events.ShowActionBarEvent())
                        findNavController().navigateUp()
                    }
                }
            }
        )
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // The page scrolls inside the WebView, so only its own scroll position blocks the pull.
        binding.swipeRefreshLayout.setOnChildScrollUpCallback { _, _ -> binding.webView.canScrollVertically(-1) }

        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                context?.goneWidget(binding.cpr)
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        // the panel takes the session's cookie, fetched as the requests' panel tab does
        val requestService = RequestService()
        requestService.enqueue(requestService.service.getCookie(), object : ApiListener<GenericResponse<CookieModel>> {
            override fun onResponse(response: GenericResponse<CookieModel>) {
                val panel = CalbefenApp.appSetting?.panelAddress ?: return
                CookieManager.getInstance().setCookie(panel, "ASP.NET_SessionId=${response.data.cookie}")
                if (this@WebViewFragment.view != null) binding.webView.loadUrl(panel)
            }

            override fun onFailure(failure: Throwable) {}
        })
    }

    override fun onRefresh() {
        binding.webView.reload()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The toolbar's back icon (MainActivityNavClickListener) posts this sticky event; it is removed
     * once handled so a later registration does not replay it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventButtonBackPressed(onMainEvent: Events.OnMainActivityMessage) {
        if (binding.webView.canGoBack()) binding.webView.goBack()
        else requireActivity().onBackPressedDispatcher.onBackPressed()
        EventBus.getDefault().removeStickyEvent(Events.OnMainActivityMessage::class.java)
    }
}
