/*
 * Hosts an editable list of destination rows, each a ProvinceCity, inside the base request view's
 * bottom area, and lets the user add rows through a chip unless selectionMode is 1. The list
 * adapter calls back into this view through DestinationCallback to fetch provinces or a province's
 * cities from DailyMissionService, to drop a row, and to hand the finished list on. Fetched names
 * are shown in a SpinnerDialog, and the picked LocationExtra goes back to the adapter through its
 * confirm callback. validate checks that every row has both a province and a city before the form
 * is accepted.
 */
package ir.nordetor.calbefen.ui.requests.forms.widgets

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.taradod.hamkar.R

import ir.nordetor.calendar.widget.ItemOffsetDecoration
import ir.nordetor.calbefen.R.styleable
import ir.nordetor.calbefen.data.model.LocationExtra
import ir.nordetor.calbefen.data.model.LocationResponse
import ir.nordetor.calbefen.data.model.ProvinceCity
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.databinding.WidgetProvinceCityPickerBinding
import ir.nordetor.calbefen.ui.requests.forms.dailymission.DailyMissionService
import ir.nordetor.calbefen.ui.requests.forms.dailymission.adapter.DestinationCallback
import ir.nordetor.calbefen.ui.requests.forms.dailymission.adapter.DestinationListAdapter
import ir.nordetor.calbefen.util.failRequestDialog
import ir.nordetor.calbefen.widgets.MyProgress
import ir.nordetor.calbefen.widgets.OnChipClick
import ir.nordetor.calbefen.widgets.spinnerdialog.OnSpinerItemClick
import ir.nordetor.calbefen.widgets.spinnerdialog.SpinnerDialog

class ProvinceCityPicker : BaseRequestView, DestinationCallback {

    /**
     * Owns the destination rows; it is created in initView, so it is ready once any constructor
     * returns.
     */
    lateinit var destinationListAdapter: DestinationListAdapter
    /**
     * A value of 1 hides the add chip so only the first row exists; any other value, including the
     * default 2, keeps the chip visible.
     */
    var selectionMode = 2
    /**
     * Replaced on every setupSpinner call, so it only refers to the most recently shown dialog.
     */
    private var spinnerDialog: SpinnerDialog? = null
    lateinit var bindingPicker : WidgetProvinceCityPickerBinding
    /**
     * The JVM setter is renamed so this property's setter does not clash on the JVM with the
     * explicit setCallback method below.
     */
    @set:JvmName("callback")
    var callback: ProvinceCitySelected? = null
    fun setCallback(callback: ProvinceCitySelected?) { this.callback = callback }

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    /**
     * The attribute is read before inflating because the chip's visibility further down depends on
     * selectionMode.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs, styleable.ProvinceCity, 0, 0
            )
            try {
                // Index 0 is the first attribute of the ProvinceCity styleable; 2 is used when the
                // attribute is absent.
                selectionMode = typedArray.getInt(0, 2)
            } finally {
                typedArray.recycle()
            }
        }
        // Passing true attaches the inflated layout to the base view's bottom content right away.
        bindingPicker = WidgetProvinceCityPickerBinding.inflate(
            LayoutInflater.from(context),
            binding?.bottomContent,
            true
        )
        minimalView()

        destinationListAdapter = DestinationListAdapter(this)
        val rvDestinations = bindingPicker.rvDestinations
        val lm = LinearLayoutManager(context)
        rvDestinations.layoutManager = lm
        // Starts with a single empty row so the user has something to fill in before pressing the
        // chip.
        destinationListAdapter.locations.add(ProvinceCity())
        destinationListAdapter.notifyDataSetChanged()
        rvDestinations.adapter = destinationListAdapter
        val itemDecor = ItemOffsetDecoration(context)
        rvDestinations.addItemDecoration(itemDecor)
        val mChip = bindingPicker.chipAdd
        mChip.visibility = if (selectionMode == 1) View.GONE else View.VISIBLE
        mChip.setText("+ افزودن مقصد")
        mChip.setBgColor(R.color.defaultBgDark)
        mChip.setOnChipClickListener(object : OnChipClick {
            override fun onClicked() {
                // Each press appends another empty row; nothing here limits how many rows can be
                // added.
                destinationListAdapter.locations.add(ProvinceCity())
                destinationListAdapter.notifyDataSetChanged()
            }

            override fun onRemoved() {
            }
        })
    }

    /**
     * Removes the row by equality, then passes the same list back to the adapter so it refreshes.
     */
    override fun dismissClicked(city: ProvinceCity) {
        val cities = destinationListAdapter.locations
        cities.remove(city)
        destinationListAdapter.setLocations(cities)
    }


    /**
     * Requests the cities for extra.id; the spinner names come from the reply's provinces list,
     * and the tapped index picks the matching entry from that same list.
     */
    override fun getCities(
        extra: LocationExtra,
        confirmCallback: (location: LocationExtra) -> Unit
    ) {
        val request = DailyMissionService()
        request.enqueue(request.service.getCities(extra.id), object : ApiListener<Any?> {
            override fun onFailure(failure: Throwable) {
                // The cast needs this view to sit inside an Activity, or it throws.
                failure.failRequestDialog(context as Activity)
            }

            override fun onResponse(r: Any?) {
                val response = r as GenericResponse<*>
                val keys = ArrayList<String>()
                (response.data as LocationResponse).provinces.forEach { keys.add(it.name) }
                setupSpinner(keys) { i ->
                    bindingPicker.tvError.visibility = View.GONE
                    confirmCallback((response.data as LocationResponse).provinces[i])
                }
            }

        })
    }

    override fun getProvinces(confirmCallback: (location: LocationExtra) -> Unit) {
        // The progress dialog is dismissed in both onFailure and onResponse, so it closes
        // whichever way the request ends.
        val mProgressDialog = MyProgress(context)

        mProgressDialog.progressDialog.max = 100
        mProgressDialog.progressDialog.setMessage(context.resources.getText(R.string.please_wait))
        mProgressDialog.progressDialog.setTitle(context.resources.getString(R.string.loading))
        mProgressDialog.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        mProgressDialog.progressDialog.show()
        // Starts the background thread that drives the progress bar
        mProgressDialog.show()
        val request = DailyMissionService()
        request.enqueue(request.service.getProvinces(), object : ApiListener<Any?> {
            override fun onFailure(failure: Throwable) {
                mProgressDialog.progressDialog.dismiss()
                failure.failRequestDialog(context as Activity)
            }

            override fun onResponse(r: Any?) {
                mProgressDialog.progressDialog.dismiss()
                val response = r as GenericResponse<*>
                val keys = ArrayList<String>()
                (response.data as LocationResponse).provinces.forEach { keys.add(it.name) }
                // Example: names [A, B, C] and a tap on B give index 1, so provinces[1] is sent to
                // the adapter.
                setupSpinner(keys) { i ->
                    confirmCallback((response.data as LocationResponse).provinces[i])
                }
            }

        })
    }


    /**
     * Builds a fresh dialog for each request, titled with the select-location string, cancellable,
     * and without opening the keyboard.
     */
    private fun setupSpinner(keys: ArrayList<String>, onSpinerItemClick: OnSpinerItemClick) {
        spinnerDialog = SpinnerDialog(
            context as Activity,
            keys,
            resources?.getString(R.string.request_select_location)
        )

        spinnerDialog!!.apply {
            cancellable = true
            showKeyboard = false

            this.onSpinerItemClick = onSpinerItemClick
        }.showSpinerDialog()
    }

    /**
     * Hides the add chip and the error and makes the adapter read-only; notifyDataSetChanged
     * redraws the rows so they pick up the flag.
     */
    override fun notEditable() {
        bindingPicker.chipAdd.visibility = GONE
        bindingPicker.tvError.visibility = View.GONE
        destinationListAdapter.editable = false
        destinationListAdapter.notifyDataSetChanged()
    }

    /**
     * Forwards the adapter's list to the listener; when no callback is set, the data is dropped.
     */
    override fun passData(data: ArrayList<ProvinceCity>) {
        callback?.onSelected(data)
    }

    /**
     * Passes the given rows to the adapter and forces a full redraw.
     */
    fun setData(locations: ArrayList<ProvinceCity>) {
        destinationListAdapter.setLocations(locations)
        destinationListAdapter.notifyDataSetChanged()
    }

    /**
     * Every row must have both a province and a city. Example: rows (P1, C1) and (P2, null) return
     * false and show tvError. An empty list also fails, because isNotEmpty is required.
     */
    override fun validate(): Boolean {
        var valid = true
        destinationListAdapter.locations.forEach {
            if (it.province == null || it.city == null) {
                valid = false
            }
        }
        return if (destinationListAdapter.locations.isNotEmpty() && valid) {
            bindingPicker.tvError.visibility = View.GONE
            true
        } else {
            bindingPicker.tvError.visibility = View.VISIBLE
            false
        }
    }

}
