package com.draveren.hebrewpyramidnumerology;

import static com.draveren.hebrewpyramidnumerology.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draveren.hebrewpyramidnumerology.activity.NameSelection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A star and a gender give the stand-in's numbered names for that star, and the star key is
 * saved for the name list report.
 */
@RunWith(RobolectricTestRunner.class)
public class NameSelectionTest {

    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    /** The text the name list shows in the given row. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static String row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.n_s_name)).getText().toString();
    }

    static void waitForFirstName(RecyclerView list, String text) {
        waitFor(() -> list.getAdapter() != null && row(list, 0).equals(text));
    }

    @Test
    public void starAndGenderListTheStarsNamesAndTheStarIsSaved() throws Exception {
        TestSupport.dashBoard().findViewById(R.id.name_selection).performClick();
        NameSelection screen = (NameSelection) TestSupport.follow();
        RecyclerView list = screen.findViewById(R.id.name_list);

        // The spinner starts on the first star, ashwini
        screen.findViewById(R.id.radioMale).performClick();
        waitForFirstName(list, "1. Aran");

        screen.findViewById(R.id.radioFemale).performClick();
        waitForFirstName(list, "1. Dava");

        // The 22nd star, shraavanaa, whose key the server must know
        ((Spinner) screen.findViewById(R.id.spinner_select_category)).setSelection(21);
        waitForFirstName(list, "1. Bramia");
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("7. Arissa", row(list, 6));
        assertEquals("shraavanaa", TestSupport.prefs().getString("final_star_name", null));
    }
}
