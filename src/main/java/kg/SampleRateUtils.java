package kg;

/**
 * Turns the sample-rate codes of RecordProcessTracker (1 = 8 kHz, 2 = 16 kHz) into Hz; other
 * values are taken as Hz already.
 */
public final class SampleRateUtils {

    public static int fromCode(int code) {
        switch (code) {
            case 1:
                return 8000;
            case 2:
                return 16000;
            // Other values pass through: 44100 stays 44100.
            default:
                return code;
        }
    }
}
