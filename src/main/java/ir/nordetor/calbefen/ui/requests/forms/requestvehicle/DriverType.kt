package ir.nordetor.calbefen.ui.requests.forms.requestvehicle

/**
 * Sent as driver. The ordinal is the item id in Constants.DRIVER_TYPES.
 */
enum class DriverType(val value: Int) {
    WITH_DRIVER(1),
    WITHOUT_DRIVER(0)
}
