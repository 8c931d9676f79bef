package db

import web.request.ResourceRequest
import web.request.ResourceResponse

/**
 * The request, response and callback types of the web clients, under the names their callers use.
 */
typealias HybridRequest = ResourceRequest
/**
 * These are aliases only: the names are the same types, so values pass between them without
 * conversion.
 */
typealias WebResourceRequest = ResourceRequest
typealias HybridErrorResponse = ResourceResponse
typealias ErrorResponse = ResourceResponse
typealias WebResourceError = HybridError
typealias FileCallback<T> = ResultCallback<T>
