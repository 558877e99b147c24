package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.hikvision.hikconnect.sdk.app.BaseApplication;

/**
 * Tells whether the phone is on a given Wi-Fi network.
 */
public final class ApWifiChecker {
    public static boolean isConnected(String ssid) {
        WifiManager wifi = (WifiManager) BaseApplication.instance.getSystemService(Context.WIFI_SERVICE);
        // The platform gives a UTF-8 SSID in quotes.
        return ("\"" + ssid + "\"").equals(wifi.getConnectionInfo().getSSID());
    }
}
