/*
 * Lazily loads and caches the map's compass, direction-letter, locator, grey-locator,
 * traffic-light and breath-locator images from map assets, scaling each bitmap once as it loads.
 * The nightMode and landMode flags pick which variants are in use. Every getter first calls
 * loadIcons, which fills any null field for the current modes. So a setter call only takes effect
 * at the next getter. Fields already loaded are reused until they are nulled, either by a
 * land-mode switch inside loadIcons or by releaseIcons.
 */
package navigation;

import android.content.Context;
import android.graphics.Bitmap;

import com.didi.map.base.bubble.BubbleConfig;
import com.didi.map.common.MapAssets;
import com.didi.map.outer.model.BitmapDescriptorFactory;
import com.didi.map.outer.model.CompassDescriptor;
import com.didi.map.outer.model.MapDescriptor;
import imaging.BitmapUtils;

public final class CompassIconSet {
    public final Context appContext;
    public Bitmap breathLocatorIcon;
    public Bitmap dayCompassIcon;
    public Bitmap dayEastIcon;
    public MapDescriptor dayGreyLocator;
    public MapDescriptor dayLocator;
    public Bitmap dayNorthIcon;
    public Bitmap daySouthIcon;
    public MapDescriptor dayTrafficLight;
    public Bitmap dayWestIcon;
    public Bitmap landDayCompassIcon;
    public MapDescriptor landGreyLocator;
    public MapDescriptor landLocator;
    /**
     * Picks the land variant of the compass body and of both locators; the direction letters,
     * traffic light and breath locator have no land variant.
     */
    public boolean landMode;
    public Bitmap landNightCompassIcon;
    public MapDescriptor landNightGreyLocator;
    public MapDescriptor landNightLocator;
    public Bitmap nightCompassIcon;
    public Bitmap nightEastIcon;
    public MapDescriptor nightGreyLocator;
    public MapDescriptor nightLocator;
    /**
     * Picks the night set of icons over the day set. It is read by loadIcons and by every getter.
     */
    public boolean nightMode;
    public Bitmap nightNorthIcon;
    public Bitmap nightSouthIcon;
    public MapDescriptor nightTrafficLight;
    public Bitmap nightWestIcon;

    public CompassIconSet(Context context) {
        // Stores the application context rather than the caller's context, so this long-lived
        // cache does not keep a short-lived context such as an Activity reachable.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Loads the icons of the current day/night and land mode and drops the
     * compass and locators of the other land mode.
     */
    public final void loadIcons() {
        // Only the current day/night set is loaded or trimmed here. The other set keeps whatever
        // it already cached until releaseIcons. So switching back and forth between day and night
        // costs no reload.
        if (this.nightMode) {
            if (this.landMode) {
                if (this.landNightCompassIcon == null) {
                    this.landNightCompassIcon = loadBitmap(this.appContext, "hawaii_compass_land_night.png");
                }
                if (this.landNightLocator == null) {
                    this.landNightLocator = loadLocator(this.appContext, "hawaii_locator_land_night.png");
                }
                if (this.landNightGreyLocator == null) {
                    this.landNightGreyLocator = loadLocator(this.appContext, "hawaii_locator_land_night_grey.png");
                }
                // Nulls the non-land night compass and locators once the land ones are in use.
                // Only one land variant per day/night set stays cached. Switching land mode back
                // reloads the dropped ones on the next call.
                this.nightCompassIcon = null;
                this.nightLocator = null;
                this.nightGreyLocator = null;
            } else {
                if (this.nightCompassIcon == null) {
                    this.nightCompassIcon = loadBitmap(this.appContext, "hawaii_compass_night.png");
                }
                if (this.nightLocator == null) {
                    this.nightLocator = loadLocator(this.appContext, "hawaii_locator_night.png");
                }
                if (this.nightGreyLocator == null) {
                    this.nightGreyLocator = loadLocator(this.appContext, "hawaii_locator_night_grey.png");
                }
                this.landNightCompassIcon = null;
                this.landNightLocator = null;
                this.landNightGreyLocator = null;
            }
            // The direction letters are shared by land and non-land modes, so they are kept across
            // land-mode switches.
            if (this.nightNorthIcon == null) {
                this.nightNorthIcon = loadBitmap(this.appContext, "hawaii_north_night.png");
            }
            if (this.nightSouthIcon == null) {
                this.nightSouthIcon = loadBitmap(this.appContext, "hawaii_south_night.png");
            }
            if (this.nightEastIcon == null) {
                this.nightEastIcon = loadBitmap(this.appContext, "hawaii_east_night.png");
            }
            if (this.nightWestIcon == null) {
                this.nightWestIcon = loadBitmap(this.appContext, "hawaii_west_night.png");
            }
            // The v2 asset is chosen only at first load. If BubbleConfig.useNoting changes later,
            // the cached descriptor stays as it is until the field is nulled.
            if (this.nightTrafficLight == null) {
                if (BubbleConfig.useNoting) {
                    this.nightTrafficLight = BitmapDescriptorFactory.fromBitmap(loadBitmap(this.appContext, "navi/red_green_light_night_v2.png"));
                } else {
                    this.nightTrafficLight = BitmapDescriptorFactory.fromBitmap(loadBitmap(this.appContext, "navi/red_green_light_night.png"));
                }
            }
        } else {
            if (this.landMode) {
                if (this.landDayCompassIcon == null) {
                    this.landDayCompassIcon = loadBitmap(this.appContext, "hawaii_compass_land.png");
                }
                if (this.landLocator == null) {
                    this.landLocator = loadLocator(this.appContext, "hawaii_locator_land.png");
                }
                if (this.landGreyLocator == null) {
                    this.landGreyLocator = loadLocator(this.appContext, "hawaii_locator_land_grey.png");
                }
                // Mirrors the night branch: the non-land day compass and locators are dropped
                // while land mode is on.
                this.dayCompassIcon = null;
                this.dayLocator = null;
                this.dayGreyLocator = null;
            } else {
                if (this.dayCompassIcon == null) {
                    this.dayCompassIcon = loadBitmap(this.appContext, "hawaii_compass.png");
                }
                if (this.dayLocator == null) {
                    this.dayLocator = loadLocator(this.appContext, "hawaii_locator.png");
                }
                if (this.dayGreyLocator == null) {
                    this.dayGreyLocator = loadLocator(this.appContext, "hawaii_locator_grey.png");
                }
                this.landDayCompassIcon = null;
                this.landLocator = null;
                this.landGreyLocator = null;
            }
            if (this.dayNorthIcon == null) {
                this.dayNorthIcon = loadBitmap(this.appContext, "hawaii_north.png");
            }
            if (this.daySouthIcon == null) {
                this.daySouthIcon = loadBitmap(this.appContext, "hawaii_south.png");
            }
            if (this.dayEastIcon == null) {
                this.dayEastIcon = loadBitmap(this.appContext, "hawaii_east.png");
            }
            if (this.dayWestIcon == null) {
                this.dayWestIcon = loadBitmap(this.appContext, "hawaii_west.png");
            }
            if (this.dayTrafficLight == null) {
                if (BubbleConfig.useNoting) {
                    this.dayTrafficLight = BitmapDescriptorFactory.fromBitmap(loadBitmap(this.appContext, "navi/red_green_light_v2.png"));
                } else {
                    this.dayTrafficLight = BitmapDescriptorFactory.fromBitmap(loadBitmap(this.appContext, "navi/red_green_light.png"));
                }
            }
        }
        // Loaded in every mode, so getBreathLocator has an icon whatever the flags are.
        if (this.breathLocatorIcon == null) {
            this.breathLocatorIcon = loadBitmap(this.appContext, "hawaii_locator_breath.png");
        }
    }

    /**
     * Returns null when the asset bitmap is missing. The caller's field then stays null, and the
     * next loadIcons call tries to load it again.
     */
    public static MapDescriptor loadLocator(Context context, String name) {
        Bitmap bitmap = loadBitmap(context, name);
        if (bitmap != null) {
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        return null;
    }

    /**
     * MapAssets.bitmap may yield null. Only a non-null result goes through
     * BitmapUtils.scaleBitmap, and null is passed straight back.
     */
    public static Bitmap loadBitmap(Context context, String name) {
        Bitmap bitmap = MapAssets.bitmap(context, name);
        return bitmap != null ? BitmapUtils.scaleBitmap(bitmap) : bitmap;
    }

    /**
     * Drops cached bitmaps and descriptors for garbage collection. The mode flags are kept, so
     * later getters reload any field that loadIcons finds null under the current modes.
     */
    public void releaseIcons() {
        this.dayCompassIcon = null;
        this.dayNorthIcon = null;
        this.daySouthIcon = null;
        this.dayEastIcon = null;
        this.dayWestIcon = null;
        this.nightCompassIcon = null;
        this.nightNorthIcon = null;
        this.nightSouthIcon = null;
        this.nightEastIcon = null;
        this.nightWestIcon = null;
        this.breathLocatorIcon = null;
        this.nightTrafficLight = null;
        this.dayTrafficLight = null;
        this.dayLocator = null;
        this.dayGreyLocator = null;
        this.nightLocator = null;
        this.nightGreyLocator = null;
        this.landLocator = null;
        this.landGreyLocator = null;
        this.landNightLocator = null;
        this.landNightGreyLocator = null;
    }

    /**
     * Builds a new CompassDescriptor on each call from the five current bitmaps, passing false as
     * the flag each time. For example, nightMode false with landMode true uses landDayCompassIcon
     * with the day north, south, east and west letters.
     */
    public CompassDescriptor getCompassDescriptor() {
        loadIcons();
        if (!this.nightMode) {
            return new CompassDescriptor(BitmapDescriptorFactory.fromBitmapWithFlag(this.landMode ? this.landDayCompassIcon : this.dayCompassIcon, false), BitmapDescriptorFactory.fromBitmapWithFlag(this.dayNorthIcon, false), BitmapDescriptorFactory.fromBitmapWithFlag(this.daySouthIcon, false), BitmapDescriptorFactory.fromBitmapWithFlag(this.dayEastIcon, false), BitmapDescriptorFactory.fromBitmapWithFlag(this.dayWestIcon, false));
        }
        return new CompassDescriptor(BitmapDescriptorFactory.fromBitmapWithFlag(this.landMode ? this.landNightCompassIcon : this.nightCompassIcon, false), BitmapDescriptorFactory.fromBitmapWithFlag(this.nightNorthIcon, false), BitmapDescriptorFactory.fromBitmapWithFlag(this.nightSouthIcon, false), BitmapDescriptorFactory.fromBitmapWithFlag(this.nightEastIcon, false), BitmapDescriptorFactory.fromBitmapWithFlag(this.nightWestIcon, false));
    }

    public MapDescriptor getBreathLocator() {
        loadIcons();
        return BitmapDescriptorFactory.fromBitmapWithFlag(this.breathLocatorIcon, false);
    }

    /**
     * Returns the cached descriptor itself rather than a new one; this value does not depend on
     * landMode.
     */
    public MapDescriptor getTrafficLight() {
        loadIcons();
        return this.nightMode ? this.nightTrafficLight : this.dayTrafficLight;
    }

    /**
     * Chooses by both flags. For example, nightMode true with landMode false returns nightLocator,
     * and nightMode false with landMode true returns landLocator.
     */
    public MapDescriptor getLocator() {
        loadIcons();
        if (this.nightMode) {
            return this.landMode ? this.landNightLocator : this.nightLocator;
        }
        return this.landMode ? this.landLocator : this.dayLocator;
    }

    /**
     * Uses the same two-flag choice as getLocator, applied to the grey locator fields.
     */
    public MapDescriptor getGreyLocator() {
        loadIcons();
        if (this.nightMode) {
            return this.landMode ? this.landNightGreyLocator : this.nightGreyLocator;
        }
        return this.landMode ? this.landGreyLocator : this.dayGreyLocator;
    }

    /**
     * Assigns only when the value changes. Neither setter loads icons; loading waits for the next
     * getter call.
     */
    public void setNightMode(boolean nightMode) {
        if (this.nightMode != nightMode) {
            this.nightMode = nightMode;
        }
    }

    public void setLandMode(boolean landMode) {
        this.landMode = landMode;
    }
}
