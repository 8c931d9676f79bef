/*
 * Serves page-load metrics to JavaScript in a WebView through its @JavascriptInterface methods,
 * reading shared state from the runtime info object and the setting supervisor. The page can query
 * offline and preload status at any time. sendPerformance takes a Navigation Timing style JSON,
 * derives phase durations into the runtime speed record and logs a separate analysis map. It then
 * adds offline mode, hit count, startup timestamps and pending extra-performance entries to the
 * same JSON and reports it. The extra-performance map is cleared only after a report, so entries
 * gathered before the call go out with the next report.
 */
package app.performance

import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import com.didichuxing.apollo.sdk.Apollo
import com.google.gson.Gson
import ic.FusionLog as PerformanceLogger
import org.json.JSONArray
import org.json.JSONObject
import sb.FusionSettingSupervisor

internal class PerformanceJsBridge(
        private val fusionRuntimeInfo: FusionRuntimeInfo,
        private val fusionSettingSupervisor: FusionSettingSupervisor
) {

    /**
     * Log tag shared by every log line in this class.
     */
    private val TAG = "PerformanceModule"
    /**
     * Serializes the file-cache result list into the JSON string handed back to JavaScript.
     */
    private val gson: Gson = Gson()

    /**
     * Returns 0 when the current page URL is not an offline-cache URL. Otherwise it returns 1 when
     * the offline hit counter is above zero and 2 when it is not.
     */
    @JavascriptInterface
    fun getOffMode(): Int {
        if (!fusionSettingSupervisor.isOfflineUrl(fusionRuntimeInfo.getSpeed().getUrl())) {
            return 0
        } else {
            if (fusionRuntimeInfo.getOfflineHitCount().get() > 0) {
                return 1
            } else {
                return 2
            }
        }
    }

    @JavascriptInterface
    fun getPreloadHitResult(): String {
        try {
            // A feature toggle plus its cache_hit experiment parameter gate the result; the
            // parameter defaults to 0, so a missing parameter keeps the list hidden.
            val fabooCacheHitResultApolloSwitch = Apollo
                .getToggle("fusion_preloader_enable_cache_statistics")
            val toggle = fabooCacheHitResultApolloSwitch.allow()
            if (toggle) {
                val property = fabooCacheHitResultApolloSwitch.experiment
                val cache_hit = property.getParam("cache_hit", 0)
                if (cache_hit == 1) {
                    // Both null and empty lists fall through to the empty JSON array below.
                    if (fusionRuntimeInfo.fileCacheRes != null && !fusionRuntimeInfo
                            .fileCacheRes.isEmpty()
                    ) {
                        return gson.toJson(fusionRuntimeInfo.fileCacheRes)
                    }
                }
            }
        } catch (e: Exception) {
            // 出错时返回空列表
        }
        // Returned when the toggle is off, cache_hit is not 1, the list is absent or empty, or any
        // exception was swallowed above.
        return "[]"
    }

    /**
     * 0 未读取缓存
     */
    @JavascriptInterface
    fun getUrlPreloadMode(): Int {
        return try {
            if (TextUtils.isEmpty(fusionRuntimeInfo.getSpeed().getUrl())) {
                return 0
            }
            // The list needs at least two entries; a single entry still yields 0. Any exception
            // while reading it also yields 0.
            if (fusionRuntimeInfo.fileCacheRes.size > 1) {
                return 1
            }
            return 0
        } catch (e: Exception) {
            0
        }
    }

    @JavascriptInterface
    fun sendPerformance(url: String, result: String, fcp: String, timeOrigin: Long) {

        PerformanceLogger.logWithTag(TAG, "url is  $url")

        try {
            // Invalid JSON in result or fcp throws, and the catch at the end then drops the whole
            // report, so nothing is reported or cleared.
            val jsonObject = JSONObject(result)
            PerformanceLogger.logWithTag(TAG, jsonObject.toString())

            val speed = fusionRuntimeInfo.getSpeed()

            // optLong gives 0 for a missing key, so a missing start time turns a difference below
            // into a raw timestamp. For example, with no navigationStart and domainLookupStart
            // 1500, the before-DNS time becomes 1500.
            val navigationStart = jsonObject.optLong("navigationStart")
            val redirectStart = jsonObject.optLong("redirectStart")
            val redirectEnd = jsonObject.optLong("redirectEnd")
            val fetchStart = jsonObject.optLong("fetchStart")
            val domainLookupStart = jsonObject.optLong("domainLookupStart")
            val domainLookupEnd = jsonObject.optLong("domainLookupEnd")
            val connectStart = jsonObject.optLong("connectStart")
            val connectEnd = jsonObject.optLong("connectEnd")
            val requestStart = jsonObject.optLong("requestStart")
            val responseStart = jsonObject.optLong("responseStart")
            val responseEnd = jsonObject.optLong("responseEnd")
            val domLoading = jsonObject.optLong("domLoading")
            val domComplete = jsonObject.optLong("domComplete")
            val domInteractive = jsonObject.optLong("domInteractive")
            val domContentLoadedEventEnd = jsonObject.optLong("domContentLoadedEventEnd")
            val loadEventStart = jsonObject.optLong("loadEventStart")
            val loadEventEnd = jsonObject.optLong("loadEventEnd")

            // Each duration is end minus start of adjacent phases. For example, navigationStart
            // 100 and domainLookupStart 130 give a before-DNS time of 30.
            speed.setBeforeDnsTime(domainLookupStart - navigationStart)
            speed.setDnsTime(domainLookupEnd - domainLookupStart)
            speed.setTcpTime(connectEnd - connectStart)
            speed.setFirstByteTime(responseStart - requestStart)
            speed.setResponseTime(responseEnd - responseStart)
            speed.setDomParseTime(domInteractive - responseEnd)
            speed.setDomContentLoadedTime(domContentLoadedEventEnd - domInteractive)
            speed.setLoadEventWaitTime(loadEventStart - domContentLoadedEventEnd)
            speed.setDomReadyTime(domContentLoadedEventEnd - navigationStart)
            // Total load runs from fetchStart to loadEventStart, not to loadEventEnd.
            speed.setLoadTotalTime(loadEventStart - fetchStart)

            val analysis = HashMap<String, Any>()

            analysis["fk_url"] = url
            val offlineUrl = fusionSettingSupervisor.isOfflineUrl(url)

            var offMode = if (offlineUrl && fusionRuntimeInfo.getOfflineHitCount().get() > 0) {
                1
            } else {
                0
            }
            // This recomputation replaces the value set just above, so offMode ends as 0 when the
            // URL is not offline, 1 when the counter is positive and 2 otherwise.
            offMode = if (offlineUrl) if (fusionRuntimeInfo.getOfflineHitCount().get() > 0) {
                1
            } else {
                2
            } else {
                0
            }

            analysis["fk_is_offline"] = offMode
            analysis["fk_load_total"] = speed.getLoadTotalTime()

            // These values are computed straight from the timings and are not stored on the speed
            // record.
            analysis["fk_redirect"] = redirectEnd - redirectStart
            analysis["fk_cache"] = domainLookupStart - fetchStart
            analysis["fk_dns"] = speed.getDnsTime()
            analysis["fk_tcp"] = speed.getTcpTime()
            analysis["fk_first_byte"] = speed.getFirstByteTime()
            analysis["fk_response"] = speed.getResponseTime()
            analysis["fk_dom_total"] = domComplete - domLoading
            analysis["fk_load_event"] = loadEventEnd - loadEventStart
            analysis["fk_hit_count"] = fusionRuntimeInfo.getOfflineHitCount().get()

            PerformanceLogger.logWithTag(TAG, "track args $analysis")

            val jsonArray = JSONArray(fcp)

            val fcpFirst = jsonArray.optJSONObject(0)
            // An empty array or a non-object first element gives a null, and a missing startTime
            // gives the default, so both cases end as -1.
            val fcpTime = fcpFirst?.optLong("startTime", -1) ?: -1L

            jsonObject.put("fcp_t", fcpTime)
            jsonObject.put("is_offline", offMode)
            jsonObject.put("hit_count", fusionRuntimeInfo.getOfflineHitCount().get())
            jsonObject.put("timeOrigin", timeOrigin)
            jsonObject.put("pageOnCreateTime", fusionRuntimeInfo.getSpeed()
                .getPageOnCreateTime())
            jsonObject.put("webviewCreateTime", fusionRuntimeInfo.getSpeed()
                .getWebViewCreateTime())
            jsonObject.put("assemblerInitTime", fusionRuntimeInfo.getSpeed()
                .getAssemblerInitTime())
            // The startup timestamps are read from the speed record unchanged; none are converted.
            jsonObject.put("wv_init_start_t", fusionRuntimeInfo.getSpeed().getWebViewInitStartTime())
            jsonObject.put("wv_loadrequest_start_t", fusionRuntimeInfo.getSpeed().getLoadRequestStartTime())

            // Extra entries are written last, so they overwrite any standard key of the same name
            // put above.
            for ((key, value) in fusionRuntimeInfo.getExtraPerformance()) {
                jsonObject.put(key, value)
            }

            fusionSettingSupervisor.reportPerformance(url, jsonObject)
            // Clearing runs only after reportPerformance returns; if it throws, the entries stay
            // for the next call.
            fusionRuntimeInfo.getExtraPerformance().clear()

            PerformanceLogger
                .logWithTag(TAG, fusionRuntimeInfo.getSpeed()
                    .toString() + " offline is " + offMode)
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

}
