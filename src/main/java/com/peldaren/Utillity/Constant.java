/*
 * Holds the API base URL used by AppListService, plus the preference file name and the keys that
 * PeldaRen and AppListService read and write.
 */
package com.peldaren.Utillity;

public  class Constant {
    public static String BASE_URL = "https://exitapp.example/and_lib_exitapp/Api_exitapp/";
    public static String PREFERENCE_FILENAME="exitmanager";
    public static String PREFERENCE_CHECKDATABASE="isdatabsenull";
    public static String PREFERENCE_GROUPID="groupid";
    public static String PREFERENCE_RESPONSE="appresponsedata";
    public static String PREFERENCE_DEVICEID="deviceid";
    public static String PREFERENCE_EMAILID="emailid";
    public static String PREFERENCE_APPNAME="appname";
}
