package gh0;

import com.xiaoju.speechdetect.vad.DefaultVadEngine;

/**
 * The neural voice-activity engine. Its model is not part of this build, so it detects with the
 * energy detector of DefaultVadEngine.
 */
public class DnnVadEngine extends DefaultVadEngine {
}
