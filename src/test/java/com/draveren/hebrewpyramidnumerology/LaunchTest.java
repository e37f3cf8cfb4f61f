/*
 * Checks where the app goes after its splash screen for each answer the server gives about this
 * device. No record leads to StartPage, a registered device leads to DashBoard with ads, and a
 * verified device with a future validity leads to DashBoard without ads. A verified device whose
 * validity date is today leads to ValidityExpired. When the server cannot be reached or the phone
 * is offline, the launcher stays open and only shows a toast.
 */
package com.draveren.hebrewpyramidnumerology;

import static com.draveren.hebrewpyramidnumerology.TestSupport.device;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.draveren.hebrewpyramidnumerology.activity.DashBoard;
import com.draveren.hebrewpyramidnumerology.activity.StartPage;
import com.draveren.hebrewpyramidnumerology.activity.ValidityExpired;
import com.draveren.hebrewpyramidnumerology.utils.Common;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

/**
 * The launcher asks the server for the version and this device's record, and routes.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        TestSupport.phone();
    }

    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    /**
     * Formats today shifted by offset days as dd-MM-yyyy for the device record's validity; day(1)
     * is tomorrow and day(0) is today.
     */
    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("dd-MM-yyyy").format(c.getTime());
    }

    private Activity launchAndFollow() {
        Activity splash = TestSupport.startApp();
        assertTrue(splash instanceof SplashScreen);
        assertEquals("Hebrew Pyramid", ((TextView) splash.findViewById(R.id.txt_spl)).getText().toString());
        // Advancing the main looper clock by one second runs the splash's delayed work; the test
        // then waits for the splash to finish before taking the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.waitFor(splash::isFinishing);
        return TestSupport.follow();
    }

    @Test
    public void unknownDeviceLandsOnStartPage() throws Exception {
        TestSupport.startServer();
        assertTrue(launchAndFollow() instanceof StartPage);
    }

    @Test
    public void registeredDeviceLandsOnDashBoardWithAds() throws Exception {
        TestSupport.startServer(device("0", ""));
        Activity next = launchAndFollow();
        assertTrue(next instanceof DashBoard);
        assertTrue(Common.getShowAds(next));
    }

    @Test
    public void verifiedDeviceLandsOnDashBoardWithoutAds() throws Exception {
        // A validity date of tomorrow is still current, so the verified device gets no ads.
        TestSupport.startServer(device("1", day(1)));
        Activity next = launchAndFollow();
        assertTrue(next instanceof DashBoard);
        assertFalse(Common.getShowAds(next));
    }

    @Test
    public void verifiedDeviceWhoseValidityEndedLandsOnValidityExpired() throws Exception {
        // A validity date of today already counts as ended.
        TestSupport.startServer(device("1", day(0)));
        assertTrue(launchAndFollow() instanceof ValidityExpired);
    }

    @Test
    public void offlineOrWithoutItsServerTheLauncherStaysWithAToast() throws Exception {
        TestSupport.startServer();
        // Starting then stopping the server leaves nothing to answer, so the request fails with a
        // connection toast instead of routing.
        TestSupport.stopServer();
        Activity unanswered = TestSupport.startApp();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Failed to connect"));
        assertFalse(unanswered.isFinishing());

        // Resetting the toast record makes the next assertion see only the offline launch's toast.
        ShadowToast.reset();
        // With the network reported down, the launcher shows its own message instead of the server
        // error.
        TestSupport.online(false);
        Activity offline = TestSupport.startApp();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertFalse(offline.isFinishing());
    }
}
