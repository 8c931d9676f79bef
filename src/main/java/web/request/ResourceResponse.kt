package web.request

import java.io.InputStream

/**
 * A resource answered from outside the network.
 */
open class ResourceResponse(var mimeType: String?, var encoding: String?, var data: InputStream?)
