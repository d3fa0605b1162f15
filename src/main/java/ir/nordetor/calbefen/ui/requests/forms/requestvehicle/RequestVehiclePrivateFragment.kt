/*
 * Implements the form for requesting a private vehicle, both for new requests and for correcting
 * an existing one. The fields hold the form state. getDetail fills those fields from the server,
 * and the callbacks wired in onViewCreated update them as the user edits. updateViews then pushes
 * the state back into the widgets and decides which widgets are shown. submit calls validate and
 * then sends the state to the new-request endpoint or the edit endpoint, depending on formStatus.
 * updateViews, validate and submit all use the same rule to choose between the two-date picker and
 * the single-date picker, so that rule must stay the same in all three places.
 */
package ir.nordetor.calbefen.ui.requests.forms.requestvehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import app.taradod.hamkar.R
import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.data.model.Status
import ir.nordetor.calbefen.data.model.VehiclePrivateDetail
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.data.remote.ServiceBuilder
import ir.nordetor.calbefen.databinding.DialogVehicleTypeBinding
import ir.nordetor.calbefen.databinding.FragmentRequestVehiclePrivateBinding
import ir.nordetor.calbefen.ui.requests.forms.BaseRequestForm
import ir.nordetor.calbefen.ui.requests.forms.widgets.RadioButtonItem
import ir.nordetor.calbefen.ui.requests.forms.widgets.RadioItemSelected
import ir.nordetor.calbefen.ui.requests.forms.widgets.ViewItem
import ir.nordetor.calbefen.util.failRequestDialog
import ir.nordetor.calbefen.util.formatDateTime
import ir.nordetor.calbefen.util.getDefaultLatLng
import ir.nordetor.calbefen.util.successRequestDialog
import ir.nordetor.calbefen.util.toJoinedString
import ir.nordetor.calbefen.util.toast
import ir.nordetor.calbefen.widgets.OnItemSelectedListener
import ir.nordetor.calbefen.widgets.TextItem
import ir.nordetor.calbefen.ui.requests.forms.widgets.DateSelected
import ir.nordetor.calbefen.ui.requests.forms.widgets.DoubleDateSelected
import ir.nordetor.calbefen.ui.requests.forms.widgets.LocationSelected
import ir.nordetor.calbefen.ui.requests.forms.widgets.NumberSpinnerChanged
import ir.nordetor.calbefen.ui.requests.forms.widgets.TextChanged
import org.greenrobot.eventbus.EventBus
import saman.zamani.persiandate.PersianDate
import java.text.SimpleDateFormat
import java.util.ArrayList
import com.google.android.gms.maps.model.LatLng

class RequestVehiclePrivateFragment : BaseRequestForm<FragmentRequestVehiclePrivateBinding>() {

    /**
     * String resource id returned unchanged by getTitle.
     */
    private val title = R.string.request_vehicle_private_title

    /**
     * Assigned only in getDetail and read only by the CORRECTION branch of submit. Reading it
     * before getDetail has run throws UninitializedPropertyAccessException.
     */
    lateinit var requestId: String

    /**
     * A null value means no date is chosen. submit sends an empty string when endDate is null, but
     * it dereferences startDate with !!.
     */
    var startDate: PersianDate? = null
    var endDate: PersianDate? = null

    /**
     * The defaults below apply to a new form until a widget callback or getDetail replaces them.
     */
    var vehicleModel: VehicleModel = VehicleModel.CAR
    var vehicleType: UrbanType = UrbanType.ROUND_TRIP
    var deliveryType: DeliveryType = DeliveryType.COMPANION
    var destination: String = ""
    /**
     * Joined coordinate string sent as the geo point. onViewCreated replaces this empty value with
     * the context's default location, so a request submitted without a map pick still carries a
     * point.
     */
    var geoPoint: String = ""
    /**
     * Mirrors spinnerCompanion through its callback, and updateViews writes it back to the
     * spinner.
     */
    var companion: Int = 1

    /**
     * Loads a saved request and copies its values into the fragment state, then calls updateViews.
     * The requestId is stored first so that a later submit in CORRECTION mode can send it back.
     */
    override fun getDetail(requestId: String) {
        this.requestId = requestId

        val s: ServiceBuilder<RequestVehicleRoutes> = RequestVehicleService()
        s.enqueue(
            s.getService().requestVehiclePrivateDetail(
                CalbefenApp.getUser()?.userCode!!,
                requestId
            ), object : ApiListener<Any?> {
                override fun onFailure(failure: Throwable) {
                    failRequestDialog(failure, activity)
                }

                override fun onResponse(response: Any?) {

                    // set values to the views
                    with(binding ?: return) {
                        // Casting the response assumes a GenericResponse whose data is a
                        // VehiclePrivateDetail. Any other shape throws ClassCastException inside
                        // onResponse.
                        with((response as GenericResponse<*>).data as VehiclePrivateDetail) {

                            val vehicleTypeValue = this.vehicleTypeId.toInt()
                            // Server ids are matched against each enum's value, not its ordinal;
                            // for an id string "3" the model whose value is 3 is chosen. A
                            // non-numeric id throws NumberFormatException, and an id with no
                            // matching constant throws NullPointerException through the !!.
                            vehicleModel = VehicleModel.values().firstOrNull { it.value == vehicleTypeValue }!!

                            if (deliveryTypeId.trim().isNotEmpty()) {
                                val deliveryTypeValue = deliveryTypeId.toInt()
                                deliveryType = DeliveryType.values().firstOrNull { it.value == deliveryTypeValue }!!
                            }

                            if (urbanTripTypeId.isNotEmpty()) {
                                val urbanTypeValue = urbanTripTypeId.toInt()
                                vehicleType = UrbanType.values().firstOrNull { it.value == urbanTypeValue }!!
                            }

                            if (companionCount.isNotEmpty()) {
                                // This sets the spinner directly but leaves the companion field
                                // unchanged. updateViews then writes companion back to the
                                // spinner, so a loaded count is replaced by the field's current
                                // value.
                                spinnerCompanion.value = companionCount.toInt()
                            }

                            if (startDate.trim().isNotEmpty()) {
                                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                // Server timestamps are parsed with the pattern yyyy-MM-dd
                                // HH:mm:ss and wrapped as PersianDate. The qualified this is
                                // needed because the detail object has its own startDate string in
                                // scope.
                                this@RequestVehiclePrivateFragment.startDate = PersianDate(simpleDateFormat.parse(startDate))
                            }

                            if (endDate.trim().isNotEmpty()) {
                                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                this@RequestVehiclePrivateFragment.endDate =
                                    PersianDate(simpleDateFormat.parse(endDate))
                            }

                            // Both date widgets are filled here. updateViews later hides whichever
                            // one the vehicle type and delivery type do not use.
                            doubleDatetime.setEditTextDate(startDate = this@RequestVehiclePrivateFragment.startDate, endDate = this@RequestVehiclePrivateFragment.endDate)
                            this@RequestVehiclePrivateFragment.startDate?.let {
                                datetime.setDates(arrayListOf(it))
                            }

                            if (location.isNotEmpty()) {
                                map.setAddress(location)
                            }

                            if (geoPoint.isNotEmpty()) {
                                // Stored in the fragment as well as on the map, because submit
                                // sends the fragment's geoPoint and not the map's value.
                                this@RequestVehiclePrivateFragment.geoPoint = geoPoint
                                map.setLocation(geoPoint)
                            }

                            if (description.isNotEmpty()) {
                                // Kept in destination so that updateViews restores it into tvDesc.
                                this@RequestVehiclePrivateFragment.destination = description
                            }

                            if (this.modifyDescription.isNotEmpty()) {
                                tvModifyDesc.visibility = View.VISIBLE
                                // Shows the server's modification description, prefixed with a
                                // rejection-reason label, only when one is present.
                                tvModifyDesc.text = "دلیل رد: ${this.modifyDescription}"
                            }
                        }

                        // Runs inside the binding scope, after the enum fields change, so that
                        // widget selection and visibility reflect the loaded request.
                        updateViews()
                    }
                }

            }
        )
    }

    override fun getTitle(): Int {
        return title
    }

    override fun groupViews() {
        // Lists the form's eight widgets for the base form. tvDesc and map are the two entries
        // passed false.
        with(binding ?: return) {
            viewItems = arrayListOf(
                ViewItem(spinnerVehicle, true),
                ViewItem(rgVehicleType, true),
                ViewItem(rgDeliveryType, true),
                ViewItem(tvDesc, false),
                ViewItem(spinnerCompanion, true),
                ViewItem(doubleDatetime, true),
                ViewItem(datetime, true),
                ViewItem(map, false)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before any map pick, because the map callback later overwrites it.
        geoPoint = requireContext().getDefaultLatLng().toJoinedString()

        binding?.run {
            spinnerVehicle.setData(Constants.URBAN_VEHICLES)
            spinnerVehicle.setCallback(object : OnItemSelectedListener {
                override fun onItemSelected(item: TextItem, index: Int) {
                    // The spinner item id is used as the enum ordinal. updateViews reverses this
                    // by matching item.id against vehicleModel.ordinal, unlike getDetail, which
                    // matches on value.
                    vehicleModel = VehicleModel.values()[item.id]
                    updateViews()
                }
            })
            rgVehicleType.setData(Constants.VEHICLE_TYPES)
            rgVehicleType.setCallback(object : RadioItemSelected {
                override fun onItemSelected(item: RadioButtonItem) {
                    // Radio item ids are also treated as UrbanType ordinals.
                    vehicleType = UrbanType.values()[item.id]

                    // MULTIPLE_DAY switches to the single-date picker. Clearing the end text and
                    // endDate makes submit send an empty end date instead of a stale one.
                    if (vehicleType == UrbanType.MULTIPLE_DAY) {
                        doubleDatetime.bindingPicker.etEndTime.setText("")
                        this@RequestVehiclePrivateFragment.endDate = null
                    }

                    updateViews()
                }
            })
            rgDeliveryType.setData(Constants.DELIVERY_TYPES)
            rgDeliveryType.setCallback(object : RadioItemSelected {
                override fun onItemSelected(item: RadioButtonItem) {
                    deliveryType = DeliveryType.values()[item.id]

                    // DELIVERY also switches to the single-date picker, so the end date is cleared
                    // here for the same reason.
                    if (deliveryType == DeliveryType.DELIVERY) {
                        doubleDatetime.bindingPicker.etEndTime.setText("")
                        this@RequestVehiclePrivateFragment.endDate = null
                    }

                    updateViews()
                }
            })
            doubleDatetime.setHints("از تاریخ", "تا تاریخ")
            doubleDatetime.setCallback(object : DoubleDateSelected {
                override fun onStartDateSelected(date: PersianDate) {
                    this@RequestVehiclePrivateFragment.startDate = date

                    if (this@RequestVehiclePrivateFragment.endDate != null && date.before(
                            this@RequestVehiclePrivateFragment.endDate!!
                        )
                    ) {
                        this@RequestVehiclePrivateFragment.startDate = null
                        doubleDatetime.clearStartEditText()
                        context?.let {
                            it.toast(R.string.request_start_date_passed_end_date)
                        }
                    }
                }

                override fun onEndDateSelected(date: PersianDate) {
                    this@RequestVehiclePrivateFragment.endDate = date

                    if (this@RequestVehiclePrivateFragment.startDate != null && startDate!!.before(
                            date
                        )
                    ) {
                        this@RequestVehiclePrivateFragment.endDate = null
                        doubleDatetime.clearEndEditText()
                        context?.let {
                            it.toast(R.string.request_start_date_passed_end_date)
                        }
                    }
                }
            })
            datetime.setCallback(object : DateSelected {
                override fun onMultipleDateSelected(dates: ArrayList<PersianDate>) {
                }

                override fun onDateRemoved(dates: ArrayList<PersianDate>) {
                    // Removing dates keeps the first remaining one as startDate, or null when none
                    // remain.
                    this@RequestVehiclePrivateFragment.startDate = dates.firstOrNull()
                }

                override fun onDateSelected(date: PersianDate) {
                    this@RequestVehiclePrivateFragment.startDate = date
                }
            })
            tvDesc.setHint("اگر آدرس شما در نقشه بالا وجود نداشت لطفا آدرس را در این کادر بنویسید.")
            tvDesc.setCallback(object : TextChanged {
                override fun onTextChange(text: String) {
                    // destination only restores the text in updateViews. submit reads tvDesc
                    // directly.
                    destination = text
                }
            })
            spinnerCompanion.setCallback(object : NumberSpinnerChanged {
                override fun onChange(value: Int) {
                    companion = value
                }
            })
            map.setCallback(object : LocationSelected {
                override fun onSelect(lng: LatLng, address: String) {
                    // Only the coordinates are kept here. The address is read from
                    // binding.map.address at submit time.
                    this@RequestVehiclePrivateFragment.geoPoint = lng.toJoinedString()
                }

            })
        }

        // Only for Status.All does the form show a dialog asking whether the request is urban.
        // Inside the try block, binding refers to the dialog's own binding, not the fragment's.
        if (formStatus in arrayOf(Status.All)) {
            val type = requireContext().getString(R.string.request_vehicle_urban_type)
            val activity = requireActivity()
            try {
                val binding = DialogVehicleTypeBinding.inflate(LayoutInflater.from(activity), null, false)

                val builder: androidx.appcompat.app.AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(activity)
                builder.setView(binding.root)
                builder.setCancelable(true)

                val dialog = builder.create()
                // The dialog is shown before its label and buttons are set up. These are set on
                // the same thread right after, before the user can interact with them.
                dialog.show()

                binding.root.findViewById<TextView>(R.id.label).text = type

                // dismisses the dialog and posts a back-button event
                val dListener = object : Runnable {
                    override fun run() {
                        dialog.dismiss()
                        EventBus.getDefault().post(Events.CallBackButton())
                    }
                }
                dialog.setOnCancelListener { dListener.run() }

                val btnCancel: Button = binding.root.findViewById(R.id.btn_cancel)
                btnCancel.text = "بستن"
                btnCancel.setOnClickListener { dListener.run() }

                val btnOk: Button = binding.root.findViewById(R.id.btn_continue)
                btnOk.text = "تایید"
                btnOk.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // If urban is not checked, this fragment is popped and the public vehicle
                        // form is opened in its place. The dialog is then dismissed and the views
                        // refreshed.
                        if (!binding.rbUrban.isChecked()) {
                            findNavController().popBackStack()
                            findNavController().navigate(R.id.action_global_requestVehiclePublicFragment, null, null)
                        }
                        dialog.dismiss()
                        updateViews()
                    }
                })

                binding.root.findViewById<ImageView>(R.id.close).setOnClickListener { dListener.run() }

                // Urban starts checked, so pressing confirm without changes keeps this form.
                binding.rgType.check(R.id.rb_urban)

            } catch (e: Throwable) {
                // Any failure while building the dialog is printed and skipped, and the form stays
                // usable without the type prompt.
                e.printStackTrace()
            }
        }
    }

    /**
     * Does nothing unless validate passes and a binding exists. The continue button animates until
     * onComplete reverts it, which follows both success and failure.
     */
    override fun submit() {
        if (!validate()) return

        if (binding == null) return
        binding?.widgetSubmit?.btnContinue?.startAnimation()

        // CORRECTION sends the stored requestId to the edit endpoint. Every other status creates a
        // new request with the same payload minus the id.
        if (formStatus == Status.CORRECTION) {
            val s: ServiceBuilder<RequestVehicleRoutes> = RequestVehicleService()
            s.enqueue(
                s.getService().requestEditVehiclePrivate(
                    CalbefenApp.getUser()?.userCode!!,
                    requestId,
                    startDate!!.toDate().formatDateTime(),
                    endDate?.toDate()?.formatDateTime() ?: "",
                    binding!!.map.address,
                    vehicleModel.value,
                    vehicleType.value,
                    if (vehicleModel == VehicleModel.WHEEL) deliveryType.value else null,
                    companion,
                    binding!!.tvDesc.getText(),
                    geoPoint,
                    "app"
                ), object : ApiListener<Any?> {

                    override fun onComplete() {
                        binding?.widgetSubmit?.btnContinue?.revertAnimation()
                    }

                    override fun onFailure(failure: Throwable) {
                        failRequestDialog(failure, activity)
                    }

                    override fun onResponse(response: Any?) {
                        context?.let {
                            successRequestDialog(
                                it,
                                "درخواست با موفقیت ثبت شد.",
                                true
                            )
                        }
                    }

                }
            )
        } else {
            val s: ServiceBuilder<RequestVehicleRoutes> = RequestVehicleService()
            s.enqueue(
                s.getService().requestVehiclePrivate(
                    CalbefenApp.getUser()?.userCode!!,
                    startDate!!.toDate().formatDateTime(),
                    endDate?.toDate()?.formatDateTime() ?: "",
                    binding!!.map.address,
                    vehicleModel.value,
                    vehicleType.value,
                    if (vehicleModel == VehicleModel.WHEEL) deliveryType.value else null,
                    companion,
                    binding!!.tvDesc.getText(),
                    geoPoint,
                    "app"
                ), object : ApiListener<Any?> {

                    override fun onComplete() {
                        binding?.widgetSubmit?.btnContinue?.revertAnimation()
                    }

                    override fun onFailure(failure: Throwable) {
                        failRequestDialog(failure, activity)
                    }

                    override fun onResponse(response: Any?) {
                        context?.let {
                            successRequestDialog(
                                it,
                                "درخواست با موفقیت ثبت شد.",
                                true
                            )
                        }
                    }

                }
            )
        }
    }

    /**
     * Rebuilds the widgets from the fragment fields and applies the visibility rules. It is safe
     * to call repeatedly, because each call re-sets the data and the selections.
     */
    override fun updateViews() {
        with(binding ?: return) {
            // update widgets data
            if (formStatus in arrayOf(Status.All)) {
                // Moves the map only once the map object exists; before that the location would
                // have nowhere to go.
                if (map.googleMap != null)
                    map.setLocation(geoPoint)
            }
            spinnerVehicle.setData(Constants.URBAN_VEHICLES)
            // Selects the spinner entry whose id equals the model's ordinal. If there is no match,
            // the selection is left as setData leaves it.
            Constants.URBAN_VEHICLES.firstOrNull { item -> item.id == vehicleModel.ordinal }?.let {
                spinnerVehicle.setSelected(it)
            }
            if (vehicleType == UrbanType.ROUND_TRIP) {
                rgVehicleType.setSelectedOption1()
            } else
                rgVehicleType.setSelectedOption2()
            if (deliveryType == DeliveryType.COMPANION) {
                rgDeliveryType.setSelectedOption1()
            } else
                rgDeliveryType.setSelectedOption2()

            if (destination.isNotEmpty())
                tvDesc.text = destination

            spinnerCompanion.value = companion

            // The two-date picker is refilled only when both dates exist. A lone startDate reaches
            // only the single-date picker below.
            startDate?.let {
                if (endDate != null) {
                    doubleDatetime.setEditTextDate(
                        startDate = it,
                        endDate = endDate!!
                    )
                }
            }

            startDate?.let {
                datetime.setDates(arrayListOf(it))
            }

            // The map is shown only for CAR and WHEEL. validate still calls map.validate for every
            // model.
            if (vehicleModel == VehicleModel.CAR || vehicleModel == VehicleModel.WHEEL) {
                map.visibility = View.VISIBLE
            } else
                map.visibility = View.GONE

            // update visibility
            if (vehicleModel == VehicleModel.CAR) {
                rgVehicleType.visibility = View.VISIBLE
            } else {
                rgVehicleType.visibility = View.GONE
            }

            // For any model other than WHEEL, deliveryType is forced back to COMPANION. This stops
            // an earlier DELIVERY choice from selecting the single-date picker. vehicleType gets
            // no such reset when its group is hidden.
            if (vehicleModel == VehicleModel.WHEEL) {
                rgDeliveryType.visibility = View.VISIBLE
            } else {
                rgDeliveryType.visibility = View.GONE
                deliveryType = DeliveryType.COMPANION
                rgDeliveryType.setSelectedOption1()
            }

            // A multiple-day trip or a delivery uses the single-date picker; every other case uses
            // the start and end picker.
            if (vehicleType == UrbanType.MULTIPLE_DAY || deliveryType == DeliveryType.DELIVERY) {
                doubleDatetime.visibility = View.GONE
                datetime.visibility = View.VISIBLE
            } else {
                doubleDatetime.visibility = View.VISIBLE
                datetime.visibility = View.GONE
            }
        }
    }

    override fun validate(): Boolean {
        with(binding ?: return false) {
            // The map is checked first, and the && stops there if it fails. The date check uses
            // the same condition updateViews uses for visibility, so only the visible date widget
            // is validated.
            return map.validate() && if (vehicleType == UrbanType.MULTIPLE_DAY || deliveryType == DeliveryType.DELIVERY) {
                datetime.validate()
            } else {
                doubleDatetime.validate()
            }
        }
    }

    override fun deserialize() {
    }

}
