/*
 * Shows two tabs: a web panel loaded in a WebView, and a list of the user's requests fetched for a
 * date range and a type/status filter. load switches between the two containers. getRequests reads
 * the two date fields and the filter LiveData, calls the request service, and moves the loading
 * area into its empty, error or success state. The WebView clients record the last query parameter
 * of each finished page in theQuery, which handleUrlOnBack uses to rebuild the panel URL. File
 * picks go through onShowFileChooser, onActivityResult and mFilePathCallback. EventBus
 * subscribers, registered in onViewCreated and unregistered in onDestroy, handle back presses and
 * full-screen changes.
 */
package ir.nordetor.calbefen.ui.requests

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.taradod.hamkar.R

import com.daimajia.swipe.util.Attributes
import com.google.android.material.tabs.TabLayout

import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.base.BaseFragment
import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.data.model.RequestResponse
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.databinding.FragmentRequestsBinding
import ir.nordetor.calbefen.ui.dashboard.adapter.RequestAdapter
import ir.nordetor.calbefen.util.CheckLoginTokenPref
import ir.nordetor.calbefen.util.DimmedRectanglePromptBackground
import ir.nordetor.calbefen.util.format
import ir.nordetor.calbefen.util.goneWidget
import ir.nordetor.calbefen.util.loadingEmpty
import ir.nordetor.calbefen.util.loadingError
import ir.nordetor.calbefen.util.loadingSuccess
import ir.nordetor.calbefen.util.modifyUrlAndAddSegment
import ir.nordetor.calbefen.util.removeAllQueryParams
import ir.nordetor.calbefen.util.showWidget

import java.io.File
import java.util.Calendar
import java.util.Date

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal
import uk.co.samuelwall.materialtaptargetprompt.extras.sequence.SequenceItem
import uk.co.samuelwall.materialtaptargetprompt.extras.sequence.SequenceStatePromptOptions

class RequestFragment : BaseFragment<FragmentRequestsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code for the chooser started by onShowFileChooser. Both this and
     * FILECHOOSER_RESULTCODE are 1, so results for either request code enter the same branch of
     * onActivityResult.
     */
    val INPUT_FILE_REQUEST_CODE = 1
    private val FILECHOOSER_RESULTCODE = 1
    private var mCapturedImageURI: Uri? = null
    /**
     * The WebView's pending file callback. onShowFileChooser sets it, and onActivityResult answers
     * it once and then clears it.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Created in onViewCreated. Until then every adapter?. call here does nothing.
     */
    internal var adapter: RequestAdapter? = null
    internal var isInFullScreen: Boolean = false
    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var checkLoginTokenPref: CheckLoginTokenPref

    /**
     * NAMA hides the list, shows the web container, reapplies the WebView settings and asks for
     * the cookie. REQUESTS shows the list and fetches it. Both branches dereference binding!!, so
     * this may only be called while the view exists.
     */
    internal fun load(type: LoadType) {
        when (type) {
            LoadType.NAMA -> {
                requireContext().goneWidget(binding!!.fragmentContainerNewKarpooshe)
                binding?.containerRequests?.root?.visibility = View.GONE
                binding?.containerNama?.root?.visibility = View.VISIBLE
                visibleProgressbar()

                // webView and webSettings are taken again on each NAMA selection, so the settings
                // and clients are set anew every time the tab is chosen.
                webView = binding?.containerNama?.webView
                webSettings = webView?.settings!!
                webSettings.javaScriptEnabled = true
                webSettings.domStorageEnabled = true
                webSettings.loadWithOverviewMode = true
                webSettings.allowFileAccess = true
                webView?.webViewClient = Client()
                webView?.webChromeClient = ChromeClient()
                webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)

                // No page is loaded here. Only the cookie request is sent, and
                // CookieResponseListener holds this fragment to receive the answer.
                receiveCookie()

                binding?.cprEs?.emptyState?.visibility = View.GONE
                // Pull-to-refresh is turned off on the web tab, because onRefresh reloads only the
                // request list.
                binding?.swipeRefreshLayout?.isEnabled = false
            }

            LoadType.REQUESTS -> {
                requireContext().goneWidget(binding!!.fragmentContainerNewKarpooshe)
                textCprEmptyStateExecute()
                getRequests()
                binding?.cprEs?.cpr?.visibility = View.VISIBLE
                binding?.containerNama?.root?.visibility = View.GONE
                binding?.swipeRefreshLayout?.isEnabled = true
                binding?.containerRequests?.root?.visibility = View.VISIBLE
                // goneProgressbar only posts a hide task 2000 ms ahead, so the bar is shown at
                // once by the next call and hidden when that task runs.
                goneProgressbar()
                visibleProgressbar()
            }
        }
    }

    private fun receiveCookie() {
        val requestService = RequestService()
        requestService.enqueue(requestService.service.getCookie(), CookieResponseListener(this))
    }

    internal fun getRequests() {
        // Closes any swiped-open rows and empties the list before the call, so the old rows
        // disappear while the new ones load.
        adapter?.mItemManger?.closeAllItems()

        adapter?.requests?.clear()
        adapter?.notifyDataSetChanged()

        // If either date field is blank, both are refilled (one month ago to today) and their
        // click listeners are set again.
        if (binding?.containerRequests?.etFrom?.text.isNullOrBlank() || binding?.containerRequests?.etTo?.text.isNullOrBlank()) {
            initEditText()
        }

        // Each Persian date text is parsed to epoch milliseconds, then turned back into a
        // yyyy-MM-dd string through the format extension on Date for the API.
        val fromDate: Long = PersianDateFormat()
            .parse(
                binding?.containerRequests?.etFrom?.text.toString(),
                "yyyy-MM-dd"
            ).timeInMilliSecond

        val toDate: Long = PersianDateFormat()
            .parse(
                binding?.containerRequests?.etTo?.text.toString(),
                "yyyy-MM-dd"
            ).timeInMilliSecond

        // Requires initDefaultValues to have run. With a null filter value the !! throws. A type
        // or status value of "0" is sent as an empty string.
        val type = filter.value?.type!!
        val status = filter.value?.status!!

        // Captures the binding at call time. onFailure draws on this one, while onResponse reads
        // the fragment's current binding when the answer arrives.
        val cb = binding

        val requestService = RequestService()
        requestService.enqueue(
            requestService.service.getUserRequests(
                CalbefenApp.user?.userCode!!,
                Date(fromDate).format("yyyy-MM-dd"),
                Date(toDate).format("yyyy-MM-dd"),
                if (type.value != "0") type.value else "",
                if (status.value != "0") status.value else ""
            ),
            object : ApiListener<GenericResponse<RequestResponse>> {
                // No records gives the empty state. Otherwise the success state is drawn with
                // RequestFragmentItemsAdapter, and the adapter list is replaced by the new
                // records.
                override fun onResponse(response: GenericResponse<RequestResponse>) {
                    textCprEmptyStateExecute()
                    val binding = this@RequestFragment.binding
                    val records = response.data.records
                    // The context is null once the fragment is detached. The state helpers are
                    // then skipped, but the refresh indicator is still stopped.
                    val context = context
                    if (records.isEmpty()) {
                        adapter?.requests?.clear()
                        adapter?.notifyDataSetChanged()
                        if (context != null && binding != null) {
                            binding.loadingEmpty(
                                context,
                                binding.cprEs.emptyState,
                                binding.cprEs.cpr,
                                binding.cprEs.emptyStateTextView
                            )
                        }
                        binding?.swipeRefreshLayout?.isRefreshing = false
                    } else {
                        textCprEmptyStateExecute()
                        if (context != null && binding != null) {
                            binding.loadingSuccess(
                                context,
                                binding.cprEs.emptyState,
                                binding.cprEs.cpr,
                                adapterCreator = RequestFragmentItemsAdapter
                            )
                        }
                        adapter?.let {
                            // The ArrayList constructor copies the records, so the adapter keeps
                            // its own list, separate from the response.
                            it.requests = ArrayList(records)
                            it.notifyDataSetChanged()
                        }
                        // Only the non-empty branch schedules the progress bar to hide.
                        goneProgressbar()
                        binding?.swipeRefreshLayout?.isRefreshing = false
                    }
                }

                override fun onFailure(failure: Throwable) {
                    textCprEmptyStateExecute()
                    val context = context
                    // The message of the cause, or of the failure itself when it has no cause, is
                    // read. A null message becomes the string "null", and those failures show the
                    // empty state instead of the error state.
                    if ((failure.cause ?: failure).message.toString() != "null") {
                        if (context != null && cb != null) {
                            cb.loadingError(
                                context,
                                cb.cprEs.emptyState,
                                cb.cprEs.cpr,
                                cb.cprEs.emptyStateTextView
                            )
                        }
                        binding?.swipeRefreshLayout?.isRefreshing = false
                    } else {
                        if (context != null && cb != null) {
                            cb.loadingEmpty(
                                context,
                                cb.cprEs.emptyState,
                                cb.cprEs.cpr,
                                cb.cprEs.emptyStateTextView
                            )
                        }
                        binding?.swipeRefreshLayout?.isRefreshing = false
                    }
                }
            }
        )
    }

    /**
     * Returns null when there is no activity or no view. Otherwise builds a two-step tour: first
     * the requests container, then the list. The second step uses the same look as the first.
     */
    override fun initIntro(): MaterialTapTargetSequence? {
        if (activity == null) return null
        if (binding == null) return null

        val sequence = MaterialTapTargetSequence()

        val firstSequenceItem = SequenceItem(
            SequenceStatePromptOptions(
                MaterialTapTargetPrompt.Builder(
                    requireActivity()
                )
                    .setTarget(binding?.containerRequests?.root)
                    .setPrimaryText(getString(R.string.intro_request_dates_title))
                    .setSecondaryText(getString(R.string.intro_request_dates_desc))
                    .setBackgroundColour(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    .setAnimationInterpolator(FastOutSlowInInterpolator())
                    .setPromptBackground(DimmedRectanglePromptBackground(activity?.windowManager))
                    .setPromptFocal(RectanglePromptFocal())
                    .setPrimaryTextTypeface(ResourcesCompat.getFont(requireContext(), R.font.iransans))
                    .setSecondaryTextTypeface(ResourcesCompat.getFont(requireContext(), R.font.iransans))
            )
        )
        // the state changers that the library's addItem gives: finishing or dismissing moves on
        firstSequenceItem.addStateChanger(MaterialTapTargetPrompt.STATE_FINISHED)
        firstSequenceItem.addStateChanger(MaterialTapTargetPrompt.STATE_DISMISSED)
        sequence.addPrompt(firstSequenceItem)

        val secondSequenceItem = SequenceItem(
            SequenceStatePromptOptions(
                MaterialTapTargetPrompt.Builder(
                    requireActivity()
                ).setTarget(binding?.containerRequests?.rvData)
                    .setPrimaryText(getString(R.string.intro_request_rv_title))
                    .setSecondaryText(getString(R.string.intro_request_rv_desc))
                    .setBackgroundColour(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    .setAnimationInterpolator(FastOutSlowInInterpolator())
                    .setPromptBackground(DimmedRectanglePromptBackground(activity?.windowManager))
                    .setPromptFocal(RectanglePromptFocal())
                    .setPrimaryTextTypeface(ResourcesCompat.getFont(requireContext(), R.font.iransans))
                    .setSecondaryTextTypeface(ResourcesCompat.getFont(requireContext(), R.font.iransans))
            )
        )
        secondSequenceItem.addStateChanger(MaterialTapTargetPrompt.STATE_FINISHED)
        secondSequenceItem.addStateChanger(MaterialTapTargetPrompt.STATE_DISMISSED)
        sequence.addPrompt(secondSequenceItem)

        return sequence
    }

    /**
     * Runs only for request code 1 while a callback is pending. RESULT_OK with a data string gives
     * a one-element array. Any other outcome sends null. Every other request code goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == INPUT_FILE_REQUEST_CODE && mFilePathCallback != null) {
            var results: Array<Uri>? = null

            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK) {
                val dataString = intent?.dataString
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }

            // The callback is answered once and dropped, so the next onShowFileChooser does not
            // cancel one that is already finished.
            mFilePathCallback?.onReceiveValue(results)
            mFilePathCallback = null
            return
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * With a saved query, loads the panel address with its query removed and the extra segment
     * added, then "?" and theQuery. For example, theQuery "id=5" gives "<modified address>?id=5".
     * The query and the back history are then cleared. Without a saved query it simply steps back.
     */
    internal fun handleUrlOnBack(){
        if (theQuery.isNotEmpty()){
            webView?.loadUrl("${CalbefenApp.appSetting?.panelAddress?.let { modifyUrlAndAddSegment(removeAllQueryParams(it)) }}?${theQuery}")
            theQuery = ""
            binding?.containerNama?.textLoading?.let { textLoading ->
                context?.goneWidget(textLoading)
            }
            // Drops the WebView's back history after the reload has been requested.
            webView?.clearHistory()
        }
        else{
            webView?.goBack()
        }
    }

    /**
     * Assigned in load(NAMA) before any use.
     */
    private lateinit var webSettings: WebSettings

    /**
     * Every link opens inside this WebView. After each finished page it records the page's query
     * and may auto-scroll.
     */
    private inner class Client : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            // Every finished page posts RequestFragmentClientGone to run 3000 ms later, on the
            // main thread.
            Handler(Looper.getMainLooper()).postDelayed(RequestFragmentClientGone(this@RequestFragment), 3000)

            // Built the same way as in handleUrlOnBack. When theQuery is empty, this matches any
            // finished URL that contains the rebuilt address followed by "?".
            val queryUrl = "${CalbefenApp.appSetting?.panelAddress?.let { modifyUrlAndAddSegment(removeAllQueryParams(it)) }}?${theQuery}"
            if (url != null && url.contains(queryUrl)) {
                Log.i("TAG", "onPageFinished: checking and scrolling.")
                val handler = Handler(Looper.getMainLooper())
                // Starting at -1 makes the first check always differ, because content height times
                // scale is never negative, so the page scrolls at least once.
                var previousContentHeight = -1
                // Keeps scrolling to the bottom while the page content is still growing
                val scrollCheck = object : Runnable {
                    override fun run() {
                        // Content height is in CSS pixels, and multiplying by the scale gives view
                        // pixels. For example, 2000 × 1.5 = 3000.
                        val currentContentHeight = (view!!.contentHeight * view.scale).toInt()
                        if (currentContentHeight != previousContentHeight) {
                            webView?.scrollTo(0, (webView!!.contentHeight * webView!!.scale).toInt())
                            Log.i("TAG", "run: Height changed! ${webView?.contentHeight} ${webView?.scale}")
                            previousContentHeight = currentContentHeight
                            // Checks again every 300 ms and scrolls to the bottom each time, until
                            // two readings in a row are equal.
                            handler.postDelayed(this, 300)
                        } else {
                            Log.i("TAG", "run: Body height remained constant.")
                        }
                    }
                }
                handler.postDelayed(scrollCheck, 300)
            }

            try {
                binding?.containerNama?.textLoading?.let { textLoading ->
                    context?.goneWidget(textLoading)
                }
                // theQuery is overwritten for each parameter name, so only the last one stays. For
                // example, "?a=1&b=2" leaves "b=2". A URL with no query leaves theQuery as it was.
                val parsedUrl = Uri.parse(url)
                val names = parsedUrl.queryParameterNames
                for (name in names) {
                    val value = parsedUrl.getQueryParameter(name)
                    theQuery = "$name=$value"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Returning true after loading the URL here keeps the system from handing the link to
            // another app.
            view?.loadUrl(request?.url.toString())
            return true
        }
    }

    private inner class ChromeClient : WebChromeClient() {
        /**
         * Creates an IMG_<current millis>.jpg path in a folder under the public Pictures directory
         * and offers a camera capture to it next to an image picker. The uploadMsg and acceptType
         * arguments are not used in the body.
         */
        private fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
            // Create AndroidExampleFolder at sdcard
            val imageStorageDir = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES),
                "AndroidExampleFolder")

            if (!imageStorageDir.exists()) {
                // Create AndroidExampleFolder at sdcard
                imageStorageDir.mkdirs()
            }

            // Create camera captured image file path and name
            val file = File(
                imageStorageDir
                    .toString()
                        + File.separator
                        + "IMG_"
                        + System.currentTimeMillis().toString()
                        + ".jpg")

            mCapturedImageURI = Uri.fromFile(file)

            // Camera capture image intent
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI)

            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"

            // Create file chooser intent
            val chooserIntent = Intent.createChooser(i, "Image Chooser")

            // Set camera intent to file chooser
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(captureIntent)
            )

            // On select image call onActivityResult method of the fragment
            startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE)
        }

        /**
         * The one-argument form passes an empty accept type.
         */
        fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
            openFileChooser(uploadMsg, "")
        }

        /**
         * The capture argument is ignored, and the call goes to the same private builder.
         */
        override fun openFileChooser(
            uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String?
        ) {
            openFileChooser(uploadMsg, acceptType)
        }

        /**
         * Only the message text is logged. The line number and source are passed to super only.
         */
        override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
            super.onConsoleMessage(message, lineNumber, sourceID)
            Log.d("WebViewConsole", "$message ")
        }

        /**
         * Only one callback can be held, so a pending one is answered with null first. Returning
         * true means this class will answer filePathCallback, which onActivityResult does.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            if (mFilePathCallback != null) {
                mFilePathCallback!!.onReceiveValue(null)
            }

            mFilePathCallback = filePathCallback

            val fileIntent = Intent(Intent.ACTION_GET_CONTENT)
            fileIntent.addCategory(Intent.CATEGORY_OPENABLE)
            fileIntent.type = "*/*"
            fileIntent.putExtra(
                Intent.EXTRA_MIME_TYPES,
                arrayOf(
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "application/msword",
                    "application/vnd.ms-excel",
                    "application/pdf",
                    "image/jpeg",
                    "image/png",
                    "video/mp4",
                    "audio/mp3",
                    "application/rar",
                    "application/zip",
                )
            )

            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            chooserIntent.putExtra(Intent.EXTRA_INTENT, fileIntent)
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
            chooserIntent.let {
                startActivityForResult(it, INPUT_FILE_REQUEST_CODE)
            }
            return true
        }
    }

    /**
     * Posts RequestFragmentHideLoading to run 2000 ms later with the current binding. Does nothing
     * when there is no view.
     */
    internal fun goneProgressbar() {
        binding?.let { binding ->
            Handler(Looper.getMainLooper()).postDelayed(RequestFragmentHideLoading(binding), 2000)
        }
    }

    /**
     * Holds the selected type and status. getRequests reads it, and its observer in onViewCreated
     * reloads the list.
     */
    val filter: MutableLiveData<Filter> = MutableLiveData()

    /**
     * Setting a new Filter also triggers the observer once it is active.
     */
    internal fun initDefaultValues() {
        filter.value = Filter()
    }

    private fun initEditText() {
        // Does nothing without a view.
        val binding = binding ?: return

        val etFrom = binding.containerRequests.etFrom
        // Calendar.add clamps the day of the month, so for example March 31 minus one month gives
        // the last day of February.
        etFrom.setText(
            PersianDateFormat.format(
                PersianDate(Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.timeInMillis),
                "Y/m/d"
            )
        )
        setDatePickerListener(etFrom)

        val etTo = binding.containerRequests.etTo
        etTo.setText(PersianDateFormat.format(PersianDate(), "Y/m/d"))
        setDatePickerListener(etTo)
    }

    private fun setDatePickerListener(editText: EditText) {
        // The Persian picker checks the range against the other field and reloads the list.
        editText.setOnClickListener(RequestFragmentDatePickClick(editText, this))
    }

    /**
     * Reloads the list and posts RequestFragmentStopRefresh to run 2000 ms later.
     * Looper.myLooper() is null only on a thread without a looper, and then nothing is posted.
     */
    override fun onRefresh() {
        textCprEmptyStateExecute()

        getRequests()
        Looper.myLooper()?.let { looper ->
            Handler(looper).postDelayed(RequestFragmentStopRefresh(this), 2000)
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            RequestFragmentBackCallback(this)
        )

        checkLoginTokenPref = CheckLoginTokenPref(requireActivity())

        // The fragment can outlive its view, and EventBus throws on a second register, so this
        // registers only once. The registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        textCprEmptyStateExecute()
        binding?.tabLayout?.let { tabLayout ->
            tabLayout.addTab(tabLayout.newTab().apply {
                text = "کارپوشه"
            })
            tabLayout.addTab(tabLayout.newTab().apply {
                text = "درخواست ها"
            })
            // Tab 1 is selected before the listener is added, so this selection does not call
            // load. The first list load comes from the filter observer.
            tabLayout.getTabAt(1)?.select()
            // Tab 0 is the left view in the strip and tab 1 the right one. This pair marks the
            // right tab as selected.
            setTabBG(R.drawable.tab_left_unselect, R.drawable.tab_right_select)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab?.position == 0) {
                        load(LoadType.NAMA)

                        setTabBG(R.drawable.tab_left_select, R.drawable.tab_right_unselect)
                        tabLayout.background =
                            ColorDrawable(
                                resources.getColor(
                                    R.color.colorButtonPrimaryBackground,
                                    activity?.theme
                                )
                            )
                    } else if (tab?.position == 1) {
                        load(LoadType.REQUESTS)

                        setTabBG(R.drawable.tab_left_unselect, R.drawable.tab_right_select)
                        tabLayout.background =
                            ColorDrawable(
                                resources.getColor(
                                    R.color.colorButtonPrimaryBackground,
                                    activity?.theme
                                )
                            )
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }

        binding?.swipeRefreshLayout?.apply {
            setOnRefreshListener(this@RequestFragment)
            setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
            )
            // Returning true means the list can still scroll up, which blocks the pull gesture, so
            // refresh starts only when the list is at its first row.
            setOnChildScrollUpCallback(SwipeChildScrollUpCallback(binding))
        }

        initEditText()

        // adapter -----------------------------
        adapter = RequestAdapter(requireActivity(), findNavController(), RequestDeletedCallback(this))
        // Every notifyDataSetChanged, including a clear, scrolls the list back to its first row.
        adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                binding?.containerRequests?.rvData?.scrollToPosition(0)
            }
        })

        // Single mode lets only one swiped row stay open at a time.
        adapter?.mode = Attributes.Mode.Single

        binding?.containerRequests?.rvData?.layoutManager =
            LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
                reverseLayout = false
            }
        // The RecyclerView gets the adapter wrapped so that rows fade in. Updates still go through
        // adapter itself.
        binding?.containerRequests?.rvData?.adapter = AlphaInAnimationAdapter(adapter!!)

        initDefaultValues()
        visibleProgressbar()

        // LiveData delivers the value set by initDefaultValues once the view starts, which gives
        // the first list load. Later changes from the filter dialog reload only while the requests
        // tab (position 1) is selected.
        filter.observe(viewLifecycleOwner) {
            if (binding?.tabLayout?.selectedTabPosition == 1) getRequests()
        }

        with(binding) {
            with(this?.containerRequests) {
                this?.let { filter ->
                    // Opens the filter dialog, preset from this@RequestFragment.filter.
                    filter.filterRequests.setOnClickListener(RequestFragmentFilterClick(this@RequestFragment))
                    // Turns off nested scrolling for the list.
                    filter.rvData.isNestedScrollingEnabled = false
                }
            }
            // Posts Enter/ExitFullScreen and flips isInFullScreen; the subscribers below hide or
            // show the tab bar.
            this?.containerNama?.btnFullScreen?.setOnClickListener(RequestFragmentFullScreenClick(this@RequestFragment))
        }
    }

    /**
     * The TabLayout's first child is its tab strip, and children 0 and 1 of the strip are the two
     * tab views added in onViewCreated. Setting a background can replace a view's padding with the
     * drawable's padding, so each tab's padding is saved and put back.
     */
    internal fun setTabBG(left: Int, right: Int) {
        // The cast throws when binding or the tab layout is null.
        val tabStrip = binding?.tabLayout?.getChildAt(0) as ViewGroup
        val tabLeft = tabStrip.getChildAt(0)
        val tabRight = tabStrip.getChildAt(1)
        var paddingStart = tabLeft.paddingStart
        var paddingTop = tabLeft.paddingTop
        var paddingEnd = tabLeft.paddingEnd
        var paddingBottom = tabLeft.paddingBottom
        tabLeft.background =
            AppCompatResources.getDrawable(tabLeft.context, left)
        tabLeft.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)

        paddingStart = tabRight.paddingStart
        paddingTop = tabRight.paddingTop
        paddingEnd = tabRight.paddingEnd
        paddingBottom = tabRight.paddingBottom
        tabRight.background =
            AppCompatResources.getDrawable(tabRight.context, right)
        tabRight.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
    }

    /**
     * Shows the spinner and hides the empty-state text and container. It runs before each load and
     * at the start of each callback, and loadingEmpty, loadingError or loadingSuccess then set the
     * final state.
     */
    internal fun textCprEmptyStateExecute() {
        binding?.cprEs?.cpr?.let { cpr -> context?.showWidget(cpr) }
        binding?.cprEs?.emptyStateTextView?.let { emptyStateTextView -> context?.goneWidget(emptyStateTextView) }
        binding?.cprEs?.emptyState?.let { emptyState -> context?.goneWidget(emptyState) }
    }

    /**
     * Shows the progress bar and the title. They are hidden only through goneProgressbar.
     */
    private fun visibleProgressbar() {
        binding?.pbLoading?.visibility = View.VISIBLE
        binding?.tvTitle?.visibility = View.VISIBLE
    }

    /**
     * Pairs with the register in onViewCreated, so events keep arriving while the view is rebuilt.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Being sticky, the event is delivered even if it was posted before registration. It is
     * removed afterwards so it is not delivered again on a later registration. If the WebView can
     * go back, handleUrlOnBack runs. Otherwise the back press goes to the dispatcher.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventButtonBackPressed(onMainEvent: Events.OnMainActivityMessage) {
        if (webView?.canGoBack() == true)
            handleUrlOnBack()
        else
            requireActivity().onBackPressedDispatcher.onBackPressed()
        EventBus.getDefault().removeStickyEvent(Events.OnMainActivityMessage::class.java)
    }

    /**
     * Clones the current constraints of clRoot and changes only the tab bar's visibility, so the
     * rest of the layout keeps its constraints.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterFullScreenEvent(onEnterFullScreen: Events.EnterFullScreen) {
        binding?.let {
            val set = ConstraintSet()
            set.clone(it.clRoot)
            set.setVisibility(it.tabLayout.id, View.GONE)
            set.applyTo(it.clRoot)
        }
    }

    /**
     * Shows the tab bar again the same way, leaving the other constraints unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExitFullScreenEvent(onExitFullScreen: Events.ExitFullScreen) {
        binding?.let {
            val set = ConstraintSet()
            set.clone(it.clRoot)
            set.setVisibility(it.tabLayout.id, View.VISIBLE)
            set.applyTo(it.clRoot)
        }
    }
}
