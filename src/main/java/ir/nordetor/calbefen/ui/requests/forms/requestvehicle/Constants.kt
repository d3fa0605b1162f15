/*
 * Holds fixed id-and-label option lists for the vehicle request form, as plain text items and as
 * radio button items.
 */
package ir.nordetor.calbefen.ui.requests.forms.requestvehicle

import ir.nordetor.calbefen.ui.requests.forms.widgets.RadioButtonItem
import ir.nordetor.calbefen.widgets.TextItem

object Constants {

    val URBAN_VEHICLES: ArrayList<TextItem> = arrayListOf(
        TextItem(0,"اتومبیل"),
        TextItem(1,"موتورسیکلت")
    )

    /**
     * List order is not id order (0, 3, 4, 2, 5), so an entry's position does not give its id; id
     * 0 also matches the first urban entry.
     */
    val SUBURBAN_VEHICLES: ArrayList<TextItem> = arrayListOf(
        TextItem(0,"اتومبیل"),
        TextItem(3,"هواپیما"),
        TextItem(4,"قطار"),
        TextItem(2,"اتوبوس"),
        TextItem(5,"ون")
    )

    val DRIVER_TYPES: ArrayList<RadioButtonItem> = arrayListOf(
        RadioButtonItem(0,"با راننده"),
        RadioButtonItem(1,"بدون راننده")
    )

    val VEHICLE_TYPES: ArrayList<RadioButtonItem> = arrayListOf(
        RadioButtonItem(0,"در اختیار"),
        RadioButtonItem(1,"تک سفره")
    )

    val DELIVERY_TYPES: ArrayList<RadioButtonItem> = arrayListOf(
        RadioButtonItem(0,"تردد"),
        RadioButtonItem(1,"ارسال بسته")
    )
}
