package ir.nordetor.calbefen.ui.requests.forms.widgets

/** A form field and whether BaseRequestForm.validate() checks it. */
data class ViewItem(val view: BaseRequestView, val validation: Boolean)
