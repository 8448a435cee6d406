package com.qualeren.sdk.internal.repository.location;

import static com.qualeren.sdk.internal.repository.adverts.TriggeredAdvertsTest.startIn;
import static com.qualeren.sdk.internal.repository.adverts.TriggeredAdvertsTest.startSynced;
import static com.qualeren.sdk.internal.repository.adverts.TriggeredAdvertsTest.titles;
import static com.qualeren.sdk.internal.repository.adverts.TriggeredAdvertsTest.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.text.InputType;

import com.qualeren.sdk.AdvertResults;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/** With location permission, the device's fixes feed the location trigger tr3 (500 m radius). */
@RunWith(RobolectricTestRunner.class)
public class LocationTriggerTest {

    @Test
    public void aFixInsideTheRadiusPostsTheTriggersAdvert() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        List<AdvertResults> posted = startSynced();
        ShadowLocationManager device = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
        waitFor(() -> !device.getLocationUpdateListeners().isEmpty());
        // 0.01 degrees of latitude away (about 1.1 km): outside the radius
        device.simulateLocation(fix(52.53, 0));
        waitFor(() -> posted.size() > 0);
        assertTrue(titles(posted).isEmpty());
        // inside, but stamped 10 minutes ahead: dropped, so a context change still finds the fix outside
        device.simulateLocation(fix(52.5201, 600_000L));
        int count = posted.size();
        startIn(InputType.TYPE_CLASS_TEXT);
        waitFor(() -> posted.size() > count);
        assertTrue(titles(posted).isEmpty());

        device.simulateLocation(fix(52.5201, 0));
        waitFor(() -> titles(posted).contains("Coffee -10%"));
    }

    private int fixes;

    /** A fix at 13.405 E, stamped ahead of now, 30 minutes after the last one (the requested interval). */
    private Location fix(double latitude, long ahead) {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setElapsedRealtimeNanos(TimeUnit.MINUTES.toNanos(30L * ++fixes));
        fix.setLatitude(latitude);
        fix.setLongitude(13.405);
        fix.setTime(System.currentTimeMillis() + ahead);
        return fix;
    }
}
