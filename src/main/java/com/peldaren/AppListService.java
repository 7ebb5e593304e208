/*
 * Caches a remote app list on the device. onCreate records a device id in preferences, and on
 * older releases an email too. Each start command then posts a group id to the get_app_list
 * endpoint. The GetAppData handler parses the reply with the shared Gson and stores the raw JSON.
 * For each app not yet in the Database it downloads the icon, encodes it as PNG and inserts a row.
 * Once the row count matches the list length it sets the check-database flag, and later Initialize
 * calls then skip starting this service.
 */
package com.peldaren;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.peldaren.Utillity.Constant;
import com.peldaren.Utillity.Database;
import com.peldaren.Utillity.PreferenceManager;
import com.peldaren.Utillity.Response;
import com.peldaren.Utillity.UserEmailFetcher;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Started by PeldaRen.Initialize only while the database-complete flag is unset; fetches the
 * app list for a group and caches names, packages and icons locally.
 */
public class AppListService extends Service {

    Database database;
    Gson gson;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started through startService; binding is not supported.
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        database=new Database(getApplicationContext());
        gson=new Gson();
        StoreInfo();
    }

    public void StoreInfo()
    {
        // API 22 and below read email and device id from UserEmailFetcher; newer versions store
        // only a 28-character device id, generated while none is stored, so the email preference
        // stays unset there.
        if(Build.VERSION.SDK_INT<=22)
        {
            PreferenceManager.SaveStringData(getApplicationContext(), Constant.PREFERENCE_EMAILID,UserEmailFetcher.getEmail(getApplicationContext()));
            PreferenceManager.SaveStringData(getApplicationContext(), Constant.PREFERENCE_DEVICEID,UserEmailFetcher.getDeviceid(getApplicationContext()));
        }
        else if(PreferenceManager.GetStringData(getApplicationContext(), Constant.PREFERENCE_DEVICEID).isEmpty())
        {
            PreferenceManager.SaveStringData(getApplicationContext(), Constant.PREFERENCE_DEVICEID,UserEmailFetcher.GenerateRandomDeviceId(28));
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // A missing groupid extra falls back to group 1.
            int groupid=intent.getIntExtra("groupid",1);
            RequestParams params=new RequestParams();
            AsyncHttpClient client=new AsyncHttpClient();
            // The timeout is 1000 * 60 = 60,000 ms.
            client.setTimeout(1000*60);
            params.put("group_id",groupid);
            client.post(Constant.BASE_URL+"get_app_list",params,new GetAppData());
        }
        catch (Exception e)
        {

        }
        // If the process is killed, the system does not restart the service on its own; only a
        // later startService runs it again.
        return START_NOT_STICKY;
    }

    public class GetAppData extends AsyncHttpResponseHandler
    {
        public GetAppData() {
            // Callbacks run on the client's pool thread, so the icon downloads below stay off the
            // main thread.
            super(true);
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers,byte[] responseBody) {
             try
             {
                 String data=new String(responseBody);
                 Log.e("TAG",data);
                 Response response=gson.fromJson(data,Response.class);
                 if(response.statusCode.equalsIgnoreCase("1"))
                 {
                     PreferenceManager.SaveStringData(getApplicationContext(), Constant.PREFERENCE_RESPONSE,data);
                     // This loop downloads each icon synchronously inside the response callback,
                     // one request per new app; the database is closed when the callback ends.
                     database.Open();
                     for(int i=0;i<response.appData.size();i++)
                     {
                         if(!database.Isexist(response.appData.get(i).appId))
                         {

                             String Url[]=response.appData.get(i).appIcon.split("=");
                             String ResizeUrl=Url[0]+"=w200";
                             Bitmap bitmap = downloadImage("https:"+ResizeUrl);
                             // An app whose icon fails to download is left out of this run, which
                             // leaves the cache incomplete, so the next Initialize fetches it again.
                             if (bitmap == null) {
                                 continue;
                             }
                             ByteArrayOutputStream bos = new ByteArrayOutputStream();
                             bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                             // The row keeps the original icon URL next to the resized PNG bytes.
                             database.InsertData(response.appData.get(i).appName,response.appData.get(i).appPackageName,response.appData.get(i).appId,response.appData.get(i).appIcon,bos.toByteArray());
                         }
                     }
                     System.out.println("==>Totaal Record="+database.GetTotalRecord()+"==="+response.appData.size());
                     // Rows cached by earlier runs count too, so 3 old rows plus 2 new ones
                     // satisfy a 5-app list.
                     if(database.GetTotalRecord()==response.appData.size())
                     {
                         PreferenceManager.SavebooleanData(getApplicationContext(), Constant.PREFERENCE_CHECKDATABASE,true);
                     }

                 }
             }
             catch (Exception e)
             {
                 Log.e("TAG", "app list not stored", e);
             }
             finally
             {
                 database.close();
             }
        }

        /**
         * A failed request sets nothing, so the check-database flag stays false and the next
         * Initialize starts the service again.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

        }
    }


    private Bitmap downloadImage(String url) {
        Bitmap bitmap = null;
        InputStream stream = null;
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // Sample size 1 decodes at full size; the smaller image comes from the w200 URL, not from
        // decoding.
        bmOptions.inSampleSize = 1;
        try {
            stream = getHttpConnection(url);
            bitmap = BitmapFactory.
                    decodeStream(stream, null, bmOptions);
            if (stream != null) {
                stream.close();
            }
            Log.e("TAG", "Complete downloading");
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return bitmap;
    }
    /**
     * Returns the body stream only on HTTP 200. Any other status, or an exception after the
     * connection is opened, yields null.
     */
    private InputStream getHttpConnection(String urlString)  throws IOException
    {
        InputStream stream = null;
        URL url = new URL(urlString);
        URLConnection connection = url.openConnection();

        try {
            // The cast holds for both http and https URLs, since the https connection type extends
            // HttpURLConnection.
            HttpURLConnection httpConnection = (HttpURLConnection) connection;
            httpConnection.setRequestMethod("GET");
            httpConnection.connect();

            if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                stream = httpConnection.getInputStream();

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return stream;
    }
}
