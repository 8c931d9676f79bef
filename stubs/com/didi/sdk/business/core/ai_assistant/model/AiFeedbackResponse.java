// Stand-in for the vendor business SDK's AI assistant answer: errno/errmsg and its data as JSON.
package com.didi.sdk.business.core.ai_assistant.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.JsonElement;

public class AiFeedbackResponse extends BaseNetResponse {
    public JsonElement data;
}
