/*
 * Holds a line id and a status, read by Gson through the SerializedName keys or by fromJson.
 * fromJson returns null for null input and 0 for any missing or non-numeric field.
 */
package dortavik;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class DortaVikOutParkLineStatusData {
    @SerializedName("line_id")
    public int mLineId;

    @SerializedName("status")
    public int mStatus;

    public static DortaVikOutParkLineStatusData fromJson(JSONObject dataJson) {
        if (dataJson == null) {
            return null;
        }

        DortaVikOutParkLineStatusData data = new DortaVikOutParkLineStatusData();
        data.mLineId = dataJson.optInt("line_id");
        data.mStatus = dataJson.optInt("status");

        return data;
    }

    @Override
    public String toString() {
        return "DortaVikOutParkLineStatusData{" +
                "mLineId=" + mLineId +
                ", mStatus=" + mStatus +
                '}';
    }
}
