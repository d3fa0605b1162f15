package ir.nordetor.calendar

import ir.nordetor.calendar.model.RequestItem

interface IFormRequest {

    fun onRequestClicked(requestItem: RequestItem)
    fun onMissionRequest(date: String)
    fun onVacationRequest(date: String)
    fun onTimeCorrection(date: String)
    /**
     * Hourly requests add the absence's id and its from/to range to the date.
     */
    fun onHourlyMissionRequest(id: String, date: String, from: String, to: String)
    fun onHourlyVacationRequest(id: String, date: String, from: String, to: String)
    fun onViewClicked()

}
