/*
 * Exercises Print's report buttons end to end. DashBoard input or a picked birth date fills the
 * stored values; then Print's pdf button must open the written file in a viewer and its share
 * button must send it, both through the app's FileProvider. report() checks that both intents
 * carry the same content URI for the file under SavedFiles on external storage, and that the PDF
 * text is the same after each click. The last PdfReader opened stays in the pdf field so a test
 * can inspect its objects. Clearing FileProvider's static root cache before each test keeps its
 * URIs pointing at the current test's storage.
 */
package com.draveren.hebrewpyramidnumerology;

import static com.draveren.hebrewpyramidnumerology.TestSupport.follow;
import static com.draveren.hebrewpyramidnumerology.TestSupport.prefs;
import static com.draveren.hebrewpyramidnumerology.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.draveren.hebrewpyramidnumerology.activity.DashBoard;
import com.itextpdf.text.pdf.PRStream;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each of Print's seven reports writes its PDF to SavedFiles on external storage, opens it in a
 * viewer and shares it, holding the values the stand-in and the stored input gave.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintTest {
    /**
     * Must equal the authority of the app's FileProvider, or the URI built here cannot match the
     * one the app sends.
     */
    private static final String AUTHORITY = "com.draveren.hebrewpyramidnumerology.provider";
    /**
     * The reader for the file text() read last; it is kept so the lucky name test can walk its
     * objects.
     */
    private PdfReader pdf;

    /**
     * FileProvider keeps the roots it read in a static cache, which outlives the external storage
     * directory Robolectric makes anew for each test; a phone's stays the same.
     */
    @Before
    public void setUp() throws Exception {
        // Reflection reaches the private static field; once it is cleared, the next getUriForFile
        // rereads the provider's roots.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    private static Activity print(Activity dash) {
        // Takes the DashBoard so a test can set its inputs first and then open Print from it.
        dash.findViewById(R.id.print_share).performClick();
        return follow();
    }

    /** Types a name on DashBoard, which stores its Hebrew and numerology values. */
    private static DashBoard typeName(String name) throws IOException {
        DashBoard dash = TestSupport.dashBoard();
        ((EditText) dash.findViewById(R.id.nameInput)).setText(name);
        // DashBoard stores the typed name's values itself, so returning it lets print() start from
        // the same screen.
        return dash;
    }

    /** Picks the birth date on the date prediction screen, once its first load is done. */
    private static DashBoard pickBirthDate(int year, int month, int day) throws IOException {
        DashBoard dash = TestSupport.dashBoard();
        dash.findViewById(R.id.datePrediction).performClick();
        Activity screen = follow();
        waitFor(() -> screen.findViewById(R.id.dob_p_btn).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.ext_d_o_b).performClick();
        TestSupport.pickDate(year, month, day);
        // The dialog shown after the pick is the loading one; waiting for it to close means the
        // birth date's numbers are stored before Print reads them.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        return dash;
    }

    /**
     * Clicks the report's pdf button, then its share button; each must start its intent for the
     * file in SavedFiles through the FileProvider. Returns the PDF's text, the same both times.
     */
    private String report(Activity print, int pdfButton, int shareButton, String fileName) throws IOException {
        // The expected URI is built from the folder and file name, so a different name or folder
        // in the app fails the equality.
        File file = new File(Environment.getExternalStorageDirectory(), "SavedFiles/" + fileName);
        Uri uri = FileProvider.getUriForFile(print, AUTHORITY, file);
        assertEquals(uri, start(print, pdfButton, Intent.ACTION_VIEW).getData());
        // The file is read after the view click, when it must already exist; the second read after
        // sharing checks that the share click yields the same text.
        String text = text(file);
        assertEquals(uri, start(print, shareButton, Intent.ACTION_SEND).getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(text, text(file));
        return text;
    }

    private static Intent start(Activity print, int button, String action) {
        print.findViewById(button).performClick();
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Drains the started activities queued so far and keeps the first whose action
            // matches; any others, such as the viewer from an earlier click, are discarded. The
            // loop stops at the first match, so later intents stay queued.
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                found[0] = action.equals(i.getAction()) ? i : null;
            }
            // waitFor retries the lambda, so an intent started after a delay is still caught on a
            // later try.
            return found[0] != null;
        });
        assertEquals("application/pdf", found[0].getType());
        return found[0];
    }

    private String text(File file) throws IOException {
        pdf = new PdfReader(file.getPath());
        StringBuilder text = new StringBuilder();
        // PDF pages are numbered from 1; the newline after each page keeps one page's last line
        // apart from the next page's first.
        for (int page = 1; page <= pdf.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(pdf, page)).append('\n');
        }
        return text.toString();
    }

    private static void assertHas(String text, String... parts) {
        for (String part : parts) {
            // The failure message includes the whole text, so the missing value can be found in
            // the output.
            assertTrue("PDF lacks \"" + part + "\" in:\n" + text, text.contains(part));
        }
    }

    @Test
    public void datePredictionReport() throws Exception {
        // 25-12-1990 gives birth number 2+5 = 7, and the full date's digits 2+5+1+2+1+9+9+0 = 29 →
        // 11 → 2 give the ": 2" entry; the other values are what the report prints for these.
        Activity print = print(pickBirthDate(1990, 12, 25));
        String text = report(print, R.id.date_pdf, R.id.date_share, "date_prediction.pdf");
        assertHas(text, "Name : ANN SMITH", "Contact Number : 5550123456", ": 25-12-1990\n", ": 7\n", ": 2\n", ": Ketu\n",
                ": 7, 16, 25", ": Cat's eye", ": Brass", ": 1,2,7", ": 8,9");
    }

    @Test
    public void hebrewReport() throws Exception {
        // MARY's Hebrew number is the two-digit pyramid row 86, from 4121 → 533 → 86.
        Activity print = print(typeName("Mary"));
        String text = report(print, R.id.hebrew_pdf, R.id.hebrew_share, "hebrew_prediction.pdf");
        assertHas(text, "Name : ANN SMITH", ": MARY\n", ": 86\n",
                "Hebrew number 86: The letters show restless curiosity and love of change.");
    }

    @Test
    public void numerologyReport() throws Exception {
        Activity print = print(typeName("Mary"));
        String text = report(print, R.id.numerology_pdf, R.id.numerology_share, "numerology_prediction.pdf");
        assertHas(text, "Name : ANN SMITH", ": MARY\n", ": 8\n",
                "Name number 8: A name of Saturn: slow progress at first, firm results later.");
    }

    @Test
    public void vasiyaSakkaramReportPrintsTheGridsOfTheBirthNumber() throws Exception {
        // Birth day 20 gives 2, and the report prints the 3×3 grid whose rows, columns and
        // diagonals each add to 18, then a 4×4 grid.
        Activity print = print(pickBirthDate(1985, 6, 20));
        String text = report(print, R.id.vasiya_sakkaram_pdf, R.id.vasiya_sakkaram_share, "vasiya_sakkaram.pdf");
        assertHas(text, ": 20-06-1985\n", ": 2\n", ": Moon\n", "7 8 3", "2 6 10", "9 4 5",
                "2 110 128 83", "38 11 137 92", "74 47 20 101", "56 65 119 29");
        // A second pick of day 21 gives birth number 3 and other grids under the same file name,
        // so the reread file must hold the new report.
        text = report(print(pickBirthDate(1985, 6, 21)), R.id.vasiya_sakkaram_pdf, R.id.vasiya_sakkaram_share, "vasiya_sakkaram.pdf");
        assertHas(text, ": 3\n", "129 3 39 84", "138 12 48 120", "75 21 57 111", "102 30 66 93");
    }

    @Test
    public void numberPredictionReport() throws Exception {
        Activity print = print(pickBirthDate(1990, 12, 25));
        String text = report(print, R.id.num_prediction_pdf, R.id.num_prediction_share, "number_prediction.pdf");
        assertHas(text, ": 25-12-1990", ": Ketu", ": 1,2,7",
                "Number 7 people are deep thinkers with a strong inner life.",
                "Date 25: A quiet day for rest, reading and reflection.");
    }

    @Test
    public void nameListReportPrintsTheNamesOfTheStarPicked() throws Exception {
        DashBoard dash = TestSupport.dashBoard();
        dash.findViewById(R.id.name_selection).performClick();
        Activity names = follow();
        RecyclerView list = names.findViewById(R.id.name_list);
        names.findViewById(R.id.radioMale).performClick();
        NameSelectionTest.waitForFirstName(list, "1. Aran");
        ((Spinner) names.findViewById(R.id.spinner_select_category)).setSelection(2);
        NameSelectionTest.waitForFirstName(list, "1. Coric");
        String text = report(print(dash), R.id.name_list_pdf, R.id.name_list_share, "name_list.pdf");
        // The report lists the names of the star picked last on NameSelection, after returning to
        // DashBoard.
        assertHas(text, "Name : ANN SMITH", "Coric", "Bramel", "Fenette", "Nelia");
    }

    @Test
    public void luckyNameCheckReportShowsItsIcon() throws Exception {
        Activity print = print(typeName("Mary"));
        String text = report(print, R.id.lucky_name_check_pdf, R.id.lucky_name_check_share, "lucky_name.pdf");
        assertHas(text, "Name : ANN SMITH", ": MARY\n", ": 86\n", "Hebrew number 86: The letters show restless curiosity",
                ": " + prefs().getString("birth_date", null) + "\n", "MARY\n4121\n");
        // The icon, decoded and re-encoded as PNG; its transparency goes to a soft mask
        List<String> icons = new ArrayList<>();
        // Object numbers start at 1 because entry 0 of a PDF cross-reference table is not a real
        // object. Only streams with a soft mask are counted, and exactly one of 48×48 is expected.
        for (int i = 1; i < pdf.getXrefSize(); i++) {
            PdfObject o = pdf.getPdfObject(i);
            if (o instanceof PRStream && ((PRStream) o).get(PdfName.SMASK) != null) {
                icons.add(((PRStream) o).get(PdfName.WIDTH) + "x" + ((PRStream) o).get(PdfName.HEIGHT));
            }
        }
        assertEquals(List.of("48x48"), icons);
    }

    @Test
    public void reportsOfTheBirthDateAskForItFirst() throws Exception {
        Activity print = print(TestSupport.dashBoard());
        // As before DashBoard or the date prediction screen has stored a birth date's numbers
        prefs().edit().putBoolean("birth_status", false).commit();
        // These are all six buttons whose reports rest on the birth date.
        for (int button : new int[]{R.id.date_pdf, R.id.date_share, R.id.vasiya_sakkaram_pdf,
                R.id.vasiya_sakkaram_share, R.id.num_prediction_pdf, R.id.num_prediction_share}) {
            // Each click's toast is checked on its own; without the reset, the previous button's
            // identical toast would pass even if this click showed nothing.
            ShadowToast.reset();
            print.findViewById(button).performClick();
            assertEquals("GoTo Date Prediction", ShadowToast.getTextOfLatestToast());
        }
    }
}
