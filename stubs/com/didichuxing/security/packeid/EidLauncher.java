// Stand-in for the vendor's eID reader (an NFC device): start needs the device's NFC adapter, and
// without one answers EID_INIT_FAIL. With one it opens the session's collection service with a
// reader: when the NFC guide page starts collecting, the reader waits for the card's NFC tag, sends
// the tag's id through the session's upload, closes the page and answers the start's callback with
// the upload server's reply code.
package com.didichuxing.security.packeid;

import android.nfc.NfcAdapter;
import android.nfc.Tag;

import com.didi.safety.onesdk.business.CaptureBusiness;

import org.json.JSONObject;

import eid.EidRequest;
import fenlavio.JalnoVel;
import fenlavio.SdkService;
import result.ResultCode;

public class EidLauncher {
    public interface Callback {
        void onResult(ResultCode msg, JSONObject data);
    }

    public static void start(EidRequest request, Callback callback) {
        if (NfcAdapter.getDefaultAdapter(JalnoVel.getAppContext()) == null) {
            callback.onResult(ResultCode.EID_INIT_FAIL, null);
        } else {
            SdkService.start(JalnoVel.getSdkParam(), new Reader(request, callback));
        }
    }

    private static class Reader extends CaptureBusiness {
        private final EidRequest request;
        private final Callback callback;

        Reader(EidRequest request, Callback callback) {
            super(JalnoVel.getSdkParam(), 0);
            this.request = request;
            this.callback = callback;
        }

        @Override
        protected void capture(final int cardIndex) {
            NfcAdapter.getDefaultAdapter(page).enableReaderMode(page, new NfcAdapter.ReaderCallback() {
                @Override
                public void onTagDiscovered(Tag tag) {
                    upload(tag.getId(), cardIndex, request.type);
                }
            }, NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B, null);
        }

        @Override
        protected void answer(ResultCode result, JSONObject reply) {
            NfcAdapter.getDefaultAdapter(page).disableReaderMode(page);
            page.finish();
            SdkService service = SdkService.getInstance();
            if (service != null) {
                service.release();
            }
            callback.onResult(result, reply);
        }
    }
}
