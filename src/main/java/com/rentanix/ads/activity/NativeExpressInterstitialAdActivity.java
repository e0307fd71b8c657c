/*
 * Shows a loaded native ad full screen in its own activity. start stores the controller and
 * listener in a static map under a random UUID and puts only that key in the intent, since the
 * objects themselves cannot travel in an intent. onCreate removes the entry, inflates the
 * interstitial ad layout into the container, binds the ad and adds it. The activity finishes when
 * no entry matches its key, or when any child is removed from the container.
 */
package com.rentanix.ads.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.rentanix.ads.AppResources;
import com.rentanix.ads.api.AdListener;
import com.rentanix.ads.base.AdViewBinder;
import com.rentanix.ads.base.NativeAdController;
import com.rentanix.ads.base.NativeAdViews;
import com.rentanix.ads.model.Constants;

import java.util.HashMap;
import java.util.UUID;

public class NativeExpressInterstitialAdActivity extends AppCompatActivity {

    /**
     * Keyed by UUID strings. It is static so the pair outlives the caller's call to start until
     * onCreate takes it out.
     */
    private static final HashMap<String, Pair<NativeAdController, AdListener>> ADS = new HashMap<>();

    /**
     * FLAG_ACTIVITY_NEW_TASK allows launching from a context that is not an Activity, such as the
     * application context.
     */
    public static void start(Context context, NativeAdController core, AdListener listener) {
        String key = UUID.randomUUID().toString();
        Intent intent = new Intent(context, NativeExpressInterstitialAdActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Constants.extraAdKey, key);
        context.startActivity(intent);
        // The entry is added after startActivity returns. This works because the launch is
        // asynchronous and onCreate runs later.
        ADS.put(key, Pair.create(core, listener));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.activityNativeExpressInterstitial);
        String key = getIntent().getStringExtra(Constants.extraAdKey);
        // Removing rather than reading means each entry is used once and the map no longer holds
        // the controller.
        Pair<NativeAdController, AdListener> pair = ADS.remove(key);
        // A re-created activity finds no entry: there is no ad to show.
        if (pair == null) {
            finish();
            return;
        }

        ViewGroup container = findViewById(AppResources.Id.adContainer);

        // Inflates into the container, then adds the returned root view, so the removal listener
        // below sees the ad as the container's child.
        NativeAdViews viewIds = AdViewBinder.buildViewIds(this, AppResources.Layout.nativeExpressInterstitialAd)
                .inflate(container);
        AdViewBinder.bindAd(viewIds, pair.first, pair.second);
        container.addView(viewIds.getRootView());
        // The ad removes itself when its countdown ends or its close button is tapped.
        container.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                finish();
            }
        });
    }
}
