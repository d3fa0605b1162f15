package ir.nordetor.calendar.model

enum class ShiftStatus {

    NORMAL, HOLIDAY_EVENT, PERMIT_ABSENCE, HOLIDAY;

    companion object {
        /**
         * Any code other than these four throws a plain Throwable, which a catch on Exception
         * won't stop.
         */
        fun convert(value: String): ShiftStatus {
            return when (value) {

                "10" -> {
                    NORMAL
                }

                "21" -> {
                    HOLIDAY_EVENT
                }

                "22" -> {
                    PERMIT_ABSENCE
                }

                "23" -> {
                    HOLIDAY
                }

                else -> {
                    throw Throwable("Not supported ShiftStatus type.")
                }

            }
        }
    }

}
