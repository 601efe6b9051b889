/*
 * Fans out every IEvent callback to a list of IEvent implementations chosen at init, so callers
 * can report ad and SDK lifecycle events through one object. init runs first: it initializes
 * DeviceUtil with the context, replaces the current delegate list with the passed instances and
 * calls internalInit on each in argument order. Every callback except internalInit loops over that
 * list in the same order and forwards its arguments unchanged. Before init, or after init with no
 * arguments, the list is empty and each call does nothing. standardIEventList pre-builds one
 * EventOLab and one EventTk that callers can pass to init.
 */
package com.example.feature_event;

import android.content.Context;

import com.example.feature_event.common.IEvent;
import com.example.feature_event.oLab.EventOLab;
import com.example.feature_event.thingking.EventTk;
import com.priletec.analytics.DeviceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Because it implements IEvent, a caller can hold it as a single IEvent while each event reaches
 * several delegates.
 */
public class EventManager implements IEvent {

    //所有的IEvent
    public static final List<IEvent> standardIEventList = new ArrayList<>();
    /**
     * Created when the class loads, right after standardIEventList. The public field and the
     * implicit public constructor mean other instances can exist, each with its own delegate list.
     */
    public static EventManager instance = new EventManager();

    static {
        // Runs once at class load, so standardIEventList holds one EventOLab followed by one
        // EventTk. init ignores this list unless its elements are passed in as arguments.
        standardIEventList.add(new EventOLab());
        standardIEventList.add(new EventTk());
    }

    //当前的IEvent
    private final List<IEvent> internalIEventList = new ArrayList<>();

    /**
     * Must run before any event method, since they all read internalIEventList. Passing one object
     * twice puts it in the list twice, so it is initialized twice and sees every later event
     * twice. An empty argument list leaves the manager forwarding nothing.
     */
    public void init(Context context, IEvent... iEvents) {
        // Runs before any delegate's internalInit call.
        DeviceUtil.init(context);
        // Clearing first makes a repeated init replace the earlier delegates rather than append to
        // them.
        internalIEventList.clear();
        internalIEventList.addAll(Arrays.asList(iEvents));
        // Loops over the array rather than the list. Both hold the same objects in the same order,
        // so internalInit order matches later event order.
        for (IEvent iEvent : iEvents) {
            iEvent.internalInit(context);
        }
    }

    @Override
    public IEvent debugMode(boolean active) {
        // Like every forwarding method here, this calls the delegates one by one in init order. An
        // exception thrown by one ends the loop, so later delegates miss that call. The delegates'
        // return values are ignored.
        for (IEvent iEvent : internalIEventList) {
            iEvent.debugMode(active);
        }
        // Returns the manager, not a delegate, so chained calls keep going through the fan-out.
        return this;
    }

    @Override
    public void onInit(Context context, String channel) {
        // Only forwards context and channel. Delegate SDK setup happens in init through
        // internalInit, not here.
        for (IEvent iEvent : internalIEventList) {
            iEvent.onInit(context, channel);
        }
    }

    @Override
    public void onInitSuc() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onInitSuc();
        }
    }

    @Override
    public void onInitFailed(String message) {
        // The message is passed on unchanged, null included, and each delegate decides what to do
        // with it.
        for (IEvent iEvent : internalIEventList) {
            iEvent.onInitFailed(message);
        }
    }

    @Override
    public void onBannerLoaded() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onBannerLoaded();
        }
    }

    @Override
    public void onBannerLoadFailed(String message) {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onBannerLoadFailed(message);
        }
    }

    @Override
    public void onBannerImpression() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onBannerImpression();
        }
    }

    @Override
    public void onBannerClick() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onBannerClick();
        }
    }

    @Override
    public void onInterstitialTrigger() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onInterstitialTrigger();
        }
    }

    @Override
    public void onInterstitialLoadFailed(String message) {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onInterstitialLoadFailed(message);
        }
    }

    @Override
    public void onInterstitialLoaded() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onInterstitialLoaded();
        }
    }

    @Override
    public void onInterstitialImpression() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onInterstitialImpression();
        }
    }

    @Override
    public void onInterstitialClick() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onInterstitialClick();
        }
    }

    @Override
    public void onInterstitialClose() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onInterstitialClose();
        }
    }

    @Override
    public void onIntersPageTrigger() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onIntersPageTrigger();
        }
    }

    @Override
    public void onIntersPageLoadFailed(String message) {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onIntersPageLoadFailed(message);
        }
    }

    @Override
    public void onIntersPageLoaded() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onIntersPageLoaded();
        }
    }

    @Override
    public void onIntersPageImpression() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onIntersPageImpression();
        }
    }

    @Override
    public void onIntersPageClick() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onIntersPageClick();
        }
    }

    @Override
    public void onIntersPageClose() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onIntersPageClose();
        }
    }

    @Override
    public void onRewardVideoLoaded() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onRewardVideoLoaded();
        }
    }

    @Override
    public void onRewardVideoTrigger() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onRewardVideoTrigger();
        }
    }

    @Override
    public void onRewardVideoOpen() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onRewardVideoOpen();
        }
    }

    @Override
    public void onRewardVideoImpression() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onRewardVideoImpression();
        }
    }

    @Override
    public void onRewardVideoClick() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onRewardVideoClick();
        }
    }

    @Override
    public void onRewardVideoClose() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onRewardVideoClose();
        }
    }

    @Override
    public void onRewardVideoComplete() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onRewardVideoComplete();
        }
    }

    @Override
    public void onRewardedVideoAdShowFailed(String message) {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onRewardedVideoAdShowFailed(message);
        }
    }

    @Override
    public void onSplashTrigger() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onSplashTrigger();
        }
    }

    @Override
    public void onSplashAdLoad() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onSplashAdLoad();
        }
    }

    @Override
    public void onSplashAdLoadFailed(String message) {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onSplashAdLoadFailed(message);
        }
    }

    @Override
    public void onSplashAdClicked() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onSplashAdClicked();
        }
    }

    @Override
    public void onSplashAdShowed() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onSplashAdShowed();
        }
    }

    @Override
    public void onSplashAdShowFailed(String message) {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onSplashAdShowFailed(message);
        }
    }

    @Override
    public void onSplashAdDismissed() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onSplashAdDismissed();
        }
    }

    @Override
    public void onNativeAdLoad() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onNativeAdLoad();
        }
    }

    /**
     * Separate overload from the no-argument onNativeAdLoad. Each one is forwarded only to the
     * matching delegate method.
     */
    @Override
    public void onNativeAdLoad(String message) {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onNativeAdLoad(message);
        }
    }

    @Override
    public void onNativeAdFailed(String message) {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onNativeAdFailed(message);
        }
    }

    @Override
    public void onNativeAdClicked() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onNativeAdClicked();
        }
    }

    @Override
    public void onNativeAdShowed() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onNativeAdShowed();
        }
    }

    @Override
    public void onNativeAdClosed() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onNativeAdClosed();
        }
    }

    @Override
    public void onNativeAdTrigger() {
        for (IEvent iEvent : internalIEventList) {
            iEvent.onNativeAdTrigger();
        }
    }

    /**
     * Empty. init does the manager's own setup, and calling this on the manager reaches no
     * delegate.
     */
    @Override
    public void internalInit(Context context) {

    }
}
