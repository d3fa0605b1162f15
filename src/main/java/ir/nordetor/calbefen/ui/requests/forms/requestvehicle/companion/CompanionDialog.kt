/*
 * Shows an AlertDialog where the user picks companions, either from a server search list or after
 * adding one through a form tab. showSpinerDialog builds and shows the dialog, fills its container
 * with the search list, and only then wires the tab listener. setupContainerList attaches the
 * shared adapter and debounces typing before calling getCompanions, which replaces the adapter
 * data with page 1 of the results. Ticks and unticks edit selectedCompanions, which starts as a
 * copy of the companions passed in. The continue button hands that list to callback.
 */
package ir.nordetor.calbefen.ui.requests.forms.requestvehicle.companion

import android.app.Activity
import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import app.taradod.hamkar.R

import com.google.android.material.tabs.TabLayout

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import ir.nordetor.calbefen.data.model.Companion
import ir.nordetor.calbefen.data.model.CompanionResponse
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.databinding.SpinnerDialogCompanionLayoutBinding
import ir.nordetor.calbefen.ui.requests.forms.requestvehicle.companion.adapter.CompanionAdapter

import java.util.concurrent.TimeUnit

class CompanionDialog(
        val context: Activity,
        list: ArrayList<Any>,
        title: String?,
        currentCompanions: ArrayList<Companion>) {

    var title: String? = null
    var alertDialog: AlertDialog? = null
    /**
     * Read only when showSpinerDialog builds the dialog, so it must be set before that call; style
     * works the same way.
     */
    var isCancellable = false
    var style = R.style.DialogAnimations_SmileWindow
    /**
     * Null until showSpinerDialog runs; SetupTabRunnable and CompanionTabListener use it with !!
     * after getTabAt, so they depend on that order.
     */
    var tabLayout: TabLayout? = null

    init {
        this.title = title
        context.resources.getColor(R.color.colorBlack)
        context.resources.getColor(R.color.colorBlack)
    }

    /**
     * One adapter per dialog, reused each time the search tab is rebuilt, so loaded rows survive
     * switching tabs.
     */
    val companionAdapter = CompanionAdapter()
    /**
     * Receives the selection when continue is pressed; if it is null, the selection is not
     * reported anywhere.
     */
    var callback: CompanionCallback? = null
    var selectedCompanions = ArrayList(currentCompanions)

    /**
     * Each call fetches page 1 for the query and swaps the whole adapter list; a failure leaves
     * the shown rows unchanged.
     */
    fun getCompanions(query: String) {
        val service = CompanionService()

        val callback = object : ApiListener<GenericResponse<CompanionResponse>> {
            override fun onComplete() {
                super.onComplete()
            }

            override fun onResponse(response: GenericResponse<CompanionResponse>) {
                companionAdapter.data = (response.data as CompanionResponse).records
                companionAdapter.notifyDataSetChanged()
            }

            override fun onFailure(failure: Throwable) {
            }
        }

        val observable = service.getService().getCompanions(query, 1)
        service.enqueue(observable, callback)
    }

    /**
     * Shows the dialog on the search tab. Tab 0 adds a companion, tab 1 searches and selects.
     */
    fun showSpinerDialog() {
        val binding = SpinnerDialogCompanionLayoutBinding.inflate(context.layoutInflater)
        title?.let { binding.spinerTitle.text = it }
        tabLayout = binding.tabLayout
        alertDialog = AlertDialog.Builder(context).setView(binding.root).create().apply {
            setCancelable(isCancellable)
            window?.attributes?.windowAnimations = style
            show()
        }
        binding.imgClose.setOnClickListener(DismissDialogClickListener(this))
        // Run directly, not posted, so the search list is in place before the dialog's first
        // layout pass.
        SetupTabRunnable(binding.root, this).run()
        // Added after the setup above, so the tab-1 selection made there does not fire
        // onTabSelected and build the list a second time.
        binding.tabLayout.addOnTabSelectedListener(CompanionTabListener(binding.root, this))
    }

    fun setupContainerList(fl: FrameLayout) {
        // Clears whatever the previous tab inflated; the inflate call then attaches the new layout
        // straight to the container.
        fl.removeAllViews()
        val searchView = LayoutInflater.from(fl.context)
                .inflate(R.layout.spinner_dialog_companion_search_layout, fl, true)
        val etSearch = searchView.findViewById<EditText>(R.id.searchBox)

        // Search is sent one second after the user stops typing
        val debounce = BehaviorSubject.create<String>()

        // The consumer ignores the emitted value and reads the box's current text when the
        // one-second quiet period ends.
        debounce
                .debounce(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { getCompanions(etSearch.text.toString()) })

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                debounce.onNext(etSearch.text.toString())
            }

        })
        val rv = searchView.findViewById<RecyclerView>(R.id.rv)
        rv.adapter = companionAdapter
        setSelectedCompanions()
        // Reassigned on every rebuild, but each instance edits the same selectedCompanions list,
        // so ticks made before a tab switch are kept.
        companionAdapter.callback = object : CompanionAdapter.OnItemCheckListener {
            override fun onItemCheck(item: Companion) {
                selectedCompanions.add(item)
            }

            override fun onItemUncheck(item: Companion) {
                selectedCompanions.remove(item)
            }
        }
        // The dialog is dismissed first, and the live list is then passed on, not a copy.
        searchView.findViewById<Button>(R.id.btn_continue).setOnClickListener {
            alertDialog?.dismiss()
            callback?.onCompanionsSelected(selectedCompanions)
        }
        // Loads results for an empty search text as soon as the tab is built, without waiting for
        // the debounce.
        getCompanions("")
    }

    private fun setSelectedCompanions() {
        // The adapter shares this list, so rows ticked later stay ticked after a rebind or search.
        companionAdapter.currentSelected = selectedCompanions
        companionAdapter.notifyDataSetChanged()
    }

}
