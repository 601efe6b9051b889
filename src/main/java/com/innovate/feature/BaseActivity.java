package com.innovate.feature;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of the ad activities: getLayoutRes runs before the content view is set, then
 * initAdParams and initView.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so that initAdParams and initView can find its views.
        setContentView(getLayoutRes());
        initAdParams();
        initView();
    }

    protected abstract int getLayoutRes();

    protected abstract void initAdParams();

    protected abstract void initView();

    /**
     * Hook for subclasses, called when their ad is to be shown.
     */
    protected void showAd() {
    }
}
