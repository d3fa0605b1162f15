package ir.nordetor.calbefen.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout whose RadioButton children act as one group: checking one unchecks the
 * others. m_nCurrentSelectedViewId holds the id of the checked button (View.NO_ID when none).
 */
class ConstraintRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var m_nCurrentSelectedViewId: Int = View.NO_ID

    override fun onViewAdded(view: View?) {
        super.onViewAdded(view)
        if (view is RadioButton) {
            // A button inflated as checked becomes the selection.
            if (view.isChecked) Check(view.id)
            view.setOnCheckedChangeListener { button, isChecked ->
                if (isChecked) Check(button.id)
            }
        }
    }

    /** Checks the button with this id and unchecks every other button of the group. */
    fun Check(id: Int) {
        m_nCurrentSelectedViewId = id
        for (i in 0 until childCount) {
            (getChildAt(i) as? RadioButton)?.let { it.isChecked = it.id == id }
        }
    }

    fun check(id: Int) = Check(id)
}
