// Stand-in for Unity Ads (the ad service is not rebuilt here): initialize keeps the listener and
// makes one video ready; show plays it at once (onUnityAdsStart, then onUnityAdsFinish with
// COMPLETED), after which no video is ready until the next initialize.
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    /**
     * Has no constants, unlike the Unity Ads enum, so no error value can be passed.
     */
    public enum UnityAdsError { }

    private static final String PLACEMENT_ID = "video";
    private static IUnityAdsListener listener;
    private static boolean ready;

    private UnityAds() {
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
        ready = true;
    }

    public static boolean isReady() {
        return ready;
    }

    public static void show(Activity activity) {
        ready = false;
        listener.onUnityAdsStart(PLACEMENT_ID);
        listener.onUnityAdsFinish(PLACEMENT_ID, FinishState.COMPLETED);
    }
}
