package ir.nordetor.calbefen.ui.requests.forms.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import ir.nordetor.calbefen.databinding.WidgetBaseRequestBinding

/**
 * Frame of every form field: a header row (status icon, title, leftContent) and bottomContent
 * below it. Each widget inflates its own views into leftContent or bottomContent.
 */
abstract class BaseRequestView : LinearLayout {

    var binding: WidgetBaseRequestBinding? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        orientation = VERTICAL
        binding = WidgetBaseRequestBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /** Hides the title, status icon and secondary title, leaving only the field's content. */
    fun minimalView() {
        binding?.apply {
            imgStatus.visibility = View.GONE
            tvTitle.visibility = View.GONE
            tvSecondaryTitle.visibility = View.GONE
        }
    }

    /** Checks the field and shows its own error; false keeps the form from being sent. */
    abstract fun validate(): Boolean

    /** Makes the field read-only (pending, completed, rejected or canceled requests). */
    abstract fun notEditable()
}
