/*
 * Runs the exit library inside the app under Robolectric. Launching through AppHost fetches the
 * app list from the local server, fills the Database cache and sets the PREFERENCE_CHECKDATABASE
 * flag. The tests read these back through Database and the library's PreferenceManager. Further
 * tests open ApplistActivity to check the grid, the store intent and the notification. Others
 * check that a menu entry closes the menu while the flag is unset, that a refetch skips stored
 * apps, that a non-success status stores nothing, and what the PeldaRen accessors return.
 */
package com.evvitro.games;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldaren.AppListService;
import com.peldaren.ApplistActivity;
import com.peldaren.PeldaRen;
import com.peldaren.Utillity.Constant;
import com.peldaren.Utillity.Database;
import com.peldaren.adapter.ItemData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ExitLibraryTest {
    /**
     * These are the first four bytes of every PNG file, and cached icons are compared against them
     * to show that image bytes were stored.
     */
    private static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G'};

    /**
     * A fresh helper on the same database file sees the rows written by the app's own Database
     * instances.
     */
    private static ArrayList<ItemData> cachedApps() {
        Database database = new Database(RuntimeEnvironment.getApplication());
        database.Open();
        return database.GetAppList();
    }

    /**
     * The fetch sets this flag once its apps are stored, and AppHost.launch waits on the same
     * flag.
     */
    private static boolean cacheComplete() {
        return com.peldaren.Utillity.PreferenceManager.GetbooleanData(
                RuntimeEnvironment.getApplication(), Constant.PREFERENCE_CHECKDATABASE);
    }

    @Test
    public void launchingFetchesTheAppListIntoTheCache() throws Exception {
        AppHost.launch();

        ArrayList<ItemData> apps = cachedApps();
        assertEquals(3, apps.size());
        assertEquals("Sudoku Classic", apps.get(0).appName);
        assertEquals("com.example.sudoku", apps.get(0).appPackageName);
        assertArrayEquals(PNG_SIGNATURE, Arrays.copyOf(apps.get(0).appIcon, 4));
        assertEquals("Chess Trainer", apps.get(2).appName);
        assertTrue(cacheComplete());
        // The stored device id is expected to be 28 characters from the letter-and-digit alphabet
        // that UserEmailFetcher.GenerateRandomDeviceId draws from.
        assertTrue(PeldaRen.getInstance().GetDeviceId(RuntimeEnvironment.getApplication()).matches("[A-Za-z0-9]{28}"));
    }

    @Test
    public void moreGamesShowsTheHeaderAndEachCachedAppWhichOpensItsStorePage() throws Exception {
        AppHost.launch().findViewById(R.id.img_more_game).performClick();
        // The click only records the start, so the test builds ApplistActivity from the recorded
        // intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ApplistActivity.class.getName(), intent.getComponent().getClassName());
        Activity grid = AppHost.open(intent);

        RecyclerView list = (RecyclerView) grid.findViewById(R.id.recyclerView);
        // Three cached apps plus the header row give four items.
        assertEquals(4, list.getAdapter().getItemCount());
        // The header spans all three columns, while each app cell takes one.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup().getSpanSize(1));
        assertEquals("Flag Tic Tac Toe", ((TextView) list.getChildAt(0).findViewById(R.id.app_name)).getText().toString());
        assertEquals("Ludo Board", ((TextView) list.getChildAt(2).findViewById(R.id.app_name)).getText().toString());
        assertTrue(((ImageView) list.getChildAt(2).findViewById(R.id.app_icon)).getDrawable() != null);

        // Child 2 is the second stored app, so its tap targets that app's package.
        list.getChildAt(2).performClick();
        Intent store = shadowOf(grid).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.ludo", store.getDataString());

        // Opening the grid notifies AppsNotifierReciever, whose text joins the cached names in
        // storage order.
        NotificationManager notifications = (NotificationManager) grid.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notice = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Sudoku Classic, Ludo Board, Chess Trainer",
                notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void withoutACompleteCacheTheMoreEntriesCloseTheMenu() throws Exception {
        // Only the launcher is opened and no service is run, so the cache flag stays unset.
        Activity menu = AppHost.openLauncher();

        menu.findViewById(R.id.img_more_toe).performClick();

        assertTrue(menu.isFinishing());
    }

    @Test
    public void aSecondFetchAddsOnlyTheAppsNotYetCached() throws Exception {
        Database database = new Database(RuntimeEnvironment.getApplication());
        database.Open();
        // This seeds the row the fetch would otherwise add first. Afterwards the seeded name stays
        // in front and only the other two apps follow, giving three rows, not four.
        database.InsertData("Sudoku, stored before", "com.example.sudoku", "1201", "", PNG_SIGNATURE);

        AppHost.launch();

        ArrayList<ItemData> apps = cachedApps();
        assertEquals(3, apps.size());
        assertEquals("Sudoku, stored before", apps.get(0).appName);
        assertEquals("Ludo Board", apps.get(1).appName);
    }

    @Test
    public void theFetchStoresTheAppsWhileTheMainThreadIsBusy() throws Exception {
        AppHost.startServer();
        // The main looper is never idled here, so the flag can only turn true within the 20 s loop
        // if the fetch stores its rows off the main thread.
        Robolectric.buildService(AppListService.class, new Intent().putExtra("groupid", 112)).create().startCommand(0, 1);

        for (int i = 0; i < 400 && !cacheComplete(); i++) {
            Thread.sleep(50);
        }
        assertEquals(3, cachedApps().size());
    }

    @Test
    public void anAnswerWithAnotherStatusChangesNeitherTheCacheNorTheFlag() throws Exception {
        AppHost.startServer();
        Robolectric.buildService(AppListService.class, new Intent().putExtra("groupid", 999)).create().startCommand(0, 1);

        // The test waits until the raw answer is logged under tag "TAG". That answer carries
        // statusCode "0", and with that status no row is stored and the flag stays false.
        assertTrue(AppHost.idleUntil(() -> !ShadowLog.getLogsForTag("TAG").isEmpty()));
        assertTrue(ShadowLog.getLogsForTag("TAG").get(0).msg.contains("\"statusCode\":\"0\""));
        assertEquals(0, cachedApps().size());
        assertFalse(cacheComplete());
    }

    @Test
    public void thePublicCallsReturnWhatWasStoredAndLetTheMainThreadUseTheNetwork() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppHost.launch();
        PeldaRen exitLibrary = PeldaRen.getInstance();

        assertEquals("Flag Tic Tac Toe", exitLibrary.GetAppName(context));
        assertEquals(com.peldaren.Utillity.PreferenceManager.GetStringData(context, Constant.PREFERENCE_DEVICEID),
                exitLibrary.GetDeviceId(context));
        // With no Google account on the test device, the expected result is an empty string.
        assertEquals("", exitLibrary.GetEmailId(context));

        // This policy kills the thread on main-thread network use. HandleMainThreadException is
        // expected to replace it with LAX, and the two are compared through toString.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        exitLibrary.HandleMainThreadException();
        assertEquals(StrictMode.ThreadPolicy.LAX.toString(), StrictMode.getThreadPolicy().toString());
    }
}
