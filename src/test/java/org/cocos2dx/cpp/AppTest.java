/*
 * Robolectric tests that launch AppActivity through the package's launch intent and check three
 * things. They check that the shared SDKUtil.appActivity slot is set. They check ToolUtil's
 * helpers: the unique id hashed from Build fields, android_id and serial, and the Wi-Fi MAC lookup
 * with the radio on and off. They also check MD5 hex formatting.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Uses the manifest's launcher intent, so the tests depend on AppActivity being the launch
     * target.
     */
    private Intent launch() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private AppActivity start() {
        return Robolectric.buildActivity(AppActivity.class, launch()).create().get();
    }

    @Test
    public void starts() {
        assertEquals(AppActivity.class.getName(), launch().getComponent().getClassName());
        // onCreate must have stored exactly the instance built here.
        assertSame(start(), SDKUtil.appActivity);
    }

    @Test
    public void uniqueIdHashesBuildDigitsAndAndroidId() {
        // Seeds android_id through the activity's resolver so the expected id is known.
        Settings.Secure.putString(start().getContentResolver(), "android_id", "a1b2");
        StringBuilder id = new StringBuilder("35");
        for (String f : new String[] {Build.BOARD, Build.BRAND, Build.CPU_ABI, Build.DEVICE,
                Build.DISPLAY, Build.HOST, Build.ID, Build.MANUFACTURER, Build.MODEL,
                Build.PRODUCT, Build.TAGS, Build.TYPE, Build.USER}) {
            // Only each field's length mod 10 is appended; for example, a 12-character BOARD adds
            // the digit 2.
            id.append(f.length() % 10);
        }
        // The expected hash input is the digit string, then android_id, then Build.SERIAL, in that
        // order.
        assertEquals(ToolUtil.stringToMD5(id + "a1b2" + Build.SERIAL), ToolUtil.getUniqueId());
    }

    @Implements(WifiManager.class)
    public static class InfoOnlyWhenOn extends ShadowWifiManager {
        @Implementation
        protected WifiInfo getConnectionInfo() {
            // Hides connection info while Wi-Fi is off, so the second assertion covers the no-info
            // path.
            return isWifiEnabled() ? super.getConnectionInfo() : null;
        }
    }

    @Test
    @Config(shadows = InfoOnlyWhenOn.class)
    public void macAddressWithWifiOnAndOff() {
        WifiManager wifi = (WifiManager) start().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        String mac = "02:11:22:33:44:55";
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress(mac);
        shadowOf(wifi).setConnectionInfo(info);
        wifi.setWifiEnabled(true);
        assertEquals(mac, new ToolUtil().getMacAddress());
        wifi.setWifiEnabled(false);
        // Even with no connection info, the same MAC is expected, and Wi-Fi must stay off
        // afterwards.
        assertEquals(mac, new ToolUtil().getMacAddress());
        assertFalse(wifi.isWifiEnabled());
    }

    @Test
    public void md5IsPaddedTo32HexDigits() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", ToolUtil.stringToMD5("abc"));
        // This digest begins with zero bytes, so leading zeros must be kept to give 32 hex digits.
        assertEquals("0000000018e6137ac2caab16074784a6", ToolUtil.stringToMD5("jk8ssl"));
    }
}
