/*
 * Parallel static tables for the promoted apps, seven entries each. Index i in iconIds, appNames
 * and packageNames describes the same app. Start builds one card per icon id and maps a tapped
 * card's position back into packageNames, so the three arrays must keep the same length and order.
 */
package com.galnetra.crazydisco2;

public class AppData {
    public static int[] iconIds = new int[]
            {

                    R.drawable.crazy_disco2_192x192, R.drawable.bestpoliceradio_192x192,
                    R.drawable.clarion_192x192, R.drawable.doumbek_192x192, R.drawable.flashlight_192x192,
                    R.drawable.lasercolorflash_192x192, R.drawable.lute_192x192};

    public static String[] appNames = new String[]
            {
                    "Crazy Disco 2",
                    "Police Radio",
                    "Clarion",
                    "Doumbek Sirius",
                    "FlashLight",
                    "Color Flash",
                    "Lute",
            };
    public static String[] packageNames = new String[]
            {
                    "com.galnetra.crazydisco2",
                    "com.galnetra.bestpoliceradio",
                    "com.galnetra.clarion",
                    "com.galnetra.doumbekshow",
                    "com.galnetra.flashlight",
                    "com.galnetra.lasercolorflash",
                    "com.galnetra.lute",
            };

}
