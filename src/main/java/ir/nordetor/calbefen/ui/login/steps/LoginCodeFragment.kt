/*
 * Second login step. It takes the mobile number from the fragment arguments, wires the four code
 * boxes so focus moves forward digit by digit, and on continue sends the number and the joined
 * code through LoginService. The ApiListener callbacks finish the flow: onResponse stores the user
 * and restarts into MainActivity, onFailure shows the error text, and onComplete returns the
 * button from its progress state. Editing the number navigates back to the mobile step and carries
 * the same number along.
 */
package ir.nordetor.calbefen.ui.login.steps

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import app.taradod.hamkar.R
import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.MainActivity
import ir.nordetor.calbefen.base.BaseFragment
import ir.nordetor.calbefen.data.model.User
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.data.remote.ServiceBuilder
import ir.nordetor.calbefen.databinding.FragmentLoginCodeBinding
import ir.nordetor.calbefen.ui.login.LoginRoutes
import ir.nordetor.calbefen.ui.login.LoginService
import ir.nordetor.calbefen.util.resolveMessage

/**
 * Second login step: the code sent to the mobile number from the first step. A right code stores
 * the user and opens MainActivity; a wrong one shows the server's message.
 */
class LoginCodeFragment : BaseFragment<FragmentLoginCodeBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or a null value gives an empty string; this one value is both sent
        // with the code and handed back on edit.
        val mobile = arguments?.getString("mobile", "") ?: ""

        binding.apply {
            // The list order is the digit order of the code that is sent.
            val boxes = listOf(etCode1, etCode2, etCode3, etCode4)
            // One digit a box: a typed digit moves on to the next box.
            boxes.zipWithNext().forEach { (box, next) ->
                box.doAfterTextChanged { if (it?.length == 1) next.requestFocus() }
            }

            btnContinue.setOnClickListener {
                // Clears the previous attempt's error before a new request starts.
                layoutError.tvError.visibility = View.GONE
                btnContinue.startAnimation()
                val builder: ServiceBuilder<LoginRoutes> = LoginService()
                // The code is the boxes' texts joined in order, e.g. "1","2","3","4" becomes
                // "1234"; an empty box just makes it shorter.
                builder.enqueue(
                    builder.service.confirm(mobile, boxes.joinToString("") { it.text.toString() }),
                    object : ApiListener<GenericResponse<User>> {
                        override fun onResponse(response: GenericResponse<User>) {
                            // The user is stored before MainActivity starts.
                            CalbefenApp.setUser(response.data)
                            // NEW_TASK with CLEAR_TASK empties the task, so back from MainActivity
                            // does not return to the login screens.
                            startActivity(Intent(requireContext(), MainActivity::class.java).addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            ))
                            activity?.finish()
                        }

                        override fun onFailure(throwable: Throwable) {
                            // The message comes from resolveMessage on the throwable.
                            layoutError.tvError.text = throwable.resolveMessage(requireContext())
                            layoutError.tvError.visibility = View.VISIBLE
                        }

                        override fun onComplete() {
                            // Ends the progress animation that the click started.
                            btnContinue.revertAnimation()
                        }
                    }
                )
            }

            tvEditPhoneNumber.setOnClickListener {
                // The mobile step receives the same number it sent here.
                findNavController().navigate(R.id.action_loginCodeFragment_to_loginMobileFragment, bundleOf("mobile" to mobile))
            }
        }
    }
}
