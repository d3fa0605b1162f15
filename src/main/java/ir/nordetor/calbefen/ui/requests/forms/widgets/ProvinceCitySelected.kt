/*
 * Receives the destination list that ProvinceCityPicker forwards from passData.
 */
package ir.nordetor.calbefen.ui.requests.forms.widgets

import ir.nordetor.calbefen.data.model.ProvinceCity

import java.util.ArrayList

interface ProvinceCitySelected {
    fun onSelected(data: ArrayList<ProvinceCity>)
}
