/*
 * On success, writes the shift's start and end, with a Persian label, into the swipe view's shift
 * text. Failures are ignored.
 */
package ir.nordetor.calbefen

import ir.nordetor.calbefen.data.model.Shift
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse

class ShiftListener(private val activity: MainActivity) : ApiListener<GenericResponse<Shift>> {
    override fun onFailure(failure: Throwable) {
    }

    override fun onResponse(response: GenericResponse<Shift>) {
        activity.binding?.mapContainer?.swipeable?.setShiftText("شیفت: ${response.data.start} تا ${response.data.end}")
    }
}
