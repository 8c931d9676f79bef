/*
 * Checks the client-info providers the service loader finds. The location service returns the
 * platform's last known GPS location with the stored city code added as an extra. The user
 * provider's bundle mirrors the host account. The host's language service stays registered while
 * LanguageInfo reports the default locale tag.
 */
package app.clientinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.didi.sdk.business.api.AccountApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import app.serving.ServiceProxy;
import in.ServiceManager;
import in.SystemLanguageService;
import spiloader.ServiceFinder;
import w40.LanguageService;
import w40.LocationService;
import w40.UserInfoProvider;

/** The client-info services this module offers, over the host's services. */
@RunWith(RobolectricTestRunner.class)
public class ClientInfoTest {

    @Test
    public void locationCarriesTheFixAndTheCity() {
        Application app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setTime(1000);
        // Robolectric's location manager shadow returns this location as the last known GPS one,
        // which the asserts below expect getLocation to carry.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        LocationService service = ServiceFinder.load(LocationService.class).get();
        assertTrue(service instanceof LocationInfo);
        // Before any city code is stored, the id is the string "null", not a Java null. Storing
        // "7" under city_code in the serving store then changes both the extra and getCityId.
        assertEquals("null", service.getCityId());
        ServiceProxy.getInstance().getStore().putString("city_code", "7");

        Location location = service.getLocation();

        assertEquals(39.9, location.getLatitude(), 1e-9);
        assertEquals(116.4, location.getLongitude(), 1e-9);
        assertEquals(1000, location.getTime());
        assertEquals("7", location.getExtras().getString("city_id"));
        assertEquals("7", service.getCityId());
    }

    @Test
    public void userAndLanguageComeFromTheHost() {
        Bundle user = ServiceFinder.load(UserInfoProvider.class).get().toBundle();
        assertEquals(AccountApi.getInstance().getPhone(), user.getString("phone"));
        assertEquals(AccountApi.getInstance().getUid(), user.getString("uid"));
        assertEquals(AccountApi.getInstance().getTicket(), user.getString("token"));
        // The country code is expected as an empty string, not as a missing key.
        assertEquals("", user.getString("phonecountrycode"));

        // the host's language service, not the one offered here
        assertTrue(ServiceManager.getService(LanguageService.class) instanceof SystemLanguageService);
        LanguageInfo language = new LanguageInfo();
        assertEquals(Locale.getDefault().toLanguageTag(), language.getLanguage());
    }
}
