/*
 * Ties the generic service builder to the VitrinRoutes interface.
 */
package ir.nordetor.calbefen.ui.vitrin

import ir.nordetor.calbefen.data.remote.ServiceBuilder

class VitrinService : ServiceBuilder<VitrinRoutes>(VitrinRoutes::class.java)
