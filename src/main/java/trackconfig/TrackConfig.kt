package trackconfig

/**
 * What a tracker reports along with each event: the SDK and the module and page it runs for.
 */
class TrackConfig {
    var sdkType: String? = null
    var sdkVersion: String? = null
    var moduleName: String? = null
    var moduleVersion: String? = null
    var pageUrl: String? = null

    /**
     * Unset fields are left out rather than sent as null. A new map is built on each call, so
     * callers may add to it.
     */
    fun toParams(): HashMap<String, Any> = HashMap<String, Any>().apply {
        sdkType?.let { put("sdk_type", it) }
        sdkVersion?.let { put("sdk_version", it) }
        moduleName?.let { put("module_name", it) }
        moduleVersion?.let { put("module_version", it) }
        pageUrl?.let { put("page_url", it) }
    }
}
