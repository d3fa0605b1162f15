/*
 * A HintDialog for the timeline hint, whose list shows the color legend fetched from the server.
 * Once the view exists, it attaches an empty HintAdapter and then enqueues the colors request.
 * HintColorsListener fills that adapter when the response arrives.
 */
package ir.nordetor.calbefen.ui.karkard.hint

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.taradod.hamkar.R

import ir.nordetor.calbefen.ui.karkard.KarkardService
import ir.nordetor.calbefen.widgets.HintDialog

class TimelineHintDialog : HintDialog(R.layout.hint_timeline_dialog) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = HintAdapter()

        view.findViewById<RecyclerView>(R.id.rv_colors).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        KarkardService().apply {
            enqueue(getService().getKarkardColors(), HintColorsListener(adapter))
        }
    }

}
