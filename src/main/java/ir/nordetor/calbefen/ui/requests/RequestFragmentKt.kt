@file:JvmName("RequestFragmentKt")

package ir.nordetor.calbefen.ui.requests

import android.annotation.SuppressLint
import android.webkit.WebView

@SuppressLint("StaticFieldLeak")
var webView: WebView? = null

var theQuery = ""
