/*
 * A dropdown form row: a label with an arrow goes into the base view's left content, and a hidden
 * list of text items goes into its bottom content. Tapping the left content shows or hides the
 * list. Picking an item sets the label, hides the list and passes the item and its position on to
 * callback.
 */
package ir.nordetor.calbefen.ui.requests.forms.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.taradod.hamkar.R

import ir.nordetor.calbefen.databinding.WidgetSpinnerBinding
import ir.nordetor.calbefen.widgets.OnItemSelectedListener
import ir.nordetor.calbefen.widgets.TextItem
import ir.nordetor.calbefen.widgets.TextRecyclerViewAdapter

class ImageSpinner : BaseRequestView {
    /**
     * Built in a property initializer, which runs before every constructor body, so the adapter
     * already exists when init wires it into the list.
     */
    var tAdapter = TextRecyclerViewAdapter(context)
    lateinit var bindingSpinner: WidgetSpinnerBinding

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    /**
     * Renames the generated setter on the JVM so it does not clash with the explicit setCallback,
     * which has the same signature.
     */
    @set:JvmName("callback")
    var callback: OnItemSelectedListener? = null
    fun setCallback(callback: OnItemSelectedListener?) { this.callback = callback }
    fun init(context: Context) {
        bindingSpinner = WidgetSpinnerBinding.inflate(
            LayoutInflater.from(context),
            binding?.leftContent, true
        )

        binding?.leftContent?.setOnClickListener {
            toggleBottomView()
        }
        val bottomView = RecyclerView(context)
        bottomView.layoutManager = LinearLayoutManager(context)
        orientation = LinearLayoutManager.VERTICAL
        bottomView.adapter = tAdapter
        val lp = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        lp.topMargin = 5
        lp.bottomMargin = 5
        lp.rightMargin = 5
        lp.leftMargin = 5
        bottomView.layoutParams =
            lp
        // Selection first updates the label, then toggles the list shut, and only then notifies
        // callback.
        tAdapter.listener = object : OnItemSelectedListener {
            override fun onItemSelected(data: TextItem, pos: Int) {
                bindingSpinner.tvChosen.text = data.text
                toggleBottomView()
                callback?.onItemSelected(data, pos)
            }
        }
        binding?.bottomContent?.addView(bottomView)
        binding?.bottomContent?.visibility = View.GONE
    }

    override fun notEditable() {
        binding?.leftContent?.setOnClickListener(null)
    }


    fun setData(data: List<TextItem>) {
        // The label is filled only when it is still empty, so an earlier choice survives new data.
        // In that case data must hold at least one item, since data[0] is read.
        if (bindingSpinner.tvChosen.text.isEmpty()) {
            bindingSpinner.tvChosen.text = data[0].text
        }
        tAdapter.items = ArrayList(data)
        tAdapter.notifyDataSetChanged()
    }

    fun setSelected(data: TextItem) {
        bindingSpinner.tvChosen.text = data.text
        // indexOf gives -1 when data is not among the items, and that -1 is then stored as the
        // checked position.
        tAdapter.lastCheckedPosition = tAdapter.items.indexOf(data)

        tAdapter.notifyDataSetChanged()
    }

    fun toggleBottomView() {
        if (binding?.bottomContent != null)
            binding?.bottomContent?.visibility =
                if (binding?.bottomContent?.visibility == View.GONE) View.VISIBLE else View.GONE

        // The icon follows the visibility after the flip: GONE gives the left arrow, anything else
        // the bottom arrow.
        bindingSpinner.imgArrow.setImageResource(
            if (binding?.bottomContent?.visibility == View.GONE) {
                R.drawable.ic_arrow_left
            } else R.drawable.ic_arrow_bottom
        )
    }

    override fun validate(): Boolean {
        return true
    }
}
