package app.request;

import org.json.JSONObject;

import app.model.BaseModel;

/**
 * A request built from a model; subclasses give its JSON body.
 */
public abstract class BaseRequest {

    public final BaseModel model;

    public BaseRequest(BaseModel model) {
        this.model = model;
    }

    /**
     * Subclasses decide what counts as having a model; the field itself is not checked for null.
     */
    public abstract boolean hasModel();

    public abstract JSONObject getRequestJSONObject();
}
