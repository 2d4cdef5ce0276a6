/*
 * Static fields shared by the whole process, which activities read and write directly with no
 * locking or reset logic, so each reader sees whatever value was stored last.
 */
package com.fenrivio.accontrol.Utils;

import com.fenrivio.accontrol.model.AppModel;

import java.util.ArrayList;

public class AllAdsKeyPlace {


    public static ArrayList<String> descs;
    public static String flag = "";
    public static ArrayList<AppModel> CrossData = new ArrayList<>();
    public static ArrayList<AppModel> HotData = new ArrayList<>();
    public static ArrayList<AppModel> acWiseData = new ArrayList<>();
    public static ArrayList<AppModel> mainlist = new ArrayList<>();
    public static ArrayList<AppModel> templist = new ArrayList<>();
    public static int pos = 0;
    public static int seasonCode = 1;
    /**
     * EditRemoteActivity prefills its rename box with this value plus " AC", so the default gives
     * "Test  AC" with two spaces.
     */
    public static String rname="Test ";

}
