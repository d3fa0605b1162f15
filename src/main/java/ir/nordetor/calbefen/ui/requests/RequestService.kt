/*
 * Specializes ServiceBuilder for RequestRoutes by passing it the interface's Java class.
 */
package ir.nordetor.calbefen.ui.requests

import ir.nordetor.calbefen.data.remote.ServiceBuilder

class RequestService: ServiceBuilder<RequestRoutes>(RequestRoutes::class.java)
