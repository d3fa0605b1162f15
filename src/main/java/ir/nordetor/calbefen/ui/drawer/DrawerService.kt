/*
 * Binds ServiceBuilder to DrawerRoutes, so callers can getService() and enqueue its calls.
 */
package ir.nordetor.calbefen.ui.drawer

import ir.nordetor.calbefen.data.remote.ServiceBuilder

class DrawerService : ServiceBuilder<DrawerRoutes>(DrawerRoutes::class.java)
