/*
 * Shows an endlessly scrolling list of Persian (Shamsi) calendar months: one page per adapter
 * position, each page a grid of day cards coloured by attendance, plus a bottom sheet with one
 * day's requests. onBindViewHolder turns a position into a month offset from the current month. It
 * asks the IDataRetriever for that month's CalendarItem list and hands the list to
 * EndlessViewHolder.showDays, which builds week rows of cards. Each card's click listener gets the
 * item, the holder and the adapter. showDayDetail checks a Shamsi date, converts it to a Gregorian
 * time, fills the sheet header and loads that day's requests through the same retriever. Pages
 * past the current Persian year show only a notice, and each holder ignores data results meant for
 * an earlier binding.
 */
package ir.nordetor.calendar.ui.overview

import android.content.Context
import android.os.Handler
import android.text.format.DateUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior

import ir.nordetor.calendar.IDataRetriever
import ir.nordetor.calendar.IFormRequest
import ir.nordetor.calendar.R
import ir.nordetor.calendar.databinding.OverviewLayoutBinding
import ir.nordetor.calendar.model.CalendarItem
import ir.nordetor.calendar.model.DailyRequest
import ir.nordetor.calendar.model.ShiftStatus
import ir.nordetor.calendar.model.TaradodStatus
import ir.nordetor.calendar.util.PersianCalendar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.math.floor

import saman.zamani.persiandate.PersianDate

/**
 * Every position shares one view type and one layout; darkMode only picks the card background
 * colour.
 */
class EndlessAdapter(
    val context: Context,
    val dataRetriever: IDataRetriever,
    val darkMode: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept from onAttachedToRecyclerView so the first bind can scroll the list to its starting
     * month.
     */
    var mRecyclerView: RecyclerView? = null
    var view: View? = null
    /**
     * Persian year when the adapter is built; months of any later year get the unavailable notice,
     * and the value is not refreshed if the year turns while the adapter lives.
     */
    val currentYear = PersianDate().shYear
    val lastMonthOfYear = 12
    var eventCallback: IFormRequest? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        mRecyclerView = recyclerView
        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }

        })
    }

    /**
     * As a Kotlin object this state has one instance for the whole process, shared by every
     * adapter. pos starts at 0, and onBindViewHolder scrolls only while it is still 0, so the jump
     * to the first bound month happens once unless savePosition is given 0 again.
     */
    object AdapterPositionHandler {
        var pos: Int? = 0
        fun savePosition(position: Int) {
            pos = position
        }
    }

    // Splits a "year/month/day" string into Persian-digit year, month name and Persian-digit day
    private fun toPersianDateParts(dateString: String): Triple<String, String, String>? {
        val persianMonths = listOf(
            "فروردین",
            "اردیبهشت",
            "خرداد",
            "تیر",
            "مرداد",
            "شهریور",
            "مهر",
            "آبان",
            "آذر",
            "دی",
            "بهمن",
            "اسفند"
        )
        // Maps ASCII digits to the Extended Arabic-Indic digits U+06F0 to U+06F9.
        val persianDigits = mapOf(
            '0' to '\u06f0', '1' to '\u06f1', '2' to '\u06f2', '3' to '\u06f3', '4' to '\u06f4',
            '5' to '\u06f5', '6' to '\u06f6', '7' to '\u06f7', '8' to '\u06f8', '9' to '\u06f9'
        )

        fun toPersianNumber(input: String): String {
            return input.map { persianDigits[it] ?: it }.joinToString(separator = "")
        }

        // Example: "1402/5/3" gives year and day in Extended Arabic-Indic digits and the fifth
        // month's name. Null comes back when there are not exactly three parts or the month is not
        // an integer from 1 to 12; year and day are not checked, and any non-digit character in
        // them passes through unchanged.
        val parts = dateString.split("/")
        if (parts.size != 3) {
            return null
        }
        val year = toPersianNumber(parts[0])
        val month = parts[1].toIntOrNull() ?: return null
        val day = toPersianNumber(parts[2])
        val monthName = persianMonths.getOrNull(month - 1) ?: return null
        return Triple(year, monthName, day)
    }

    /**
     * One month page; its fields carry the page's state between showDays, the card listeners and
     * showDayDetail.
     */
    inner class EndlessViewHolder(val binding: OverviewLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Passed to DetailClickListener in createDayCard.
         */
        val adapter: EndlessAdapter get() = this@EndlessAdapter
        /**
         * Column index, 0 to 6, of the bound month's first day; written by showDays.
         */
        var firstDayOfWeekPosition = 0
        var oldClickedView: View? = null
        /**
         * Time in milliseconds of the month this holder was last bound for, compared in the
         * getCalendarItems callback.
         */
        var boundTime = 0L

        val daysName: Array<String> =
            arrayOf("شنبه", "یک\u200cشنبه", "دوشنبه", "سه\u200cشنبه", "چهارشنبه", "پنج\u200cشنبه", "جمعه")

        fun createWeekRowLayout(context: Context = itemView.context): LinearLayout {
            val li = LinearLayout(context)
            li.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            li.orientation = LinearLayout.HORIZONTAL
            // Seven weighted columns; each cell gets width 0 and weight 1 from createCellParams,
            // so all columns are equal.
            li.weightSum = 7f
            li.gravity = Gravity.RIGHT
            return li
        }

        /**
         * Fills llDays with the weekday names and one card per day of the month, each under its
         * weekday; a tap on a card opens that day's sheet.
         */
        fun showDays(items: List<CalendarItem>) {
            // Cleared first because a recycled holder still holds the previous month's rows.
            binding.llDays.removeAllViews()
            binding.llDays.addView(createWeekRowLayout().apply {
                daysName.forEach { addView(createDayText(it), createCellParams()) }
            })
            // Column of the month's first day, Saturday being column 0
            firstDayOfWeekPosition = items.firstOrNull()?.let {
                // Calendar.SATURDAY is 7, so Saturday gives 0, Sunday (1) gives (1 - 7 + 7) % 7 =
                // 1 and Friday (6) gives 6; an empty list leaves 0, and a miladiDate that cannot
                // be parsed throws ParseException.
                val calendar = Calendar.getInstance()
                calendar.time = SimpleDateFormat("yyyy-MM-dd").parse(it.miladiDate)
                (calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SATURDAY + 7) % 7
            } ?: 0
            var row = createWeekRowLayout()
            // Blank Spaces fill the columns before the first day; a month starting on Tuesday gets
            // 3, leaving 4 cards in its first row.
            repeat(firstDayOfWeekPosition) { row.addView(Space(itemView.context), createCellParams()) }
            items.forEach { item ->
                if (row.childCount == 7) {
                    binding.llDays.addView(row)
                    row = createWeekRowLayout()
                }
                row.addView(createDayCard(item), createCellParams())
            }
            binding.llDays.addView(row)
        }

        private fun createCellParams() =
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)

        private fun createDayText(text: String) = TextView(itemView.context).apply {
            this.text = text
            gravity = Gravity.CENTER
            // Padding is in pixels, not dp.
            setPadding(0, 8, 0, 8)
        }

        /**
         * The day's number over its presence time. The number is grey on a day off, in the request's
         * colour on a daily mission or vacation, red on a day with an absence (a past working day
         * without any entry is absent as a whole) and green on a day with presence.
         */
        private fun createDayCard(item: CalendarItem) = CardView(itemView.context).apply {
            id = R.id.card
            setCardBackgroundColor(
                ContextCompat.getColor(context, if (darkMode) R.color.grey_800 else R.color.white)
            )
            val date = SimpleDateFormat("yyyy-MM-dd").parse(item.miladiDate)
            val dayNumber = createDayText(item.shamsiDayNumber.toString())
            // Branches are tried in order and the first match wins: a day off stays grey even with
            // a mission, and a mission or vacation hides any absence. Today, or a future day, with
            // no entries matches nothing and keeps the default text colour.
            when {
                item.shiftStatus != ShiftStatus.NORMAL ->
                    dayNumber.setTextColor(ContextCompat.getColor(context, R.color.grey_700))
                item.dailyRequest == DailyRequest.MISSION || item.dailyRequest == DailyRequest.VACATION ->
                    dayNumber.setTextColor(android.graphics.Color.parseColor(item.dailyRequestColor))
                // date is midnight of the day, so today is already before Date(); the isToday test
                // keeps today out of the whole-day absence.
                item.taradod.any { it.status == TaradodStatus.ABSENT }
                        || item.taradod.isEmpty() && date < Date() && !DateUtils.isToday(date.time) ->
                    dayNumber.setTextColor(ContextCompat.getColor(context, R.color.red_400))
                item.taradod.any { it.status == TaradodStatus.PRESENT } ->
                    dayNumber.setTextColor(ContextCompat.getColor(context, R.color.green_400))
            }
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(dayNumber)
                // Second line, in smaller text, is the day's presence time.
                addView(createDayText(item.dailyPresenceTime).apply { textSize = 10f })
            })
            setOnClickListener(DetailClickListener(item, this@EndlessViewHolder, adapter))
        }

        fun collapseBottomSheet() {
            // Hides the sheet fully rather than collapsing it to a peek height.
            BottomSheetBehavior.from(binding.bs.bottomSheet).state = BottomSheetBehavior.STATE_HIDDEN
        }

        fun showDayDetail(item: CalendarItem) {
            // Throws before touching any view when the date is null, is not three slash-separated
            // parts, is not numeric (toInt throws NumberFormatException) or is out of range.
            val dateString = item.shamsiDate
                ?: throw RuntimeException("input didn't assing please use setDateString()")

            val dateParts = dateString.split("/")

            if (dateParts.size != 3) {
                throw RuntimeException("wrong date:$dateString is not a Persian Date or can not be parsed")
            }

            val year = dateParts[0].toInt()
            val month = dateParts[1].toInt()
            val day = dateParts[2].toInt()

            if (year < 1) {
                throw RuntimeException("year is not valid")
            }

            if (month < 1 || month > 12) {
                throw RuntimeException("month is not valid")
            }

            if (day < 1 || day > 31) {
                throw RuntimeException("day is not valid")
            }

            // Months 7 to 12 have at most 30 days.
            if (month > 6 && day == 31) {
                throw RuntimeException("day is not valid")
            }

            // Day 30 of month 12 exists only in leap years. A year counts as leap when ((year -
            // 474) mod 2820 + 474 + 38) * 682 mod 2816 is below 682. For 1399 that is 1437 * 682 =
            // 980034, remainder 66, so it is leap; 1400 gives 748, so 1400/12/30 throws.
            if (month == 12 && day == 30) {
                // leap year check on the 2820-year cycle
                val cycleYear = (year - 474).toDouble()
                val cyclePosition =
                    ((cycleYear - floor(cycleYear / 2820.0) * 2820.0).toLong() + 474L + 38.0) * 682.0
                if ((cyclePosition - floor(cyclePosition / 2816.0) * 2816.0).toLong() >= 682L) {
                    throw RuntimeException("day is not valid $year is not a leap year")
                }
            }

            val calendar = PersianCalendar()

            calendar.persianYear = year
            calendar.persianMonth = month
            calendar.persianDay = day

            // Persian to Gregorian conversion
            val persianMonth = month - 1
            if (persianMonth > 11 || persianMonth < -11) {
                throw IllegalArgumentException()
            }

            // Year is offset from Persian year 979 and day made zero-based. days becomes a day
            // count, and the Gregorian year is then found by taking whole 400-, 100-, 4- and
            // 1-year periods from 1600.
            val persianYear = year - 979
            val persianDay = day - 1

            // Leap days are 8 per full 33-year cycle plus (offset mod 33 + 3) / 4 within the
            // current cycle. For 1399/1/1 the offset is 420, giving 96 + 153300 + 6, plus 0 month
            // days, plus 0 + 79 = 153481.
            var days = persianYear / 33 * 8 + persianYear * 365 +
                    floor(((persianYear % 33 + 3) / 4).toDouble()).toInt()
            for (i in 0 until persianMonth) {
                days += PersianCalendar.persianDaysInMonth[i]
            }
            days += persianDay + 79

            // In the example, 153481 holds one 146097-day period, so gy = 2000 and 7384 days
            // remain.
            var gy = floor((days / 146097).toDouble()).toInt() * 400 + 1600
            days %= 146097

            // Tracks whether the Gregorian year reached is leap; the first year of a 400-year
            // period is.
            var leap = true
            // Beyond the first century (36525 days, with its 00 year leap), centuries have 36524
            // days and their 00 year is not leap. leap is cleared when the day falls in that year,
            // and otherwise the count is shifted by one to fit the 4-year steps.
            if (days >= 36525) {
                days--
                gy += floor((days / 36524).toDouble()).toInt() * 100
                days %= 36524

                if (days >= 365) {
                    days++
                } else {
                    leap = false
                }
            }

            // In the example, 7384 holds 5 whole 1461-day periods, so gy = 2020 with 79 days left;
            // 79 is under 366, so 2020 stays leap.
            gy += floor((days / 1461).toDouble()).toInt() * 4
            days %= 1461

            // The first year of each 1461-day block is the leap one; a day past it lies in one of
            // the three 365-day years.
            if (days >= 366) {
                leap = false

                days--
                gy += floor((days / 365).toDouble()).toInt()
                days %= 365
            }

            // Walks months from January, adding a day to February (index 1) in a leap year; i ends
            // as the zero-based month and days as the zero-based day within it.
            var i = 0
            while (days >= PersianCalendar.gregorianDaysInMonth[i] + if (i == 1 && leap) 1 else 0) {
                days -= PersianCalendar.gregorianDaysInMonth[i] + if (i == 1 && leap) 1 else 0
                i++
            }

            // i is zero-based as Calendar expects, and days + 1 turns the remainder into a day of
            // month.
            calendar.set(gy, i, days + 1)

            val milliSeconds = calendar.timeInMillis

            // This time is what getRequestItems is queried with.
            val date = PersianDate(milliSeconds)

            // After the checks above this is never null, so the sheet is always filled.
            val fDate = this@EndlessAdapter.toPersianDateParts(dateString)
            fDate?.let { (y, m, d) ->
                binding.bs.tvDate.text = "$d $m $y (مجموع حضور: ${item.dailyPresenceTime})"
                binding.bs.tvTimeCorrection.setOnClickListener {
                    collapseBottomSheet()
                }
                binding.bs.imgClose.setOnClickListener {
                    collapseBottomSheet()
                }
                // Old rows are cleared and the details block hidden now; it reappears and gets
                // rows only when getRequestItems calls back.
                binding.bs.llRequestDetails.removeAllViews()
                binding.bs.clDetails2.visibility = View.GONE
                dataRetriever.getRequestItems(date.toDate()) {
                    binding.bs.clDetails2.visibility = View.VISIBLE
                    // One row per request of the day; a tap opens the request.
                    it.forEach { request ->
                        View.inflate(itemView.context, R.layout.row_overview_karkard_detail, null).apply {
                            findViewById<TextView>(R.id.tv_karkard_status).text =
                                "${request.typeName} (${request.statusName})"
                            findViewById<View>(R.id.btn_karkard_type_edit).visibility = View.GONE
                            setOnClickListener(RequestClickListener(this@EndlessAdapter, request))
                        }.also { row ->
                            binding.bs.llRequestDetails.addView(row)
                        }
                    }
                }
                val behavior = BottomSheetBehavior.from(binding.bs.bottomSheet)

                // An open sheet is hidden and reopened 200 ms later through a Handler on the
                // calling thread's looper, so switching days visibly closes and reopens it. A
                // closed sheet is set hidden and then expanded at once.
                if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.state = BottomSheetBehavior.STATE_HIDDEN
                    Handler().postDelayed({
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }, 200)
                } else {
                    behavior.state = BottomSheetBehavior.STATE_HIDDEN
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(
                R.layout.overview_layout,
                parent,
                false
            )

        val binding = OverviewLayoutBinding.bind(view)
        return EndlessViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates EndlessViewHolder, so the cast holds.
        holder as EndlessViewHolder

        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.SATURDAY
        // Position Int.MAX_VALUE / 2 (1073741823) is the current month; each step up goes one
        // month back and each step down one month forward, so 1073741825 is two months ago.
        calendar.add(Calendar.MONTH, (Int.MAX_VALUE / 2) - position)

        val date = PersianDate(calendar.timeInMillis)

        // The right arrow goes one month back, the left one a month forward.
        holder.binding.imgRight.setOnClickListener(ItemClickListener(0, holder, this))
        holder.binding.imgLeft.setOnClickListener(PreviousClickListener(holder, this))

        // Pages of a later Persian year make no data request. The page is reset by hand, since a
        // recycled holder may still show a month.
        if (date.shYear > currentYear) {
            holder.itemView.visibility = View.VISIBLE
            holder.binding.llDays.removeAllViews()
            // سال بعد پر نشود و خطا ندهد
            holder.binding.bs.root.isVisible = false
            // Hiding the forward arrow stops stepping further into the future from this page.
            holder.binding.imgLeft.isVisible = false
            holder.binding.tvTitle.text = ""

            val tv = TextView(holder.itemView.context)
            tv.text = "سال آینده در دسترس نیست"
            tv.textSize = 18f
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.grey_700))
            tv.gravity = Gravity.CENTER
            tv.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            holder.binding.llDays.addView(tv)
        } else {
            holder.itemView.visibility = View.VISIBLE
            // A recycled holder may come from a future-year page, which hid this arrow.
            holder.binding.imgLeft.isVisible = true
            holder.binding.tvTitle.text =
                toPersianDateParts("${date.shYear}/${date.shMonth}/${date.shDay}")
                    ?.let { (y, m, _) -> "$m $y" }

            // Hidden on every bind so a day opened on another month does not stay open on the
            // recycled page.
            holder.binding.bs.root.visibility = View.GONE
            val behavior =
                BottomSheetBehavior.from(holder.binding.bs.bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
            // The loader shows until this month's items arrive.
            holder.binding.pbLoading.visibility = View.VISIBLE

            val requestTime = calendar.timeInMillis
            holder.boundTime = requestTime
            dataRetriever.getCalendarItems(requestTime) {
                // A holder rebound since this request shows another month, so this result is dropped.
                if (holder.boundTime != requestTime) return@getCalendarItems
                holder.binding.pbLoading.visibility = View.GONE
                holder.showDays(it)
            }

            // Shared first-scroll state; see AdapterPositionHandler.
            val pos = AdapterPositionHandler.pos
            if (pos != null && pos == 0) {
                AdapterPositionHandler.savePosition(position)
                mRecyclerView?.scrollToPosition(position)
            }
        }
    }

    /**
     * With the current month at the midpoint, about a billion months lie each way.
     */
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }
}
