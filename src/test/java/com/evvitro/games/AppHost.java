package com.evvitro.games;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.peldaren.Utillity.Constant;
import com.peldaren.Utillity.PreferenceManager;
import com.peldaren.server.AppListServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.function.BooleanSupplier;

/**
 * Does the Android host's part for the start and the tests: runs the app-list server stand-in with
 * Constant.BASE_URL pointed at it, launches the app from its launcher intent, creates the services
 * the app starts (Robolectric only records startService) and idles the main looper.
 */
final class AppHost {
    private static AppListServer server;

    private AppHost() {
    }

    static void startServer() throws Exception {
        if (server == null) {
            server = new AppListServer();
            server.trustCertificate();
        }
        Constant.BASE_URL = server.baseUrl();
    }

    /**
     * Starts the app as its launcher does, creates the services its first screen asked for and
     * waits until the app list fetch they begin has filled the cache.
     */
    static Activity launch() throws Exception {
        startServer();
        final Activity menu = openLauncher();
        runStartedServices();
        if (!idleUntil(() -> PreferenceManager.GetbooleanData(menu, Constant.PREFERENCE_CHECKDATABASE))) {
            throw new IllegalStateException("the app list fetch did not finish");
        }
        return menu;
    }

    /** Opens the activity of the package manager's launch intent, as the launcher does. */
    static Activity openLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Builds, starts and shows the activity the intent names. */
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Opens the next activity the app has asked to start. */
    static Activity follow() throws Exception {
        return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Creates and starts each service the app has asked for since the last call. */
    static void runStartedServices() throws Exception {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        Intent intent;
        while ((intent = application.getNextStartedService()) != null) {
            Class<? extends Service> service =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(service, intent).create().startCommand(0, 1);
        }
    }

    /** Idles the main looper, as the app's threads post to it, until done holds or 20 s pass. */
    static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
