/*
 * Robolectric tests of the com.rentanix.ads SDK against an in-process AdServer, which listens on a
 * fresh port for each test. A test either launches AdExampleActivity with the server's /ad URL in
 * an extra, or calls startHost to set up a bare Activity and configure SdkSettings. It then
 * creates an ad unit, attaches the shared listener and polls with waitUntil while the ad loads.
 * Listener callbacks are recorded as strings in events, and the server counts impression and click
 * tracker hits, so assertions check both sides.
 */
package com.rentanix.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentanix.ads.activity.NativeExpressInterstitialAdActivity;
import com.rentanix.ads.api.AdListener;
import com.rentanix.ads.api.BannerAd;
import com.rentanix.ads.api.InterstitialAd;
import com.rentanix.ads.api.NativeExpressAdView;
import com.rentanix.ads.api.SdkSettings;
import com.rentanix.ads.example.AdExampleActivity;
import com.rentanix.ads.stub.AdServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsTest {
    private AdServer server;
    /**
     * Callbacks are appended in arrival order. A failure is recorded as its code, a space and its
     * message, so code 1000 with message no fill becomes "1000 no fill".
     */
    private final List<String> events = new ArrayList<>();
    private final AdListener listener = new AdListener() {
        public void onAdLoaded() { events.add("loaded"); }
        public void onAdFailed(int code, String msg) { events.add(code + " " + msg); }
        public void onAdShown() { events.add("shown"); }
        public void onAdClicked() { events.add("clicked"); }
        public void onAdClosed() { events.add("closed"); }
    };

    @Before
    public void startServer() throws Exception {
        // The constructor binds the server and starts it listening, so no separate start call is
        // needed.
        server = new AdServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void exampleBannerShowsTheAdAndReportsItsImpression() throws Exception {
        AdExampleActivity host = startExample();
        // Waits for the ad layout to be inflated before the image view is looked up, since
        // findViewById gives null until then.
        waitUntil(() -> host.findViewById(AppResources.Id.ad_title) != null);
        ImageView image = host.findViewById(AppResources.Id.ad_price);
        // The hit count must be exactly 1, so a repeated impression report makes this wait time
        // out.
        waitUntil(() -> image.getDrawable() != null && server.hits("imp") == 1);
        assertEquals(AdServer.TITLE, text(host, AppResources.Id.ad_title));
        assertEquals(AdServer.DESCRIPTION, text(host, AppResources.Id.ad_desc));
    }

    @Test
    public void clickReportsTheClickAndOpensTheLandingPage() throws Exception {
        Activity host = startHost();
        FrameLayout container = new FrameLayout(host);
        host.setContentView(container);
        BannerAd banner = new BannerAd(host, "banner");
        banner.setAdListener(listener);
        waitUntil(() -> events.contains("loaded"));
        // show is called only after loaded has been recorded.
        banner.show(host, container);
        // Clicks the container's first child, where show placed the banner.
        container.getChildAt(0).performClick();
        waitUntil(() -> server.hits("click") == 1 && events.contains("clicked"));
        // getNextStartedActivity removes the intent from the queue. It must be ACTION_VIEW on the
        // /land URL that AdServer puts in the ad's link.
        Intent landing = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, landing.getAction());
        assertEquals(server.url("/land"), landing.getDataString());
    }

    @Test
    public void exampleInterstitialOpensItsActivityAndClosesAfterTheCountdown() throws Exception {
        AdExampleActivity host = startExample();
        // The example opens the interstitial by itself. peek waits without consuming the intent,
        // then get takes it.
        waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(NativeExpressInterstitialAdActivity.class.getName(), intent.getComponent().getClassName());
        // The ad activity is driven by hand from the captured intent, and its title must already
        // be set after create alone.
        ActivityController<NativeExpressInterstitialAdActivity> ad =
                Robolectric.buildActivity(NativeExpressInterstitialAdActivity.class, intent).create();
        assertEquals(AdServer.TITLE, text(ad.get(), AppResources.Id.ad_title));
        long opened = SystemClock.uptimeMillis();
        ad.start().resume().visible();
        // By the time visible() returns, the activity must be finishing and SystemClock uptime
        // must have moved at least 5000 ms past opened.
        assertTrue(ad.get().isFinishing());
        assertTrue(SystemClock.uptimeMillis() - opened >= 5000);
    }

    @Test
    public void nativeExpressViewLoadsTheAdIntoItself() throws Exception {
        NativeExpressAdView view = new NativeExpressAdView(startHost(), "native");
        view.setAdListener(listener);
        waitUntil(() -> events.contains("loaded"));
        assertEquals(AdServer.TITLE, ((TextView) view.findViewById(AppResources.Id.ad_title)).getText().toString());
    }

    @Test
    public void noFillErrorAndEmptySlotReachOnAdFailedWithTheirCodes() throws Exception {
        Activity host = startHost();
        // Three different causes reach onAdFailed: the server's no-fill slot, its error slot and
        // an empty slot id. Waiting on the event count after each one keeps their order fixed for
        // the list comparison.
        new BannerAd(host, AdServer.NO_FILL).setAdListener(listener);
        waitUntil(() -> events.size() == 1);
        new InterstitialAd(host, AdServer.ERROR).setAdListener(listener);
        waitUntil(() -> events.size() == 2);
        new NativeExpressAdView(host, "").setAdListener(listener);
        waitUntil(() -> events.size() == 3);
        assertEquals(Arrays.asList("1000 no fill", "1004 " + AdServer.ERROR_MESSAGE, "1005 slotId is empty"), events);
    }

    /**
     * Passes the server's /ad URL through the activity's extra instead of through SdkSettings.
     */
    private AdExampleActivity startExample() {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra(AdExampleActivity.EXTRA_REQUEST_URL, server.url("/ad"));
        return Robolectric.buildActivity(AdExampleActivity.class, intent).setup().get();
    }

    /**
     * Sets up a blank Activity, initialises the SDK on it and points requests at this test's
     * server.
     */
    private Activity startHost() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SdkSettings.init(host, "test-app");
        SdkSettings.setRequestUrl(server.url("/ad"));
        return host;
    }

    /**
     * Fails through assertNotNull when the view is absent, instead of throwing a
     * NullPointerException.
     */
    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }

    /**
     * Checks the condition first, so a condition that already holds returns at once. Otherwise it
     * sleeps 10 ms and runs whatever is due on the paused main looper without advancing its clock,
     * unlike MainScreen.idle. It fails with "timed out" once 10 s have passed.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
