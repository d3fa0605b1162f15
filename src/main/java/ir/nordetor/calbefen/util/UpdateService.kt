/*
 * Binds the shared service builder to the update routes interface.
 */
package ir.nordetor.calbefen.util

import ir.nordetor.calbefen.data.remote.ServiceBuilder

class UpdateService: ServiceBuilder<UpdateRoutes>(UpdateRoutes::class.java)
