/*
 * Pages through weeks in a horizontal list of Integer.MAX_VALUE items, where position p is the
 * Saturday-started week p weeks before the current one. Binding works out that week's start time
 * and asks the IDataRetriever for its items asynchronously. On reply it fills the karkard view,
 * the Persian date-range title and the arrow buttons. Bar clicks open a NewRequestDialog whose
 * chosen item is passed on to eventCallback. The RecyclerView saved on attach lets the arrows
 * scroll to neighbouring weeks.
 */
package ir.nordetor.calendar.ui.timeline

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import ir.nordetor.calendar.IDataRetriever
import ir.nordetor.calendar.IFormRequest
import ir.nordetor.calendar.databinding.TimelineLayoutBinding
import ir.nordetor.calendar.model.TaradodStatus
import ir.nordetor.calendar.ui.NewRequestDialog
import ir.nordetor.calendar.util.JalaliCalendar

import java.util.Calendar

import saman.zamani.persiandate.PersianDate

class EndlessAdapter(
    val context: Context,
    val dataRetriever: IDataRetriever,
    val darkMode: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Arrow clicks do nothing until the adapter is attached and this is set.
     */
    var mRecyclerView: RecyclerView? = null
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        mRecyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            TimelineLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return EndlessViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EndlessViewHolder).run {

            // Moves today back to this week's Saturday, keeping the current time of day, then
            // subtracts position weeks. Position 0 is the current week, and position 3 is three
            // weeks earlier.
            val calendar = Calendar.getInstance().apply {
                this.firstDayOfWeek = Calendar.SATURDAY
                set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)

                val diffs = 0 - position

                add(Calendar.WEEK_OF_YEAR, diffs)
            }

            val requestTime = calendar.timeInMillis
            // Records which request this holder is now waiting for, so a late reply can be matched
            // against it.
            boundTime = requestTime
            binding.pbLoading.visibility = View.VISIBLE
            // The reply may arrive after the holder has been recycled for another position. The
            // spinner stays visible until the matching reply comes.
            dataRetriever.getCalendarItems(requestTime) {
                // A holder rebound since this request shows another week, so this result is dropped.
                if (boundTime != requestTime) return@getCalendarItems
                binding.pbLoading.visibility = View.INVISIBLE

                binding.karkardView.run {
                    setDarkMode(this@EndlessAdapter.darkMode)
                    setCalendarItems(it)
                }

                val pDate = PersianDate(calendar.timeInMillis)
                val now = PersianDate()

                // Jalali week-of-year of the bound week, to compare with today's week below.
                val currentWeek = JalaliCalendar(
                    pDate.shYear, pDate.shMonth, pDate.shDay
                ).get(Calendar.WEEK_OF_YEAR)
                val week = JalaliCalendar(
                    now.shYear, now.shMonth, now.shDay
                ).get(Calendar.WEEK_OF_YEAR)
                // The left arrow leads to newer weeks, so it is hidden on the page showing today's
                // week: the same week number in the same year.
                if (currentWeek == week && pDate.shYear == now.shYear) {
                    binding.imgLeft.visibility = View.GONE
                } else {
                    binding.imgLeft.visibility = View.VISIBLE
                }

                val sign = " الی "
                val start = pDate.shDay.toString() + " " + pDate.monthName() + " " + pDate.shYear
                // Moves pDate forward six days to the Friday that ends the week, so the title
                // spans Saturday to Friday. pDate is no longer the week start after this line.
                pDate.addDay(6)
                val end = pDate.shDay.toString() + " " + pDate.monthName() + " " + pDate.shYear
                binding.tvTitle.text =
                    start + sign + end


                // Reads adapterPosition at click time, so the click still works after rebinding.
                // The next position is one week older and the previous one is one week newer.
                binding.imgRight.setOnClickListener {
                    mRecyclerView?.smoothScrollToPosition(adapterPosition + 1)
                }
                binding.imgLeft.setOnClickListener {
                    mRecyclerView?.smoothScrollToPosition(adapterPosition - 1)
                }


                // Replaced on every reply, so the listener always refers to the latest request of
                // this holder.
                binding.karkardView.barListener = object : OnBarListener {
                    override fun onAbsentBarClicked(
                        id: String,
                        status: TaradodStatus,
                        date: String,
                        from: String,
                        to: String
                    ) {

                        // These keys are the fields passed to NewRequestDialog for the absent bar
                        // that was clicked.
                        val bundle = bundleOf()
                        bundle.putString("id", id)
                        bundle.putString("status", status.value)
                        bundle.putString("date", date)
                        bundle.putString("from", from)
                        bundle.putString("to", to)
                        // onViewClicked fires for any choice. Then items 2, 3 and 5 are dispatched
                        // with the bar's fields, and other ids trigger nothing more. The holder's
                        // context is cast to FragmentActivity, so hosting the list anywhere else
                        // throws when a bar is clicked.
                        NewRequestDialog(
                            2,
                            bundle, 2
                        ) {
                            eventCallback?.onViewClicked()
                            // Item ids: 2 hourly mission, 3 hourly vacation, 5 time correction
                            when (it.id) {
                                2 -> {
                                    eventCallback?.onHourlyMissionRequest(id, date, from, to)
                                }
                                3 -> {
                                    eventCallback?.onHourlyVacationRequest(id, date, from, to)
                                }
                                5 -> {
                                    eventCallback?.onTimeCorrection(date)
                                }
                            }
                        }
                            .show(
                                (holder.itemView.context as FragmentActivity).supportFragmentManager,
                                "new"
                            )
                    }

                    // A not-in-shift bar carries only an id and a date, so it offers whole-day
                    // items that take just the date.
                    override fun onNotInShiftBarClicked(id: String, date: String) {
                        val bundle = bundleOf()
                        bundle.putString("id", id)
                        bundle.putString("date", date)
                        NewRequestDialog(3, bundle, 2) {

                            eventCallback?.onViewClicked()
                            // Item ids: 0 mission, 1 vacation, 5 time correction
                            when (it.id) {
                                0 -> {
                                    eventCallback?.onMissionRequest(date)
                                }
                                1 -> {
                                    eventCallback?.onVacationRequest(date)
                                }
                                5 -> {
                                    eventCallback?.onTimeCorrection(date)
                                }
                            }
                        }.show(
                            (holder.itemView.context as FragmentActivity).supportFragmentManager,
                            "new"
                        )

                    }
                }
            }
        }
    }

    inner class EndlessViewHolder(val binding: TimelineLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds 0 until the first bind. It is compared by value with the time of each returned
         * request.
         */
        var boundTime = 0L
    }

    override fun getItemCount(): Int {
        // The size lets scrolling run on for practical purposes, and each position is turned into
        // a week offset in onBindViewHolder.
        return Integer.MAX_VALUE
    }

    /**
     * When null, dialogs still open, but the chosen items reach no one.
     */
    var eventCallback: IFormRequest? = null
}
