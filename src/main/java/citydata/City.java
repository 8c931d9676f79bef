/*
 * A city record as Gson reads it from JSON; groupName has no annotation, so Gson matches it by its
 * own field name.
 */
package citydata;

import com.google.gson.annotations.SerializedName;

public class City {

    @SerializedName("cityid")
    public int cityID;
    @SerializedName("name")
    public String cityName;
    @SerializedName("open_wanliu")
    public int openCar = 0;
    @SerializedName("tags")
    public String tags;

    public String groupName;
}
