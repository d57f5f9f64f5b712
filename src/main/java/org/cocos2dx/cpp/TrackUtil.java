/*
 * Offers static tracking entry points that take a platform info code, a page index, or
 * resource-download details; each currently returns without doing anything.
 */
package org.cocos2dx.cpp;

import java.util.Vector;

public class TrackUtil {

    private static Vector<String> platformVec = new Vector<String>();
    private static Vector<String> trackGMVec = new Vector<String>();
    private static Vector<String> bgResDownVec = new Vector<String>();

	public static void GN_sendInfoToPlatform(int infoCode)
	{
	}
	
	public static void GN_onSendTrackToGM(int pageIndex)
	{
	}
	
	public static void GN_sendResLoadDownToGM(String clearDown, int waitTime, int downTimes)
	{
	}
}
