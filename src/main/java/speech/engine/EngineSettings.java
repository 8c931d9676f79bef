/*
 * Holds volume, speed, model type and speaker type as strings shared through one holder-created
 * instance. Each getter fills in its default on the first read while the field is still null.
 * After that, the stored value wins and later defaults are ignored until a setter changes it.
 * Every setter logs the new value.
 */
package speech.engine;

import com.didi.speechsynthesizer.publicutility.SpeechLogger;

/**
 * 参数属性类
 */
public class EngineSettings {

    public volatile String volume;
    public volatile String modelType;
    public volatile String speakerType;
    public volatile String speed;


    public static EngineSettings getInstance() {
        return EngineSettingsHolder.INSTANCE;
    }

    public EngineSettings(){}

    /**
     * If speed is null, defaultSpeed is stored and returned; for example, getSpeed("5") followed
     * by getSpeed("7") returns "5" both times. The other getters follow the same pattern.
     */
    public String getSpeed(String defaultSpeed){
        if(speed==null){
            speed = defaultSpeed;
        }
        return speed;
    }

    /**
     * Setting null makes the next getter adopt its default again.
     */
    public void setSpeed(String speed){
        this.speed = speed;
        SpeechLogger.logD("Model sync, update speed:"+speed);
    }

    public String getVolume(String defaultVolume){
        if(volume==null){
            volume = defaultVolume;
        }
        return volume;
    }

    public void setVolume(String volume){
        this.volume = volume;
        SpeechLogger.logD("Model sync, update volume:"+volume);
    }


    public String getModelType(String defaultType){
        if(modelType==null){
            modelType = defaultType;
        }
        return modelType;
    }

    public void setModelType(String modelType){
        this.modelType = modelType;
        SpeechLogger.logD("Model sync, update model type:"+modelType);
    }

    public String getSpeakerType(String defaultSpeaker){
        if(speakerType==null){
            speakerType = defaultSpeaker;
        }
        return speakerType;
    }

    public void setSpeakerType(String speakerType){
        this.speakerType = speakerType;
        SpeechLogger.logD("Speaker sync, update speaker type:"+speakerType);
    }


    public static class EngineSettingsHolder {
        public static final EngineSettings INSTANCE = new EngineSettings();
    }
}
