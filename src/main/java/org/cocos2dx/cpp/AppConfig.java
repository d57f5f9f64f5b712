/*
 * Holds fixed string identifiers for the game, client and app key, plus a changeable channel
 * value.
 */
package org.cocos2dx.cpp;

public class AppConfig {
	
    public static final String GAME_ID = "YOUR_GAME_ID";
    public static final String CLIENT_ID = "YOUR_CLIENT_ID";
    public static final String APP_KEY = "YOUR_APP_KEY";

    public static String CHANNEL = "41";
}
