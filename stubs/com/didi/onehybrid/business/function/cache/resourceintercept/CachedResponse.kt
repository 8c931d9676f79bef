// Stand-in for the vendor hybrid SDK's cached resource: a response kept by a cache layer, with
// the priority of the layer that answered (higher: nearer).
package com.didi.onehybrid.business.function.cache.resourceintercept

import web.intercept.InterceptResponse

class CachedResponse(from: InterceptResponse) : InterceptResponse() {
    var priority = 0

    init {
        mimeType = from.mimeType
        encoding = from.encoding
        data = from.data
        statusCode = from.statusCode
        headers = from.headers
    }
}
