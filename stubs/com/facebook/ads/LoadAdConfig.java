// Stand-in for the ad network's SDK, which is not rebuilt here: what loadAd takes, made by an
// ad's buildLoadAdConfig(). Loading delivers a blank ad later on the main thread, unless the ad is
// destroyed first.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public final class LoadAdConfig {
    final AdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private LoadAdConfig(AdListener listener) {
        this.listener = listener;
    }

    void load(Ad ad) {
        post(() -> listener.onAdLoaded(ad));
    }

    void post(Runnable callback) {
        handler.post(callback);
    }

    void cancel() {
        handler.removeCallbacksAndMessages(null);
    }

    public static final class Builder {
        private AdListener listener;

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }
}
