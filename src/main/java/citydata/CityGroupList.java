/*
 * Gson model of a versioned city list split into named groups, each holding its own list of City
 * objects; isValid always returns true.
 */
package citydata;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 按分组列出的城市列表
 */
public class CityGroupList {

    @SerializedName("version")
    public int version;

    @SerializedName("groups")
    public ArrayList<Group> list;

    public class Group {
        @SerializedName("name")
        public String groupName;

        @SerializedName("cities")
        public ArrayList<City> allList;
    }

    public boolean isValid() {
        return true;
    }
}
