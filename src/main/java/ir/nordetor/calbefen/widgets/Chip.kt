/*
 * A card-shaped chip view that inflates its own layout, reads text, colours and text size from XML
 * attributes, and reports taps and removal to a single OnChipClick listener. Every constructor
 * funnels into init, which must run before the setters, since they all act through binding. After
 * inflation the setters change the same views: the label, the inner card and its frame.
 */
package ir.nordetor.calbefen.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import app.taradod.hamkar.R
import ir.nordetor.calbefen.R.styleable
import ir.nordetor.calbefen.databinding.WidgetChipBinding

class Chip : CardView {
    private var listener: OnChipClick? = null

    var binding: WidgetChipBinding? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    @SuppressLint("Recycle")
    private fun init(context: Context, attrs: AttributeSet?) {
        // Inflating with attach set to true adds the chip layout as a child of this card; binding
        // stays null only until this line runs.
        binding = WidgetChipBinding.inflate(LayoutInflater.from(context), this, true)
        if (attrs != null) {
            // Styled attributes are read only when attrs is given, so a chip built in code keeps
            // its layout defaults.
            val a = context.theme.obtainStyledAttributes(attrs, styleable.Chip, 0, 0)
            try {
                val text = a.getString(42) ?: ""
                setText(text)
                val bgColor =
                    a.getColor(7, resources.getColor(R.color.chipBg))
                binding?.frChip?.setBackgroundColor(bgColor)
                val cardColor =
                    a.getColor(8, resources.getColor(R.color.chip_color))
                binding?.root?.setCardBackgroundColor(cardColor)
                // A size of 0 or less means the attribute is absent, and the layout's own text
                // size is kept.
                val textSize = a.getDimensionPixelSize(45, 0)
                if (textSize > 0) {
                    binding?.tv?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                }
            } finally {
                a.recycle()
            }
        }
        // Removing clears every child of this card, leaving it empty but still in its parent,
        // before the listener hears onRemoved.
        binding?.imgRemove?.setOnClickListener{
            removeAllViews()
            listener?.onRemoved()
        }
        binding?.root?.setOnClickListener{
            listener?.onClicked()
        }
    }

    fun setText(text: String) {
        binding?.tv?.text = text
    }

    /**
     * textSize is a dimension resource id, not a pixel value; it is resolved to pixels before
     * being applied.
     */
    fun setTextSize(textSize: Int) {
        binding?.tv?.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(textSize))
    }

    /**
     * color is a colour resource id, resolved through resources, not a raw ARGB value; the same
     * holds for setBgColor.
     */
    fun setCardColor(color:Int){
        binding?.root?.setCardBackgroundColor(resources.getColor(color))
    }
    fun setBgColor(color:Int){
        binding?.frChip?.setBackgroundColor(resources.getColor(color))
    }
    fun setOnChipClickListener(listener: OnChipClick){
        this.listener =listener
    }
}
