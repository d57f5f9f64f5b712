/*
 * Builds a device identifier by MD5-hashing build-property digits together with the secure Android
 * ID and the serial, formats digests as 32-character hex, and reads the Wi-Fi MAC address. The
 * device methods get system services through SDKUtil.appActivity, so it must be set before they
 * are called.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ToolUtil {
	
	public static String getUniqueId(){
        String android_id = Settings.Secure.getString(SDKUtil.appActivity.getContentResolver(),
                "android_id");
        
        // Each term is a field length modulo 10, one digit each, so "35" plus thirteen digits
        // gives 15 characters; e.g. a MODEL of length 12 adds 2.
        String uuid = "35" +
              Build.BOARD.length()%10+
              Build.BRAND.length()%10+
              Build.CPU_ABI.length()%10+
              Build.DEVICE.length()%10+
              Build.DISPLAY.length()%10+
              Build.HOST.length()%10+
              Build.ID.length()%10+
              Build.MANUFACTURER.length()%10+
              Build.MODEL.length()%10+
              Build.PRODUCT.length()%10+
              Build.TAGS.length()%10+
              Build.TYPE.length()%10+
              Build.USER.length()%10; //13 digits   
   
            String uniqueId=stringToMD5(uuid + android_id+Build.SERIAL);  
            if(uniqueId!=""){  
                return uniqueId;  
            }else{  
                return android_id;  
            }
	}
	
	public static String stringToMD5(String str) {
        byte[] hash = null;
        try {
            // The string's bytes use the platform default charset. If MD5 is unavailable, the
            // method returns an empty string instead of a hash.
            hash = MessageDigest.getInstance("md5").digest(str.getBytes());
        } catch (NoSuchAlgorithmException e) {
            Log.d("fuck!!!",  "onLevelChanged");
            return "";
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        BigInteger bi = new BigInteger(1, hash);
        String result = bi.toString(16);

        // BigInteger.toString(16) drops leading zeros, so zeros are padded up to 32 characters;
        // e.g. a 30-character result gets two.
        for (int i=0; i < 32 - result.length() ; i++) {
            hex.append("0");
        }

        hex.append(result);
        return hex.toString();
	}
	
	
	public String getMacAddress() {
		WifiInfo info = null;
		WifiManager wifi = (WifiManager) SDKUtil.appActivity
				.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		if (wifi != null) {
			info = wifi.getConnectionInfo();
		}
		if (wifi != null && !wifi.isWifiEnabled()) {
			// Briefly switch Wi-Fi on and back off when it is disabled
			wifi.setWifiEnabled(true);
			info = wifi.getConnectionInfo();
			wifi.setWifiEnabled(false);
		}
		// Gives null when no WifiManager or connection info is available.
		return (info == null) ? null : info.getMacAddress();
	}
}
