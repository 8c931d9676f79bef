/*
 * Collects per-session detection outcomes and sends one summary event to a BuryPoint tracker. A
 * session starts with init, which resets the counters and flags and sizes the count array to 21
 * slots with face detection or 19 without. recordResult then tallies each result code, and
 * markFallback and markAborted adjust the final outcome. report then builds the status, duration
 * and count map and calls trackDetectResult. The AtomicBoolean reported lets report send at most
 * once per init, even across threads, and the shared INSTANCE carries this state between callers.
 */
package facedetect;

import com.didi.safety.onesdk.business.BuryPoint;
import com.didi.safety.onesdk.business.model.RandomPositionParam;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import result.ResultCode;

public final class DetectReporter {

    public static final String FALLBACK = "fallback";

    public static final String SUCCESS = "success";

    public static final String FAIL = "fail";

    public static final String INTERRUPT = "interrupt";

    public static final int NO_INDEX = -1;

    public boolean withFace;

    public RandomPositionParam randomParam;

    public final AtomicBoolean reported = new AtomicBoolean(false);

    public int scene;

    public BuryPoint buryPoint;

    public boolean started;

    public long startTime;

    public int[] counts;

    public Stats stats;

    public boolean fallbackUsed;

    public int fallbackIndex;

    public boolean finished;

    /**
     * The constructor is public, so other instances can exist alongside this shared one.
     */
    public static final DetectReporter INSTANCE = new DetectReporter();


    public DetectReporter() {
    }


    public static DetectReporter getInstance() {

        return INSTANCE;
    }

    public void init(int scene, boolean withFace, RandomPositionParam randomParam,
            BuryPoint buryPoint) {

        this.scene = scene;
        // A null param is replaced with a default instance, so report does not hand null to the
        // tracker.
        this.randomParam = (randomParam == null)  ? new RandomPositionParam() : randomParam;
        this.buryPoint = buryPoint;
        // Codes at or beyond the array length are dropped by incrementCount; without face there
        // are 19 slots, so code 19 or 20 is not counted.
        counts = new int[withFace ? 21 : 19];

        stats = new Stats();

        finished = false;

        fallbackUsed = false;

        fallbackIndex = NO_INDEX;

        // -1 means no result has been recorded yet; report then uses the end time as the start,
        // giving zero duration.
        startTime = -1;

        // Re-arms the once-only guard in report for the new session.
        reported.set(false);

        this.withFace = withFace;

        // started gates recordResult, so results that arrive before the first init are ignored.
        started = true;
    }


    public void markFallback(int errorCode) {
        if (!withFace) {
            return;
        }
        fallbackUsed = true;
        // Stores a mapped index rather than the raw code: 4 or 19 becomes 8, 5 to 7 stay as they
        // are, and anything else becomes -1.
        fallbackIndex = mapErrorCode(errorCode);
    }

    public void markAborted() {
        if (!withFace) {
            return;
        }
        finished = true;
    }

    public void recordResult(int errorCode) {

        if (!started) {
            return;
        }

        if (withFace) {
            if (startTime < 0) {
                startTime = System.currentTimeMillis();
            }

            stats.record(errorCode);
        }

        // Non-negative codes count into their own slot, and -1 counts into the last slot, such as
        // index 20 when withFace. Other negative codes are not counted.
        if (errorCode >= 0) {
            incrementCount(errorCode);
        } else if (errorCode == NO_INDEX) {
            if (counts.length > 0) {
                incrementCount(counts.length - 1);
            }
        }
    }

    public void incrementCount(int index) {
        if (counts != null && index >= 0 && index < counts.length) {
            counts[index]++;
        }
    }

    public void report(ResultCode result, BuryPoint fallbackPoint) {

        // The bury point given to init wins, and the argument is used only when init received
        // null.
        BuryPoint buryPoint = this.buryPoint != null ? this.buryPoint : fallbackPoint;
        if (!withFace || result == null || buryPoint == null) {
            return;
        }

        // compareAndSet lets exactly one caller through, and later calls return without sending.
        if (!reported.compareAndSet(false, true)) {
            return;
        }

        // The whole send runs in a try that swallows every Throwable; because reported is already
        // true, a failed send is not retried.
        try {
            boolean success = false;
            // An aborted session counts as success whatever the result code.
            if (finished) {
                success = true;
            } else {
                success = result.code == ResultCode.SUCCESS.code;
            }

            String status;
            if (success) {
                status = fallbackUsed ? FALLBACK : SUCCESS;
            } else if (isCancelCode(result)) {
                status = INTERRUPT;
            } else {
                status = FAIL;
            }

            // Success sends code 1 and no message, while failures send the result's own code and
            // message.
            int code = success ? 1 : result.code;

            String message = success ? null : result.message;

            long endTime = System.currentTimeMillis();
            long start = startTime > 0 ? startTime : endTime;

            // The fallback index is sent only with the fallback status; for example, a success
            // after markFallback(4) sends fallback with index 8.
            int errorIndex = FALLBACK.equals(status) ? fallbackIndex : NO_INDEX;
            // Slots 0 and 18 become 0 or 1 flags, matching the noFaceCount and multipleFacesCount
            // keys.
            int hasNoFace = getCount(0) > 0 ? 1 : 0;
            int hasMultipleFaces = getCount(18) > 0 ? 1 : 0;
            buryPoint.trackDetectResult(code, message, scene, start, endTime, randomParam, getCountMap(),
                    status, errorIndex, hasNoFace, hasMultipleFaces, stats.getStatus());
        } catch (Throwable ignored) {

        }
    }

    /**
     * Maps fixed slot indices to named counters, and LinkedHashMap keeps this order. Slots 8 to 12
     * and 20 are counted but not listed, and slots absent from a short array read as 0.
     */
    public final Map<String, Integer> getCountMap() {
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("noFaceCount", getCount(0));
        map.put("notCenterCount", getCount(1));
        map.put("tooCloseCount", getCount(3));
        map.put("tooFarCount", getCount(2));
        map.put("wrongPoseCount", getCount(4));
        map.put("blurCount", getCount(6));
        map.put("faceCoverCount", getCount(5));
        map.put("tooDarkCount", getCount(7));
        map.put("randomErrorCount", getCount(13));
        map.put("randomOverCount", getCount(14));
        map.put("tooCloseNewCount", getCount(15));
        map.put("tooFarNewCount", getCount(16));
        map.put("notFrontCount", getCount(17));
        map.put("multipleFacesCount", getCount(18));
        map.put("yawErrorCount", getCount(19));
        return map;
    }


    /**
     * Tracks whether a code 0 arrived after at least one accepted code; status then turns 1 and
     * stays 1 until init creates a new Stats.
     */
    public static final class Stats {

        public boolean valid;

        public int status;

        public Stats() {

        }

        public int getStatus() {
            return status;
        }

        public final boolean isValidCode(int code) {
            // Accepts -1, 1 to 12 and 15 to 19, so 13, 14 and any other code leave valid
            // unchanged.
            return code == -1 || (code >= 1 && code <= 12) || (code >= 15 && code <= 19);
        }

        public void record(int code) {
            // Example: codes 3 then 0 set status to 1, while a lone 0 leaves it at 0.
            if (code == 0) {
                if (valid) {
                    status = 1;
                }
            } else if (isValidCode(code)) {
                valid = true;
            }
        }

    }

    public final int mapErrorCode(int errorCode) {
        int newCode = NO_INDEX;
        switch (errorCode) {
            case 4:
                newCode = 8;
                break;

            case 5:
            case 6:
            case 7:
                newCode= errorCode;
                break;
            case 19:
                newCode = 8;
                break;
            default:
                newCode = NO_INDEX;
                break;
        }

        return newCode;
    }

    public final int getCount(int index) {
        return counts != null && index >= 0 && index < counts.length ? counts[index] : 0;
    }

    public final boolean isCancelCode(ResultCode result) {
        int code = result.code;
        // These three cancel codes produce the interrupt status instead of fail.
        return (code == ResultCode.USER_CANCEL.code || code
                == ResultCode.BUSINESS_CANCEL_ACTIVELY.code
                || code == ResultCode.ACTIVITY_DESTROY.code);
    }

    public int[] getCounts() {
        return counts;
    }
}
