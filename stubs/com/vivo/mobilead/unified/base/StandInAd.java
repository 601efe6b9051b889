package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;

/**
 * Part of the vivo ad stand-ins (an ad service, not rebuilt): an ad loads only while the ad SDK
 * has started, and is a plain labelled view, shown in place or in a dialog.
 */
public class StandInAd {

    private static final String TAG = "VivoAdStandIn";

    public static boolean load(String kind, AdParams adParams) {
        boolean started = VivoAdManager.getInstance().isStarted();
        Log.i(TAG, kind + " " + adParams.getPositionId() + (started ? " ready" : " failed"));
        return started;
    }

    public static VivoAdError notStarted() {
        return new VivoAdError("ad SDK not started");
    }

    /**
     * A view that reports onShow when attached to a window and onClick when tapped.
     */
    public static View view(Context context, String label, int color, Runnable onShow, Runnable onClick) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(150);
        view.setOnClickListener(v -> onClick.run());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    /**
     * Shows the ad's view in a dialog: showing it is onShow, a tap onClick, dismissing it onClose.
     */
    public static void showInDialog(Activity activity, String label, int color, Runnable onShow, Runnable onClick,
                                    Runnable onClose) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view(activity, label, color, () -> { }, onClick));
        dialog.setOnShowListener(d -> onShow.run());
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
    }
}
