/*
 * Turns an integer state code into a DataResult and shows or hides an optional progress bar,
 * Lottie view, message text and list to match that state. Each view argument is optional and is
 * touched only when it is passed. On success, the bar is hidden and the list adapter is installed
 * 2000 ms later on the main looper. The empty and error states hide the bar, show the Lottie view
 * and text, and set a matching string resource. Code 0 only makes the bar visible.
 */
package ir.nordetor.calbefen.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.taradod.hamkar.R
import com.airbnb.lottie.LottieAnimationView
import fr.castorflex.android.circularprogressbar.CircularProgressBar
import ir.nordetor.calbefen.ui.notifItems.DataResult
import kotlin.NoWhenBranchMatchedException

object DataHandler {

    /**
     * Any dataResult outside 0..6 throws NoWhenBranchMatchedException. The adapter factory
     * receives the response paired with title, or an empty string when title is null, and returns
     * the adapter to install.
     */
    fun showDifferentStateOfData(
        context: Context,
        view: LottieAnimationView? = null,
        bar: CircularProgressBar? = null,
        recyclerView: RecyclerView? = null,
        response: Any? = null,
        dataResult: Int,
        title: String? = null,
        adapter: ((Pair<Any?, String>) -> RecyclerView.Adapter<*>?)? = null,
        textView: AppCompatTextView? = null
    ) {
        // 0 means no state; codes 1 to 6 select a DataResult
        val dataResult1: DataResult? = when (dataResult) {
            0 -> null
            1 -> DataResult.Loading
            2 -> DataResult.Success
            3 -> DataResult.Error
            4 -> DataResult.NotifError
            5 -> DataResult.Empty
            6 -> DataResult.NotifEmpty
            else -> throw NoWhenBranchMatchedException()
        }
        when (dataResult1) {
            DataResult.Success -> {
                bar?.let {
                    // Hiding the bar is posted with the same 2000 ms delay as the adapter
                    // assignment, so both changes take effect at about the same time.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            context.goneWidget(bar)

                        }, 2000L
                    )
                }
                textView?.let { context.goneWidget(textView) }
                view?.let { lottie -> context.goneWidget(lottie) }
                adapter?.let {
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            // Runs only when an adapter factory was given. If response is null,
                            // the RecyclerView's adapter is set to null rather than left
                            // unchanged.
                            recyclerView?.adapter = response?.let {
                                adapter(Pair(response, title ?: ""))
                            }

                        }, 2000L
                    )

                }

            }

            DataResult.Loading -> {
                bar?.let {  context.goneWidget(it) }
            }

            // Empty, NotifEmpty, Error and NotifError differ only in which message resource is set
            // on textView.
            DataResult.Empty -> {
                bar?.let {  context.goneWidget(it) }
                view?.let {  it.visibility = View.VISIBLE }
                textView?.let {  it.visibility = View.VISIBLE }
                textView?.setText(R.string.no_request)

            }
            DataResult.NotifEmpty -> {
                bar?.let {  context.goneWidget(it) }
                view?.let {  it.visibility = View.VISIBLE }
                textView?.let {  it.visibility = View.VISIBLE }
                textView?.setText(R.string.no_notif)

            }
            DataResult.Error -> {
                bar?.let {  context.goneWidget(it) }
                view?.let {  it.visibility = View.VISIBLE }
                textView?.let {  it.visibility = View.VISIBLE }
                textView?.setText(R.string.request_receive_net_off)
            }

            DataResult.NotifError -> {
                bar?.let {  context.goneWidget(it) }
                view?.let {  it.visibility = View.VISIBLE }
                textView?.let {  it.visibility = View.VISIBLE }
                textView?.setText(R.string.notif_receive_net_off)
            }
             else -> {
                // Reached for code 0 (a null result) and any other DataResult value; only the bar
                // is changed here.
                bar?.let { it.visibility = View.VISIBLE }
              }

        }
    }
}
