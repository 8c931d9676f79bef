/*
 * Mutable holder of guide settings: business type, card list with the current index and card,
 * boolean switches, source, identifiers, token and business code.
 */
package safety.guide;

import com.didi.safety.onesdk.BIZ_TYPE;
import com.didi.safety.onesdk.business.model.GuideResponseResult;

import java.util.List;

public class GuideParams {
    public BIZ_TYPE businessType;
    public List<String> cardArray;
    public int cardIndex;
    public GuideResponseResult.Card card;
    public boolean lowQualityPicSwitch;
    public boolean userGuide;
    public boolean requestPermission;
    public boolean shieldingRecordScreen;
    public int from;
    public String oneId;
    public String token;
    public int bizCode;
}
