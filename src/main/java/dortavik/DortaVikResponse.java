/*
 * Models a response with errno and errmsg for the outcome, a search id, and the in-park and
 * out-park line payloads kept as raw strings. Gson maps each field through its SerializedName key.
 */
package dortavik;

import com.google.gson.annotations.SerializedName;

public class DortaVikResponse {
    @SerializedName("errno")
    public int mErrno;

    @SerializedName("errmsg")
    public String mErrMsg;

    @SerializedName("search_id")
    public String mSearchId;

    @SerializedName("in_park_line")
    public String mInParkLine;

    @SerializedName("out_park_line")
    public String mOutParkLine;

    @Override
    public String toString() {
        return "DortaVikResponse{" +
                "mErrno=" + mErrno +
                ", mErrMsg='" + mErrMsg + '\'' +
                ", mSearchId='" + mSearchId + '\'' +
                ", mInParkLine=" + mInParkLine +
                ", mOutParkLine=" + mOutParkLine +
                '}';
    }
}
