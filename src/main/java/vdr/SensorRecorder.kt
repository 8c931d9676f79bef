package vdr

import com.peltelin.driver.sdk.DriverApplication
import java.io.File
import java.io.FileWriter

/**
 * Records sensor samples for VDR diagnosis, one line "type,x,y,z,timeMillis" each, in
 * files/vdr_sensors.csv. Type codes: 0 accelerometer, 1 gyroscope, 2 pressure, 3 magnetometer,
 * 4 uncalibrated gyroscope, 5 orientation.
 */
class SensorRecorder private constructor() {

    companion object {
        @JvmStatic
        val instance = SensorRecorder()
    }

    private var writer: FileWriter? = null

    @Synchronized
    fun record(x: Float, y: Float, z: Float, type: Int, timeMillis: Long) {
        // The writer opens on the first sample and stays open, appending to the file across runs.
        // Without an app context the sample is dropped.
        val out = writer ?: DriverApplication.getAppContext()?.let {
            FileWriter(File(it.filesDir, "vdr_sensors.csv"), true).also { w -> writer = w }
        } ?: return
        out.write("$type,$x,$y,$z,$timeMillis\n")
        // Each line is flushed at once, so the file is current after every sample.
        out.flush()
    }
}
