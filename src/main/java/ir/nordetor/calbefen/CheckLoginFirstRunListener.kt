/*
 * Stores the check-login token from a successful API response into two CheckLoginTokenPref
 * instances; failures are only logged.
 */
package ir.nordetor.calbefen

import android.util.Log
import ir.nordetor.calbefen.data.model.CheckLoginModel
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.util.CheckLoginTokenPref

class CheckLoginFirstRunListener(private val activity: MainActivity) : ApiListener<Any?> {

    override fun onResponse(response: Any?) {
        // Any other response type throws ClassCastException here, before either token is written.
        response as CheckLoginModel
        Log.i("TAG", "onResdfsdfsponse")
        activity.checkLoginTokenPref.checkLoginToken = response.token
        CheckLoginTokenPref(CalbefenApp.applicationContext()).checkLoginToken = response.token
    }

    override fun onFailure(failure: Throwable) {
        Log.i("TAG", "onFailure: ${failure.message})")
    }
}
