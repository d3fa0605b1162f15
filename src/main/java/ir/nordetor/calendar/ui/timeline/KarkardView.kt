/*
 * Renders a day-by-day timeline of attendance records as a DevExtreme chart inside a WebView and
 * routes bar taps back to Kotlin. setCalendarItems first pads each CalendarItem's record list with
 * filler bars so every day spans the chart. It then serializes all records into two JavaScript
 * array literals, dataSource and seriesSource, embeds them in an HTML page with bundled assets and
 * loads it. Taps in the page call WebAppInterface.onBarClicked, which shows a toast for leave and
 * mission bars or forwards absent and not-in-shift bars to barListener. The init block runs init,
 * which sets up webView before any setter can touch it.
 */
package ir.nordetor.calendar.ui.timeline

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast

import ir.nordetor.calendar.R
import ir.nordetor.calendar.common.ListenersInterface
import ir.nordetor.calendar.model.CalendarItem
import ir.nordetor.calendar.model.DailyRequest
import ir.nordetor.calendar.model.ShiftStatus
import ir.nordetor.calendar.model.Taradod
import ir.nordetor.calendar.model.TaradodStatus

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@SuppressLint("CustomViewStyleable", "SetJavaScriptEnabled")
class KarkardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var webView: WebView
    /**
     * When true, page console messages are written to the log under the "Chart Console" tag.
     */
    private var isDebug = true

    /**
     * Used only for instance state: it is written to and read from the saved Bundle under the "js"
     * key.
     */
    private var js = StringBuilder()
    /**
     * Rebuilt on each setCalendarItems call; holds the JavaScript array literal of bar records
     * that the page assigns to its dataSource variable.
     */
    private var dataSource = StringBuilder()
    /**
     * Parallel array with one series entry per record, carrying the series name and color; the
     * page assigns it to seriesSource.
     */
    private var seriesSource = StringBuilder()
    var jsListener: JsListener? = null
    /**
     * Read only while the HTML is built, so a change takes effect on the next setCalendarItems
     * call.
     */
    private var darkMode = false
    /**
     * Receives only absent and not-in-shift bar taps; while it is null those taps are dropped.
     */
    var barListener: OnBarListener? = null

    /**
     * Optional external spinner, shown while a page loads and hidden in onPageFinished.
     */
    private var progressBar: View? = null

    init {
        init()
    }

    interface JsListener

    /**
     * Inflates the chart layout into this view, configures the WebView and registers the two
     * JavaScript bridges; it is called from the init block.
     */
    fun init() {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.view_chart, this, true)
        webView = findViewById(R.id.web_view)
        progressBar?.visibility = View.VISIBLE

        webView.settings.loadsImagesAutomatically = true
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.isHorizontalScrollBarEnabled = false
        webView.isLongClickable = true
        // Consumes every long press, so the WebView shows no default long-press behavior.
        webView.setOnLongClickListener { true }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                if (isDebug)
                    Log.d("Chart Console", consoleMessage.message())
                // After any console message the WebView is disabled; returning true marks the
                // message as handled.
                webView.isEnabled = false
                return true
            }
        }

        jsListener = object : JsListener {}

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String) {
                this@KarkardView.javaClass
                progressBar?.visibility = View.GONE
                this@KarkardView.javaClass
            }

            // Returning true stops the WebView from navigating for requests routed through this
            // callback, so the chart page stays loaded.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean = true
        }

        // Exposed to page script as window.Android; the bar tap handler is reached through this
        // name.
        webView.addJavascriptInterface(WebAppInterface(context), "Android")
        // Double-checked locking creates the shared ListenersInterface lazily, so every
        // KarkardView registers the same instance under "android".
        if (ListenersInterface.instance == null) {
            synchronized(ListenersInterface::class.java) {
                if (ListenersInterface.instance == null) {
                    ListenersInterface.instance = ListenersInterface()
                }
            }
        }
        webView.addJavascriptInterface(
            ListenersInterface.instance,
            "android"
        )
    }

    /**
     * Unwraps the Bundle written by onSaveInstanceState: the saved "js" text is appended to js and
     * the nested "superState" goes to the superclass. Any other Parcelable is passed through
     * unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        var stateRestore: Parcelable = state
        if (state is Bundle) {
            val bundle = state
            js.append(bundle.getString("js"))
            stateRestore = bundle.getParcelable("superState")!!
        }
        super.onRestoreInstanceState(stateRestore)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable("superState", super.onSaveInstanceState())
        bundle.putString("js", js.toString())
        return bundle
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
     */
    fun setBackgroundColor(s: String?) {
        webView.setBackgroundColor(Color.parseColor(s))
    }

    fun setDarkMode(darkMode: Boolean) {
        this.darkMode = darkMode
    }

    fun setDebug(isDebug: Boolean) {
        this.isDebug = isDebug
    }

    /**
     * Shows the spinner at once; it stays visible until the next page finishes loading.
     */
    fun setProgressBar(progressBar: View) {
        this.progressBar = progressBar
        progressBar.visibility = View.VISIBLE
    }

    /**
     * With zoom enabled, pinch zoom works but the on-screen zoom buttons are hidden; disabling
     * turns built-in zoom off.
     */
    fun setZoomEnabled(enable: Boolean) {
        webView.settings.setBuiltInZoomControls(enable)
        webView.settings.displayZoomControls = !enable
    }

    fun getOnRenderedListener(): OnRenderedListener? = null

    fun setOnRenderedListener(onRenderedListener: OnRenderedListener) {}

    /**
     * Interface for on rendered callback
     */
    interface OnRenderedListener {
        fun onRendered()
    }

    inner class WebAppInterface(private val mContext: Context) {

        @JavascriptInterface
        fun onBarClicked(
            id: String,
            dailyStatus: String,
            taradodStatus: String,
            date: String,
            from: String,
            to: String
        ) {
            // daily_status is empty unless the day had a daily request, so "" leads into the
            // per-record status checks. NotEnterToShift and NotExitFromShift values are ignored,
            // and any other value throws.
            when (dailyStatus) {
                "daily_vacation" ->
                    Toast.makeText(
                        mContext,
                        "برای این بازه مرخصی روزانه ثبت شده است.",
                        Toast.LENGTH_LONG
                    ).show()
                "daily_mission" ->
                    Toast.makeText(
                        mContext,
                        "برای این بازه ماموریت روزانه ثبت شده است.",
                        Toast.LENGTH_LONG
                    ).show()
                "" -> when (val status = TaradodStatus.convert(taradodStatus)) {
                    // Hourly mission and hourly vacation bars only show a long toast with a fixed
                    // message.
                    TaradodStatus.HOURLY_MISSION ->
                        Toast.makeText(
                                mContext,
                                "برای این بازه ماموریت ساعتی ثبت شده است.",
                                Toast.LENGTH_LONG
                            )
                            .show()
                    TaradodStatus.HOURLY_VACATION ->
                        Toast.makeText(
                                mContext,
                                "برای این بازه مرخصی ساعتی ثبت شده است.",
                                Toast.LENGTH_LONG
                            )
                            .show()
                    // Only ABSENT and NOT_IN_SHIFT bars reach barListener. For other statuses the
                    // click is ignored.
                    TaradodStatus.ABSENT ->
                        barListener?.onAbsentBarClicked(
                            id,
                            status,
                            date,
                            from,
                            to
                        )
                    TaradodStatus.NOT_IN_SHIFT ->
                        barListener?.onNotInShiftBarClicked(
                            id,
                            date
                        )
                    else -> null
                }
                DailyRequest.NotEnterToShift.value,
                DailyRequest.NotExitFromShift.value -> Unit
                else -> throw Throwable("Not supported DailyRequest type.")
            }
        }
    }

    /**
     * Escapes a value for use inside a double-quoted JavaScript string within an inline script.
     */
    private fun escapeJs(value: Any?): String = value.toString()
        .replace("\\", "\\\\")
        .replace("\"", "\\\"")
        .replace("\n", "\\n")
        .replace("\r", "\\r")
        .replace("<", "\\u003c")

    /**
     * Set Calendar Items to view
     */
    @SuppressLint("SimpleDateFormat")
    fun setCalendarItems(calendarItems: List<CalendarItem>) {
        // Blanking the page and showing the spinner first means the old chart disappears until the
        // new page's onPageFinished fires.
        webView.loadUrl("about:blank")
        progressBar?.visibility = View.VISIBLE
        dataSource = StringBuilder()
        seriesSource = StringBuilder()
        for (item in calendarItems) {
            // Each record takes its day's shamsiDate, so the tap callback reports the date of the
            // bar's day.
            for (taradod in item.taradod) {
                taradod.date = item.shamsiDate
            }
            // A day with no records gets a single not-in-shift filler covering 00:00 to 23:59.
            if (item.taradod.isEmpty()) {
                item.taradod = item.taradod.toMutableList().apply {
                    add(
                        0, Taradod(
                            id = "",
                            date = item.shamsiDate,
                            from = "00:00",
                            to = "23:59",
                            status = TaradodStatus.NOT_IN_SHIFT,
                            caption = "",
                            color = "#ffffff00"
                        )
                    )
                }
            } else if (item.taradod.isNotEmpty()
                &&
                periodTimeToMinute(item.taradod.first().from, item.taradod.first().to) > 0
            ) {

                // Inside apply, item.taradod still refers to the old list because the assignment
                // happens afterward, so first() is the original first record. The leading filler
                // runs from midnight to that record's start; for example, a first record of
                // 08:30–17:00 gives a 00:00–08:30 filler.
                item.taradod = item.taradod.toMutableList().apply {
                    add(
                        0, Taradod(
                            id = "",
                            date = item.shamsiDate,
                            from = "00:00",
                            to = item.taradod.first().from,
                            status = TaradodStatus.NOT_IN_SHIFT,
                            caption = "",
                            color = "#ffffff00"
                        )
                    )
                }

                // The trailing filler runs from lastTaradod to 23:59, or from 00:00 when
                // lastTaradod is null or empty.
                item.taradod = item.taradod.toMutableList().apply {
                    add(
                        size, Taradod(
                            id = "",
                            date = item.shamsiDate,
                            from = if (item.taradod.isNullOrEmpty() || item.lastTaradod.isNullOrEmpty()) "00:00" else item.lastTaradod
                                ?: "00:00",
                            to = "23:59",
                            status = TaradodStatus.NOT_IN_SHIFT,
                            caption = "",
                            color = "#ffffff00"
                        )
                    )
                }
            }

            // For NotEnterToShift and NotExitFromShift days, two more bars are appended after the
            // existing ones: a filler up to shiftStart, then a shiftStart–shiftEnd bar colored
            // with dailyRequestColor when it is set.
            when (item.dailyRequest) {
                DailyRequest.NotEnterToShift, DailyRequest.NotExitFromShift -> {
                    item.taradod = item.taradod.toMutableList().apply {
                        add(
                            Taradod(
                                id = "",
                                date = item.shamsiDate,
                                from = "00:00",
                                to = item.shiftStart,
                                status = TaradodStatus.NOT_IN_SHIFT,
                                caption = "",
                                color = "#ffffff00"
                            )
                        )
                        add(
                            Taradod(
                                id = "",
                                date = item.shamsiDate,
                                from = item.shiftStart,
                                to = item.shiftEnd,
                                status = TaradodStatus.NOT_IN_SHIFT,
                                caption = "",
                                color = item.dailyRequestColor ?: "#ffffff00"
                            )
                        )
                    }
                }
                else -> {
                }
            }

            if (item.taradod.isNullOrEmpty() && item.shiftStatus == ShiftStatus.NORMAL) {
                item.taradod = arrayListOf(
                    Taradod(
                        id = "",
                        date = item.shamsiDate,
                        from = "00:00",
                        to = "23:59",
                        status = TaradodStatus.NOT_IN_SHIFT,
                        caption = "",
                        color = "#ffffff00"
                    )
                )
            }
        }

        // Second pass: serializes every record into JavaScript object literals in chart order.
        dataSource.appendLine("[")

        seriesSource.appendLine("[")

        // The counter is shared by all days, so each record gets a unique series name. With two
        // days of three and two records the names run v1 to v5, giving each bar its own series and
        // color.
        var calendarIndex = 1
        for (item in calendarItems) {
            dataSource.appendLine("{")

            dataSource.appendLine(
                "day: \"${escapeJs(item.shamsiDay)} ${escapeJs(item.shamsiDayNumber)} \","
            )

            dataSource.appendLine("data: [")

            for (taradod in item.taradod) {
                // sum is the bar length in minutes from periodTimeToMinute; status!! throws
                // NullPointerException if a record has no status.
                dataSource.appendLine(
                    "{ name: \"v$calendarIndex\", sum: ${periodTimeToMinute(taradod.from, taradod.to)}, id: \"${escapeJs(taradod.id)}\", date: \"${escapeJs(taradod.date)}\", from: \"${escapeJs(taradod.from)}\", to: \"${escapeJs(taradod.to)}\", daily_status: \"${item.dailyRequest?.value ?: ""}\", taradod_status: \"${taradod.status!!.value}\" },"
                )

                seriesSource.appendLine(
                    "{ valueField: \"v$calendarIndex\", name: \"v$calendarIndex\", showInLegend: false, color: \"${escapeJs(taradod.color)}\"},"
                )

                calendarIndex++
            }

            dataSource.appendLine("]},")
        }

        dataSource = StringBuilder(dataSource.dropLast(1))

        dataSource.appendLine("]")

        seriesSource.appendLine("]")

        // Both inline scripts come before app.js, so dataSource and seriesSource are already
        // defined as globals when it runs. darkMode only chooses the page background.
        val html = """
            <html>
                <head>
            		<meta charset="UTF-8">
            	
                    <script src="file:///android_asset/jquery.min.js"></script>
                    <script src="file:///android_asset/dx.all.js"></script>
            		<link rel="stylesheet" href="file:///android_asset/dx.light.css">
            		
            		<style>
            			@font-face {
            				font-family: IRANSans;
            				font-style: normal;
            				font-weight: normal;
            				src: url('file:///android_asset/iransans_regular.ttf') format('truetype');
            			}
            			
                        html, body, #full {
                          height: 100%;
                          background: ${if (darkMode) "#000" else "#fff"};
                        }
                        
                        #full {
                          display: flex;
                          flex-direction: column;
                        }
                        
                        #chart {
                          flex-grow: 1;
                        }
            		</style>
                </head>
                <body>
            		<div id="full" class="dx-viewport demo-container">
            			<div id="chart"></div>
            		</div>

                    <script>
			            var dataSource = $dataSource
                    </script>
                    
                    <script>
                        var seriesSource = $seriesSource
                    </script>
                    
            		<script src="file:///android_asset/app.js"></script>
                </body>
            </html>
        """.trimIndent()
        // Loads the generated markup directly; the page's scripts, stylesheet and font are
        // referenced by absolute android_asset URLs.
        webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", null)
    }

    companion object {
        /**
         * Minutes from [fromArr] to [toArr], both given as HH:mm.
         */
        fun periodTimeToMinute(fromArr: String?, toArr: String?): Int {
            // Both times are parsed with the same HH:mm pattern and turned into minutes since
            // midnight, and the result is to minus from. For example, 08:30 to 17:00 gives 1020 -
            // 510 = 510; the result is negative when to is earlier than from. parse throws
            // ParseException on text that does not match the pattern.
            val valueSdf = SimpleDateFormat("HH:mm", Locale.getDefault())

            var valueCalendar = Calendar.getInstance()
            val valueDateFrom = valueSdf.parse(toArr)
            valueCalendar.timeInMillis = valueDateFrom!!.time
            val to = valueCalendar.get(Calendar.HOUR_OF_DAY) * 60 +
                    valueCalendar.get(Calendar.MINUTE)

            valueCalendar = Calendar.getInstance()
            val valueDateTo = valueSdf.parse(fromArr)
            valueCalendar.timeInMillis = valueDateTo!!.time
            val from = valueCalendar.get(Calendar.HOUR_OF_DAY) * 60 +
                    valueCalendar.get(Calendar.MINUTE)

            val result = to - from

            return result
        }
    }
}
