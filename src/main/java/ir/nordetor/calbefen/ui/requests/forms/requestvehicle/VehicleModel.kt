package ir.nordetor.calbefen.ui.requests.forms.requestvehicle

/**
 * The vehicle, sent as vehicle_type_id. The ordinal is the item id in Constants.URBAN_VEHICLES and
 * Constants.SUBURBAN_VEHICLES, so the order must follow those ids.
 */
enum class VehicleModel(val value: Int) {
    CAR(0),
    WHEEL(1),
    BUS(2),
    PLANE(3),
    TRAIN(4),
    VAN(5);

    companion object {
        /** The suburban form's names: the car (offered in both forms) and the motorcycle. */
        @JvmField val URBAN_SUBURBAN_VEHICLES = CAR
        @JvmField val SUBURBAN_VEHICLES = WHEEL
    }
}
