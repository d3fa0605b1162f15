/*
 * A reusable dialog that shows any given layout on a transparent window and closes when that
 * layout's cancel button is pressed. Subclasses supply the layout id, and the layout must contain
 * a Button with id btn_cancel.
 */
package ir.nordetor.calbefen.widgets

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import app.taradod.hamkar.R

open class HintDialog(private val layout : Int) : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(layout,container)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the layout lacks btn_cancel, this lookup yields null and the next call throws.
        val btnClose  = view.findViewById<Button>(R.id.btn_cancel)
        btnClose.setOnClickListener {
            dismiss()
        }
    }
}
