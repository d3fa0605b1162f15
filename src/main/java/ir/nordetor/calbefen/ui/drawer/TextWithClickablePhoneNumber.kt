/*
 * Pairs a context with the text view that shows a clickable phone number.
 */
package ir.nordetor.calbefen.ui.drawer

import android.content.Context
import android.widget.TextView

class TextWithClickablePhoneNumber(val context: Context, val textView: TextView)
