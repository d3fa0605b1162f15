package ir.nordetor.calbefen.ui.requests.forms.requestvehicle

/**
 * Sent as delivery_type_id. The ordinal is the item id in Constants.DELIVERY_TYPES.
 */
enum class DeliveryType(val value: Int) {
    COMPANION(1),
    DELIVERY(2);

    companion object {
        /** The suburban form's names for the same two choices. */
        @JvmField val NORMAL_DELIVERY = COMPANION
        @JvmField val NIGHTLY_DELIVERY = DELIVERY
    }
}
