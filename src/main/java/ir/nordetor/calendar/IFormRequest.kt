package ir.nordetor.calendar

import ir.nordetor.calendar.model.RequestItem

interface IFormRequest {

    fun onRequestClicked(requestItem: RequestItem)
    fun onMissionRequest(date: String)
    fun onVacationRequest(date: String)
    fun onTimeCorrection(date: String)
    /**
     * Hourly requests add a from/to range and a description to the date.
     */
    fun onHourlyMissionRequest(date: String, from: String, to: String, description: String)
    fun onHourlyVacationRequest(date: String, from: String, to: String, description: String)
    fun onViewClicked()

}
