/*
 * Builds NetParam.Builder objects for the AI assistant endpoints. Both public builders choose a
 * base URL and pass it to one shared private helper: the driver API URL, or the API host plus a
 * fixed path resolved to HTTPS. The helper sets the API name, request type, worker thread and city
 * and coordinate query parameters. It returns the builder unbuilt, so callers can add their own
 * parameters before calling build.
 */
package ai.assistant

import com.didi.sdk.business.api.BusinessCommonParams
import com.didi.sdk.business.api.CityLocationHolder
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType

/**
 * 统一构造 AI Agent 接口请求，避免在各处重复拼参数。
 */
object AgentRequestFactory {

    /**
     * Appended directly to the API host in agentUrl, so its leading slash supplies the separator.
     */
    private const val AGENT_API_PATH = "/biz-api/v2/agent/"

    /**
     * 生成用于车主端专属接口的请求对象。
     */
    fun newDriverRequest(
        apiName: String,
        requestType: NetRequestType = NetRequestType.POST
    ): NetParam.Builder {
        val url = BusinessCommonParams.getInstance().getApiV1DriverUrl()
        return buildParam(url, apiName, requestType)
    }

    /**
     * 新建通用 AI 助理请求，默认使用 POST。
     */
    fun newAgentRequest(
        apiName: String,
        requestType: NetRequestType = NetRequestType.POST
    ): NetParam.Builder = buildParam(agentUrl(), apiName, requestType)


    /**
     * 创建基础参数，统一填入地域等公共字段。
     */
    private fun buildParam(
        baseUrl: String,
        apiName: String,
        requestType: NetRequestType
    ): NetParam.Builder {
        // City id, latitude and longitude are read from the location holder when this builder is
        // created, not when the request is sent.
        return NetParam.Builder()
            .setBaseUrl(baseUrl)
            .setApiName(apiName)
            .setRequestType(requestType)
            .setThreadType(ThreadType.WORKER)
            .addQueryParameter("city_id", CityLocationHolder.getInstance().getCityId())
            .addQueryParameter("lat", CityLocationHolder.getInstance().getLat())
            .addQueryParameter("lng", CityLocationHolder.getInstance().getLng())
    }

    /**
     * 组装 AI Agent 网络接口的完整地址。
     */
    private fun agentUrl(): String {
        return NetRequestManager.resolveToHttpsUrl(BusinessCommonParams.getInstance().getApiHost() + AGENT_API_PATH)
    }
}
