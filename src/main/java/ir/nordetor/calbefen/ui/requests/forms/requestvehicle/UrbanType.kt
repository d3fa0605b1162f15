package ir.nordetor.calbefen.ui.requests.forms.requestvehicle

/**
 * Sent as urban_trip_type_id. The ordinal is the item id in Constants.VEHICLE_TYPES.
 */
enum class UrbanType(val value: Int) {
    ROUND_TRIP(1),
    MULTIPLE_DAY(2);

    companion object {
        /** The suburban form's names for the same two choices. */
        @JvmField val NORMAL_VEHICLE = ROUND_TRIP
        @JvmField val NIGHTLY_VEHICLE = MULTIPLE_DAY
    }
}
