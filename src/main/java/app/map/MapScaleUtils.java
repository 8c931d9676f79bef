/*
 * Converts pixels to degrees of longitude at a latitude, using zoomLevel as meters per pixel,
 * rounded to four decimals.
 */
package app.map;

import java.text.DecimalFormat;

public class MapScaleUtils
{
    public static final double EARTH_CIRCUMFERENCE = 20037508.34;
    
    public static final int HALF_TURN_DEGREES = 180;
    
    public static double pixelsToDegrees(float pixelsLength, double zoomLevel, double centerLat) {
        double meterPerPixel = zoomLevel;
        double latitudeCircumference = EARTH_CIRCUMFERENCE * Math.cos(centerLat * Math.PI / HALF_TURN_DEGREES);
        double metersPerDegree = latitudeCircumference / HALF_TURN_DEGREES;
        double scaleDegree = pixelsLength * meterPerPixel / metersPerDegree;
        DecimalFormat decimalFormat = new DecimalFormat("#.0000");
        try {
            // Example: 100 px at 10 m/px on the equator is 1000 m over 111319.49 m per degree,
            // formatted as .0090 and parsed as 0.009; if parsing fails, as under a comma decimal
            // separator, the unrounded value is returned.
            return Double.valueOf(decimalFormat.format(scaleDegree));
        }
        catch (Exception e) {
            e.printStackTrace();
            return scaleDegree;
        }
    }
}
