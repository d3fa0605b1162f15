/*
 * Fills a HintAdapter from the colors API response, replacing its whole list and redrawing. A
 * failure is ignored, so the list stays as it was.
 */
package ir.nordetor.calbefen.ui.karkard.hint

import ir.nordetor.calbefen.data.model.Color
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse

class HintColorsListener(
    private val hintAdapter: HintAdapter
) : ApiListener<GenericResponse<List<Color>>> {

    override fun onFailure(failure: Throwable) {}

    override fun onResponse(result: GenericResponse<List<Color>>) {
        // The !! throws NullPointerException when the response has no data.
        hintAdapter.data = ArrayList(result.data!!)
        hintAdapter.notifyDataSetChanged()
    }
}
