/*
 * Shows a pop-up of request kinds and hands the tapped one back to its caller. Layout comes from
 * onCreateView, window size and placement from onStart, and the item list, grid and date heading
 * from onViewCreated, all chosen by type and appName. RequestItemAdapter draws the items and
 * reports taps through onRequestClick, which this dialog implements as RequestClickListener. The
 * bundle carries the date string and the vehicle flag, read in onCreate and onViewCreated.
 */
package ir.nordetor.calendar.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.nordetor.calendar.R
import saman.zamani.persiandate.PersianDateFormat

/**
 * Lists the request kinds the user can start. The type picks the layout, the window placement and
 * the items. The callback gets the tapped enabled item after the dialog is dismissed. The defaults
 * give the no-argument constructor that the system re-creates a fragment with.
 */
class NewRequestDialog(
    val type: DialogType = DialogType.FAB,
    val bundle: Bundle = Bundle(),
    val appName: Int = 0,
    val callback: (RequestItem) -> Unit = {}
) : DialogFragment(), RequestClickListener {

    /**
     * The type as its number: 1 FAB, 2 HOURLY_DAY, 3 DAILY_DAY.
     */
    constructor(type: Int, bundle: Bundle, appName: Int, callback: (RequestItem) -> Unit) :
            this(DialogType.values()[type - 1], bundle, appName, callback)

    // Set in onCreate only when the bundle holds "date". The two day types read it in
    // onViewCreated, so they need that key in yyyy/MM/dd form or reading it throws.
    lateinit var date: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the system re-creates has lost its caller's callback, so it closes.
        if (savedInstanceState != null) dismiss()
        bundle.getString("date")?.let { date = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both day types share one layout and differ only in their items.
        val layout = when (type) {
            DialogType.FAB -> R.layout.dialog_fab_new_request
            DialogType.HOURLY_DAY -> R.layout.dialog_weekly_new_request
            DialogType.DAILY_DAY -> R.layout.dialog_weekly_new_request
        }
        return inflater.inflate(layout, container)
    }

    // Only enabled items reach this from the adapter. The dialog is dismissed before the callback
    // runs.
    override fun onRequestClick(item: RequestItem) {
        dialog?.dismiss()
        callback(item)
    }

    // Sizing and placement go here because the dialog window exists by this point.
    override fun onStart() {
        super.onStart()
        // Day types take 70% of the display width, with the height fitting the content. On a
        // display 1080 px wide that is (1080 * 0.7).toInt() = 756 px. FAB keeps the width its
        // layout gives.
        if (type == DialogType.HOURLY_DAY || type == DialogType.DAILY_DAY)
            dialog?.window?.apply {
                val size = Point()
                (activity as Activity).windowManager.defaultDisplay.getSize(size)
                setLayout((size.x * 0.7).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            }
        val gravity = when (type) {
            DialogType.FAB -> Gravity.BOTTOM
            DialogType.HOURLY_DAY -> Gravity.CENTER_VERTICAL
            DialogType.DAILY_DAY -> Gravity.CENTER_VERTICAL
        }
        dialog?.window?.apply {
            // FAB sits at the bottom and day types in the vertical middle, both centred
            // horizontally.
            setGravity(gravity or Gravity.CENTER_HORIZONTAL)
            // A transparent window background leaves only the inflated layout's own drawing
            // visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.dialog_animation_fade)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The id of each RequestItem is what the callback receives. Each id keeps one meaning
        // across lists: for example, 5 always pairs with a time-correction text and icon.
        val dialogRequests = when (type) {
            DialogType.FAB -> {
                // A missing flag counts as allowed. Only the vehicle item uses it.
                val requestVehicleEnabled = bundle.getBoolean("can_see_request_vehicle", true)
                // appName 2 drops the vehicle item and leaves three entries. Any other value gives
                // four, with the vehicle item first.
                if(appName == 2){
                    arrayListOf(
                        RequestItem(
                            1,
                            R.string.request_daily_vacation,
                            R.drawable.ic_daily_vacation,
                            true
                        ),
                        RequestItem(
                            0,
                            R.string.request_daily_mission,
                            R.drawable.ic_daily_mission,
                            true
                        ),
                        RequestItem(
                            5,
                            R.string.request_time_correction,
                            R.drawable.ic_time_correction,
                            true
                        )
                    )
                }else {
                    arrayListOf(
                        RequestItem(
                            4,
                            R.string.request_request_vehicle,
                            R.drawable.ic_request_vehicle,
                            requestVehicleEnabled
                        ),
                        RequestItem(
                            1,
                            R.string.request_daily_vacation,
                            R.drawable.ic_daily_vacation,
                            true
                        ),
                        RequestItem(
                            0,
                            R.string.request_daily_mission,
                            R.drawable.ic_daily_mission,
                            true
                        ),
                        RequestItem(
                            5,
                            R.string.request_time_correction,
                            R.drawable.ic_time_correction,
                            true
                        )
                    )
                }
            }
            // Hourly kinds use their own ids, 3 and 2, but reuse the daily icons.
            DialogType.HOURLY_DAY -> arrayListOf(
                RequestItem(
                    5,
                    R.string.request_time_correction_,
                    R.drawable.ic_time_correction,
                    true
                ),
                RequestItem(
                    3,
                    R.string.request_hourly_vacation,
                    R.drawable.ic_daily_vacation,
                    true
                ),
                RequestItem(
                    2,
                    R.string.request_hourly_mission,
                    R.drawable.ic_daily_mission,
                    true
                )
            )
            DialogType.DAILY_DAY -> arrayListOf(
                RequestItem(
                    5,
                    R.string.request_time_correction_,
                    R.drawable.ic_time_correction,
                    true
                ),
                RequestItem(
                    1,
                    R.string.request_daily_vacation,
                    R.drawable.ic_daily_vacation,
                    true
                ),
                RequestItem(
                    0,
                    R.string.request_daily_mission,
                    R.drawable.ic_daily_mission,
                    true
                )
            )
        }
        val rv = view.findViewById<RecyclerView>(R.id.rv_requests)
        // The column count equals the list size, so each list fills one row. That is 3 for appName
        // 2 and for the day types, and 4 for the other FAB list.
        if(appName == 2){
            rv.layoutManager = GridLayoutManager(rv.context, 3)
                .apply { reverseLayout = true }
            rv.adapter = RequestItemAdapter(dialogRequests, this)
        }else {
            rv.layoutManager =
                GridLayoutManager(rv.context, if (type == DialogType.FAB) 4 else 3)
                    .apply { reverseLayout = true }
            rv.adapter = RequestItemAdapter(dialogRequests, this)
        }
        if (type == DialogType.HOURLY_DAY || type == DialogType.DAILY_DAY) {
            val fmt = PersianDateFormat()
            // Parses the stored yyyy/MM/dd string and writes it back with the "j F Y" pattern as
            // the heading. FAB skips this.
            view.findViewById<TextView>(R.id.tv_date).text =
                PersianDateFormat.format(fmt.parse(date, "yyyy/MM/dd"), "j F Y")
        }
    }

}
