/*
 * Wraps each AI assistant endpoint in one method. Each method gets a builder from
 * AgentRequestFactory, adds its own query parameters and sends it through NetRequestManager with
 * the caller's callback. It returns whatever sendRequest returns. Every method except
 * switchAssistant uses the agent URL; switchAssistant uses the driver URL. The object holds only
 * constants, so the methods keep no shared state and need no call order.
 */
package ai.assistant

import com.didi.sdk.business.core.ai_assistant.model.AiFeedbackResponse
import com.didi.sdk.business.core.ai_assistant.model.AiHistoryResponse
import com.didi.sdk.business.core.ai_assistant.model.AiRecommendResponse
import com.didi.sdk.business.core.ai_assistant.model.AiSurveyResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import config.HistoryConfig

/**
 * AI 助理对应的网络接口封装。
 */
object AssistantApi {

    /**
     * The only API name with a path segment; it is sent against the driver base URL rather than
     * the agent URL.
     */
    private const val API_SWITCH = "dAssistantSwitch/index"
    private const val API_HISTORY = "dSessionDialogueHistoryList"
    private const val API_FEEDBACK = "dSessionDialogueFeedback"
    private const val API_RECOMMEND = "dSessionRecommend"
    private const val API_STOP_ASK = "dSessionDialogueStopAsk"
    private const val API_SURVEY = "dSessionSurveyTrigger"
    private const val API_RESET = "dSessionReset"

    /**
     * 提交对话反馈。
     */
    fun submitFeedback(
        dialogueId: String?,
        boxId: String?,
        buttonKey: String?,
        isSelected: Int,
        sessionId: String?,
        callback: NetRequestCallback<AiFeedbackResponse>?
    ): Any? {
        // The request carries the common city and location fields from the factory plus these
        // five; isSelected goes in as an Int, not a string.
        val builder = AgentRequestFactory.newAgentRequest(API_FEEDBACK)
            .addQueryParameter("session_id", sessionId)
            .addQueryParameter("dialogue_id", dialogueId)
            .addQueryParameter("box_id", boxId)
            .addQueryParameter("button_key", buttonKey)
            .addQueryParameter("is_selected", isSelected)
        // The untyped return value of sendRequest is passed through; any response reaches the
        // caller only via callback, which may be null.
        return NetRequestManager.getInstance().sendRequest(builder.build(), callback)
    }

    /**
     * 重置助理上下文。
     */
    fun resetSession(sessionId: String?, callback: NetRequestCallback<BaseNetResponse>?): Any? {
        val builder = AgentRequestFactory.newAgentRequest(API_RESET)
            .addQueryParameter("session_id", sessionId)
        return NetRequestManager.getInstance().sendRequest(builder.build(), callback)
    }

    /**
     * 拉取历史对话列表。
     */
    fun fetchHistory(callback: NetRequestCallback<AiHistoryResponse>?): Any? {
        // max_num is read from HistoryConfig on every call, so a changed value applies to the next
        // fetch.
        val builder = AgentRequestFactory.newAgentRequest(API_HISTORY)
            .addQueryParameter("max_num", HistoryConfig.getMaxNum())
        return NetRequestManager.getInstance().sendRequest(builder.build(), callback)
    }

    /**
     * 获取推荐内容。
     */
    fun fetchRecommend(callback: NetRequestCallback<AiRecommendResponse>?): Any? {
        // No parameters beyond the common city and location fields added by the factory.
        val builder = AgentRequestFactory.newAgentRequest(API_RECOMMEND)
        return NetRequestManager.getInstance().sendRequest(builder.build(), callback)
    }

    /**
     * 触发问卷调查。
     */
    fun triggerSurvey(sessionId: String?, callback: NetRequestCallback<AiSurveyResponse>?): Any? {
        val builder = AgentRequestFactory.newAgentRequest(API_SURVEY)
            .addQueryParameter("session_id", sessionId)
        return NetRequestManager.getInstance().sendRequest(builder.build(), callback)
    }

    /**
     * 停止回答的请求。
     */
    fun stopAsk(
        sessionId: String?,
        dialogueId: String?,
        callback: NetRequestCallback<BaseNetResponse>?
    ): Any? {
        val builder = AgentRequestFactory.newAgentRequest(API_STOP_ASK)
            .addQueryParameter("session_id", sessionId)
            .addQueryParameters(mapOf("dialogue_id" to (dialogueId ?: "")))
        return NetRequestManager.getInstance().sendRequest(builder.build(), callback)
    }

    /**
     * AI 助理开关接口，走车主端接口地址。
     */
    fun switchAssistant(
        dataJson: String?,
        sessionId: String?,
        dialogueId: String?,
        callback: NetRequestCallback<BaseNetResponse>?
    ): Any? {
        // Driver base URL instead of the agent one; dataJson is added as a query parameter as
        // given, with no encoding or validation in this method.
        val builder = AgentRequestFactory.newDriverRequest(API_SWITCH)
            .addQueryParameter("session_id", sessionId)
            .addQueryParameter("dialogue_id", dialogueId)
            .addQueryParameter("data_json", dataJson)
        return NetRequestManager.getInstance().sendRequest(builder.build(), callback)
    }
}
