/*
 * Static entry point that chooses a business flow from the parameter's biz type and launches it.
 * init prepares only the OCR business and swallows any failure. start builds a business object for
 * OCR, face, audio or car-face and runs it through a BusinessLauncher. EID instead goes through
 * EidLauncher and reports back via JalnoVel. The only state touched is the params object, which
 * start changes for some types.
 */
package jalnovel;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.safety.onesdk.BIZ_TYPE;
import com.didi.safety.onesdk.OneSdkParam;
import com.didi.safety.onesdk.business.BusinessLauncher;
import com.didi.security.diaudio.AudioBusiness;
import com.didi.security.diface.bioassay.FaceBusiness;
import com.didichuxing.security.carface.CarFaceBusiness;
import com.didichuxing.security.ocr.OcrBusiness;
import com.didichuxing.security.packeid.EidLauncher;

import java.util.LinkedList;

import org.json.JSONObject;

import config.OneSdkConfig;

import eid.EidRequest;

import fenlavio.JalnoVel;

import result.ResultCode;

import listener.SdkListener;

public class SdkDispatcher {
    /**
     * Returns true unconditionally, so callers see the dispatcher as available whatever the
     * configuration.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static boolean isLegacyMode() {
        return false;
    }

    /**
     * Only OCR is initialized here; face, audio, car-face and EID get no init step in this method.
     */
    public static void init(@NonNull OneSdkConfig jalnoVelConfig) {
        try {
            OcrBusiness.initialize(jalnoVelConfig);
        } catch (Throwable ignore) {
            // Any Throwable, including linkage errors, is caught and printed, so a failed OCR
            // setup does not propagate out of init.
            ignore.printStackTrace();
        }
    }

    public static void launch(Context context, OneSdkParam params, SdkListener listener) {
        // Intentionally empty.
    }

    public static String getReportUrl() {
        return "https://security.example/sec/risk-gateway/common/risk_intelligent_point_reportSdkSecret";
    }

    public static void warmUp(Context context, OneSdkParam param) {
        // Intentionally empty.
    }

    /**
     * Dispatches on params.bizType; a type matching none of the five branches does nothing, with
     * no callback and no exit.
     */
    public static void start(@NonNull Context context, @NonNull OneSdkParam params) {
        if (BIZ_TYPE.TYPE_OCR == params.bizType) {
            OcrBusiness product = new OcrBusiness(params);
            new BusinessLauncher<>(context, params, product).launch();
        } else if (BIZ_TYPE.TYPE_FACE == params.bizType) {
            // cardArray is replaced rather than appended to, so any list the caller set is
            // discarded and holds only this flow's tag.
            params.cardArray = new LinkedList<>();
            params.cardArray.add("DIFACE");
            FaceBusiness engine = new FaceBusiness(params);
            new BusinessLauncher<>(context, params, engine).launch();
        } else if (BIZ_TYPE.TYPE_AUDIO == params.bizType) {
            params.cardArray = new LinkedList<>();
            params.cardArray.add("DIAUDIO");
            AudioBusiness engine = new AudioBusiness(params);
            new BusinessLauncher<>(context, params, engine).launch();
        } else if (BIZ_TYPE.TYPE_CAR_FACE == params.bizType) {
            params.cardArray = new LinkedList<>();
            params.cardArray.add("CARFACE");
            CarFaceBusiness engine = new CarFaceBusiness(params);
            new BusinessLauncher<>(context, params, engine).launch();
        } else if (BIZ_TYPE.TYPE_EID == params.bizType) {
            try {
                EidRequest eidRequest = new EidRequest();
                eidRequest.bizCode = params.bizCode;
                eidRequest.oneId = params.oneId;
                eidRequest.token = params.token;
                eidRequest.style = params.style;
                // The request type is fixed here and does not come from params.
                eidRequest.type = "EID_S1";
                // A zero secBizCode is treated as unset, leaving the request's own value in place.
                if (params.secBizCode != 0) {
                    eidRequest.secBizCode = params.secBizCode;
                }
                // The EID result goes back through JalnoVel, not through a BusinessLauncher like the
                // other types.
                EidLauncher.start(eidRequest, new EidLauncher.Callback() {
                    @Override
                    public void onResult(ResultCode msg, JSONObject data) {
                        JalnoVel.dispatchOrFinish(msg, data);
                    }
                });
            } catch (Throwable e) {
                // Anything thrown while building or starting the EID request ends the flow with
                // NOT_SUPPORTED_BIZ instead of passing the exception on.
                JalnoVel.exit(ResultCode.NOT_SUPPORTED_BIZ);
            }
        }
    }
}
