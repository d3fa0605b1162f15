/*
 * Binds DailyVacationRoutes to ServiceBuilder; the fragment calls its service and enqueue.
 */
package ir.nordetor.calbefen.ui.requests.forms.dailyvacation

import ir.nordetor.calbefen.data.remote.ServiceBuilder

class DailyVacationService : ServiceBuilder<DailyVacationRoutes>(
    DailyVacationRoutes::class.java
)
