/*
 * Shows a dialog with a title, a text and one button that opens a link through an ACTION_VIEW
 * intent. The four texts travel in the fragment arguments and are read back through getters each
 * time they are used. The binding inflated in onCreateView is filled in onViewCreated, and onStart
 * then widens the window.
 */
package ir.nordetor.calbefen.ui.newUser

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.taradod.hamkar.R
import ir.nordetor.calbefen.databinding.NewUserDialogFragmentBinding

class NewUserDialogFragment() : DialogFragment() {

    /** The texts go in the arguments, so the dialog that the system re-creates shows them again. */
    constructor(title: String, description: String, btnTxt: String, link: String) : this() {
        arguments = Bundle().apply {
            putString("title", title)
            putString("description", description)
            putString("btnTxt", btnTxt)
            putString("link", link)
        }
    }

    /**
     * Each getter reads the arguments anew. requireArguments throws when none are set, and !!
     * throws when a key is absent, so the dialog needs the four-argument constructor or the same
     * keys set by hand.
     */
    private val title: String get() = requireArguments().getString("title")!!
    private val description: String get() = requireArguments().getString("description")!!
    private val btnTxt: String get() = requireArguments().getString("btnTxt")!!
    private val link: String get() = requireArguments().getString("link")!!

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NewUserDialogFragmentBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.drawable.bg_dialog_update)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return NewUserDialogFragmentBinding.inflate(layoutInflater).also { binding = it }.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Sets the width to 90% of the screen, for example 1080 px gives 972 px, while the
            // height wraps the content.
            val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.header.label.text = title
        binding.text.text = description
        binding.btnContinue.text = btnTxt

        binding.btnContinue.setOnClickListener {
            // The link string is parsed exactly as given, whether it came from the server or from
            // a string resource.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            startActivity(intent)
        }

        binding.header.close.setOnClickListener {
            dismiss()
        }

    }

}
