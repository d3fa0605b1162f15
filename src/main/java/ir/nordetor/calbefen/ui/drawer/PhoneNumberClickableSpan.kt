/*
 * Opens the phone dialer with a given number when the span's text is tapped.
 */
package ir.nordetor.calbefen.ui.drawer

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

class PhoneNumberClickableSpan(private val phoneNumber: String,val number:TextWithClickablePhoneNumber) : ClickableSpan() {
    override fun onClick(view: View) {
        // ACTION_DIAL fills in the dialer without placing the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
        number.context.startActivity(intent)
    }

}
