/*
 * Shows a full-screen dialog where the user writes a daily report, with a live character counter
 * checked against the app's configured limit. onCreateView inflates the view, onViewCreated wires
 * it up, and onDestroyView clears the binding. The text is loaded from and saved to ReportStorage.
 * Each outcome is posted on EventBus as a Report event: submitted, cancelled or closed.
 */
package ir.nordetor.calbefen

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.taradod.hamkar.R
import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.data.ReportStorage
import ir.nordetor.calbefen.data.model.MiladiDate
import ir.nordetor.calbefen.databinding.FragmentDialogDailyReportBinding
import ir.nordetor.calbefen.util.fullScreen
import ir.nordetor.calbefen.util.initCustomWindow
import ir.nordetor.calbefen.util.toast
import org.greenrobot.eventbus.EventBus

class ReportDialogFragment : DialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, and the !! uses rely on that window.
     */
    private var _binding: FragmentDialogDailyReportBinding? = null
    private lateinit var reportStorage: ReportStorage
    /**
     * When true, the cancel button works. Otherwise it is inert, so the user has to submit or
     * close.
     */
    private var isNotForce = false
    private var miladi: MiladiDate? = null
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        reportStorage = ReportStorage(requireActivity())
        // Missing arguments, or a missing key, leave isNotForce false.
        arguments?.let {
            isNotForce = it.getBoolean("isNotForce")
        }
        miladi = arguments?.getSerializable("miladi") as? MiladiDate
        miladi?.year
        miladi?.month
        miladi?.day

        dialog?.window?.let { initCustomWindow(it) }
        dialog?.let { fullScreen(it) }

        _binding!!.run {
            // The counter is only attached when an app setting is loaded. Without one, the counter
            // text is never updated.
            CalbefenApp.appSetting?.let { appSetting1 ->
                noteField.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        val value = s.toString()
                        val currentCharCount = value.length

                        // Example: with a limit of 500 and 12 characters typed, the text holds 500
                        // and 12, which the next step turns into Persian digits.
                        val countText = " حداکثر: ${appSetting1.dailyReportCharLimit} / تعداد فعلی: $currentCharCount"
                        // Show the counter with Persian digits
                        val persianDigits = listOf('۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹')
                        charCount.text = countText.map {
                            // Each digit is used as an index, so '7' becomes persianDigits[7].
                            if (Character.isDigit(it)) persianDigits[it.toString().toInt()] else it
                        }.joinToString("")

                        // Turns red once the count reaches the limit, which is the same point at
                        // which submit starts rejecting the text.
                        charCount.setTextColor(
                            if (currentCharCount >= appSetting1.dailyReportCharLimit)
                                Color.parseColor("#D32F2F")
                            else Color.parseColor("#4CAF50")
                        )
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }

                })
            }

            reportProgressbar.visibility = View.VISIBLE
            // Prefills the field with the text last saved to ReportStorage.
            noteField.setText(reportStorage.reportText.toString())
            reportProgressbar.visibility = View.GONE
            submit.text = getString(R.string.record_report)
            submit.setOnClickListener {
                val report = noteField.text.toString().trim()
                val reportLength = report.length
                // With no app setting the limit is 0, so every non-empty report is rejected as too
                // long.
                val limit = CalbefenApp.appSetting?.dailyReportCharLimit ?: 0
                if (report.isNotEmpty()) {
                    // The check is strictly less than, so a report of exactly limit characters is
                    // rejected. The trimmed length is checked, but the untrimmed field text is
                    // stored.
                    if (reportLength < limit ) {
                        val currentBinding = _binding!!
                        currentBinding.reportProgressbar.visibility = View.VISIBLE
                        reportStorage.reportText = currentBinding.noteField.text.toString()
                        EventBus.getDefault().post(Events.Report(true))
                        dialog?.dismiss()
                        currentBinding.reportProgressbar.visibility = View.GONE
                    } else toast(this@ReportDialogFragment, getString(R.string.is_limited))
                } else {
                    toast(this@ReportDialogFragment, getString(R.string.is_empty))
                }
            }
            cancel.setOnClickListener {
                // Outside non-forced mode, the cancel button does nothing.
                if (isNotForce) {
                    EventBus.getDefault()
                        .post(Events.Report(false, false, false, isNotForce))
                        dismiss()
                }
            }
            close.setOnClickListener {
                // Clears the field but not ReportStorage, then reports a cancellation.
                _binding!!.noteField.setText("")
                EventBus.getDefault().post(Events.Report(cancel = true))
                dialog?.dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogDailyReportBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("DialogFragmentCallbacksDetector")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Routes back-press and outside-touch cancellation to onCancel below.
        dialog.setOnCancelListener(this)
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling the dialog is reported the same way as the close button.
        EventBus.getDefault().post(Events.Report(cancel = true))
        dismiss()
    }
}
