/*
 * Binds DailyMissionRoutes to ServiceBuilder, which supplies the service and enqueue calls the
 * fragment uses.
 */
package ir.nordetor.calbefen.ui.requests.forms.dailymission

import ir.nordetor.calbefen.data.remote.ServiceBuilder

class DailyMissionService: ServiceBuilder<DailyMissionRoutes>(DailyMissionRoutes::class.java)
