/*
 * Shows the app's about text in a full-screen dialog and turns the first number in that text into
 * a link to the dialer. onCreateView reads the setting and cuts the text after a marker word. It
 * then finds the first run of digits and, when both are present, wraps that run in click,
 * underline and color spans. The click span gets a TextWithClickablePhoneNumber so its onClick can
 * reach a context. onViewCreated then wires the back button and adjusts the dialog window.
 */
package ir.nordetor.calbefen.ui.drawer

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import app.taradod.hamkar.R
import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.util.fullScreen
import ir.nordetor.calbefen.util.initCustomWindow
import java.util.ArrayList
import java.util.regex.Pattern

class SupportFullScreenDialogFragment : DialogFragment() {
    private var support_txt: TextView? = null
    private var img_back: ImageView? = null
    /**
     * Picks the night or day animated style from the app-wide night mode each time the dialog asks
     * for its theme.
     */
    override fun getTheme(): Int {
        return if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            R.style.AnimatedStatusNight }
        else{ R.style.AnimatedStatus }
    }

    @SuppressLint("MissingInflatedId", "ResourceType")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.support_dialog, container, false)
        support_txt = view.findViewById(R.id.support)
        var layout = view.findViewById<RelativeLayout>(R.id.parents)
        img_back = view.findViewById(R.id.img_back)

        support_txt?.setLineSpacing(0f, 1.5f)

        val setting =CalbefenApp.appSetting
        val about = setting?.about
        // When about is null this yields the text "null", which lacks the marker, so substring
        // stays null.
        val txt = about.toString()
        val index = txt.indexOf("انسانی")
        val substring = if (index != -1) {
             txt.substring(index + 6) // "انسانی" is 6 characters long
        } else {
            null // Substring not found
        }
        // This is null if the fragment has no context or the support view was not found, and then
        // no span is built.
        val textWithNumber = context?.let { ctx -> support_txt?.let { TextWithClickablePhoneNumber(ctx, it) } }

        // The first number in the text is taken as the phone number
        val number = if (about != null) {
            // Regular expression to match phone numbers
            val pattern = Pattern.compile("\\d+") // Matches one or more digits
            // Extracting phone numbers using the regex pattern
            val matcher = pattern.matcher(about)
            val phoneNumbers = ArrayList<String>()
            while (matcher.find()) {
                phoneNumbers.add(matcher.group())
            }
            phoneNumbers.firstOrNull()
        } else {
            null
        }
        if (number != null) {
            // Since number was taken from about, indexOf finds it, and the substring below sets
            // value to the same digits; for "call 123 456" value becomes "123".
            val num = about?.split(" ")?.find { it == number }
            var value = num ?: ""
            val numberIndex = about?.indexOf(number)
            if (numberIndex == null || numberIndex != -1) {
                val numberEnd = numberIndex?.let { number.length + it }
                value = about?.substring(numberIndex!!, numberEnd!!).toString()
            }
            if (textWithNumber != null) {
                // A null substring becomes the text "null". If the digits occur only before the
                // marker, startIndex is -1 and the text is shown without a link.
                val string = substring.toString()
                val spannable = SpannableStringBuilder(string)
                val startIndex = string.indexOf(value)
                val endIndex = startIndex + value.length
                val clickableSpan = PhoneNumberClickableSpan(value, textWithNumber)
                if (startIndex != -1) {
                    spannable.setSpan(clickableSpan, startIndex, endIndex, 0)
                    spannable.setSpan(UnderlineSpan(), startIndex, endIndex, 0) // Add underline span
                    spannable.setSpan(ForegroundColorSpan(textWithNumber.context.resources.getColor(android.R.color.holo_blue_dark)), startIndex, endIndex, 0) // Change text color
                }
                // The text is replaced only on this path; with no number the layout's own text
                // stays.
                textWithNumber.textView.text = spannable
                textWithNumber.textView.movementMethod = LinkMovementMethod.getInstance()

            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        img_back?.setOnClickListener {

            dismiss() }
        dialog?.window?.let { it.initCustomWindow() }

        dialog?.let { it.fullScreen() }
    }
}
