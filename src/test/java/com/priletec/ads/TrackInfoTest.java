package com.priletec.ads;

import static com.priletec.ads.UnityHost.events;
import static com.priletec.ads.UnityHost.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.heytap.market.TrackProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TrackInfoTest {

    private static final String AUTHORITY = "com.heytap.market.TrackProvider";

    @Before
    public void setUp() {
        KKApplication.initSdk();
    }

    private static boolean attributed() {
        return KKApplication.application.getSharedPreferences("SPFUtils", Context.MODE_PRIVATE)
                .getBoolean("oppo_has_adjust", false);
    }

    @Test
    public void status200IsAttributedAndReported() {
        String json = "{\"key_track_ref\":\"ref\",\"status_code\":200,\"ext\":\"store\"}";
        Robolectric.setupContentProvider(TrackProvider.class, AUTHORITY).setTrackInfo(json);

        assertEquals(json, KKApplication.getTrackInfo());
        assertTrue(attributed());
        // events() keeps only ThinkingData log lines starting with "track ", so exactly one event
        // was tracked.
        assertEquals(Arrays.asList("OPPO_Attribution"), events());
        // Some ThinkingData line, from track or user_set, must carry the key_track_ref pair from
        // the answer.
        assertTrue(logged("ThinkingData", "\"key_track_ref\":\"ref\""));
    }

    @Test
    public void otherAnswersAreReturnedWithoutAttribution() {
        TrackProvider provider = Robolectric.setupContentProvider(TrackProvider.class, AUTHORITY);
        String notFound = "{\"key_track_ref\":\"ref\",\"status_code\":404,\"ext\":\"store\"}";
        String noExt = "{\"key_track_ref\":\"ref\",\"status_code\":200}";

        // The provider is refilled between calls, so each getTrackInfo reads the current answer.
        provider.setTrackInfo(notFound);
        assertEquals(notFound, KKApplication.getTrackInfo());
        provider.setTrackInfo(noExt);
        assertEquals(noExt, KKApplication.getTrackInfo());

        assertFalse(attributed());
        assertEquals(Collections.emptyList(), events());
    }

    @Test
    public void noProviderGivesNull() {
        // No TrackProvider is set up here, so getTrackInfo must give null rather than throw.
        assertNull(KKApplication.getTrackInfo());
    }
}
