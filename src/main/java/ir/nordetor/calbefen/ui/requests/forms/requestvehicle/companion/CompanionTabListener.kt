/*
 * Rebuilds the dialog's container whenever a tab is selected. Tab 1 goes to
 * CompanionDialog.setupContainerList, and any other position inflates a form for adding a
 * companion. The form fields report changes through callbacks into local variables, and the submit
 * handler reads them when it is clicked. Submit posts through CompanionService. On success it
 * selects tab 1, which fires this listener again and reloads the search list. On failure it shows
 * the resolved error text.
 */
package ir.nordetor.calbefen.ui.requests.forms.requestvehicle.companion

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import app.taradod.hamkar.R

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.tabs.TabLayout

import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.ui.requests.forms.widgets.DateSelected
import ir.nordetor.calbefen.ui.requests.forms.widgets.PersianDateTimePicker
import ir.nordetor.calbefen.ui.requests.forms.widgets.SimpleEditText
import ir.nordetor.calbefen.ui.requests.forms.widgets.TextChanged
import ir.nordetor.calbefen.util.format
import ir.nordetor.calbefen.util.resolveMessage

import saman.zamani.persiandate.PersianDate

class CompanionTabListener(private val rootView:View,private val dialog: CompanionDialog) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val fl = rootView.findViewById<FrameLayout>(R.id.fl_container)
        // Only position 1 is the list; every other position builds the add form.
        if (tab.position == 1){
            dialog.setupContainerList(fl)
        }else{
            fl.removeAllViews()
            val addCompanionView = LayoutInflater.from(fl.context).inflate(R.layout.spinner_dialog_companion_add_layout
                    ,fl,true)

            val etName = addCompanionView.findViewById<SimpleEditText>(R.id.et_name)
            val etFamily = addCompanionView.findViewById<SimpleEditText>(R.id.et_family)
            val etNationalCode = addCompanionView.findViewById<SimpleEditText>(R.id.et_national_code)
            val etDate = addCompanionView.findViewById<PersianDateTimePicker>(R.id.datetime)
            val button = addCompanionView.findViewById<CircularProgressButton>(R.id.btn_continue)

            // These locals belong to one inflation of the form; leaving the tab and coming back
            // starts them over.
            var name = ""
            var family = ""
            var nationalCode = ""
            // Starts as a new PersianDate, and onDateSelected only assigns non-null values, so the
            // !! at submit holds even when no date is picked.
            var dateTimeSingle: PersianDate? = PersianDate()
            etName.setCallback(object :TextChanged{
                override fun onTextChange(text: String) {
                    name = text
                }
            })
            etFamily.setCallback(object :TextChanged{
                override fun onTextChange(text: String) {
                    family = text
                }
            })
            etNationalCode.setCallback(object :TextChanged{
                override fun onTextChange(text: String) {
                    nationalCode = text
                }
            })
            etDate.setCallback(object:DateSelected{
                override fun onDateSelected(element: PersianDate) {
                    dateTimeSingle = element
                }

                // Only single-date selection feeds the form; removal and multiple selection are
                // ignored.
                override fun onDateRemoved(list: ArrayList<PersianDate>) {

                }

                override fun onMultipleDateSelected(list: ArrayList<PersianDate>) {

                }

            })
            button.setOnClickListener {
                // The spinner runs until onComplete reverts it.
                button.startAnimation()
                val service = CompanionService()

                val callback = object : ApiListener<GenericResponse<Void>> {
                    override fun onComplete() {
                        button.revertAnimation()
                    }

                    override fun onResponse(response: GenericResponse<Void>) {
                        Toast.makeText(dialog.context,"همراه با موفقیت افزوده شد.",Toast.LENGTH_LONG).show()
                        // The form lives on another tab, so this selection changes tabs and
                        // triggers onTabSelected, which rebuilds the search list and calls
                        // getCompanions.
                        dialog.tabLayout?.getTabAt(1)!!.select()
                    }

                    override fun onFailure(failure: Throwable) {
                        Toast.makeText(dialog.context,failure.resolveMessage(dialog.context),Toast.LENGTH_LONG).show()
                    }
                }

                // Values are sent exactly as the field callbacks last reported them.
                val observable = service.getService().submitCompanion(
                        firstName = name,
                        lastName = family,
                        nationalId = nationalCode,
                        birthDate = format(dateTimeSingle!!.toDate(),"yyyy-MM-dd"),
                        deviceName = "app"
                )
                service.enqueue(observable, callback)
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
