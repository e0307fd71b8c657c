/*
 * Resolves the launcher activity by querying ACTION_MAIN with CATEGORY_LAUNCHER, restricted to the
 * app's own package, and takes the first match. It loads that class by name and builds the
 * activity from the same intent. After a wall-clock loop that pumps the main looper, it prints the
 * decor view of the activity and of any dialog still showing. print walks the tree depth first,
 * one line per view. The backend is stopped in the finally block whether the run succeeds or
 * throws.
 */
package com.ds.watermark.cam.android;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app under Robolectric: the backend stand-in (stubs/server) first, with the app pointed
 * at it, then the launcher activity of the manifest, run for a while on the main looper, then its
 * view tree printed. Not a test (surefire's default includes
 * skip the name): run it with  mvn -q test -Dtest=AppLauncher  [-Dapp.millis=2000]
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        // Unlike the tests, this server is given the metadata file under stubs/server.
        server.BackendServer backend = new server.BackendServer(0, new java.io.File("stubs/server/metadata.json")).start();
        System.setProperty("app.server.url", backend.url());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // With no launcher entry there is nothing to start, so the run fails.
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        String name = found.get(0).activityInfo.name;
        Class<? extends Activity> cls;
        // An activity named in the manifest but missing from the classpath ends the run with a
        // message instead of a failure.
        try {
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("The launcher activity " + name + " is not in the build yet");
            return;
        }
        // The intent gets the resolved component, so the activity receives the same intent a
        // launcher would send.
        main.setClassName(RuntimeEnvironment.getApplication(), name);

        // The run time comes from the app.millis system property, with a default of 1000 ms.
        long millis = Long.getLong("app.millis", 1000);
        try (ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(cls, main).setup()) {
            // The loop is bounded by real time, not looper time. It runs at least once even when
            // app.millis is 0, and each turn advances the looper clock by 10 ms and sleeps 10 ms.
            long end = System.currentTimeMillis() + millis;
            do { // let coroutines, posted work and background threads finish
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(10);
            } while (System.currentTimeMillis() < end);
            Activity activity = controller.get();
            System.out.println("Launched " + name + " (application "
                    + activity.getApplication().getClass().getName() + ")");
            print(activity.getWindow().getDecorView(), "");
            // Only the latest dialog is printed, and only while it is still showing.
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Showing the dialog " + dialog.getClass().getName());
                print(dialog.getWindow().getDecorView(), "");
            }
        } finally {
            backend.stop();
        }
    }

    /**
     * Prints one line per view with its class, its id (as a resource name or in hex), its laid-out
     * size, GONE or INVISIBLE when hidden, and the text of a TextView. Children follow, each depth
     * indented two more spaces.
     */
    private static void print(View v, String indent) {
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getName());
        int id = v.getId();
        // Views with NO_ID get no id part.
        if (id != View.NO_ID) {
            String idName = "0x" + Integer.toHexString(id);
            if ((id >>> 24) != 0) { // generated ids (View.generateViewId) have no package byte
                try {
                    idName = v.getResources().getResourceEntryName(id);
                } catch (Resources.NotFoundException ignored) {
                    // keep the number
                }
            }
            line.append(" #").append(idName);
        }
        line.append(' ').append(v.getWidth()).append('x').append(v.getHeight());
        // Visible views carry no marker.
        if (v.getVisibility() != View.VISIBLE) {
            line.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        }
        if (v instanceof TextView) line.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
        }
    }
}
