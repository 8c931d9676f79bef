package kf0;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Guide card of a POI guide response: its title and text.
 */
public class GuideCardInfo implements Serializable {
    /**
     * JSON names are fixed here, so renaming the fields keeps the format.
     */
    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;
}
