/*
 * Process-wide entry point for a host app. Initialize starts AppListService until the
 * cache-complete flag is set; once it is set, OnBackPress shows ApplistActivity, and before that
 * it closes the caller. The other methods read or write preference values under the Constant keys.
 * The bitmap and package name are the exception: they live only on the singleton in memory.
 */
package com.peldaren;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.StrictMode;

import com.peldaren.Utillity.Constant;
import com.peldaren.Utillity.PreferenceManager;

public class PeldaRen  {

    public static PeldaRen instance = null;

    String packagename;
    Bitmap bitmap;


    // Lock for thread-safe
    public static synchronized PeldaRen getInstance() {
        if (instance == null) {
            instance = new PeldaRen();
        }
        return instance;
    }

    public void Initialize(Activity activity, int groupid) {
        if(!PreferenceManager.GetbooleanData(activity, Constant.PREFERENCE_CHECKDATABASE)) {
            activity.startService(new Intent(activity, AppListService.class).putExtra("groupid",groupid));
        }
    }

    /**
     * With the flag set, the calling activity keeps running and the list opens in a new task; the
     * caller finishes only when the flag is unset.
     */
    public void OnBackPress(Activity activity) {
        if(PreferenceManager.GetbooleanData(activity, Constant.PREFERENCE_CHECKDATABASE)) {
           Intent i= new Intent(activity, ApplistActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
           activity.startActivity(i);
        }
        else
        {
            activity .finish();
        }
    }

    public String GetEmailId(Context context)
    {
        return PreferenceManager.GetStringData(context, Constant.PREFERENCE_EMAILID);
    }

    public String GetDeviceId(Context context)
    {
        return PreferenceManager.GetStringData(context, Constant.PREFERENCE_DEVICEID);
    }

    /**
     * Lifts all StrictMode checks for the calling thread only, including the check on network
     * access from the main thread.
     */
    public void HandleMainThreadException()
    {
        //For mainthread perform network operation
        if(Build.VERSION.SDK_INT>9)
        {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
    }



    public void setAppName(Context context,String appname)
    {
        PreferenceManager.SaveStringData(context, Constant.PREFERENCE_APPNAME,appname);
    }

    public String  GetAppName(Context context)
    {
        return PreferenceManager.GetStringData(context,Constant.PREFERENCE_APPNAME);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Held in memory only, so it is lost with the process, unlike the app name kept in
     * preferences.
     */
    public void setBitmapAppIcon(Bitmap bitmap)
    {
        this.bitmap=bitmap;
    }

    public String GetPackageName()
    {
        return packagename;
    }

    public void setPackageName(String packagename)
    {
            this.packagename=packagename;
    }

}
