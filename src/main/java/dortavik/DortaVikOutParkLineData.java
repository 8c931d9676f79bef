package dortavik;

import com.google.gson.annotations.SerializedName;

/**
 * Both fields stay strings. The status payload is decoded through
 * DortaVikOutParkLineStatusData.fromJson by callers.
 */
public class DortaVikOutParkLineData {
    @SerializedName("park_line_status")
    public String mParkLineStatus;

    @SerializedName("out_park_region_data")
    public String mParkRegionData;

    @Override
    public String toString() {
        return "DortaVikOutParkLineData{" +
                "mParkLineStatus=" + mParkLineStatus +
                ", mParkRegionData='" + mParkRegionData + '\'' +
                '}';
    }
}
