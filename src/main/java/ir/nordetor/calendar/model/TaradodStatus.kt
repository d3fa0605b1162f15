/*
 * Maps lowercase status strings to enum constants. Each constant stores its string in value, and
 * convert reverses that mapping.
 */
package ir.nordetor.calendar.model

enum class TaradodStatus(val value: String) {

    PRESENT("present"),
    ABSENT("absent"),
    HOURLY_VACATION("hourly_vacation"),
    HOURLY_MISSION("hourly_mission"),
    ABSENT_OUT_OF_SHIFT("absent_out_of_shift"),
    NOT_IN_SHIFT("not_in_shift");

    companion object {
        fun convert(value: String): TaradodStatus {
            return when (value) {

                "present" -> {
                    PRESENT
                }

                "absent" -> {
                    ABSENT
                }

                "hourly_vacation" -> {
                    HOURLY_VACATION
                }

                "hourly_mission" -> {
                    HOURLY_MISSION
                }

                "absent_out_of_shift" -> {
                    ABSENT_OUT_OF_SHIFT
                }

                "not_in_shift", "" -> {
                    NOT_IN_SHIFT
                }

                else -> {
                    // Matching is exact and case-sensitive, so "Present" lands here. Any unmatched
                    // string throws a plain Throwable, which a catch on Exception does not
                    // intercept.
                    throw Throwable("Not supported TaradodStatus type.")
                }

            }
        }
    }

}
