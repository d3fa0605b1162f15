/*
 * Global mutable state: a nullable WebView and a query string.
 */
@file:JvmName("RequestFragmentKt")

package ir.nordetor.calbefen.ui.requests

import android.annotation.SuppressLint
import android.webkit.WebView

/**
 * Held statically, so lint's leak warning is suppressed.
 */
@SuppressLint("StaticFieldLeak")
var webView: WebView? = null

var theQuery = ""
