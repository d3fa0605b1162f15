/*
 * Shared helpers that screens call for toasts and Alerter banners, dialog window layout, Persian
 * and Gregorian date handling, URL and query rewriting, and loading-state display. Many come in
 * pairs: a plain function and an extension, one carrying a @JvmName and delegating to the other,
 * so Java and Kotlin callers run the same body. Request outcomes go through resolveMessage and the
 * success or failure dialogs into alertConfirm, which builds the banner and sends every hide
 * through one callback that can post Events.CallBackButton on EventBus. The loading helpers all
 * hand a state code to DataHandler.showDifferentStateOfData, and toEnglish feeds the HttpUrl query
 * rewrite.
 */
package ir.nordetor.calbefen.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.taradod.hamkar.R
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.maps.model.LatLng
import com.tapadoo.alerter.Alert
import com.tapadoo.alerter.Alerter
import com.tapadoo.alerter.OnHideAlertListener
import fr.castorflex.android.circularprogressbar.CircularProgressBar
import ir.nordetor.calbefen.BuildConfig
import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.data.remote.getErrorResponse
import ir.nordetor.calbefen.databinding.FragmentRequestsBinding
import ir.nordetor.calbefen.databinding.NotifItemsFragmentBinding
import java.io.UnsupportedEncodingException
import okhttp3.HttpUrl
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat
import com.torvevo.arch.persiancalendar.datepicker.calendar.PersianCalendar

fun Context.showShortToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

@JvmName("showShortToastOf")
fun showShortToast(context: Context, text: String) = context.showShortToast(text)

fun LatLng.toJoinedString() = "$latitude,$longitude"

/**
 * Toggles FLAG_LAYOUT_NO_LIMITS according to FLAG_FULLSCREEN. A window without fullscreen gets the
 * flag added so its layout may extend past the screen bounds, and a fullscreen one has it cleared.
 * A dialog with no window is left alone.
 */
fun fullScreen(dialog: Dialog) {
    if (dialog.getWindow() != null) {
        val window: Window = dialog.getWindow()!!
        val attr: WindowManager.LayoutParams = window.attributes
        if (attr.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == 0) {
            window.attributes = attr
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        } else {
            window.attributes = attr
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }
}

@JvmName("fullScreenOf")
fun Dialog.fullScreen() = fullScreen(this)

/**
 * Creates a new SimpleDateFormat with the default locale on each call; the default pattern gives
 * year-month-day plus 24-hour time.
 */
fun Date.formatDateTime(format: String = "yyyy-MM-dd HH:mm"): String {
    return SimpleDateFormat(format).format(this)
}

fun getPersianDate(etDate: EditText): PersianDate {
    return PersianDateFormat().parse(etDate.text.toString(), "yyyy-MM-dd")
}

@JvmName("getPersianDateOf")
fun EditText.getPersianDate(): PersianDate = getPersianDate(this)

fun getDefaultLatLng(context: Context): LatLng {
    return LatLng(context.resources.getString(R.string.default_map_lat).toDouble(), context.resources.getString(R.string.default_map_lng).toDouble())
}

@JvmName("getDefaultLatLngOf")
fun Context.getDefaultLatLng(): LatLng = getDefaultLatLng(this)

/**
 * Makes the window fill its parent, with a transparent background, no decor padding, centered and
 * with zero offsets. The final assignment of attributes back to the window is what applies the
 * edited params.
 */
fun initCustomWindow(myDialog: Window) {
    val layoutParams = myDialog.attributes
    if (layoutParams != null) {
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    }
    myDialog.setBackgroundDrawableResource(android.R.color.transparent)
    myDialog.decorView.setPadding(0, 0, 0, 0)
    val windowLayoutParams = myDialog.attributes
    windowLayoutParams.gravity = Gravity.CENTER
    windowLayoutParams.y = 0
    windowLayoutParams.x = 0
    myDialog.attributes = windowLayoutParams
}

@JvmName("initCustomWindowOf")
fun Window.initCustomWindow() = initCustomWindow(this)

/** Drops the first hash segment and the last two, then appends "/task". */
fun modifyUrlAndAddSegment(url: String): String {
    // Example: "base#/a/b/c/d" splits its hash part into "", a, b, c, d. drop(1) removes the empty
    // segment and dropLast(2) leaves a, b, giving "base#a/b/task" without the leading slash.
    val baseUrl = url.substringBefore("#")
    val hashPart = url.substringAfter("#").split("/").drop(1)
    return baseUrl + "#" + hashPart.dropLast(2).joinToString("/") + "/" + "task"
}

/** @return true if date1 is on or before date2, comparing year, month and day */
fun compareGregorianDate(date1: String?, date2: String?): Boolean {
    // Both strings must be non-null with at least three dash-separated integer parts, or !! or
    // toInt throws; only the first three parts are read.
    val d1 = date1!!.split("-")
    var d1Day = d1[2].toInt()
    var d1Month = d1[1].toInt()

    val d2 = date2!!.split("-")
    var d2Day = d2[2].toInt()
    var d2Month = d2[1].toInt()

    // Years decide first. Within a year a smaller month wins and equal months compare days, so
    // equal dates give true and months 6 against 5 give false whatever the days.
    if (d1[0].toInt() != d2[0].toInt()) return d1[0].toInt() < d2[0].toInt()
    if (d1Month == d2Month){
        if (d1Day <= d2Day) return true
    }else{
        if (d1Month < d2Month) return true
    }

    return false
}

fun calculateFromDate(SDate: PersianDate, stock_day: Int, LDate: PersianDate): PersianDate {
    var Date = SDate
    // With BuildConfig.Calender false the day is moved back by 20, so stock_day 25 becomes 5.
    val stockDay = if (BuildConfig.Calender) stock_day else stock_day -20
    // Date is the caller's SDate object, so this branch changes it in place: addDate(-1, 0L), then
    // its day set to stockDay. For example, an LDate day of 3 with stockDay 5 takes this branch.
    if (LDate.shDay <= stockDay) {
        Date.addDate(-1, 0L)
        Date.shDay = stockDay
    }else{
        // Here SDate is left untouched and a new PersianDate receives stockDay as its day.
        Date = PersianDate()
        Date.shDay = stockDay
    }
    return Date
}

/**
 * Uses the backend's description, asserted non-null, when getErrorResponse marks the error as
 * coming from the backend; any other failure maps to the error_500 string.
 */
fun Throwable.resolveMessage(context: Context): String {
    val cause = getErrorResponse(this)
    return if (cause.fromBackend()) cause.description!!
        else context.getString(R.string.error_500)
}

/**
 * Shows a red banner that hides after 3000 ms, with no confirm button; the cancel button stays
 * because alertConfirm defaults cancelable to true. A null activity shows nothing.
 */
fun Throwable.failRequestDialog(activity: Activity?) {
    activity?.alertConfirm(
        "اطلاع رسانی",
        resolveMessage(activity),
        ContextCompat.getColor(activity, R.color.red_400),
        showConfirm = false,
        duration = 3000
    )
}

@JvmName("failRequestDialogOf")
fun failRequestDialog(failure: Throwable, activity: Activity?) = failure.failRequestDialog(activity)

fun Context.successRequestDialog(text: String, postCallBack: Boolean) {
    // The event is posted before the banner appears, separately from alertConfirm's
    // onEventCallBack, which stays false here. The receiver must be an Activity, or the cast
    // throws ClassCastException.
    if (postCallBack)
        EventBus.getDefault().post(Events.CallBackButton())
    (this as Activity).alertConfirm(
        "اطلاع رسانی",
        text,
        ContextCompat.getColor(this, R.color.green_300),
        showConfirm = false,
        cancelable = true,
        duration = 3000
    )
}

@JvmName("successRequestDialogOf")
fun successRequestDialog(context: Context, text: String, postCallBack: Boolean) = context.successRequestDialog(text, postCallBack)

fun Fragment.toast(msg: String){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        Toast.makeText(this.context, msg, Toast.LENGTH_LONG)
            .show()
    }
}

@JvmName("toastOf")
fun toast(fragment: Fragment, msg: String) = fragment.toast(msg)

fun Context.toast(msg: Int){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG)
            .show()
    }
}

@JvmName("toastOf")
fun toast(context: Context, msg: Int) = context.toast(msg)

fun PersianCalendar.toPersianDateTime(): PersianDate =
    PersianDate(this.timeInMillis)

/**
 * Returns null when there is no primary navigation fragment; first() throws NoSuchElementException
 * when that fragment has no children.
 */
fun getCurrentNavigationFragment(fragmentManager: FragmentManager): Fragment? =
    fragmentManager
        .primaryNavigationFragment
        ?.childFragmentManager
        ?.fragments
        ?.first()

/**
 * Collects only leaf views, depth first in child order; ViewGroups are never added and an empty
 * one contributes nothing. A layout holding a TextView and a frame with a Button yields [TextView,
 * Button].
 */
fun getAllChildren(view: View): ArrayList<View> {
    val result = ArrayList<View>()
    if (view !is ViewGroup) {
        result.add(view)
    } else {
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            result.addAll(getAllChildren(child))
        }
    }
    return result
}

/** true when the app settings enable checking the user's location */
fun checkUserCheckLocation(): Boolean =
    CalbefenApp.Companion.appSetting?.locationCheck == "Y"

/** true when the app settings require the user's location */
fun checkUserLocationIsRequired(): Boolean =
    CalbefenApp.Companion.appSetting?.requiredLocation == "Y"

/**
 * Splits on "&", then on the first "=" only, URL-decoding both sides so "+" becomes a space. A
 * missing "=" gives an empty value, an empty key is skipped, and a repeated key keeps its last
 * value at its first position. Example: "a=1&b=x%3Dy&c&=z" gives a=1, b=x=y, c="".
 */
inline fun String.decodeQueryString(): LinkedHashMap<String, String> {
    try {
        val params = LinkedHashMap<String, String>()
        for (p in this.split("&".toRegex())) {
            val splitPos = p.split("=".toRegex(), 2).toTypedArray()
            val key = URLDecoder.decode(splitPos[0], "UTF-8")
            val value = if (splitPos.size > 1) URLDecoder.decode(splitPos[1], "UTF-8") else ""
            if (key.isNotEmpty())
                params[key] = value
        }
        return params
    } catch (e: UnsupportedEncodingException) {
        throw IllegalStateException(e)
    }
}

/**
 * This URL with its query rebuilt parameter by parameter: names and values decoded, Persian digits
 * made ASCII and encoded again, then [added] after them. "&", "=" or "+" inside a value stay in it.
 */
fun HttpUrl.withEnglishQuery(added: Map<String, String>): HttpUrl {
    // query(null) drops the existing query so each parameter can be re-added after conversion; the
    // originals are still read from this unchanged HttpUrl.
    val urlBuilder = newBuilder().query(null)
    for (i in 0 until querySize) {
        urlBuilder.addQueryParameter(queryParameterName(i).toEnglish(), queryParameterValue(i)?.toEnglish())
    }
    // Added pairs go in as given, without digit conversion, after all original parameters.
    added.forEach { (key, value) -> urlBuilder.addQueryParameter(key, value) }
    return urlBuilder.build()
}


/**
 * Example: "base#/list?x=1" becomes "base#/list". A URL without "#" is returned unchanged, a query
 * before "#" is kept, and text after a second "#" is dropped.
 */
fun removeAllQueryParams(url: String): String {
    val parts = url.split("#")
    if (parts.size < 2) return url
    return parts[0] + "#" + parts[1].substringBefore("?")
}

fun Date.format(format:String): String{
    val sdf = SimpleDateFormat(format)
    return sdf.format(this)
}

@JvmName("formatOf")
fun format(date: Date, format: String): String = date.format(format)

/**
 * The background color is set only while Alerter.decorView still holds a view, resolved through
 * that view's application context.
 */
fun Activity.alert(title: String, body: String, success: Boolean) {
    val f = ResourcesCompat.getFont(this, R.font.iransans)!!
    val lastColor = if (success) R.color.green_500 else R.color.red_500
    val alert = Alerter.create(this)
    alert.getAlert()?.setTitle(title)
    alert.getAlert()?.setText(body)
    Alerter.decorView?.get()?.let {  alert.getAlert()?.setAlertBackgroundColor(
        ContextCompat.getColor(
            it.context.applicationContext,
            lastColor
        )
    ) }
    alert.setDuration(3_000)
    alert.enableSwipeToDismiss()
    alert.getAlert()?.setTitleTypeface(f)
    alert.getAlert()?.setTextTypeface(f)
    alert.getAlert()?.setContentGravity(GravityCompat.END)
    alert.show()
}

@JvmName("alertOf")
fun alert(activity: Activity, title: String, body: String, success: Boolean) = activity.alert(title, body, success)

fun Activity.alertConfirm(
    title: String,
    text: String,
    color: Int,
    ready: (Alert) -> Unit = {},
    confirm: () -> Unit = {},
    cancel:()-> Unit = {},
    showConfirm: Boolean = true,
    cancelable: Boolean = true,
    onEventCallBack: Boolean = false,
    confirmText: String = "تایید",
    cancelText: String = "بستن",
    duration: Long = 0
) {
        val f = ResourcesCompat.getFont(this, R.font.iransans)!!
        // Run by the hide listener.
        val hideCallBack = Runnable {
            // Runs on every hide, including the one the cancel button triggers, so onEventCallBack
            // posts the event however the banner closes.
            Alerter.hide()
            if (onEventCallBack)
                EventBus.getDefault().post(Events.CallBackButton())
        }
    val alerter = Alerter.create(this).apply {
            this.getAlert()?.setTitle(title)
            this.getAlert()?.setText(text)
            this.getAlert()?.setAlertBackgroundColor(color)
            this.getAlert()?.setTitleTypeface(f)
            this.getAlert()?.setTextTypeface(f)
            this.getAlert()?.setButtonTypeFace(f)
            this.getAlert()?.setContentGravity(GravityCompat.END)
            // Negative durations count as zero, so infinite duration is switched on as well.
            this.setDuration(duration)
            // no duration means the alert stays until dismissed
            this.enableInfiniteDuration(duration <=0)
            this.getAlert()?.setDismissible(true)

            this.setOnHideListener(object : OnHideAlertListener {
                override fun onHide() {
                    hideCallBack.run()
                }
            })
            if (cancelable){
                // Runs the caller's cancel first, then hides the banner, which in turn fires
                // hideCallBack.
                this.addButton(cancelText,
                    View.OnClickListener {
                        cancel()
                        Alerter.hide()
                    })
            }
            if (showConfirm){
            // Only runs confirm; the banner stays until something hides it, the duration ends, or
            // it is dismissed.
            this.addButton(confirmText,
                View.OnClickListener {
                    confirm()
                })}
        }
    // ready receives the Alert returned by show() and is skipped when show() returns null.
    alerter.show()?.let(ready)
}
fun goneWidget(context: Context, view: View) {
    view.visibility = View.GONE
}

@JvmName("goneWidgetOf")
fun Context.goneWidget(view: View) = goneWidget(this, view)

fun showWidget(context: Context, view: View) {
    view.visibility = View.VISIBLE
}

@JvmName("showWidgetOf")
fun Context.showWidget(view: View) = showWidget(this, view)

/**
 * Forwards state code 5 with the given text view, and no recycler or list.
 */
fun FragmentRequestsBinding.loadingEmpty(context: Context, errorView: LottieAnimationView, progressBar: CircularProgressBar, errorText: AppCompatTextView) {
    DataHandler.showDifferentStateOfData(
        context,
        errorView,
        progressBar,
        // empty state
        dataResult = 5,
        textView = errorText
    )
}

/**
 * Same forwarding as loadingEmpty, with code 6.
 */
fun loadingNotifEmpty(binding: NotifItemsFragmentBinding, context: Context, errorView: LottieAnimationView, progressBar: CircularProgressBar, errorText: AppCompatTextView) {
    DataHandler.showDifferentStateOfData(
        context,
        errorView,
        progressBar,
        // empty notifications state
        dataResult = 6,
        textView = errorText
    )
}

/**
 * Same forwarding with code 3; the ViewBinding extension below delegates here.
 */
fun loadingError(binding: ViewBinding, context: Context, errorView: LottieAnimationView, progressBar: CircularProgressBar, errorText: AppCompatTextView) {
    DataHandler.showDifferentStateOfData(
        context,
        errorView,
        progressBar,
        // error state
        dataResult = 3,
        textView = errorText
    )
}

@JvmName("loadingErrorOf")
fun ViewBinding.loadingError(context: Context, errorView: LottieAnimationView, progressBar: CircularProgressBar, errorText: AppCompatTextView) =
    loadingError(this, context, errorView, progressBar, errorText)

fun <T> ViewBinding.loadingSuccess(
    context: Context,
    errorView: LottieAnimationView,
    progressBar: CircularProgressBar,
    recycler: RecyclerView? = null,
    success: List<T>? = emptyList(),
    modelName: String? = null,
    adapterCreator: ((Pair<List<T>, String>) -> RecyclerView.Adapter<*>)?
){
    // The success state needs both success and adapterCreator non-null. The adapter is built once
    // from the list and modelName (null becomes ""), and the lambda passed on returns that same
    // instance.
    success?.let { list ->
        adapterCreator?.invoke((list to (modelName ?: "")))?.let { recyclerAdapter ->
            DataHandler.showDifferentStateOfData(
                context,
                errorView,
                progressBar,
                recycler,
                list,
                // success state
                dataResult = 2,
                textView = null,
                adapter = { recyclerAdapter }
            )
            return
        }
    }
    // Reached when adapterCreator is null and also when success is null.
    throw IllegalArgumentException("Adapter creator must be provided.")
}

@JvmName("loadingSuccessOf")
fun <T> loadingSuccess(
    binding: ViewBinding, context: Context, errorView: LottieAnimationView, progressBar: CircularProgressBar,
    recycler: RecyclerView? = null, success: List<T>? = emptyList(), modelName: String? = null,
    adapterCreator: ((Pair<List<T>, String>) -> RecyclerView.Adapter<*>)?
) = binding.loadingSuccess(context, errorView, progressBar, recycler, success, modelName, adapterCreator)

/**
 * Replaces each of the ten characters in the first string with the ASCII digit at the same index,
 * leaving other characters unchanged; each pass builds a new string.
 */
fun String.toEnglish(): String {
    var number = this
    for (i in 0..9) {
        number = number.replace("۰۱۲۳۴۵۶۷۸۹"[i], "0123456789"[i])
    }
    return number
}

/**
 * Vibrates once for 200 ms: through VibrationEffect at default amplitude on API 26 and above, and
 * through vibrate(long) below that.
 */
fun Context.vibrate(){
    val vib = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vib.vibrate(
            VibrationEffect.createOneShot(
                200,
                VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
    } else {
        vib.vibrate(200)
    }
}

@JvmName("vibrateOf")
fun vibrate(context: Context) = context.vibrate()
