/*
 * Builds and submits a daily leave request form, either as a new request or as a correction of an
 * existing one. onViewCreated connects the widget callbacks to the fragment's fields and fetches
 * the leave type list. getDetail, when it is used, loads an existing request into the same fields.
 * Both network replies end in updateViews, which pushes field state back into the widgets, so the
 * two replies can arrive in either order. submit validates the form, builds a multipart body from
 * the fields and sends it as a create call or, when a request id is kept, as an edit call.
 */
package ir.nordetor.calbefen.ui.requests.forms.dailyvacation

import android.net.Uri
import android.os.Bundle
import android.view.View

import app.taradod.hamkar.R

import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.data.model.DailyVacationDetail
import ir.nordetor.calbefen.data.model.DailyVacationMission
import ir.nordetor.calbefen.data.model.Status
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.databinding.FragmentDailyVacationBinding
import ir.nordetor.calbefen.ui.requests.forms.BaseRequestForm
import ir.nordetor.calbefen.ui.requests.forms.widgets.DateSelected
import ir.nordetor.calbefen.ui.requests.forms.widgets.OnAttachmentSelectedListener
import ir.nordetor.calbefen.ui.requests.forms.widgets.TextChanged
import ir.nordetor.calbefen.ui.requests.forms.widgets.ViewItem
import ir.nordetor.calbefen.util.failRequestDialog
import ir.nordetor.calbefen.util.format
import ir.nordetor.calbefen.util.successRequestDialog
import ir.nordetor.calbefen.widgets.OnItemSelectedListener
import ir.nordetor.calbefen.widgets.TextItem

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

class DailyVacationFragment : BaseRequestForm<FragmentDailyVacationBinding>() {

    override fun getTitle() = R.string.request_daily_vacation_title

    /**
     * Leave types from the server, replaced as a whole on each list reply; submit looks the chosen
     * type up here.
     */
    var missions = arrayListOf<DailyVacationMission>()
    /**
     * Selected days, shared by deserialize, getDetail, the date widget callbacks and submit; each
     * writer clears the list before refilling it.
     */
    var dates = arrayListOf<PersianDate>()
    /**
     * Id of the chosen leave type as a string; updateViews fills it with the first visible item's
     * id when it is null or empty.
     */
    var missionId: String? = null
    var description: String = ""
    var attachmentUri: Uri? = null
    /**
     * Set only by getDetail; submit reads it only when formStatus is Status.CORRECTION.
     */
    lateinit var requestId: String
    /**
     * Tracks whether the chosen type is listed in vacationIdWithAttachment; submit attaches the
     * file only while this is true.
     */
    var isAttachmentNeeded = false

    /**
     * Reads preset days from the "dates" argument list, each in yyyy/MM/dd form, and replaces any
     * days already held; with no such argument, dates is left untouched.
     */
    override fun deserialize() {
        arguments?.getStringArrayList("dates")?.let {
            dates.clear()
            it.forEach { date ->
                val parsedDate =
                    PersianDateFormat().parse(date, "yyyy/MM/dd")
                dates.add(parsedDate)
            }
        }
    }

    /**
     * Fetches an existing request, copies its type, days, attachment and description into the
     * fields, then refreshes the widgets.
     */
    override fun getDetail(requestId: String) {
        this.requestId = requestId
        val api = DailyVacationService()
        val listener = object : ApiListener<Any?> {
            override fun onFailure(failure: Throwable) {
                failRequestDialog(failure, activity)
            }

            override fun onResponse(result: Any?) {
                result as GenericResponse<*>
                val response = result.data as DailyVacationDetail

                missionId = response.dailyRequestTypeId
                dates.clear()
                response.dailyRequestDates.forEach {
                    // Server days arrive as yyyy-MM-dd Gregorian strings and are converted to
                    // PersianDate through their epoch milliseconds.
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val date = PersianDate(sdf.parse(it).time)
                    dates.add(date)
                }
                // An empty attachment name means there is no file, so the attachment widget is
                // left as it is.
                if (response.attachmentFile.length > 0) {
                    binding?.attachment?.setAttachment(response.attachmentFile)
                }
                description = response.description
                // A non-empty modifyDescription is shown with a rejection-reason prefix; otherwise
                // the label's visibility is not changed.
                if (response.modifyDescription.isNotEmpty()) {
                    binding?.tvModifyDesc?.apply {
                        visibility = View.VISIBLE
                        text = "دلیل رد: ${response.modifyDescription}"
                    }
                }

                updateViews()
            }

        }
        with(api) {
            enqueue(service.requestDetail(CalbefenApp.user?.userCode!!, requestId), listener)
        }
    }

    override fun groupViews() {
        binding?.apply {
            viewItems = arrayListOf(
                ViewItem(spinnerMission, true),
                ViewItem(datetime, true),
                ViewItem(attachment, true),
                ViewItem(tvDesc, false)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Choosing a leave type toggles the attachment widget. For example, if
            // vacationIdWithAttachment holds 3 and the item id is 3, the widget is shown and
            // isAttachmentNeeded becomes true. missionId is set even when app settings are null.
            spinnerMission.setCallback(object : OnItemSelectedListener {
                override fun onItemSelected(item: TextItem, position: Int) {
                    CalbefenApp.appSetting?.let {
                        val showAttachment =
                            it.vacationIdWithAttachment.contains(item.id)
                        val visibility = if (showAttachment) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        binding?.attachment?.setVisibility(visibility)
                        this@DailyVacationFragment.isAttachmentNeeded =
                            showAttachment
                    }
                    missionId = item.id.toString()
                }
            })
            // Each date callback replaces the whole dates list with what the widget reports, so
            // dates follows the widget's current selection.
            datetime.setCallback(object : DateSelected {
                override fun onDateSelected(date: PersianDate) {
                    dates.clear()
                    dates.add(date)
                }

                override fun onMultipleDateSelected(dates: java.util.ArrayList<PersianDate>) {
                    this@DailyVacationFragment.dates.clear()
                    this@DailyVacationFragment.dates.addAll(dates)
                }

                override fun onDateRemoved(dates: java.util.ArrayList<PersianDate>) {
                    this@DailyVacationFragment.dates.clear()
                    this@DailyVacationFragment.dates.addAll(dates)
                }
            })
            attachment.setCallback(object : OnAttachmentSelectedListener {
                override fun onFileSelected(attachment: Uri) {
                    attachmentUri = attachment
                }

            })
            tvDesc.setCallback(object : TextChanged {
                override fun onTextChange(text: String) {
                    description = text
                }
            })
        }

        // get vacation mission list
        val api = DailyVacationService()
        // The list reply replaces missions and reruns updateViews, which also picks a default type
        // if none is set yet.
        val listener = object : ApiListener<Any?> {
            override fun onFailure(failure: Throwable) {
                failRequestDialog(failure, activity)
            }

            override fun onResponse(result: Any?) {
                result as GenericResponse<*>
                missions = ArrayList(result.data as List<DailyVacationMission>)
                updateViews()
            }
        }
        with(api) {
            enqueue(service.getDailyVacationMissionList(), listener)
        }
    }

    /**
     * Pushes field state into the widgets. Filling the type spinner needs app settings, but dates
     * and description are set either way.
     */
    override fun updateViews() {
        CalbefenApp.appSetting?.also {
            // Hides types listed in vacationIdNotShow and strips the word مرخصی from each title,
            // so the spinner shows shorter names.
            val items = missions.filter { item ->
                !it.vacationIdNotShow.contains(item.id)
            }.map {
                TextItem(it.id, it.title.replace("مرخصی", ""))
            }
            if (items.isNotEmpty()) {
                // Defaults missionId to the first visible type only when neither getDetail nor the
                // spinner has set it, then matches the attachment widget to that type.
                with(missionId) {
                    if (this == null || this.isEmpty())
                        missionId = items[0].id.toString()
                }
                val isAttachmentNeeded = it.vacationIdWithAttachment
                    .contains(missionId!!.toInt())
                val visibility = if (isAttachmentNeeded) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding?.attachment?.setVisibility(visibility)
                this@DailyVacationFragment.isAttachmentNeeded = isAttachmentNeeded
            }
            if (items.isNotEmpty()) {
                binding?.spinnerMission?.setData(items)
            }

            // Reselects the stored type in the spinner; if the id is not among the visible items,
            // setSelected is not called.
            missionId?.takeIf { id ->
                id.isNotEmpty()
            }?.also { id ->
                items.find { mission ->
                    mission.id.toString() == id
                }?.also { mission ->
                    binding?.spinnerMission?.setSelected(mission)
                }
            }
        }

        binding?.apply {
            datetime.setDates(dates)
            tvDesc.setText(description)
        }
    }

    /**
     * Returns early when validate fails; otherwise it starts the button animation, which the
     * listener's onComplete reverts.
     */
    override fun submit() {
        if (!validate())
            return

        binding?.widgetSubmit?.btnContinue?.startAnimation()
        // A null missionId becomes "0"; if no mission has id 0, the lookup below falls back to the
        // first mission in the list.
        if (missionId == null)
            missionId = "0"
        val mission = missions.find {
            it.id == missionId!!.toInt()
        } ?: missions.first()
        val description = binding?.tvDesc?.text ?: ""
        // The file path is used only when the chosen type needs an attachment and one was picked;
        // otherwise the empty string skips the file part.
        var attachmentUri = if (isAttachmentNeeded && attachmentUri != null) {
            attachmentUri!!.path!!
        } else ""
        // Only a correction carries the request id. An empty id sends the body to the create call,
        // and a non-empty one sends it to the edit call.
        val requestId = if (formStatus == Status.CORRECTION) {
            requestId
        } else ""

        val api = DailyVacationService()
        val listener = object : ApiListener<Any?> {
            override fun onFailure(failure: Throwable) {
                failRequestDialog(failure, activity)
            }

            override fun onResponse(result: Any?) {
                result as GenericResponse<*>

                context?.let {
                    successRequestDialog(
                        it,
                        "درخواست با موفقیت ثبت شد.", true
                    )
                }
            }

            override fun onComplete() {
                binding?.widgetSubmit?.btnContinue?.revertAnimation()
            }
        }
        with(api) {
            // All days go in one field: two selected days become two yyyy-MM-dd strings joined by
            // a comma, with no spaces.
            val dateStrings = dates.map {
                format(it.toDate(), "yyyy-MM-dd")
            }
            val body = MultipartBody.Builder().apply {
                setType(MultipartBody.FORM)
                addFormDataPart("daily_request_dates", dateStrings.joinToString(separator = ","))

                addFormDataPart("daily_request_type_text", mission.title)
                addFormDataPart("daily_request_type_id", mission.id.toString())
                addFormDataPart("description", description)

                if (requestId.isNotEmpty()) {
                    addFormDataPart("request_id", requestId)
                }

                if (attachmentUri.isNotEmpty()) {
                    val file = File(attachmentUri)
                    val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
                    val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
                    addPart(body)
                }
            }.build()

            if (requestId.isEmpty())
                enqueue(service.requestDailyVacation(CalbefenApp.user?.userCode!!, body), listener)
            else
                enqueue(
                    service.requestEditDailyVacation(
                        CalbefenApp.user?.userCode!!,
                        requestId,
                        body
                    ),
                    listener
                )
        }
    }
}
