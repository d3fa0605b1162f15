/*
 * Shows one employee image in a dialog with a transparent style, using the bundled profile
 * drawable when the path is empty. The path lives in the fragment arguments, which the system
 * restores with the fragment. onCreate sets the style, onCreateView inflates the binding, and
 * onViewCreated then loads the image into it through Picasso.
 */
package ir.nordetor.calbefen.ui.employees.popUpImage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import app.taradod.hamkar.R

import com.squareup.picasso.Picasso

import ir.nordetor.calbefen.databinding.DialogFragmentPopupImageBinding

class PopUpDialogFragment() : DialogFragment() {

    /** The path goes in the arguments, so the fragment that the system re-creates shows it again. */
    constructor(image: String) : this() {
        arguments = Bundle().apply { putString("image", image) }
    }

    /**
     * The no-argument constructor alone sets no arguments, so reading this throws unless the
     * String constructor was used.
     */
    val image: String get() = requireArguments().getString("image")!!

    private lateinit var binding: DialogFragmentPopupImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has effect only before the dialog is built, which is why it runs here in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.TransparentDialogTheme);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentPopupImageBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is assigned in onCreateView, which runs before this method, so the lateinit
        // field is set by the time it is read here.
        if (image == "") {
            Picasso.get().load(R.drawable.ic_profile).placeholder(R.drawable.ic_profile).error(R.drawable.ic_profile).into(binding.imgBigAvatar)
        } else {
            Picasso.get().load(image).placeholder(R.drawable.ic_profile).error(R.drawable.ic_profile).into(binding.imgBigAvatar)
        }
    }

}
