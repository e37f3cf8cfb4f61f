/*
 * Drives the Hebrew pyramid screen under Robolectric. Each test reaches it through DashBoard's
 * Hebrew button, types a name into its field, and checks the pyramid rows, the numbers taken from
 * them, the saved preferences and the pager's three pages. The pyramid field holds the screen the
 * test opened, and the click, text and page helpers all read from it, so they only work after that
 * screen is open. Clicks idle the main looper afterwards so posted work settles before the
 * assertions, and values that arrive later are polled with TestSupport.waitFor. The last test
 * calls HebrewPyramidOne's row and digit-sum helpers directly.
 */
package com.draveren.hebrewpyramidnumerology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.draveren.hebrewpyramidnumerology.activity.DashBoard;
import com.draveren.hebrewpyramidnumerology.activity.HebrewPyramid;
import com.draveren.hebrewpyramidnumerology.fragment.HebrewPyramidOne;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Hebrew pyramid's three pages, opened from DashBoard's Hebrew button for a verified
 * device. Letter table: A1 B2 C3 D4 H5 J1 M4 N5 O7 R2 Y1.
 */
@RunWith(RobolectricTestRunner.class)
public class HebrewPyramidTest {
    /**
     * Set by open(), or by a test that follows DashBoard itself; every helper below reads from it.
     */
    private HebrewPyramid pyramid;

    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    private void open() throws Exception {
        // The click must start the screen before follow() can return it, and idling afterwards
        // runs what the new screen posted on the main looper before the test types.
        TestSupport.dashBoard().findViewById(R.id.hebBtn).performClick();
        pyramid = (HebrewPyramid) TestSupport.follow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(String name) {
        ((EditText) pyramid.findViewById(R.id.hebrew_name_et)).setText(name);
    }

    private void click(int id) {
        pyramid.findViewById(id).performClick();
        // Idling after the click runs what the click posted, such as a page change, so page() and
        // text() see the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return TestSupport.text(pyramid, id);
    }

    private int page() {
        return ((ViewPager) pyramid.findViewById(R.id.pager)).getCurrentItem();
    }

    private void assertMark(int drawable) {
        ImageView mark = pyramid.findViewById(R.id.get_total_number_img);
        assertEquals(View.VISIBLE, mark.getVisibility());
        // Drawables are compared by ConstantState because getDrawable returns a new instance on
        // each call, while the state is shared for one resource.
        assertSame(pyramid.getDrawable(drawable).getConstantState(), mark.getDrawable().getConstantState());
    }

    @Test
    public void pageOneShowsThePyramidAndMarksTheNameByThePickedDatesLuckyNumbers() throws Exception {
        open();
        click(R.id.d_b_btn);
        TestSupport.pickDate(1985, 11, 28); // day 28 -> 10 -> 1; 28111985 -> 35 -> 8
        SharedPreferences prefs = TestSupport.prefs();
        // The four values are polled, not read at once; the lucky and unlucky lists are not worked
        // out here, only expected as the screen stores them for this date.
        TestSupport.waitFor(() -> "28".equals(prefs.getString("particular_date", "")) && "8".equals(prefs.getString("v_number", ""))
                && "1,2,3,9".equals(prefs.getString("good_number", "")) && "6,8".equals(prefs.getString("bad_number", "")));
        assertEquals("28-11-1985", prefs.getString("birth_date", ""));
        assertEquals("1", prefs.getString("birth_number", ""));
        assertTrue(text(R.id.get_lucky_number_txt).endsWith("1,2,3,9"));

        type("john");
        // J1 O7 H5 N5 gives the base row 1755. Each row above adds neighbours and folds a
        // two-digit sum to one digit: 1+7=8, 7+5=12→3 and 5+5=10→1 give 831, then 11→2 and 4 give
        // 24, then 6. Rows print top first, each after a newline.
        assertEquals("\n6\n24\n831\n1755\n", text(R.id.hebrew_display));
        // 18 is the plain letter sum 1+7+5+5, and 24 is the two-digit row. The total adds 18's
        // digits to 9, which is among the lucky 1,2,3,9, hence the good mark.
        assertEquals(" : 18", text(R.id.get_num_number_txt));
        assertEquals(" : 24", text(R.id.get_hebrew_number_txt));
        assertEquals(" : 9", text(R.id.get_total_number_txt));
        assertMark(R.drawable.check_good);

        // Capitals map the same way: M4 A1 R2 Y1 gives 4121, 533, 86 and 5. The letter sum 8 stays
        // 8 and is one of the unlucky 6,8, so the bad mark shows.
        type("MARY");
        assertEquals("\n5\n86\n533\n4121\n", text(R.id.hebrew_display));
        assertEquals(" : 8", text(R.id.get_num_number_txt));
        assertEquals(" : 86", text(R.id.get_hebrew_number_txt));
        assertEquals(" : 8", text(R.id.get_total_number_txt));
        assertMark(R.drawable.check_bad);
        // Each typed name overwrites the stored name and its two numbers.
        assertEquals("MARY", prefs.getString("hebrew_name", ""));
        assertEquals("86", prefs.getString("hebrew_number", ""));
        assertEquals("8", prefs.getString("numerology_number", ""));
    }

    @Test
    public void hebrewButtonShowsPageTwoWithThePredictionForTheHebrewNumber() throws Exception {
        open();
        type("JOHN");
        // The button moves the pager to index 1, the second page; the prediction for 24 arrives
        // later, so its text is awaited.
        click(R.id.hebrew_btn);
        assertEquals(1, page());
        TestSupport.waitFor(() -> !text(R.id.hebrew_palan_display).isEmpty());
        assertEquals("ஹீப்ரூ எண் 24 -க்கான பலன்கள்:-\n"
                + "Hebrew number 24: The letters point to care for home, friends and beauty.", text(R.id.hebrew_palan_display));

        click(R.id.h_p2_p1);
        assertEquals(0, page());
    }

    @Test
    public void pageThreeShowsTheNamePredictionForTheNumerologyNumber() throws Exception {
        open();
        type("ANN");
        // ANN gives 1+5+5 = 11, the numerology number page three reports; page three is reached
        // only through page two.
        click(R.id.hebrew_btn);
        click(R.id.h_p2_p3);
        assertEquals(2, page());
        TestSupport.waitFor(() -> !text(R.id.numerology_palan_display).isEmpty());
        // The heading the numerology report prints, in the Tamil font's encoding.
        assertEquals("\u00bf\u00a2\u00e4\u00c1\u00c3\u00a1\u00c4\u0192\u00a2 \u00b1\u00f1 11-\u00ec\u00b8\u00a1\u00c9 \u00c0\u00c4\u00fd\u00b8\u00fb ;-",
                text(R.id.numerology_title));
        // Unlike the title, the prediction body is plain text.
        assertEquals("Name number 11: A gentle name of the Moon, good for partnerships and quiet patience.",
                text(R.id.numerology_palan_display));

        // Page three's two buttons go back to page two (index 1) or straight to page one (index
        // 0).
        click(R.id.h_p3_p2);
        assertEquals(1, page());
        click(R.id.h_p2_p3);
        click(R.id.h_p3_p1);
        assertEquals(0, page());
    }

    @Test
    public void hebrewNumberIsTakenByNameLengthAndAnEmptyNameIsFlagged() throws Exception {
        open();
        type("AB"); // two letters: the name's own digits
        assertEquals(" : 12", text(R.id.get_hebrew_number_txt));
        type("ABC"); // three: the next row, 35
        assertEquals(" : 35", text(R.id.get_hebrew_number_txt));
        type("ABCDE"); // more: the two-digit row of 12345 -> 3579 -> 837 -> 21
        assertEquals(" : 21", text(R.id.get_hebrew_number_txt));
        type("A B"); // a space maps to nothing: two digits
        assertEquals(" : 12", text(R.id.get_hebrew_number_txt));
        type("A"); // one letter: its own digit
        assertEquals(" : 1", text(R.id.get_hebrew_number_txt));

        // An empty name does not move the pager; the field's hint turns into a red prompt instead.
        type("");
        click(R.id.hebrew_btn);
        EditText name = pyramid.findViewById(R.id.hebrew_name_et);
        assertEquals("Please enter the text", name.getHint().toString());
        assertEquals(pyramid.getColor(R.color.red), name.getCurrentHintTextColor());
        assertEquals(0, page());
    }

    @Test
    public void beforeAnyLuckyNumbersANameStillShowsAndSavesItsNumbers() throws Exception {
        DashBoard dashBoard = TestSupport.dashBoard();
        TestSupport.prefs().edit().remove("good_number").remove("bad_number").commit(); // as on a first run
        // No date is picked in this test, so there are no lucky numbers to compare the total
        // against, yet the numbers still show and save.
        dashBoard.findViewById(R.id.hebBtn).performClick();
        pyramid = (HebrewPyramid) TestSupport.follow();
        type("MARY");
        assertEquals(" : 86", text(R.id.get_hebrew_number_txt));
        assertEquals(" : 8", text(R.id.get_total_number_txt));
        assertEquals("86", TestSupport.prefs().getString("hebrew_number", ""));
        assertEquals("3", TestSupport.prefs().getString("hebrew_state", ""));
    }

    @Test
    public void leavingBeforeThePredictionArrivesShowsNothingAndKeepsRunning() throws Exception {
        open();
        type("JOHN");
        // The flag is forced true first, so the wait below only passes once the screen's own work
        // resets it after the screen has been left.
        TestSupport.prefs().edit().putBoolean("hebrew_status", true).commit();
        pyramid.findViewById(R.id.hebrew_btn).performClick(); // asks for the prediction
        TestSupport.leave(pyramid);
        TestSupport.waitFor(() -> !TestSupport.prefs().getBoolean("hebrew_status", true));
    }

    @Test
    public void pyramidRowsAndDigitSums() {
        // Rows shrink by one digit: 1755 gives three pair sums, each folded to one digit.
        assertEquals("831", HebrewPyramidOne.nextRow("1755"));
        assertEquals("24", HebrewPyramidOne.nextRow("831")); // 8+3 = 11 -> 2
        assertEquals("8", HebrewPyramidOne.nextRow("98")); // 17 -> 8
        // A single digit has no pair, so its next row is empty.
        assertEquals("", HebrewPyramidOne.nextRow("6"));
        // getSum adds the digits once without folding further: 1+8=9, 1+9+9+0=19, and 0 stays 0.
        assertEquals(9, HebrewPyramidOne.getSum(18));
        assertEquals(19, HebrewPyramidOne.getSum(1990));
        assertEquals(0, HebrewPyramidOne.getSum(0));
        // getNumberSum also adds digits once: 7+0+3+1+9+9+0 = 29.
        assertEquals(29, new HebrewPyramidOne().getNumberSum(7031990));
    }
}
