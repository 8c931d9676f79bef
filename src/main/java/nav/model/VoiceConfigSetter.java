/*
 * Hands a VoiceConfig to an implementer; its type defaults to -1, outside the constants 0–2.
 */
package nav.model;

public interface VoiceConfigSetter {
    void setVoiceConfig(VoiceConfig cfg);

    class VoiceConfig {
        public static final int sVoiceElectronic =0;
        public static final int sVoiceRoute =1;
        public static final int sVoiceDengDeng =2;
        public int type = -1;
        public int limitSpeed = 0;
        public  float currentSpeed = 0;
    }
}
