/*
 * Gives fragments a view binding built by reflection and an optional first-run tap-target tour.
 * onCreateView reads the binding class from the subclass's type argument, calls its static inflate
 * and returns the root. onViewCreated then checks the intro flags in UserPreferences and either
 * asks for consent in an Alerter banner or plays the sequence from initIntro.
 */
package ir.nordetor.calbefen.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.taradod.hamkar.R
import com.tapadoo.alerter.Alerter
import ir.nordetor.calbefen.data.UserPreferences
import java.lang.reflect.ParameterizedType
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence

abstract class BaseFragment<B : ViewBinding> : Fragment() {

    /**
     * Subclasses return their tour here; the null default, like an empty sequence, shows nothing.
     */
    open fun initIntro(): MaterialTapTargetSequence? {
        return null
    }

    lateinit var binding: B

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Inflates the binding class given as the subclass's type argument through its static inflate method
        binding = (this::class.java.genericSuperclass as ParameterizedType).actualTypeArguments[0]
            .let {
                // This needs the runtime class to extend BaseFragment directly with a concrete
                // binding class, or a cast fails. Boolean::class.java is the primitive boolean,
                // which matches the generated inflate signature.
                val method = (it as Class<*>).getMethod(
                    "inflate",
                    LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
                )
                // inflate is static, so the receiver is ignored; false leaves attaching the root
                // to the fragment.
                @Suppress("UNCHECKED_CAST") method.invoke(this, inflater, container, false) as B
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null introNeedShow skips the tour, while a null introConsent goes to the else branch
        // and plays it without asking.
        if (UserPreferences().introNeedShow == true) {
            if (UserPreferences().introConsent == false) {
                activity?.let {
                    val alert = Alerter.create(it)
                    alert.alert?.setTitle(R.string.intro_ask_title)
                    alert.alert?.setText(R.string.intro_ask_desc)
                    alert.addButton(resources.getText(R.string.yes), View.OnClickListener {
                        UserPreferences().introConsent = true
                        initIntro()?.let { sequence ->
                            if (sequence.size() > 0) {
                                sequence.showFromIndex(0)
                            }
                        }
                    })
                    alert.addButton(resources.getText(R.string.no), View.OnClickListener {
                        UserPreferences().introNeedShow = false
                    })
                    alert.show()
                }
            } else {
                initIntro()?.let { sequence ->
                    if (sequence.size() > 0) {
                        sequence.showFromIndex(0)
                    }
                }
            }
        }
    }
}
