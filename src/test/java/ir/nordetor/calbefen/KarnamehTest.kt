/*
 * Exercises the Karnameh screen against the replacement server, checking its totals, its
 * date-range pickers and its handling of a failed load. Each test logs in a fresh number, seeds
 * the server through `call` (with `clock` pinning the time of each entry), launches the main
 * screen and reaches the fragment through the bottom navigation. The figures asserted are derived
 * from the seeded records. `close()` runs after every test, so no main screen stays open and no
 * pinned clock carries into the next test.
 */
package ir.nordetor.calbefen

import app.taradod.hamkar.R
import ir.nordetor.calbefen.ui.karnameh.KarnamehFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import saman.zamani.persiandate.PersianDate
import java.time.LocalDate
import java.time.ZoneId

/** The monthly report (karnameh) screen, opened by the main screen's bottom navigation, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class KarnamehTest {

    /**
     * Runs after each test, pass or fail: it closes the main screen and then undoes any time set
     * with `clock`, so the next test starts with no open screen and the real time.
     */
    @After
    fun close() {
        closeMain()
        resetClock()
    }

    /**
     * Converts a `LocalDate` to a `PersianDate` through its epoch milliseconds at local midnight,
     * which is the form the picker helper takes.
     */
    private fun at(day: LocalDate) = PersianDate(day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())

    @Test
    fun defaultAndPickedRangeAcrossTheNewYearShowTheServersTotals() {
        login("09126660001")
        val entering = "v3/EnteringSystem/Users/{uc}/Entering"
        // Destructures a pair. The Sunday is fixed so that the picked range below is known, while
        // yesterday follows the real date and so falls outside that range.
        val (sunday, yesterday) = LocalDate.of(2024, 12, 29) to LocalDate.now().minusDays(1)
        // attendance 08:00-12:30 on Sun 2024-12-29 and 08:00-10:00 yesterday; a leave on Tue 2024-12-31
        clock(sunday, 8, 0); call("POST", entering)
        clock(sunday, 12, 30); call("POST", entering)
        call("POST", "v2/EnteringSystem/Users/{uc}/RequestDailyVacation", "daily_request_type_id" to "1", "daily_request_dates" to "2024-12-31")
        clock(yesterday, 8, 0); call("POST", entering)
        clock(yesterday, 10, 0); call("POST", entering)
        // Restores the real time before the app starts, so the default range the screen computes
        // is based on today rather than the last pinned instant.
        resetClock()

        val main = launchMain()
        // the main screen fetches the month so far for the dashboard; the karnameh screen shows those figures first
        await { main.binding!!.mapContainer.txtRemainVacation.text != "--:--" }
        // `binding` is non-null only while the fragment's view exists, so the same binding is read
        // before any navigation away.
        val b = (main.openArea(R.id.karnamehFragment) as KarnamehFragment).binding!!
        // The default range holds only yesterday's 08:00 to 10:00 entry, giving 2 hours on 1 day.
        assertEquals("02:00 ساعت", b.tvKarkardHazerHour.text.toString())
        assertEquals("1 روز", b.tvKarkardHazerDay.text.toString())

        // Picks 2024-12-29 as the start; the field shows it in the Persian calendar as 1403/10/09.
        main.pickDate(b.etFrom, at(sunday))
        assertEquals("1403/10/09", b.etFrom.text.toString())
        main.pickDate(b.etTo, at(LocalDate.of(2025, 1, 2)))
        assertEquals("1403/10/13", b.etTo.text.toString())
        // Picking reloads from the server, so this waits for the hours to change and only then
        // reads the other fields. From 12-29 to 01-02, Sunday's 08:00 to 12:30 gives 04:30 on 1
        // day, and yesterday falls outside the range.
        await { b.tvKarkardHazerHour.text.toString() == "04:30 ساعت" }
        assertEquals("1 روز", b.tvKarkardHazerDay.text.toString())
        assertEquals("1 روز و 00:00 ساعت", b.tvMorakhasiEstehghaghiDay.text.toString())
        assertEquals("1 روز", b.tvMajmooMorakhasiDay.text.toString())
        // Of the five days, Sunday has attendance and Tuesday has the daily leave, which leaves
        // three days counted here.
        assertEquals("3 روز", b.tvKarkardKasrekarValue.text.toString()) // Mon, Wed, Thu absent

        // back by the bottom navigation the fields show the picked range, and a new end is asked with the shown start
        main.openArea(R.id.dashboardFragment)
        // The binding is taken again from the fragment this opening returns, rather than reused
        // from `b`.
        val back = (main.openArea(R.id.karnamehFragment) as KarnamehFragment).binding!!
        assertEquals("1403/10/09", back.etFrom.text.toString())
        // Only the end is picked, as 2024-12-30. The range becomes Sunday to Monday: Sunday keeps
        // its 04:30, and Monday is the single absence.
        main.pickDate(back.etTo, at(LocalDate.of(2024, 12, 30)))
        await { back.tvKarkardKasrekarValue.text.toString() == "1 روز" } // Mon absent
        assertEquals("04:30 ساعت", back.tvKarkardHazerHour.text.toString())
    }

    @Test
    fun startAfterEndOrEndBeforeStartIsRefusedAndNotShown() {
        login("09126660002")
        val main = launchMain()
        val b = (main.openArea(R.id.karnamehFragment) as KarnamehFragment).binding!!
        // Captures the shown texts so the tests below can prove that a refused pick leaves them
        // unchanged.
        val (from, to) = b.etFrom.text.toString() to b.etTo.text.toString()
        val refused = main.getString(R.string.request_start_date_passed_end_date)

        main.pickDate(b.etFrom, PersianDate()) // today, after the default end (yesterday)
        assertEquals(refused, ShadowToast.getTextOfLatestToast())
        assertEquals(from, b.etFrom.text.toString())

        // Clears the toast record so the next assertion cannot pass on the toast left by the first
        // refusal.
        ShadowToast.reset()
        // `etFrom.tag` holds the start as epoch milliseconds; one day before it is an end earlier
        // than the start.
        main.pickDate(b.etTo, PersianDate(b.etFrom.tag as Long).addDay(-1))
        assertEquals(refused, ShadowToast.getTextOfLatestToast())
        assertEquals(to, b.etTo.text.toString())
    }

    @Test
    fun aLoadThatFailsStopsItsSpinner() {
        login("09126660003")
        val main = launchMain()
        val b = (main.openArea(R.id.karnamehFragment) as KarnamehFragment).binding!!
        // The pick runs inside `unreachable`, and the wait ends once the window's texts include
        // the notice that this failed load shows.
        unreachable {
            main.pickDate(b.etFrom, PersianDate(b.etFrom.tag as Long).addDay(-1))
            await { texts(main.window.decorView).contains("اطلاع رسانی") }
        }
        // The progress view must be hidden after the failure, not left spinning.
        assertFalse(b.cprEs.cpr.isShown)
    }
}
