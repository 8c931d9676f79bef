/*
 * Checks the face-verification service the loader returns. It covers the codes getFaceResult gives
 * for unknown and expired tickets, and the logout an expired ticket causes, seen as day_info being
 * cleared. It also covers the verify, submit and result sequence for a ticket the service opens,
 * and the input checks of isFaceValid and startVerify.
 */
package app.face;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.didi.sdk.business.api.FaceConfig;
import com.didi.sdk.business.api.FaceVerifyService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.prefs.DriverPrefs;
import spiloader.ServiceFinder;

/** The registered face-verification service: ticket results, and the logout on an expired one. */
@RunWith(RobolectricTestRunner.class)
public class FaceVerifyServiceImplTest {

    /**
     * Builds a result for the fixed ticket t1 with the given expiry in epoch milliseconds and the
     * passed flag.
     */
    private static FaceVerifyService.FaceResult ticket(long expireTime, boolean passed) {
        FaceVerifyService.FaceResult result = new FaceVerifyService.FaceResult();
        result.ticket = "t1";
        result.expireTime = expireTime;
        result.passed = passed;
        return result;
    }

    @Test
    public void expiredTicketLogsTheDriverOut() {
        Application app = RuntimeEnvironment.getApplication();
        FaceVerifyService service = ServiceFinder.load(FaceVerifyService.class).get();
        assertTrue(service instanceof FaceVerifyServiceImpl);
        service.init(new FaceConfig(app));
        // day_info is set so its removal can show the logout: a bad-params answer leaves it, and
        // an expired ticket clears it.
        DriverPrefs.getInstance().setDayInfo("day");

        List<FaceVerifyService.ErrorInfo> results = new ArrayList<>();
        // a ticket the engine never opened is not reported as passed
        service.getFaceResult(ticket(System.currentTimeMillis() + 60_000, true), results::add);
        assertEquals(FaceVerifyManager.CODE_BAD_PARAMS, results.get(0).code);
        assertEquals("day", DriverPrefs.getInstance().getString("day_info", null));

        // An expiry 1 ms before now is enough to be reported as expired and to clear day_info.
        service.getFaceResult(ticket(System.currentTimeMillis() - 1, true), results::add);
        assertEquals(FaceVerifyManager.CODE_TICKET_EXPIRED, results.get(1).code);
        assertNull(DriverPrefs.getInstance().getString("day_info", null));
    }

    @Test
    public void verifyOpensTicketWhoseResultComesFromTheSubmittedImage() {
        FaceVerifyService service = ServiceFinder.load(FaceVerifyService.class).get();
        service.init(new FaceConfig(RuntimeEnvironment.getApplication()));
        FaceVerifyService.VerifyParams params = new FaceVerifyService.VerifyParams();
        params.token = "tok-1";
        List<FaceVerifyService.ErrorInfo> results = new ArrayList<>();
        for (byte[] image : new byte[][]{{(byte) 0xff, (byte) 0xd8, (byte) 0xff, 0x10}, {1, 2, 3, 4}}) {
            // verify answers with the new ticket in the message field, which then names the
            // submitted data and the result query.
            service.verify(params, results::add);
            FaceVerifyService.FaceData data = new FaceVerifyService.FaceData();
            data.ticket = results.get(results.size() - 1).message;
            data.image = image;
            service.submitFaceData(data, results::add);
            FaceVerifyService.FaceResult result = new FaceVerifyService.FaceResult();
            result.ticket = data.ticket;
            service.getFaceResult(result, results::add);
            // getFaceResult fills expireTime on the caller's object, and for a ticket just opened
            // it lies in the future.
            assertTrue(result.expireTime > System.currentTimeMillis());
        }
        // verify, submit and result for a picture, then for bytes that are no picture
        int[] codes = results.stream().mapToInt(info -> info.code).toArray();
        // Six answers in order, verify, submit and result twice. Only the last, the result for the
        // second image, is CODE_NOT_PASSED.
        assertArrayEquals(new int[]{0, 0, 0, 0, 0, FaceVerifyManager.CODE_NOT_PASSED}, codes);
    }

    @Test
    public void validityAndVerifyChecks() {
        FaceVerifyServiceImpl service = new FaceVerifyServiceImpl();
        service.init(new FaceConfig(RuntimeEnvironment.getApplication()));
        assertTrue(service.isFaceValid(ticket(System.currentTimeMillis() + 60_000, true)));
        assertFalse(service.isFaceValid(ticket(System.currentTimeMillis() + 60_000, false)));
        assertFalse(service.isFaceValid(null));

        List<Integer> progress = new ArrayList<>();
        // Params without a token are refused at once with CODE_BAD_PARAMS through the progress
        // callback.
        service.startVerify(new FaceVerifyService.VerifyParams(), progress::add);
        assertEquals(FaceVerifyManager.CODE_BAD_PARAMS, (int) progress.get(0));
        // no callback: the result is dropped, and no logout happens
        service.getFaceResult(ticket(0, true), null);
    }
}
