package com.draveren.hebrewpyramidnumerology;

import static com.draveren.hebrewpyramidnumerology.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.draveren.hebrewpyramidnumerology.activity.DashBoard;
import com.draveren.hebrewpyramidnumerology.activity.Verification;
import com.draveren.hebrewpyramidnumerology.utils.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Verification shows the server's record of this device and takes a licence key, which the
 * licence server here always refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    @Test
    public void showsTheRecordAndARefusedKeyStaysRefused() throws Exception {
        DashBoard dashBoard = TestSupport.dashBoard(TestSupport.device("0", ""));
        dashBoard.findViewById(R.id.app_activate).performClick();
        Verification verification = (Verification) TestSupport.follow();
        TestSupport.waitFor(() -> !text(verification, R.id.verify_your_name).isEmpty());
        assertEquals("ANN SMITH", text(verification, R.id.verify_your_name));
        assertEquals("5550123456", text(verification, R.id.verify_your_mobile_number));
        assertEquals("5550100001", text(verification, R.id.contact_number_one));
        assertEquals("5550100002", text(verification, R.id.contact_number_two));

        EditText key = verification.findViewById(R.id.verify_your_licence_key);
        verification.findViewById(R.id.verifyBtn).performClick();
        assertEquals("Please enter valid licence key", key.getHint().toString());
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        key.setText("abcd-1234");
        assertEquals("ABCD-1234", key.getText().toString());
        for (int attempt = 0; attempt < 2; attempt++) {
            ShadowToast.reset();
            verification.findViewById(R.id.verifyBtn).performClick();
            TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Verification failed", ShadowToast.getTextOfLatestToast());
        }
        assertFalse(Common.getVerification(verification));
        assertTrue(Common.getShowAds(verification));
        assertFalse(verification.isFinishing());

        verification.findViewById(R.id.verifyActivate).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
