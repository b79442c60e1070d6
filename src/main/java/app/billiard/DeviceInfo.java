/*
 * Returns the hardware serial number that Android reports through Build.SERIAL.
 */
package app.billiard;

import android.os.Build;

public class DeviceInfo {

    public String getSerialNumber(){
        return Build.SERIAL;
    }
}
