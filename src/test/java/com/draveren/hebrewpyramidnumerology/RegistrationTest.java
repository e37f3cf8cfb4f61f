/*
 * Covers the path from StartPage through the registration form to the welcome slides and
 * DashBoard, against the server started before each test. The form checks its fields in order
 * (name, then mobile, then email) and reports the first bad one in that field's hint. When all
 * fields are valid but the terms box is unticked, the form shows the terms dialog, and a further
 * click registers. A server error sends the user back to StartPage, and a second registration of
 * the same device is refused while the form stays open. The contact popup and the welcome pager's
 * dots, next, got-it and skip buttons are checked too.
 */
package com.draveren.hebrewpyramidnumerology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewpager.widget.ViewPager;

import com.draveren.hebrewpyramidnumerology.activity.DashBoard;
import com.draveren.hebrewpyramidnumerology.activity.Registration;
import com.draveren.hebrewpyramidnumerology.activity.StartPage;
import com.draveren.hebrewpyramidnumerology.activity.WelcomeScreen;
import com.draveren.hebrewpyramidnumerology.utils.Common;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start page, registration and the welcome slides.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.phone();
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    private Registration openRegistration() {
        StartPage start = TestSupport.launch(StartPage.class);
        start.findViewById(R.id.start_register).performClick();
        return (Registration) TestSupport.follow();
    }

    private static void fill(Activity form, String name, String mobile, String email) {
        ((EditText) form.findViewById(R.id.your_full_name)).setText(name);
        ((EditText) form.findViewById(R.id.your_mobile_number)).setText(mobile);
        ((EditText) form.findViewById(R.id.your_email_address)).setText(email);
    }

    private static String hint(Activity form, int id) {
        return ((TextView) form.findViewById(id)).getHint().toString();
    }

    @Test
    public void formFlagsEachFieldInTurnThenRegistersAndWelcomes() {
        Registration form = openRegistration();
        // An empty form fails on the name first, so only the name hint changes.
        form.findViewById(R.id.regBtn).performClick();
        assertEquals("Please enter your name", hint(form, R.id.your_full_name));

        // Eight digits fail the mobile check where ten pass; this shows only once the name passes.
        fill(form, "Ann Smith", "55501234", "ann@mail.example");
        form.findViewById(R.id.regBtn).performClick();
        assertEquals("Please enter your valid mobile number", hint(form, R.id.your_mobile_number));

        // An address with no dot after the @ fails.
        fill(form, "Ann Smith", "5550123456", "ann@mail");
        form.findViewById(R.id.regBtn).performClick();
        assertEquals("Please enter your valid email address", hint(form, R.id.your_email_address));

        // A valid address may have subdomains, digits, hyphens and capitals
        fill(form, "Ann Smith", "5550123456", "ann@Mail-2.example.co.in");
        // All fields pass but the terms box is unticked, so the click shows the terms dialog;
        // agreeing ticks the box without registering.
        form.findViewById(R.id.regBtn).performClick();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        terms.findViewById(R.id.btnAgree).performClick();
        assertTrue(((AppCompatCheckBox) form.findViewById(R.id.checkAgree)).isChecked());

        // The second click registers: the form finishes, the registration and ads flags are saved,
        // and the welcome slides open.
        form.findViewById(R.id.regBtn).performClick();
        TestSupport.waitFor(form::isFinishing);
        assertEquals("Registration successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(Common.getRegistration(form));
        assertTrue(Common.getShowAds(form));
        assertTrue(TestSupport.follow() instanceof WelcomeScreen);

        // Launched again directly, with the box ticked by hand to skip the dialog, the same device
        // is refused and the form stays open.
        Registration again = TestSupport.launch(Registration.class);
        fill(again, "Ann Smith", "5550123456", "ann@mail.example");
        ((AppCompatCheckBox) again.findViewById(R.id.checkAgree)).setChecked(true);
        again.findViewById(R.id.regBtn).performClick();
        TestSupport.waitFor(() -> "Device already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void anErrorFromTheServerSendsTheFormBackToStartPage() {
        // Without a device id the server answers with an error message.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, null);
        Registration form = openRegistration();
        fill(form, "Ann Smith", "5550123456", "ann@mail.example");
        ((AppCompatCheckBox) form.findViewById(R.id.checkAgree)).setChecked(true);
        // The error answer finishes the form and returns to StartPage without saving the
        // registration flag.
        form.findViewById(R.id.regBtn).performClick();
        TestSupport.waitFor(form::isFinishing);
        assertTrue(TestSupport.follow() instanceof StartPage);
        assertFalse(Common.getRegistration(form));
    }

    @Test
    public void contactPopupDialsEitherNumberOrOpensAMailChooser() {
        Registration form = openRegistration();
        String[] expected = {"tel:5550100001", "tel:5550100002"};
        int[] buttons = {R.id.call_1, R.id.call_2};
        // The popup is reopened for each button; each press must start ACTION_DIAL with its own
        // tel: number.
        for (int i = 0; i < 2; i++) {
            form.findViewById(R.id.call_alert).performClick();
            ShadowDialog.getLatestDialog().findViewById(buttons[i]).performClick();
            Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals(expected[i], dial.getDataString());
        }
        // The mail button wraps an ACTION_SEND in a chooser, with the support address as the first
        // recipient.
        form.findViewById(R.id.call_alert).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.send_mail).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("info@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void welcomeSlidesMoveWithTheirDotsAndLeadToDashBoard() {
        WelcomeScreen welcome = TestSupport.launch(WelcomeScreen.class);
        ViewPager pager = welcome.findViewById(R.id.view_pager);
        LinearLayout dots = welcome.findViewById(R.id.layoutDots);
        int active = welcome.getResources().getColor(R.color.dot_active);
        int inactive = welcome.getResources().getColor(R.color.dot_inactive);
        // Three dots, one per slide, with the pager starting on slide 0.
        assertEquals(3, dots.getChildCount());
        // Each next click moves one slide, colours the new dot active and turns the one before it
        // inactive.
        for (int slide = 1; slide <= 2; slide++) {
            welcome.findViewById(R.id.btn_next).performClick();
            assertEquals(slide, pager.getCurrentItem());
            assertEquals(active, ((TextView) dots.getChildAt(slide)).getCurrentTextColor());
            assertEquals(inactive, ((TextView) dots.getChildAt(slide - 1)).getCurrentTextColor());
        }
        // On the last slide the next button is hidden, and got-it finishes the screen and opens
        // DashBoard.
        assertFalse(welcome.findViewById(R.id.btn_next).isShown());
        welcome.findViewById(R.id.btn_got_it).performClick();
        assertTrue(welcome.isFinishing());
        assertTrue(TestSupport.follow() instanceof DashBoard);

        WelcomeScreen skipped = TestSupport.launch(WelcomeScreen.class);
        // Skip starts DashBoard from a fresh screen still on slide 0.
        skipped.findViewById(R.id.btn_skip).performClick();
        assertEquals(DashBoard.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
