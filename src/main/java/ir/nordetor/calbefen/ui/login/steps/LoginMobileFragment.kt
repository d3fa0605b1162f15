/*
 * Collects a mobile number, checks its shape, and asks the login service to start a login for it.
 * A valid tap blocks further taps for a second, starts the button animation, and enqueues the call
 * through a LoginService builder. On success it navigates to the code step with the number under
 * "mobile". An HTTP error with a JSON body opens NewUserDialogFragment, and onComplete stops the
 * animation. The field is prefilled from this fragment's own "mobile" argument.
 */
package ir.nordetor.calbefen.ui.login.steps

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.findNavController
import app.taradod.hamkar.R
import ir.nordetor.calbefen.base.BaseFragment
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.data.remote.ServiceBuilder
import ir.nordetor.calbefen.databinding.FragmentLoginMobileBinding
import ir.nordetor.calbefen.ui.login.LoginRoutes
import ir.nordetor.calbefen.ui.login.LoginService
import ir.nordetor.calbefen.ui.newUser.NewUserDialogFragment
import ir.nordetor.calbefen.util.addPrefix
import java.util.Date
import org.json.JSONObject
import retrofit2.HttpException

class LoginMobileFragment : BaseFragment<FragmentLoginMobileBinding>() {

    /**
     * Time of the last accepted tap in epoch milliseconds. With -1, the first tap always passes
     * the one-second check, since the difference is at least 1000.
     */
    private var lastLoginAttemptTime: Long = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.etMobile?.addPrefix()

        binding?.apply {
            btnContinue.setOnClickListener {
                val mobile = etMobile.text.toString()
                // Accepts only an 11-character entry that starts with "09", so a 10-character
                // entry fails on length. A failing entry sets an error on the field and makes no
                // server call.
                if (mobile.isNotEmpty() && mobile.startsWith("09") && mobile.length == 11) {
                    etMobile.text.toString().let {
                        // Ignore repeated taps within one second
                        if (Date().time - lastLoginAttemptTime >= 1000) {
                            // Recorded before the request is sent. A second tap 400 ms later gives
                            // a difference of 400 and is dropped, even while the first call is
                            // still running.
                            lastLoginAttemptTime = Date().time
                            // Hides any error shown by an earlier attempt before the new request
                            // starts.
                            binding?.layoutError?.tvError?.visibility = View.GONE
                            binding?.btnContinue?.startAnimation()
                            val builder: ServiceBuilder<LoginRoutes> = LoginService()
                            builder.enqueue(
                                builder.service.loginJustForHamkar(it, false),
                                object : ApiListener<Any?> {
                                    override fun onResponse(data: Any?) {
                                        data as GenericResponse<*>
                                        Bundle().apply {
                                            // The code step receives the validated number under
                                            // this key.
                                            putString("mobile", it)
                                        }.let { args ->
                                            findNavController().navigate(
                                                R.id.action_loginMobileFragment_to_loginCodeFragment, args
                                            )
                                        }
                                    }

                                    override fun onFailure(error: Throwable) {
                                        if (error is HttpException) {
                                            val response = error.response()
                                            val errorJson = response?.errorBody()?.string()

                                            // A missing or empty error body shows nothing to the
                                            // user.
                                            if (!errorJson.isNullOrEmpty()) {
                                                try {
                                                    val jsonObject = JSONObject(errorJson)
                                                    // optString returns an empty string, not null, for a
                                                    // missing key. So each string-resource fallback
                                                    // below is used only when the body has no "data"
                                                    // object at all.
                                                    val dataObj = jsonObject.optJSONObject("data")

                                                    // استخراج مقادیر از نال سیفتی
                                                    val title = dataObj?.optString("title")
                                                        ?: requireContext().getString(R.string.hamkar_new_user_title)
                                                    val content = dataObj?.optString("content")
                                                        ?: requireContext().getString(R.string.hamkar_new_user_content)
                                                    val button = dataObj?.optString("button")
                                                        ?: requireContext().getString(R.string.hamkar_new_user_button)
                                                    val link = dataObj?.optString("link")
                                                        ?: requireContext().getString(R.string.hamkar_new_user_link)

                                                    // The dialog is shown through the child fragment
                                                    // manager under this fragment's tag. Its link comes
                                                    // from the server body or from the fallback
                                                    // resource.
                                                    NewUserDialogFragment(title, content, button, link).show(childFragmentManager, tag)

                                                } catch (e: Exception) {
                                                    // Malformed JSON is only printed to the stack trace,
                                                    // and no dialog appears.
                                                    e.printStackTrace()
                                                }
                                            }
                                        } else {
                                            // Failures that are not HTTP errors, such as network
                                            // errors, are only logged.
                                            Log.e("LOGIN_ERROR", "Network or unexpected error: ${error.message}")
                                        }
                                    }

                                    override fun onComplete() {
                                        // Uses a safe call, so a null binding skips the revert.
                                        binding?.btnContinue?.revertAnimation()
                                    }
                                }
                            )
                        }
                    }
                } else {
                    etMobile.error = resources.getString(R.string.login_mobile_error)
                }
            }

            etMobile.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
                    btnContinue.performClick()
                    true
                } else {
                    false
                }
            }

            // Prefills the number passed in this fragment's arguments, with "" as the default when
            // the key is absent.
            etMobile.setText(arguments?.getString("mobile", ""))

        }

    }
}
