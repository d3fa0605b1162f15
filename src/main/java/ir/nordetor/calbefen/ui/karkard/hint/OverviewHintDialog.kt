/*
 * A HintDialog for the overview hint layout, with no added behavior.
 */
package ir.nordetor.calbefen.ui.karkard.hint

import app.taradod.hamkar.R

import ir.nordetor.calbefen.widgets.HintDialog

class OverviewHintDialog : HintDialog(R.layout.hint_overview_dialog)
