package ir.nordetor.calendar.model

/**
 * The whole-day request a calendar day carries. MISSION and VACATION come first: the overview
 * reads a day with either of them as covered, not absent. NONE is a day without one.
 */
enum class DailyRequest(val value: String) {

    MISSION("daily_mission"),
    VACATION("daily_vacation"),
    NONE(""),
    NotEnterToShift("not_enter_to_shift"),
    NotExitFromShift("not_exit_from_shift")

}
