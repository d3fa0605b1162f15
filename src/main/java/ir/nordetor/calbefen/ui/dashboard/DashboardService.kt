/*
 * Wraps three DashboardRoutes calls, filling in the current user's code and handing each
 * Observable to ServiceBuilder's enqueue together with the caller's listener. Results reach the
 * caller only through that listener.
 */
package ir.nordetor.calbefen.ui.dashboard

import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.data.model.Entering
import ir.nordetor.calbefen.data.model.NotificationsModel
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.data.remote.ServiceBuilder
import ir.nordetor.calbefen.util.format
import java.util.Date

/**
 * Every method reads CalbefenApp.user.userCode with !!, so calling one before a user is set throws
 * NullPointerException.
 */
class DashboardService : ServiceBuilder<DashboardRoutes>(DashboardRoutes::class.java)
{
    /**
     * This asks for the current date's record, formatted with the pattern yyyy-MM-dd from the
     * device clock.
     */
    @Suppress("SpellCheckingInspection")
    fun getEntering(listener: ApiListener<GenericResponse<Entering?>>)
    {
        enqueue(
            service.getEntering(
                CalbefenApp.user?.userCode!!, Date().format("yyyy-MM-dd")
            ), listener
        )
    }
    
    @Suppress("SpellCheckingInspection")
    fun getNotifications(listener: ApiListener<GenericResponse<List<NotificationsModel>>>)
    {
        enqueue(service.getNotifications(CalbefenApp.user?.userCode!!), listener)
    }
    
    @Suppress("SpellCheckingInspection")
    fun submitUserFirebaseClientKey(userClientKey: String, listener: ApiListener<GenericResponse<Void?>>)
    {
        // The key is sent as given. DashboardFragment passes the stored Firebase token here.
        enqueue(service.submitUserFirebaseClientKey(CalbefenApp.user?.userCode!!, userClientKey), listener)
    }
}
