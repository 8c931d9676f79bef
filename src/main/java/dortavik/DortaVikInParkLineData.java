/*
 * Holds one in-park line section: id, status, start and end indexes, and start and end ratios. It
 * is filled either by Gson through the SerializedName keys or by fromJson from an org.json object.
 */
package dortavik;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class DortaVikInParkLineData {
    @SerializedName("section_id")
    public int mSectionId;

    @SerializedName("status")
    public int mStatus;

    @SerializedName("start_index")
    public int mStartIndex;

    @SerializedName("end_index")
    public int mEndIndex;

    @SerializedName("start_ratio")
    public float mStartRatio;

    @SerializedName("end_ratio")
    public float mEndRatio;

    public static DortaVikInParkLineData fromJson(JSONObject dataJson) {
        // A null input yields null, so callers must check the result.
        if (dataJson == null) {
            return null;
        }

        DortaVikInParkLineData data = new DortaVikInParkLineData();
        // A missing or non-numeric int key becomes 0 through optInt.
        data.mSectionId = dataJson.optInt("section_id");
        data.mStatus = dataJson.optInt("status");
        data.mStartIndex = dataJson.optInt("start_index");
        data.mEndIndex = dataJson.optInt("end_index");
        // optDouble returns NaN for a missing key, and it stays NaN after the cast to float.
        // Present values lose any precision beyond float.
        data.mStartRatio = (float) dataJson.optDouble("start_ratio");
        data.mEndRatio = (float) dataJson.optDouble("end_ratio");

        return data;
    }

    @Override
    public String toString() {
        return "DortaVikInParkLineData{" +
                "mSectionId=" + mSectionId +
                ", mStatus=" + mStatus +
                ", mStartIndex=" + mStartIndex +
                ", mEndIndex=" + mEndIndex +
                ", mStartRatio=" + mStartRatio +
                ", mEndRatio=" + mEndRatio +
                '}';
    }
}
