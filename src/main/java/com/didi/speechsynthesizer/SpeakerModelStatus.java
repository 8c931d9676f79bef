/*
 * Enumerates the download and usage states of a speaker model, each pairing a numeric code with a
 * display description, and maps a code back to its state.
 */
package com.didi.speechsynthesizer;

public enum SpeakerModelStatus {
    //正在使用
    MODEL_STATUS_USED(0, "使用中"),
    //已下载
    MODEL_STATUS_DOWNLOADED(1, "已下载"),
    //未下载
    MODEL_STATUS_NOT_DOWNLOADED(2, "未下载"),
    //下载中
    MODEL_STATUS_DOWNLOADING(3, "下载中"),
    ;

    SpeakerModelStatus(int statusCode, String desc) {
        this.code = statusCode;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public int getCode() {
        return code;
    }

    private final int code;
    private final String desc;

    //默认模型
    public static final String TTS_DEFAULT_NAME = "ttsdefault";


    /**
     * Scans values() in order; codes 0 to 3 map to the four states, and any other code, e.g. 7,
     * throws IllegalArgumentException instead of returning null.
     */
    public static SpeakerModelStatus fromCode(int code) {
        for (SpeakerModelStatus target : SpeakerModelStatus.values()) {
            if (target.code == code) {
                return target;
            }
        }
        throw new IllegalArgumentException("无效的模型状态码：" + code);
    }


}
