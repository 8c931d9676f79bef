/*
 * Mutable holder for one voice prompt: text, MP3 bytes or an asset path, event ids, type,
 * priority, update mode, distance kind and beep option. voiceId, voiceDataOff and voiceDataLen let
 * one prompt arrive in segments.
 */
package nav.model;

public class VoiceData {
    public int voiceType;
    public String eventId;
    public String text;
    public byte[] mp3Data;

    // 语音播报类型
    public int type;

    // 语音播报优先级
    public int priority;

    public String assetPath;

    public int eventIdRaw;
    public int subType;

    // 语音播报更新模式
    public int modifyMode;

    // 语音播报距离类型
    public int distanceKind;

    // 语音播报是否增加提醒音
    public int beepType;

    // 语音播报 ID，一条完整播报对应一个 ID
    public long voiceId;

    // 分段语音播报：当前偏移
    public long voiceDataOff;

    // 语音播报全程长度
    public long voiceDataLen;

    // 是否提升播报等级
    public boolean isIncreasePriority;
}
