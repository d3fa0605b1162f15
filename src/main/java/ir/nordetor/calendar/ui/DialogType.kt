package ir.nordetor.calendar.ui

/**
 * Which new-request dialog to show: the FAB's list, or the hourly or daily list of one day.
 */
enum class DialogType {
    FAB, HOURLY_DAY, DAILY_DAY
}
