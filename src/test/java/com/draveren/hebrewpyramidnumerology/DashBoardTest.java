/*
 * Robolectric tests that drive DashBoard through TestSupport. They cover the owner details and
 * date numbers stored for a verified device, the redirects for an expired or unknown device, the
 * offline view and its retry, the Hebrew number and state saved while a name is typed, the
 * screens, intents and dialogs the buttons open, and the licence prompt that stands in front of
 * licensed actions when ads are on. Small helpers read the next started intent, the latest alert,
 * and the text of a screen made of one text view.
 */
package com.draveren.hebrewpyramidnumerology;

import static com.draveren.hebrewpyramidnumerology.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.draveren.hebrewpyramidnumerology.activity.DashBoard;
import com.draveren.hebrewpyramidnumerology.activity.DatePrediction;
import com.draveren.hebrewpyramidnumerology.activity.HebrewPyramid;
import com.draveren.hebrewpyramidnumerology.activity.NameSelection;
import com.draveren.hebrewpyramidnumerology.activity.Print;
import com.draveren.hebrewpyramidnumerology.activity.Products;
import com.draveren.hebrewpyramidnumerology.activity.StartPage;
import com.draveren.hebrewpyramidnumerology.activity.ValidityExpired;
import com.draveren.hebrewpyramidnumerology.activity.Verification;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The dashboard's device status, the name's Hebrew number, and where its buttons lead.
 */
@RunWith(RobolectricTestRunner.class)
public class DashBoardTest {

    @After
    public void tearDown() {
        // JUnit runs this after every test, passed or failed, so activities from one test do not
        // carry into the next.
        TestSupport.closeAll();
    }

    private static Intent nextStarted() {
        // Robolectric records started activities instead of launching them; each call takes the
        // oldest intent not yet taken, and returns null once none are left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static AlertDialog latestAlert() {
        // Only the most recently shown dialog is kept, so this must be read right after the click
        // that opens the dialog of interest.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The text of a screen that is one text view. */
    private static String shownText(Activity screen) {
        // The first child of android.R.id.content is the layout's root, so a screen whose root is
        // not a TextView throws ClassCastException here.
        return ((TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    /** Clicks a dialog button; the dialog handles the click on the main looper. */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs the work the click posted, so finishing or starting is already visible to
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void verifiedDeviceShowsItsOwnerAndStoresTodaysPrediction() throws Exception {
        DashBoard dashBoard = TestSupport.dashBoard();
        assertEquals("ANN SMITH", text(dashBoard, R.id.dash_your_name));
        assertEquals("5550123456", text(dashBoard, R.id.dash_your_mobile_number));
        // A verified device shows no ad area.
        assertEquals(View.GONE, dashBoard.findViewById(R.id.linearlayout_ad).getVisibility());

        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        // (day - 1) % 9 + 1 is the repeated digit sum without zero: day 25 gives 24 % 9 = 6, plus
        // 1 = 7, the same as 2+5.
        int birthNumber = (Integer.parseInt(today.substring(0, 2)) - 1) % 9 + 1;
        // The whole eight-digit number reduced the same way: a remainder mod 9 equals that of its
        // digit sum, so digits summing to 29 give 29 - 1 = 28, 28 % 9 = 1, plus 1 = 2, matching
        // 2+9 = 11 and 1+1 = 2.
        int vNumber = (Integer.parseInt(today.replace("-", "")) - 1) % 9 + 1;
        SharedPreferences prefs = TestSupport.prefs();
        assertEquals(today, prefs.getString("birth_date", ""));
        assertEquals(String.valueOf(birthNumber), prefs.getString("birth_number", ""));
        assertEquals(String.valueOf(vNumber), prefs.getString("v_number", ""));
        // parseInt drops the leading zero, so a day written 05 is stored as 5.
        assertEquals(String.valueOf(Integer.parseInt(today.substring(0, 2))), prefs.getString("particular_date", ""));
        assertTrue(prefs.getBoolean("birth_status", false));
        // Entry i is the expected start of the good numbers for birth number i + 1; only the
        // prefix is compared.
        assertTrue(prefs.getString("good_number", "").startsWith(
                new String[]{"1,2,3,9", "1,2,5", "1,3,6,9", "1,5,6", "1,5,6", "3,5,6,9", "1,2,7", "5,6,3", "1,3,9"}[birthNumber - 1]));
    }

    @Test
    public void expiredOrUnknownDevicesLeaveTheDashBoard() throws Exception {
        TestSupport.phone();
        // The validity date is set to today, and a validity date of today counts as expired.
        TestSupport.startServer(TestSupport.device("1", new SimpleDateFormat("dd-MM-yyyy").format(new Date())));
        DashBoard expired = TestSupport.launch(DashBoard.class);
        // The device check answers asynchronously, so the test waits for the dashboard to finish
        // before following the started screen.
        TestSupport.waitFor(expired::isFinishing);
        Activity validityExpired = TestSupport.follow();
        assertTrue(validityExpired instanceof ValidityExpired);
        assertEquals("Your licence validity has expired. Please contact us to renew it.", shownText(validityExpired));

        // With no device record on the server, the dashboard sends the user to StartPage instead.
        TestSupport.startServer();
        DashBoard unknown = TestSupport.launch(DashBoard.class);
        TestSupport.waitFor(unknown::isFinishing);
        assertTrue(TestSupport.follow() instanceof StartPage);
    }

    @Test
    public void offlineShowsTheNoInternetViewAndRetryReloads() throws Exception {
        TestSupport.phone();
        TestSupport.startServer(TestSupport.device("1", "31-12-2099"));
        // Going offline before launch makes the dashboard show its no-internet view in place of
        // the scroll content.
        TestSupport.online(false);
        DashBoard dashBoard = TestSupport.launch(DashBoard.class);
        assertEquals(View.VISIBLE, dashBoard.findViewById(R.id.no_internet_view).getVisibility());
        assertEquals(View.GONE, dashBoard.findViewById(R.id.scroll_dash).getVisibility());

        TestSupport.online(true);
        dashBoard.findViewById(R.id.no_internet_try).performClick();
        // The retry loads asynchronously, so the test waits first for the content to reappear and
        // then for the owner's name.
        TestSupport.waitFor(() -> dashBoard.findViewById(R.id.scroll_dash).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dashBoard.findViewById(R.id.no_internet_view).getVisibility());
        TestSupport.waitFor(() -> text(dashBoard, R.id.dash_your_name).equals("ANN SMITH"));
    }

    @Test
    public void typingANameShowsItsHebrewNumberAndSavesTheName() throws Exception {
        DashBoard dashBoard = TestSupport.dashBoard();
        EditText name = dashBoard.findViewById(R.id.nameInput);
        name.setText("john");
        // Typed text is turned into upper case in the field itself.
        assertEquals("JOHN", name.getText().toString());
        assertEquals("24", text(dashBoard, R.id.nameEquiIn2));
        SharedPreferences prefs = TestSupport.prefs();
        assertEquals("24", prefs.getString("hebrew_number", ""));
        assertEquals("18", prefs.getString("numerology_number", ""));
        assertEquals("JOHN", prefs.getString("hebrew_name", ""));
        assertEquals("1755", prefs.getString("name_number", ""));
        assertTrue(prefs.getBoolean("hebrew_status", false));

        dashBoard.findViewById(R.id.hebBtn).performClick();
        assertTrue(TestSupport.follow() instanceof HebrewPyramid);

        // On a fresh phone the lucky numbers arrive after DashBoard is created; a one-letter
        // name's total is its letter's value.
        int bad = Integer.parseInt(prefs.getString("bad_number", "").split(",")[0]);
        // Index bad - 1 picks the one-letter name whose value equals the first bad number, which
        // only works while that number is between 1 and 8, the string's length.
        name.setText(String.valueOf("ABCDEUOF".charAt(bad - 1)));
        // State 2 is what a name whose total is a bad number stores; state 3 further down is
        // stored when a name is neither good nor bad.
        assertEquals("2", prefs.getString("hebrew_state", ""));
        assertEquals(String.valueOf(bad), text(dashBoard, R.id.nameEquiIn2));
        assertEquals(String.valueOf(bad), prefs.getString("hebrew_number", ""));

        // An empty name shows 0 and saves an empty name.
        name.setText("");
        assertEquals("0", text(dashBoard, R.id.nameEquiIn2));
        assertEquals("", prefs.getString("hebrew_name", "x"));

        // As on a first run, before any lucky numbers are stored: the name is neither good nor bad
        prefs.edit().remove("good_number").remove("bad_number").commit();
        ((EditText) TestSupport.launch(DashBoard.class).findViewById(R.id.nameInput)).setText("MARY");
        assertEquals("3", prefs.getString("hebrew_state", ""));
    }

    @Test
    public void buttonsOpenTheirScreensAndDialogs() throws Exception {
        DashBoard dashBoard = TestSupport.dashBoard();
        // Each pair is a button id and the activity its click should start; the started intent's
        // component class name is compared.
        Object[][] screens = {
                {R.id.datePrediction, DatePrediction.class}, {R.id.name_selection, NameSelection.class},
                {R.id.print_share, Print.class}, {R.id.about_us, Products.class},
                {R.id.app_activate, Verification.class}};
        for (Object[] screen : screens) {
            dashBoard.findViewById((Integer) screen[0]).performClick();
            assertEquals(((Class<?>) screen[1]).getName(), nextStarted().getComponent().getClassName());
        }
        // Following the about button's intent shows the Products screen, whose text starts with
        // the app name.
        dashBoard.findViewById(R.id.about_us).performClick();
        assertTrue(shownText(TestSupport.follow()).startsWith("Hebrew Pyramid Numerology 1.0"));

        dashBoard.findViewById(R.id.app_share).performClick();
        // Sharing goes through a chooser; the wrapped intent's text must hold the app's package
        // id.
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.draveren.hebrewpyramidnumerology"));

        dashBoard.findViewById(R.id.numerology_link).performClick();
        Intent video = nextStarted();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // The video link is aimed at the YouTube app by package name.
        assertEquals("com.google.android.youtube", video.getPackage());

        // Each pair is a button id and the string resource expected as the title of the dialog it
        // opens.
        int[][] dialogs = {{R.id.h_p_alert, R.string.h_p}, {R.id.ads_free, R.string.ad_free}};
        for (int[] dialog : dialogs) {
            dashBoard.findViewById(dialog[0]).performClick();
            assertEquals(dashBoard.getString(dialog[1]), shadowOf(latestAlert()).getTitle().toString());
        }

        // Back opens an exit dialog: the negative button keeps the dashboard open, the positive
        // one finishes it.
        dashBoard.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog exit = latestAlert();
        click(exit, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dashBoard.isFinishing());
        dashBoard.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        click(latestAlert(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(dashBoard.isFinishing());
    }

    @Test
    public void withAdsOnLicensedActionsAskForALicence() throws Exception {
        // A verify status of 0 with no validity date is treated as a device still showing ads.
        DashBoard dashBoard = TestSupport.dashBoard(TestSupport.device("0", ""));
        // The lucky numbers arrive asynchronously; waiting for them keeps that answer from landing
        // in the middle of the clicks below.
        TestSupport.waitFor(() -> !TestSupport.prefs().getString("good_number", "").isEmpty());
        assertEquals(View.VISIBLE, dashBoard.findViewById(R.id.linearlayout_ad).getVisibility());
        for (int id : new int[]{R.id.name_selection, R.id.print_share, R.id.hebBtn}) {
            dashBoard.findViewById(id).performClick();
            AlertDialog licence = latestAlert();
            assertEquals(dashBoard.getString(R.string.activate_now), shadowOf(licence).getTitle().toString());
            // Until the dialog is answered nothing has started; its negative button then opens
            // Verification.
            assertEquals(null, nextStarted());
            click(licence, DialogInterface.BUTTON_NEGATIVE);
            assertEquals(Verification.class.getName(), nextStarted().getComponent().getClassName());
        }
    }
}
