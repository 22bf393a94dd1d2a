// Stand-in for the ad network's SDK, which is not rebuilt here: a full-screen ad whose load always
// succeeds with a blank ad, and whose show() reports that it was displayed and then, as if the
// viewer closed it at once, dismissed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private LoadAdConfig config;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig.Builder buildLoadAdConfig() {
        return new LoadAdConfig.Builder();
    }

    public void loadAd(LoadAdConfig config) {
        this.config = config;
        config.load(this);
    }

    public void show() {
        if (config.listener instanceof InterstitialAdListener) {
            InterstitialAdListener listener = (InterstitialAdListener) config.listener;
            listener.onInterstitialDisplayed(this);
            config.post(() -> listener.onInterstitialDismissed(this));
        }
    }

    public void destroy() {
        if (config != null) {
            config.cancel();
        }
    }
}
