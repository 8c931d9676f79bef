/*
 * Stand-in for the vendor speech synthesizer's constants: the asset names of its two models.
 */
package com.didi.speechsynthesizer.config;

public class SpeechConstants {
    public static final String TTS_SPEECH_MODLE = "tts/speech_chn_didi";
    public static final String TTS_TEXT_MODLE = "tts/text_hts_didi.dat";
}
