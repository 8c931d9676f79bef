package cachestats

/**
 * The body of a web request: its content type and bytes.
 */
class RequestBody(val contentType: String?, val bytes: ByteArray?)
