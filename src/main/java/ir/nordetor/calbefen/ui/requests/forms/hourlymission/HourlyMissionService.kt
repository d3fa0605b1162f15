/*
 * Binds ServiceBuilder to HourlyMissionRoutes for the form's network calls.
 */
package ir.nordetor.calbefen.ui.requests.forms.hourlymission

import ir.nordetor.calbefen.data.remote.ServiceBuilder

class HourlyMissionService : ServiceBuilder<HourlyMissionRoutes>(HourlyMissionRoutes::class.java)
