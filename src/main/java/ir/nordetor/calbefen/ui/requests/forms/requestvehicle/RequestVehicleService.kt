package ir.nordetor.calbefen.ui.requests.forms.requestvehicle

import ir.nordetor.calbefen.data.remote.ServiceBuilder

/**
 * Gives the vehicle request routes a client by passing their interface class to ServiceBuilder.
 */
class RequestVehicleService : ServiceBuilder<RequestVehicleRoutes>(RequestVehicleRoutes::class.java)
