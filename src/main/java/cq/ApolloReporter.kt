/*
 * Sends Apollo SDK error and log records to the framework's BusinessTracker. Error records become
 * "apollo_error" events and log records become "apollo_log" events, each with an empty second
 * argument and a params map built from the record.
 */
package cq

import com.didi.sdk.business.api.BusinessTracker
import com.didichuxing.apollo.sdk.log.ApolloErrorLog
import com.didichuxing.apollo.sdk.log.ApolloLog

class ApolloReporter {

    companion object {
        @JvmStatic
        fun reportError(log: ApolloErrorLog) {
            val businessCode = log.getKey()
            val businessContent = log.getValue()
            // 有一个为null都不上报
            if (businessCode == null || businessContent == null) {
                return
            }
            // An error record becomes a map with one entry: key "k" and value "v" give {k=v}.
            val params = HashMap<String, Any>()
            params[businessCode] = businessContent
            /**
             * 调用框架层的埋点
             */
            BusinessTracker.getInstance().trackEvent("apollo_error", "", params)
        }

        @JvmStatic
        fun reportLog(log: ApolloLog) {
            val params = HashMap<String, Any>()
            val attrs = log.getAttrs()
            // Even when attrs is null or empty, apollo_log is still sent, with an empty map.
            // Otherwise every attribute is copied in as it is.
            if (attrs != null && attrs.isNotEmpty()) {
                for ((key, value) in attrs) {
                    params[key] = value
                }
            }
            BusinessTracker.getInstance().trackEvent("apollo_log", "", params)
        }

    }
}
