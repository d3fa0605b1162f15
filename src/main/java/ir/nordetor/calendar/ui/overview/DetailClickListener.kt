/*
 * Handles a tap on a day cell: it highlights the tapped cell, restores the previous cell's card
 * color, and rebuilds the bottom sheet's detail list for that day. Rows are built only when the
 * parsed day is earlier than today. A normal shift with no entries and no daily request gets one
 * absence row wired to FullAbsentClickListener. Otherwise each taradod entry gets a row, absent
 * ones wired to PartialAbsentClickListener, and an incomplete-entry row wired to
 * TimeCorrectionClickListener may follow. adapter.view and holder.oldClickedView carry the tapped
 * cell between clicks, so the next click can clear this highlight.
 */
package ir.nordetor.calendar.ui.overview

import android.text.format.DateUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import ir.nordetor.calendar.R
import ir.nordetor.calendar.model.CalendarItem
import ir.nordetor.calendar.model.DailyRequest
import ir.nordetor.calendar.model.ShiftStatus
import ir.nordetor.calendar.model.Taradod
import ir.nordetor.calendar.model.TaradodStatus
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The adapter parameter is only used for its view field; dark mode and the adapter handed to the
 * row listeners come from holder.adapter.
 */
class DetailClickListener(
    private val item: CalendarItem,
    private val holder: EndlessAdapter.EndlessViewHolder,
    private val adapter: EndlessAdapter
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The sheet is made visible before its rows are cleared and rebuilt.
        holder.binding.bs.rootView.visibility = View.VISIBLE
        // The tapped day cell, which the !! reads below.
        adapter.view = view
        // Inside the nested context.apply blocks, Context has no findViewById, so those calls
        // resolve to the tapped View, while resources and getColor come from the Context.
        adapter.view!!.apply {
            // The old card is looked up before the new highlight is applied, so the reset below
            // can still reach it.
            val oldCardView = holder.oldClickedView?.findViewById<CardView>(R.id.card)
            context.apply {
                findViewById<CardView>(R.id.card).setCardBackgroundColor(
                    resources.getColor(
                        if (holder.adapter.darkMode) {
                            R.color.selected_bg_dark
                        } else {
                            R.color.selected_bg
                        }
                    )
                )
                // The old cell is reset only when it exists, has a card, and is a different View
                // by reference, so tapping the same cell twice keeps its highlight.
                if (holder.oldClickedView != null && oldCardView != null && holder.oldClickedView !== adapter.view) {
                    oldCardView.setCardBackgroundColor(
                        resources.getColor(
                            if (holder.adapter.darkMode) {
                                R.color.grey_800
                            } else {
                                R.color.white
                            }
                        )
                    )
                }
            }

        }
        // Rows from an earlier click are removed so they do not pile up.
        holder.binding.bs.llKarkardDetails.removeAllViews()
        // The parsed Date is midnight of that day, so today's value is already before Date(); the
        // isToday check is what keeps today out. parse throws ParseException when miladiDate does
        // not start with a yyyy-MM-dd date.
        val date = SimpleDateFormat("yyyy-MM-dd").parse(item.miladiDate)

        // Details are only listed for past days
        if (!DateUtils.isToday(date.time) && !(date > Date())) {
            val dailyRequest = item.dailyRequest
            // A single full-absence row is shown only for a normal shift with no taradod entries
            // and neither a daily mission nor a daily vacation.
            if (item.shiftStatus == ShiftStatus.NORMAL && item.taradod.isEmpty() && dailyRequest != DailyRequest.VACATION && dailyRequest != DailyRequest.MISSION) {
                // The row is inflated with no parent and is attached to llKarkardDetails in the
                // also block.
                View.inflate(
                    adapter.view!!.context,
                    R.layout.row_overview_karkard_detail,
                    null
                ).apply {
                    context.apply {
                        findViewById<ImageView>(R.id.img_karkard_clock).apply {
                            setImageResource(R.drawable.ic_taradod_absent)
                            // The tint applies to the drawable set on the line above, so the icon
                            // must be set first.
                            DrawableCompat.setTint(
                                drawable,
                                ContextCompat.getColor(
                                    context,
                                    R.color.red_400
                                )
                            )
                        }
                        findViewById<TextView>(R.id.tv_karkard_status).text =
                            resources.getText(R.string.absent)
                        findViewById<Button>(R.id.btn_karkard_type_edit).apply {

                            // Editing the absence opens the full-day request dialog for this item.
                            setOnClickListener(
                                FullAbsentClickListener(
                                    item,
                                    holder,
                                    holder.adapter
                                )
                            )
                        }
                    }
                }.also {
                    holder.binding.bs.llKarkardDetails.addView(it)
                }
            } else {
                // This branch also covers non-normal shifts and days with a daily mission or
                // vacation; with an empty taradod list the loop adds nothing. For example, a
                // non-normal shift with no entries and a taradodNaghes other than "1" leaves the
                // list empty.
                item.taradod.forEach {
                    View.inflate(
                        adapter.view!!.context,
                        R.layout.row_overview_karkard_detail,
                        null
                    ).apply {
                        context.apply {
                            // Both absent statuses get the red icon and an edit button that opens
                            // the hourly request dialog for this one entry.
                            if (it.status == TaradodStatus.ABSENT || it.status == TaradodStatus.ABSENT_OUT_OF_SHIFT) {
                                findViewById<ImageView>(R.id.img_karkard_clock).apply {
                                    setImageResource(R.drawable.ic_taradod_absent)
                                    DrawableCompat.setTint(
                                        drawable, ContextCompat.getColor(
                                            context,
                                            R.color.red_400
                                        )
                                    )
                                }
                                // The row text shows the entry's from and to times followed by its
                                // caption in parentheses.
                                findViewById<TextView>(R.id.tv_karkard_status).text =
                                    "${it.from} الی ${it.to} (${it.caption})"

                                findViewById<Button>(R.id.btn_karkard_type_edit).apply {
                                    setOnClickListener(
                                        PartialAbsentClickListener(
                                            it,
                                            holder,
                                            holder.adapter
                                        )
                                    )
                                }
                            } else {
                                // Any other status gets the green icon, and its edit button is
                                // hidden, so these entries offer no action here.
                                findViewById<ImageView>(R.id.img_karkard_clock).apply {
                                    setImageResource(R.drawable.ic_taradod_present)
                                    DrawableCompat.setTint(
                                        drawable, ContextCompat.getColor(
                                            context,
                                            R.color.green_400
                                        )
                                    )
                                }
                                findViewById<TextView>(R.id.tv_karkard_status).text =
                                    "${it.from} الی ${it.to} (${it.caption})"
                                findViewById<Button>(R.id.btn_karkard_type_edit).apply {
                                    visibility = View.GONE
                                }
                            }

                        }
                    }.also {
                        holder.binding.bs.llKarkardDetails.addView(it)
                    }
                }
                // The flag is compared as the string "1". This row is added after the entry rows,
                // and its button asks for a time correction of the whole day.
                if (item.taradodNaghes == "1") {
                    // The row shows lastTaradodNaghes, and its button text and background replace
                    // those from the layout.
                    View.inflate(
                        adapter.view!!.context,
                        R.layout.row_overview_karkard_detail,
                        null
                    ).apply {
                        context.apply {
                            findViewById<ImageView>(R.id.img_karkard_clock).apply {
                                setImageResource(R.drawable.ic_taradod_absent)
                                DrawableCompat.setTint(
                                    drawable,
                                    ContextCompat.getColor(
                                        context,
                                        R.color.red_400
                                    )
                                )
                            }
                            findViewById<TextView>(R.id.tv_karkard_status).text =
                                "تردد ناقص. ورود بدون خروج: ${item.lastTaradodNaghes}"
                            findViewById<Button>(R.id.btn_karkard_type_edit).apply {
                                text = "اصلاح ورود و خروج"
                                // The drawable is loaded with a null theme.
                                background = resources.getDrawable(R.drawable.bg_button_red, null)
                                setOnClickListener(
                                    TimeCorrectionClickListener(
                                        item,
                                        holder,
                                        holder.adapter
                                    )
                                )
                            }
                        }
                    }.also {
                        holder.binding.bs.llKarkardDetails.addView(it)
                    }
                }
            }
        }
        // Stored only after the highlight step, so the next click finds this cell as the one to
        // reset.
        holder.oldClickedView = adapter.view
        val shiftStatus = item.shiftStatus
        // Both branches make the same call with the same item, so the shift status does not change
        // what happens here.
        if (shiftStatus != ShiftStatus.NORMAL && shiftStatus != ShiftStatus.HOLIDAY_EVENT) {
            holder.showDayDetail(item)
        } else {
            holder.showDayDetail(item)
        }
    }
}
