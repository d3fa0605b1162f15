package ir.nordetor.calendar.model

enum class ShiftStatus {

    NORMAL, HOLIDAY_EVENT, PERMIT_ABSENCE, HOLIDAY;

    companion object {
        /**
         * "22" and "23" both give HOLIDAY. Any other code throws a plain Throwable, which a catch
         * on Exception won't stop.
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
                    HOLIDAY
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
