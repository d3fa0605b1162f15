/*
 * Builds and submits a form requesting a public vehicle, either as a new request or as an edit of
 * one returned for correction. Selector callbacks set in onViewCreated copy each choice into the
 * fragment's fields and then call updateViews. updateViews pushes those fields back to the widgets
 * and shows or hides the driver, vehicle-type, delivery and date widgets according to the current
 * combination, resetting hidden choices to their first option. getDetail loads an existing
 * request, stores its id, fills the same fields and calls updateViews. submit runs validate and
 * then sends the fields to one of two service calls chosen by formStatus; the edit call uses the
 * id stored by getDetail, so getDetail must run first in correction mode.
 */
package ir.nordetor.calbefen.ui.requests.forms.requestvehicle

import android.os.Bundle
import android.view.View
import app.taradod.hamkar.R
import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.data.model.Companion
import ir.nordetor.calbefen.data.model.LocationExtra
import ir.nordetor.calbefen.data.model.ProvinceCity
import ir.nordetor.calbefen.data.model.Status
import ir.nordetor.calbefen.data.model.VehiclePublicDetail
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.databinding.FragmentRequestVehiclePublicBinding
import ir.nordetor.calbefen.ui.requests.forms.BaseRequestForm
import ir.nordetor.calbefen.ui.requests.forms.widgets.CompanionsSelected
import ir.nordetor.calbefen.ui.requests.forms.widgets.DateSelected
import ir.nordetor.calbefen.ui.requests.forms.widgets.DoubleDateSelected
import ir.nordetor.calbefen.ui.requests.forms.widgets.ProvinceCitySelected
import ir.nordetor.calbefen.ui.requests.forms.widgets.RadioButtonItem
import ir.nordetor.calbefen.ui.requests.forms.widgets.RadioItemSelected
import ir.nordetor.calbefen.ui.requests.forms.widgets.TextChanged
import ir.nordetor.calbefen.ui.requests.forms.widgets.ViewItem
import ir.nordetor.calbefen.util.failRequestDialog
import ir.nordetor.calbefen.util.format
import ir.nordetor.calbefen.util.formatDateTime
import ir.nordetor.calbefen.util.successRequestDialog
import ir.nordetor.calbefen.util.toast
import ir.nordetor.calbefen.widgets.OnItemSelectedListener
import ir.nordetor.calbefen.widgets.TextItem
import java.text.SimpleDateFormat
import java.util.Date
import saman.zamani.persiandate.PersianDate

class RequestVehiclePublicFragment : BaseRequestForm<FragmentRequestVehiclePublicBinding>() {
    override fun getTitle() = R.string.request_vehicle_public_title
    /**
     * Set only by getDetail and read only by the correction branch of submit; reading it before
     * getDetail has run throws, as with any unset lateinit property.
     */
    private lateinit var requestId: String
    private var vehicleModel: VehicleModel = VehicleModel.URBAN_SUBURBAN_VEHICLES
    /**
     * Each default matches what updateViews selects as option 1, so a fresh form opens with the
     * first radio choice of each group selected.
     */
    private var driverType: DriverType = DriverType.WITH_DRIVER
    private var vehicleType: UrbanType = UrbanType.NORMAL_VEHICLE
    private var deliveryType: DeliveryType = DeliveryType.NORMAL_DELIVERY
    /**
     * Mirrors the description text so that updateViews can restore it. submit reads the text from
     * tvDesc directly, not from this field.
     */
    private var destination = ""
    private var companions = arrayListOf<Companion>()
    /**
     * In nightly mode only startDate is used; in range mode both are used. endDate stays null
     * while a nightly vehicle is chosen.
     */
    private var startDate: PersianDate? = null
    private var endDate: PersianDate? = null
    /**
     * Holds the single destination that was picked, or null. submit sends its city id, or 0 when
     * nothing has been picked.
     */
    private var cityPicker: ProvinceCity? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.spinnerVehicle?.setData(Constants.SUBURBAN_VEHICLES)
        binding?.spinnerVehicle?.setCallback(object : OnItemSelectedListener {
            override fun onItemSelected(item: TextItem, position: Int) {
                // The item id is used as an index into VehicleModel.values(). The ids in
                // Constants.SUBURBAN_VEHICLES must follow the enum declaration order, or the lookup
                // picks the wrong model or throws.
                vehicleModel = VehicleModel.values()[item.id]
                updateViews()
            }
        })
        binding?.rgDriverType?.setData(Constants.DRIVER_TYPES)
        binding?.rgDriverType?.setCallback(object : RadioItemSelected {
            override fun onItemSelected(item: RadioButtonItem) {
                // Uses the same id-as-index lookup as the spinner, so the radio ids in
                // Constants.DRIVER_TYPES must follow the DriverType order.
                driverType = DriverType.values()[item.id]
                updateViews()
            }
        })
        binding?.rgVehicleType?.setData(Constants.VEHICLE_TYPES)
        binding?.rgVehicleType?.setCallback(object : RadioItemSelected {
            override fun onItemSelected(item: RadioButtonItem) {
                vehicleType = UrbanType.values()[item.id]
                // A nightly vehicle uses the single-date picker, so any range end chosen earlier
                // is dropped from both the field and the text box, and submit then sends an empty
                // end date.
                if (vehicleType == UrbanType.NIGHTLY_VEHICLE) {
                    endDate = null
                    binding?.doubleDatetime?.bindingPicker?.etEndTime?.setText("")
                }
                updateViews()
            }
        })
        binding?.rgDeliveryType?.setData(Constants.DELIVERY_TYPES)
        binding?.rgDeliveryType?.setCallback(object : RadioItemSelected {
            override fun onItemSelected(item: RadioButtonItem) {
                deliveryType = DeliveryType.values()[item.id]
                updateViews()
            }
        })

        binding?.doubleDatetime?.setHints("از تاریخ", "تا تاریخ")
        binding?.doubleDatetime?.setCallback(object : DoubleDateSelected {
            override fun onStartDateSelected(date: PersianDate) {
                startDate = date
                if (endDate != null) {
                    if (date.before(endDate!!)) {
                        // When a pick is rejected, only the newly chosen side is cleared and the
                        // other date is kept.
                        startDate = null
                        binding?.doubleDatetime?.clearStartEditText()
                        context?.toast(R.string.request_start_date_passed_end_date)
                    }
                }
            }

            override fun onEndDateSelected(date: PersianDate) {
                endDate = date
                if (startDate != null) {
                    if (startDate!!.before(date)) {
                        endDate = null
                        binding?.doubleDatetime?.clearEndEditText()
                        context?.toast(R.string.request_start_date_passed_end_date)
                    }
                }
            }
        })


        binding?.datetime?.setCallback(object : DateSelected {
            // After a removal, the first remaining date becomes the start, or null when the list
            // is empty.
            override fun onDateRemoved(dates: ArrayList<PersianDate>) {
                startDate = dates.firstOrNull()
            }

            override fun onDateSelected(date: PersianDate) {
                startDate = date
            }

            override fun onMultipleDateSelected(dates: ArrayList<PersianDate>) {

            }
        })

        // Single choice limits the destination to one city, which matches onSelected keeping only
        // the first entry.
        binding?.provincePickerDestination?.destinationListAdapter?.let {
            it.singleChoice = true
            it.notifyDataSetChanged()
        }
        binding?.provincePickerDestination?.setCallback(object : ProvinceCitySelected {
            override fun onSelected(data: ArrayList<ProvinceCity>) {
                cityPicker = data.first()
            }
        })
        binding?.tvDesc?.setHint("لطفا آدرس را در این کادر بنویسید.")
        binding?.tvDesc?.setCallback(object : TextChanged {
            override fun onTextChange(text: String) {
                destination = text
            }
        })

        binding?.companionPicker?.setCallback(object : CompanionsSelected {
            override fun onSelected(data: ArrayList<Companion>) {
                // A copy is stored, so later changes to the widget's own list do not alter this
                // field.
                companions = ArrayList(data)
            }

            override fun onRemoved(data: ArrayList<Companion>?) {
                companions = ArrayList(data!!)
            }
        })
    }

    override fun submit() {
        // When validation fails, nothing is sent and the button does not animate.
        if (!validate()) return

        binding?.widgetSubmit?.btnContinue?.startAnimation()
        // In CORRECTION status the edit endpoint is called with the requestId stored by getDetail;
        // any other status creates a new request with the same field values.
        if (formStatus == Status.CORRECTION) {
            val builder = RequestVehicleService()
            // The end date goes out as an empty string when it is unset, the city id falls back to
            // 0, and companions are joined into one comma-separated id list, for example two
            // companions with ids a and b become "a,b".
            builder.enqueue(
                builder.service.requestEditVehiclePublic(
                    CalbefenApp.user?.userCode!!,
                    requestId,
                    startDate!!.toDate().formatDateTime(),
                    if (endDate != null) endDate!!.toDate().formatDateTime()
                    else "",
                    cityPicker?.city?.id?.toInt() ?: 0,
                    vehicleModel.value,
                    vehicleType.value,
                    driverType.value,
                    companions.joinToString(",") { it.companionsID },
                    binding?.tvDesc?.text ?: "",
                    "app"
                ), object : ApiListener<GenericResponse<*>> {
                    override fun onResponse(response: GenericResponse<*>) {
                        context?.successRequestDialog(
                            "درخواست با موفقیت ثبت شد.", true
                        )
                    }

                    override fun onFailure(throwable: Throwable) {
                        throwable.failRequestDialog(activity)
                    }

                    // Stops the submit animation started before the call.
                    override fun onComplete() {
                        binding?.widgetSubmit?.btnContinue?.revertAnimation()
                    }
                })
        } else {
            // Sends the same arguments as the edit call above, without a request id.
            val builder = RequestVehicleService()
            builder.enqueue(
                builder.service.requestVehiclePublic(
                    CalbefenApp.user?.userCode!!,
                    startDate!!.toDate().formatDateTime(),
                    if (endDate != null) endDate!!.toDate().formatDateTime()
                    else "",
                    cityPicker?.city?.id?.toInt() ?: 0,
                    vehicleModel.value,
                    vehicleType.value,
                    driverType.value,
                    companions.joinToString(",") { it.companionsID },
                    binding?.tvDesc?.text ?: "",
                    "app"
                ), object : ApiListener<GenericResponse<*>> {
                    override fun onResponse(response: GenericResponse<*>) {
                        context?.successRequestDialog(
                            "درخواست با موفقیت ثبت شد.", true
                        )

                    }

                    override fun onFailure(throwable: Throwable) {
                        throwable.failRequestDialog(activity)
                    }

                    override fun onComplete() {
                        binding?.widgetSubmit?.btnContinue?.revertAnimation()
                    }
                })
        }


    }

    override fun updateViews() {
        // The spinner is refilled, and the selection is found by matching item id to the enum
        // ordinal, the reverse of the lookup in the spinner callback; if no id matches, nothing is
        // selected.
        binding?.spinnerVehicle?.setData(Constants.SUBURBAN_VEHICLES)
        Constants.SUBURBAN_VEHICLES.find { it.id == vehicleModel.ordinal }?.let {
            binding?.spinnerVehicle?.setSelected(it)
        }
        binding?.rgDriverType?.let {
            if (driverType == DriverType.WITH_DRIVER) it.setSelectedOption1()
            else it.setSelectedOption2()
        }
        binding?.rgVehicleType?.let {
            if (vehicleType == UrbanType.NORMAL_VEHICLE) it.setSelectedOption1()
            else it.setSelectedOption2()
        }
        binding?.rgDeliveryType?.let {
            if (deliveryType == DeliveryType.NORMAL_DELIVERY) it.setSelectedOption1()
            else it.setSelectedOption2()
        }
        // When no city is chosen, an empty ProvinceCity is passed, so the picker still receives a
        // one-element list.
        binding?.provincePickerDestination?.setData(arrayListOf(cityPicker ?: ProvinceCity()))
        if (destination.isNotEmpty()) {
            binding?.tvDesc?.setText(destination)
        }
        binding?.companionPicker?.addChips(companions)
        // The range is written back only when both ends are set. The single-date picker gets the
        // start alone.
        if (startDate != null && endDate != null)
            binding?.doubleDatetime?.setEditTextDate(startDate!!, endDate!!)

        if (startDate != null)
            binding?.datetime?.setDates(arrayListOf(startDate!!))

        // The vehicle type applies only to a car with a driver.
        if (driverType == DriverType.WITH_DRIVER && vehicleModel == VehicleModel.URBAN_SUBURBAN_VEHICLES)
            // When the group is hidden, the choice is also reset to NORMAL_VEHICLE so a hidden
            // selection is not submitted. For example, choosing a nightly vehicle and then
            // switching away from a driver sends the normal type and restores the range picker.
            binding?.rgVehicleType?.visibility = View.VISIBLE
        else {
            binding?.rgVehicleType?.visibility = View.GONE
            vehicleType = UrbanType.NORMAL_VEHICLE
            binding?.rgVehicleType?.setSelectedOption1()
        }

        if (vehicleModel == VehicleModel.URBAN_SUBURBAN_VEHICLES) binding?.rgDriverType?.visibility = View.VISIBLE
        else binding?.rgDriverType?.visibility = View.GONE

        // Delivery type applies only to SUBURBAN_VEHICLES and is reset to NORMAL_DELIVERY for any
        // other model, which also affects the date-mode test below.
        if (vehicleModel == VehicleModel.SUBURBAN_VEHICLES) {
            binding?.rgDeliveryType?.visibility = View.VISIBLE
        } else {
            binding?.rgDeliveryType?.visibility = View.GONE
            deliveryType = DeliveryType.NORMAL_DELIVERY
            binding?.rgDeliveryType?.setSelectedOption1()
        }

        // Either nightly option switches to the single-date picker; the range picker appears only
        // when both are normal. For example, a NORMAL_VEHICLE with NIGHTLY_DELIVERY shows datetime
        // and hides doubleDatetime.
        if (vehicleType != UrbanType.NIGHTLY_VEHICLE && deliveryType != DeliveryType.NIGHTLY_DELIVERY) {
            binding?.doubleDatetime?.visibility = View.VISIBLE
            binding?.datetime?.visibility = View.GONE
        } else {
            binding?.doubleDatetime?.visibility = View.GONE
            binding?.datetime?.visibility = View.VISIBLE
        }
    }

    override fun groupViews() {
        binding?.let {
            // Lists the form's widgets with a flag each; the description box is the only entry
            // flagged false.
            viewItems = arrayListOf(
                ViewItem(it.spinnerVehicle, true),
                ViewItem(it.rgDriverType, true),
                ViewItem(it.rgVehicleType, true),
                ViewItem(it.rgDeliveryType, true),
                ViewItem(it.provincePickerDestination, true),
                ViewItem(it.companionPicker, true),
                ViewItem(it.doubleDatetime, true),
                ViewItem(it.datetime, true),
                ViewItem(it.tvDesc, false)
            )
        }
    }

    override fun deserialize() {

    }

    /**
     * Returns true only when the companion and destination widgets pass their own checks and the
     * date check for the current mode passes. A null binding also yields false.
     */
    override fun validate(): Boolean {
        binding?.let {
            if (it.companionPicker.validate() && it.provincePickerDestination.validate()) {
                // Uses the same nightly test as updateViews, so the date widget that gets
                // validated is the one on screen.
                val isDateTimeValid = if (vehicleType == UrbanType.NIGHTLY_VEHICLE ||
                    deliveryType == DeliveryType.NIGHTLY_DELIVERY
                ) it.datetime.validate()
                else {
                    // Only the start of the date range is required
                    val picker = it.doubleDatetime
                    // The start text box must be non-empty and the picker's start date must be
                    // readable. If either check fails, the error text is set on the start field;
                    // otherwise the error is cleared.
                    var isStartValid = !picker.bindingPicker.etStartTime.text.isNullOrEmpty()
                    try {
                        // Fails when no start date has been picked yet
                        Date(picker.startDate.time).format("yyyy-MM-dd HH:mm:ss")
                    } catch (e: Throwable) {
                        isStartValid = false
                    }
                    if (!isStartValid) {
                        picker.bindingPicker.etStartTime.error =
                            picker.resources.getText(R.string.request_validation_empty_date)
                        false
                    } else {
                        picker.bindingPicker.etStartTime.error = null
                        true
                    }
                }
                return isDateTimeValid
            }
        }
        return false
    }

    override fun getDetail(requestId: String) {
        // The id is stored before the call, so it is kept even if loading the detail fails.
        this.requestId = requestId
        val builder = RequestVehicleService()
        builder.enqueue(
            builder.service.requestVehiclePublicDetail(
                CalbefenApp.user?.userCode!!,
                requestId
            ), object : ApiListener<GenericResponse<VehiclePublicDetail>> {
                override fun onResponse(response: GenericResponse<VehiclePublicDetail>) {
                    val data = response.data as VehiclePublicDetail
                    // The server's numeric ids are matched against each enum's value, not its
                    // ordinal. A vehicle type id with no matching enum throws here.
                    vehicleModel = VehicleModel.values().find {
                        it.value == data.vehicleTypeId.toInt()
                    }!!

                    // An empty string leaves the current default in place; the same holds for the
                    // driver, companions, dates, city and description below.
                    if (data.urbanTripTypeId.isNotEmpty()) vehicleType = UrbanType.values().find {
                        it.value == data.urbanTripTypeId.toInt()
                    }!!

                    if (data.driver.isNotEmpty()) driverType = DriverType.values().find {
                        it.value == data.driver.toInt()
                    }!!

                    if (data.companions.isNotEmpty()) companions = ArrayList(data.companions)

                    // Dates arrive as text in the "yyyy-MM-dd HH:mm:ss" pattern and are converted
                    // to PersianDate. A blank string leaves the date unset.
                    if (data.startDate.trim().isNotEmpty()) startDate = PersianDate(
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(data.startDate)
                    )

                    if (data.endDate.trim().isNotEmpty()) endDate = PersianDate(
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(data.endDate)
                    )

                    // Only the first city entry is used, rebuilt as a ProvinceCity from its
                    // province and city ids and names.
                    if (data.cityDetail.isNotEmpty()) data.cityDetail[0].let {
                        with(it) {
                            cityPicker = ProvinceCity(
                                LocationExtra(provinceId, provinceName),
                                LocationExtra(cityId, cityName)
                            )
                        }
                    }

                    // The dates are pushed to both pickers here because updateViews writes the
                    // range only when both ends exist.
                    binding?.doubleDatetime?.setEditTextDate(startDate, endDate)
                    startDate?.let {
                        binding?.datetime?.setDates(arrayListOf(it))
                    }
                    if (data.description.isNotEmpty()) destination = data.description

                    // The rejection reason is shown only when the server sends one.
                    if (data.modifyDescription.isNotEmpty())
                        binding?.tvModifyDesc?.apply {
                            visibility = View.VISIBLE
                            text = "دلیل رد: ${data.modifyDescription}"
                        }

                    // Runs last, so the restored fields drive widget selection and visibility, and
                    // hidden groups are reset to their first option.
                    updateViews()
                }

                // On failure the fields keep their defaults, and requestId stays set from above.
                override fun onFailure(throwable: Throwable) {
                    throwable.failRequestDialog(activity)
                }

            })
    }

}
