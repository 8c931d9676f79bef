// Stand-in for the vendor location SDK's sensor health check: the basic sensors (accelerometer,
// gyroscope) are present; all sensors adds the magnetometer.
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * Lazy application-wide singleton over SensorManager; a missing sensor service makes every health
 * check false.
 */
public class SensorMonitor {
    private static volatile SensorMonitor instance;
    private final SensorManager sensorManager;

    private SensorMonitor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public static SensorMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (SensorMonitor.class) {
                if (instance == null) {
                    instance = new SensorMonitor(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private boolean has(int type) {
        return sensorManager != null && sensorManager.getDefaultSensor(type) != null;
    }

    public boolean isBasicSensorHealthy() {
        return has(Sensor.TYPE_ACCELEROMETER) && has(Sensor.TYPE_GYROSCOPE);
    }

    public boolean isSensorHealthy() {
        return isBasicSensorHealthy() && has(Sensor.TYPE_MAGNETIC_FIELD);
    }
}
