/*
 * Maps the stored level number to each event's target, where level n selects entry n-1 of that
 * event's 25-entry table. The dash and hurdles values fall as the level rises, and the long-jump
 * and javelin values rise. The only level state is the CURRENT_LEVEL setting, which is read and
 * written through Settings.
 */
package com.jaldavia.game1;

public class Levels {

    static double dash = 15.0;
    static double longjump = 4.0;
    static double[] longjumpLevels = {6.00, 6.25, 6.50, 6.75, 6.90, 7.50, 8.00, 9.00, 12.00, 13.53, 14.00, 14.50, 15.00,
            16.50, 17.00, 17.25, 18.00, 20.00, 21.00, 22.00, 23.00, 23.50, 24.00, 24.50, 25.00};
    static double[] dashLevels = {17.00, 15.00, 12.00, 10.00, 9.50, 9.00, 8.50, 8.00, 7.00, 6.00, 5.75, 5.50, 5.25, 4.75,
            4.50, 4.00, 3.87, 3.75, 3.61, 3.40, 3.00, 2.80, 2.20, 2.00, 1.80};
    static double[] hurdlesLevels = {21.00, 18.00, 17.75, 16.00, 15.55, 15.00, 14.00, 13.50, 13.25, 12.00, 11.90, 11.00,
            10.76, 10.50, 10.00, 9.50, 9.40, 9.00, 8.76, 7.00, 6.50, 6.00, 5.10, 4.50, 4.10};
    static double[] javelinLevels = {16.25, 20.00, 30.00, 31.00, 32.00, 35.00, 40.00, 45.00, 60.00, 70.00, 80.00, 90.00,
            95.00, 98.00, 125.00, 140.00, 145.00, 170.00, 185.00, 190.00, 215.00, 220.00, 240.00, 260.00, 275.00};

    public static int getLevel() {

        // Settings returns an empty string for a missing key, and parseInt then throws
        // NumberFormatException; Game.create seeds this key to 1 before any screen runs.
        return Integer.parseInt(Settings.readSetting("CURRENT_LEVEL"));

    }

    public static double getDashTime() {

        int level = getLevel();
        // The level must be 1 to 25: level 1 reads index 0 (17.00), and a level outside that range
        // throws ArrayIndexOutOfBoundsException.
        return dashLevels[level - 1];

    }

    public static double getDashTime(int level) {

        return dashLevels[level - 1];

    }

    public static double getHurdlesTime() {

        int level = getLevel();
        return hurdlesLevels[level - 1];

    }

    public static double getHurdlesTime(int level) {

        return hurdlesLevels[level - 1];

    }

    public static double getLongJumpDistance() {

        int level = getLevel();
        return longjumpLevels[level - 1];

    }

    public static double getLongJumpDistance(int level) {

        return longjumpLevels[level - 1];

    }

    public static double getJavelinDistance() {

        int level = getLevel();
        return javelinLevels[level - 1];

    }

    public static double getJavelinDistance(int level) {

        return javelinLevels[level - 1];

    }

    public static void nextLevel() {

        // Adds one with no upper bound, so after level 25 it stores 26; the 25-entry limit of the
        // tables is not applied here.
        int clevel = Integer.parseInt(Settings.readSetting("CURRENT_LEVEL"));
        clevel++;
        Settings.writeSetting("CURRENT_LEVEL", "" + clevel);

    }

    public static void setLevel(int levelN) {

        Settings.writeSetting("CURRENT_LEVEL", "" + levelN);

    }

}
