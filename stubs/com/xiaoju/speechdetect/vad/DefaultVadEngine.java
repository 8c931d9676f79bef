// Stand-in for the vendor speech-detect SDK's voice-activity engine: an energy detector over 16-bit
// little-endian PCM. Once started, a chunk whose RMS level reaches THRESHOLD after silence is
// reported to the detector as "detect.result"; a start is answered with "vad.started".
package com.xiaoju.speechdetect.vad;

import app.speech.Engine;

public class DefaultVadEngine extends Engine {
    public static final double THRESHOLD = 1000;

    private boolean running;
    private boolean inSpeech;

    @Override
    public void sendEvent(String type, String sessionId, byte[] data, int offset, int length) {
        switch (type) {
            case "vad.start":
                running = true;
                inSpeech = false;
                detector.send("vad.started", sessionId, null, 0, 0);
                break;
            case "vad.send":
                if (running && data != null) {
                    boolean speech = rms(data, offset, length) >= THRESHOLD;
                    if (speech && !inSpeech) {
                        detector.send("detect.result", sessionId, null, 0, 0);
                    }
                    inSpeech = speech;
                }
                break;
            case "vad.stop":
            case "vad.exit":
                running = false;
                break;
            default:
                break;
        }
    }

    private static double rms(byte[] data, int offset, int length) {
        int samples = length / 2;
        if (samples == 0) {
            return 0;
        }
        double sum = 0;
        for (int i = 0; i < samples; i++) {
            int lo = data[offset + 2 * i] & 0xff;
            int hi = data[offset + 2 * i + 1];
            double sample = (hi << 8) | lo;
            sum += sample * sample;
        }
        return Math.sqrt(sum / samples);
    }
}
