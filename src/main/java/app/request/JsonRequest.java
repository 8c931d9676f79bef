/*
 * A request built around a model: hasModel checks for a non-null model, and each call builds a
 * new, empty JSON body.
 */
package app.request;

import org.json.JSONObject;

import app.model.BaseModel;

public class JsonRequest extends BaseRequest {

    public JsonRequest(BaseModel baseModel) {
        super(baseModel);
    }

    @Override
    public boolean hasModel() {
        return model != null;
    }

    @Override
    public JSONObject getRequestJSONObject() {
        return new JSONObject();
    }
}
