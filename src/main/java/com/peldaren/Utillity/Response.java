package com.peldaren.Utillity;

import java.util.ArrayList;

/**
 * The get_app_list answer as Gson reads it; the field names are the JSON keys.
 */
public class Response {
    public String statusCode;
    public ArrayList<AppData> appData;

    public static class AppData {
        public String appId;
        public String appName;
        public String appPackageName;
        public String appIcon;
    }
}
