package app.navi.traffic;

import android.net.Uri;
import android.text.TextUtils;

import app.navi.PassPointInfo;
import route.RoutePlace;

import java.util.List;
import java.util.Locale;

/**
 * Appends the parts of a route-plan query, each as "&name=value" with the value URL-encoded.
 * Points are written as "lng,lat" in degrees.
 */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    static void append(StringBuffer sb, String name, Object value) {
        // The comma is left unencoded, so a "lng,lat" point stays readable while everything else
        // is URL-encoded.
        sb.append('&').append(name).append('=').append(Uri.encode(String.valueOf(value), ","));
    }

    static String point(RoutePlace place) {
        // Locale.US keeps the decimal separator a dot on every device. With six decimals, a place
        // gives something like "116.397128,39.916527".
        return String.format(Locale.US, "%.6f,%.6f", place.point.longitude, place.point.latitude);
    }

    public static void appendCity(StringBuffer sb, String city) {
        if (!TextUtils.isEmpty(city)) {
            append(sb, "c", city);
        }
    }

    /** The place as a point when it has one, else by name; rt is the search type. */
    static void appendPlace(StringBuffer sb, String prefix, RoutePlace place, int rt) {
        // Point, name and uid are each added when present, so one place can carry all three.
        if (place.point != null) {
            append(sb, prefix, point(place));
        }
        if (!TextUtils.isEmpty(place.name)) {
            append(sb, prefix + "name", place.name);
        }
        if (!TextUtils.isEmpty(place.uid)) {
            append(sb, prefix + "uid", place.uid);
        }
        // The search type is always written, even for a place with no point, name or uid.
        append(sb, prefix + "rt", rt);
    }

    public static void appendFrom(StringBuffer sb, RoutePlace from, int rt) {
        appendPlace(sb, "from", from, rt);
    }

    public static void appendTo(StringBuffer sb, RoutePlace to, int rt) {
        appendPlace(sb, "to", to, rt);
    }

    /** The fixed part that follows the two ends: the answer's format. */
    public static void appendTail(StringBuffer sb) {
        append(sb, "output", "pb");
    }

    public static void appendFence(StringBuffer sb, int fenceRadius, int wayOutIndex) {
        // A fence of zero or less leaves out both the fence and the way-out index.
        if (fenceRadius > 0) {
            append(sb, "fence", fenceRadius);
            append(sb, "wayout_idx", wayOutIndex);
        }
    }

    /** Up to PassPointInfo.MAX_PASS_COUNT pass points, "pass0", "pass1"..., with their names. */
    public static void appendPasses(StringBuffer sb, List<PassPointInfo> passes, int rt) {
        if (passes == null) {
            return;
        }
        // Pass points past the maximum are dropped. The index follows the list position, so a
        // skipped null entry leaves a gap in the numbering.
        int n = Math.min(passes.size(), PassPointInfo.MAX_PASS_COUNT);
        for (int i = 0; i < n; i++) {
            PassPointInfo info = passes.get(i);
            if (info != null && info.pass != null) {
                appendPlace(sb, "pass" + i, info.pass, rt);
                append(sb, "pass" + i + "tag", info.passTag);
            }
        }
    }

    public static void appendAngle(StringBuffer sb, float angle, int mode, float heading) {
        // A negative angle is left out, but mode and heading are always written.
        if (angle >= 0) {
            append(sb, "angle", angle);
        }
        append(sb, "mode", mode);
        append(sb, "heading", heading);
    }

    /** Extra parameters given by the caller, already a query fragment ("a=1&b=2"). */
    public static void appendExtra(StringBuffer sb, String extra) {
        if (!TextUtils.isEmpty(extra)) {
            // The fragment goes in as given, without encoding; an "&" is added only when it is not
            // already there.
            sb.append(extra.startsWith("&") ? "" : "&").append(extra);
        }
    }

    public static void appendDdfp(StringBuffer sb, String ddfp) {
        if (!TextUtils.isEmpty(ddfp)) {
            append(sb, "ddfp", ddfp);
        }
    }
}
