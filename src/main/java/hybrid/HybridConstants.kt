/*
 * Holds shared compile-time constants for the hybrid web layer: error codes, cache directory and
 * user agent, header names and values, event names, broadcast keys, entry offsets, service names
 * and cache modes. Code that reads them depends on their exact text or number.
 */
package hybrid

const val PRELOAD_TAG = "[PreLoadBackground]"

const val FUSION_URL_SENSITIVE_PARAM = "fusion_url_sensitive_param"

const val FUSION_URL_SENSITIVE_KRY = "param_key"

const val FUSION_URL_SENSITIVE_VALUE = "param_value"

/**
 * Error codes are strings from "400" to "403", so they must be compared as text.
 */
const val ERROR_CODE_NO_INTERFACE = "400"

/**
 * 无效参数
 */
const val ERROR_CODE_INVALID_ARGUMENTS = "401"

const val ERROR_CODE_CALLBACK = "402"

const val ERROR_CODE_NO_MODULE = "403"

/**
 * 缓存模块的路径
 */
const val HYBRID_DIR = "fusioncache"

/**
 * 请求UA
 */
const val FUSION_UA = "FusionKit/2.0.0"

const val FUSION_HEADER_SOURCE_CACHE = "cache"

const val FUSION_HEADER_SOURCE_NET = "net"

const val FUSION_HEADER_SOURCE_OFFLINE = "offline"

const val FUSION_HEADER_KEY = "fusion_source"

const val FUSION_HEADER_ACCESS_ORIGIN = "Access-Control-Allow-Origin"

/**
 * A size scaled by the low-memory multiplier comes out as zero. For example, 1000 × 0.0 = 0,
 * against 1000 × 0.1 = 100 for the normal multiplier.
 */
const val MAX_SIZE_MULTIPLIER: Float = 0.1f

const val LOW_MEMORY_MAX_SIZE_MULTIPLIER: Float = 0.0f

const val TRACE_ID_LENGTH = 11

const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM = "from"

const val ATTRS_SENSITIVE_PARAM_MONITOR_PATH = "path"

const val ATTRS_SENSITIVE_PARAM_MONITOR_PARAM = "param"

const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM_VALUE = 1

/**
 * 最大dir 长度
 */
const val MAX_DIR_LEN_M = 150

/**
 * This is a String.format template with eight %s slots, filled in order: load time, behavior_id,
 * launch_state, net_state, brand, async_load, login_state, prior_start_web. Only the load time
 * slot is unquoted, so it must be a valid JavaScript expression. Passing fewer than eight
 * arguments makes formatting throw.
 */
const val UPLOAD_JS = "javascript:(function () { \n" +
        "                             window.FKMetrics={}; \n" +
        "                              window.FKMetrics.webviewLoadTime = %s;\n" +
        "                              " +
        " window.FKMetrics.behavior_id='%s'; \n" +
        "                              " +
        " window.FKMetrics.launch_state='%s'; \n" +
        "                              " +
        " window.FKMetrics.net_state='%s'; \n" +
        "                              " +
        " window.FKMetrics.brand='%s'; \n" +
        "                              " +
        " window.FKMetrics.async_load='%s'; \n" +
        "                              " +
        " window.FKMetrics.login_state='%s'; \n" +
        "                              " +
        " window.FKMetrics.prior_start_web='%s'; \n" +
        "                              })();"

const val DEBUG_MONITOR_ENABLE = "webview_debug_monitor_enable"

//------------------omega event begin------------------
const val OMEGA_EVENT_SENSITIVE_PARAM_MONITOR = "tech_sensitive_param_monitor"

const val FUSION_WEB_PERFORMANCE_EVENT = "tech_fusion_web_performace"
//------------------omega event -------end------------

//--------广播定义-------begin---------------------
const val FUSION_OFFLINE_EVENT_BROADCAST_RECEIVER = "fusion_offline_event"

const val FUSION_OFFLINE_EVENT_TYPE = "fusion_offline_event_type"

/**
 * Event types are strings, with "1" for a download event and "0" as the default.
 */
const val FUSION_OFFLINE_DOWNLOAD_EVENT = "1"

const val FUSION_OFFLINE_DEF_EVENT = "0"

const val FUSION_OFFLINE_DOWNLOAD_EVENT_MSG = 10023
//--------广播定义-------end---------



//entry的数据偏移字典
const val ENTRY_METADATA = 0

/**
 * Slots start at 0 and ENTRY_COUNT equals the number of slots, so it can size an array indexed by
 * these offsets.
 */
const val ENTRY_BODY = 1

const val ENTRY_COUNT = 2

//web模块服务
const val WEB_ASSEMBLER = "webAssembler"

const val WHITE_CHECKER = "whiteChecker"

const val WEB_DELEGATE = "webDelegate"

const val VERSION = 202206

//缓存方式选项
const val OFFLINE = 1

const val DISK = 2

const val HTTP = 3

const val SYSTEM = 4

const val ACTIVE = 5
