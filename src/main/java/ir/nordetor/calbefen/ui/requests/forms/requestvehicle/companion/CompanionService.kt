/*
 * Binds CompanionServiceRoutes to ServiceBuilder, which provides getService and enqueue.
 */
package ir.nordetor.calbefen.ui.requests.forms.requestvehicle.companion

import ir.nordetor.calbefen.data.remote.ServiceBuilder

class CompanionService :ServiceBuilder<CompanionServiceRoutes>(CompanionServiceRoutes::class.java)
