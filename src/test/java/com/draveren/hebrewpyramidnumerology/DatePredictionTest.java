/*
 * Robolectric tests that open DatePrediction from DashBoard and check its three pages against
 * texts read from a properties file. They cover page one's numbers and fields for the stored date
 * and for picked dates, page two's general and particular-date predictions, page three's pictures
 * and mantras, and the digit rules for the birth number, V number and particular date. The helpers
 * clear the stored good numbers before an action and wait until they reappear, which marks the
 * lucky-number answer as handled.
 */
package com.draveren.hebrewpyramidnumerology;

import static com.draveren.hebrewpyramidnumerology.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.draveren.hebrewpyramidnumerology.activity.DashBoard;
import com.draveren.hebrewpyramidnumerology.activity.DatePrediction;
import com.draveren.hebrewpyramidnumerology.utils.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Properties;

/**
 * DatePrediction as DashBoard opens it, its three pages for a stored or picked birth date, and
 * the digit rules behind the birth number, V number and particular date.
 */
@RunWith(RobolectricTestRunner.class)
public class DatePredictionTest {
    /**
     * Set by open; every other helper uses it, so open has to run first in each test.
     */
    private DatePrediction screen;

    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    /** A text from the stand-in's data file, such as "date.7.graham". */
    private static String data(String key) throws IOException {
        Properties p = new Properties();
        // The file is read again on every call, relative to the working directory; a Reader keeps
        // its UTF-8 texts, since Properties.load on a raw stream reads ISO-8859-1.
        try (Reader in = new InputStreamReader(new FileInputStream("stubs/server/standin/data.properties"), StandardCharsets.UTF_8)) {
            p.load(in);
        }
        // A missing key gives null, which then fails the comparison it feeds.
        return p.getProperty(key);
    }

    /** Opens DatePrediction from DashBoard's tile and waits until page 1 has its lucky numbers. */
    private void open(DashBoard dashBoard) {
        // Cleared first so the wait below sees the value for this screen, not the one the
        // dashboard stored.
        prefs().edit().remove("good_number").commit();
        dashBoard.findViewById(R.id.datePrediction).performClick();
        screen = (DatePrediction) TestSupport.follow();
        TestSupport.waitFor(() -> !Common.getGoodNumber(screen).isEmpty());
    }

    /** Picks a date on page 1 and waits until its lucky numbers are stored. */
    private void pick(int year, int month, int day) {
        // Cleared for the same reason as in open: otherwise the previous date's numbers would end
        // the wait early.
        prefs().edit().remove("good_number").commit();
        screen.findViewById(R.id.ext_d_o_b).performClick();
        TestSupport.pickDate(year, month, day);
        TestSupport.waitFor(() -> !Common.getGoodNumber(screen).isEmpty());
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
    }

    private int page() {
        return ((ViewPager) screen.findViewById(R.id.pager)).getCurrentItem();
    }

    private String text(int id) {
        return TestSupport.text(screen, id);
    }

    /** Waits until the view shows the expected text; on time-out, shows what it has. */
    private void awaitText(int id, String expected) {
        try {
            // waitFor throws AssertionError on time-out; the catch repeats the check with
            // assertEquals so the failure shows both texts.
            TestSupport.waitFor(() -> expected.equals(text(id)));
        } catch (AssertionError e) {
            assertEquals(expected, text(id));
        }
    }

    @Test
    public void leavingWhileTheLuckyNumbersLoadKeepsRunning() throws Exception {
        open(TestSupport.dashBoard());
        // The request is started and the screen left before the answer; the stored good numbers
        // coming back shows the answer is still handled.
        prefs().edit().remove("good_number").commit();
        screen.findViewById(R.id.ext_d_o_b).performClick();
        TestSupport.pickDate(1990, 12, 25);
        shadowOf(Looper.getMainLooper()).idle(); // the OK click asks for the date's prediction
        TestSupport.leave(screen);
        TestSupport.waitFor(() -> !prefs().getString("good_number", "").isEmpty());
    }

    @Test
    public void pageOneShowsTheStoredDateThenAPickedOneAndStoresItsNumbers() throws Exception {
        open(TestSupport.dashBoard());
        Calendar today = Calendar.getInstance();
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(today.getTime()), text(R.id.ext_d_o_b));
        // Today's day reduced as (day - 1) % 9 + 1, the way the dashboard test computes the birth
        // number.
        assertEquals(": " + ((today.get(Calendar.DAY_OF_MONTH) - 1) % 9 + 1), text(R.id.txt_2));

        // 25 -> 7; 2+5+1+2+1+9+9+0 = 29 -> 11 -> 2
        pick(1990, 12, 25);
        assertEquals("25-12-1990", text(R.id.ext_d_o_b));
        // The days of a month that reduce to 7: 7, 16 (1+6) and 25 (2+5).
        assertEquals(": 7, 16, 25", text(R.id.txt_1));
        assertEquals(": 7", text(R.id.txt_2));
        assertEquals(": 2", text(R.id.txt_3));
        assertEquals(": " + data("date.7.graham"), text(R.id.txt_4));
        assertEquals(": " + data("date.7.lucky_day"), text(R.id.txt_10));
        assertEquals(": " + data("date.7.lucky_direction"), text(R.id.txt_11));
        String[] fields = {"lucky_date", "favorable_date", "unfavorable_date", "lucky_stone", "lucky_metal",
            "lucky_god", "lucky_colors", "unlucky_colors", "ruled_numbers"};
        int[] views = {R.id.txt_5, R.id.txt_6, R.id.txt_7, R.id.txt_8, R.id.txt_9,
            R.id.txt_12, R.id.txt_13, R.id.txt_14, R.id.txt_15};
        for (int i = 0; i < fields.length; i++) {
            assertEquals(fields[i], data("date.7." + fields[i]), text(views[i]));
        }
        // The last field starts with the planet text followed by a space; the rest is not checked.
        assertTrue(text(R.id.txt_18).startsWith(data("date.7.graham") + " "));
        assertEquals(data("lucky.7.good"), text(R.id.txt_16));
        assertEquals(data("lucky.7.bad"), text(R.id.txt_17));
        assertEquals("25-12-1990", prefs().getString("birth_date", ""));
        assertEquals("7", prefs().getString("birth_number", ""));
        assertEquals("2", prefs().getString("v_number", ""));
        assertEquals("25", prefs().getString("particular_date", ""));
        assertEquals(data("lucky.7.good"), prefs().getString("good_number", ""));
        assertEquals(data("lucky.7.bad"), prefs().getString("bad_number", ""));

        // dob_p_btn moves to page 1 and d_p_h closes the whole screen.
        click(R.id.dob_p_btn);
        assertEquals(1, page());
        click(R.id.d_p_h);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pageTwoShowsTheTwoPredictionsForTheDateJustPicked() throws Exception {
        open(TestSupport.dashBoard());
        pick(1990, 12, 25);
        click(R.id.dob_p_btn);
        // date 25: 25 mod 9 = 7
        awaitText(R.id.general_prediction_display, data("date.7.general_prediction"));
        // The particular date 25 reduces to 7, so the display is the date label followed by the
        // text for root 7.
        awaitText(R.id.particular_date_display, "Date 25: " + data("date.root.7"));
        assertTrue(text(R.id.particular_date_title).startsWith("25-"));

        click(R.id.d_p2_p1);
        assertEquals(0, page());
        // 05 -> 5, shown as date 5
        pick(1990, 3, 5);
        awaitText(R.id.general_prediction_display, data("date.5.general_prediction"));
        awaitText(R.id.particular_date_display, "Date 5: " + data("date.root.5"));
        assertTrue(text(R.id.particular_date_title).startsWith("5-"));

        click(R.id.dob_p_btn);
        click(R.id.d_p2_p3);
        assertEquals(2, page());
    }

    @Test
    public void pageThreeShowsTheVasiyaSakkaramForTheBirthNumber() throws Exception {
        open(TestSupport.dashBoard());
        pick(1990, 12, 25);
        click(R.id.dob_p_btn);
        click(R.id.d_p2_p3);
        assertEquals(2, page());
        // The expected line is the common text for birth number 7 followed by a fixed suffix.
        String common = data("date.7.vasiya_sakkaram_common") + " \u00b8\u00a2\u00c3\u00b8 \u00c1\u00f3\u00be\u00a2\u00c3\u00f5 : ";
        awaitText(R.id.v_s_com, common);
        ImageView one = screen.findViewById(R.id.v_s_image_1);
        ImageView two = screen.findViewById(R.id.v_s_image_2);
        // The pictures load asynchronously, so both are awaited before their pixels are read.
        TestSupport.waitFor(() -> one.getDrawable() != null && two.getDrawable() != null);
        // The stand-in draws birth number 7's pictures in 0x8E7CC3.
        assertEquals(0xFF8E7CC3, ((BitmapDrawable) one.getDrawable()).getBitmap().getPixel(60, 60));
        assertEquals(0xFF8E7CC3, ((BitmapDrawable) two.getDrawable()).getBitmap().getPixel(60, 60));
        // Quote marks open the first mantra line and close the third.
        assertEquals("''" + Common.manthram_oneSeven, text(R.id.v_s_manthram_one));
        assertEquals(Common.manthram_twoSeven, text(R.id.v_s_manthram_two));
        assertEquals(Common.manthram_threeSeven + "''", text(R.id.v_s_manthram_three));

        // d_p3_p2 goes back to page 1; d_p2_p3 then d_p3_p1 return to page 0.
        click(R.id.d_p3_p2);
        assertEquals(1, page());
        click(R.id.d_p2_p3);
        click(R.id.d_p3_p1);
        assertEquals(0, page());
    }

    @Test
    public void birthNumberVNumberAndParticularDateFollowTheDigitRules() throws Exception {
        DashBoard dashBoard = TestSupport.dashBoard();
        // With no birth date stored, page 1 takes today's and stores it.
        prefs().edit().remove("birth_date").remove("particular_date").commit();
        open(dashBoard);
        Calendar today = Calendar.getInstance();
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(today.getTime()), prefs().getString("birth_date", ""));
        // DAY_OF_MONTH is an int, so the stored particular date has no leading zero.
        assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), prefs().getString("particular_date", ""));

        // {year, month, day, birth number, V number, particular date}
        int[][] cases = {
            {1990, 3, 5, 5, 9, 5},     // 05: leading zero dropped; 0+5+0+3+1+9+9+0 = 27 -> 9
            {2000, 1, 19, 1, 4, 19},   // 19 -> 10 -> 1; 13 -> 4
            {1999, 11, 29, 2, 5, 29},  // 29 -> 11 -> 2; 41 -> 5
            {1970, 10, 10, 1, 1, 10},  // 10 -> 1; 19 -> 10 -> 1
        };
        for (int[] c : cases) {
            pick(c[0], c[1], c[2]);
            // The label is built day-month-year without padding and only names the failing row in
            // assertion messages.
            String date = c[2] + "-" + c[1] + "-" + c[0];
            assertEquals(date, ": " + c[3], text(R.id.txt_2));
            assertEquals(date, ": " + c[4], text(R.id.txt_3));
            assertEquals(date, String.valueOf(c[3]), prefs().getString("birth_number", ""));
            assertEquals(date, String.valueOf(c[4]), prefs().getString("v_number", ""));
            assertEquals(date, String.valueOf(c[5]), prefs().getString("particular_date", ""));
        }
    }
}
