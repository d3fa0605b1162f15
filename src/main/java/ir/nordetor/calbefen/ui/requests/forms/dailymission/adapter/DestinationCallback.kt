/*
 * Lets the destination list adapter hand row removal, province and city picking, and publishing of
 * the edited destination list to its host.
 */
package ir.nordetor.calbefen.ui.requests.forms.dailymission.adapter

import ir.nordetor.calbefen.data.model.LocationExtra
import ir.nordetor.calbefen.data.model.ProvinceCity

interface DestinationCallback {

    fun dismissClicked(location: ProvinceCity)

    fun getProvinces(onSelected: (LocationExtra) -> Unit)

    fun getCities(province: LocationExtra, onSelected: (LocationExtra) -> Unit)

    fun passData(locations: ArrayList<ProvinceCity>)

}
