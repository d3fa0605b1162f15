/*
 * Supplies a ServiceBuilder for HourlyVacationRoutes, whose service and enqueue the fragment
 * calls.
 */
package ir.nordetor.calbefen.ui.requests.forms.hourlyvacation

import ir.nordetor.calbefen.data.remote.ServiceBuilder

class HourlyVacationService:ServiceBuilder<HourlyVacationRoutes>(HourlyVacationRoutes::class.java)
