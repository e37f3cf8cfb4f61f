/*
 * Lets the user pick one of 27 star labels from a spinner plus a gender radio button, then shows
 * matching names from the web service in a RecyclerView. The spinner labels are stored as encoded
 * strings. On selection, a switch turns each label into the lowercase key the API expects and
 * keeps it in final_star_name. Choosing a label or clicking a checked radio fetches the name data
 * for the current key. The male or female comma-separated field is then split into list rows.
 * After each successful fetch the current key is saved to shared preferences under
 * "final_star_name".
 */
package com.draveren.hebrewpyramidnumerology.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draveren.hebrewpyramidnumerology.R;
import com.draveren.hebrewpyramidnumerology.adapter.CategoryAdapter;
import com.draveren.hebrewpyramidnumerology.adapter.NameAdapter;
import com.draveren.hebrewpyramidnumerology.model.Category;
import com.draveren.hebrewpyramidnumerology.model.GetNameSelection;
import com.draveren.hebrewpyramidnumerology.utils.Common;
import com.draveren.hebrewpyramidnumerology.webServices.INumAPI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NameSelection extends AppCompatActivity {
    ImageView name_icon_back,name_icon_home;
    private RadioButton radioMale,radioFemale;
    INumAPI mService;
    /**
     * final_star_name holds the API key of the last recognised selection and is null until one is
     * made. getStarName holds the raw spinner label.
     */
    private String final_star_name, getStarName;
    private Spinner mSpinnerSelectCategory;
    private Category mCategory;
    private CategoryAdapter mCategoryAdapter;
    private SharedPreferences sharedPref;
    /**
     * Receives a new NameAdapter after each successful fetch, replacing the previous list.
     */
    RecyclerView name_list;

    /**
     * Builds the full-screen layout, wires the navigation icons, fills the spinner and attaches
     * the listeners that trigger fetches.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_name_selection);
        // Any exception during this setup is shown as a short toast instead of crashing the
        // activity.
        try {
            mService = Common.getAPI();
            sharedPref = getApplicationContext().getSharedPreferences(Common.MyPREFERENCES, Context.MODE_PRIVATE);
            mSpinnerSelectCategory = findViewById(R.id.spinner_select_category);
            name_list = findViewById(R.id.name_list);
            // A RecyclerView displays nothing until it has a layout manager; this one stacks the
            // names vertically.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            name_list.setLayoutManager(layoutManager);
            radioMale = findViewById(R.id.radioMale);
            radioFemale = findViewById(R.id.radioFemale);
            name_icon_back=findViewById(R.id.name_icon_back);
            name_icon_home=findViewById(R.id.name_icon_home);
            // Back and home both just finish this activity, returning to whatever screen lies
            // beneath it in the back stack.
            name_icon_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            name_icon_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            // Spinner positions follow the order of getListCategory, so position 0 is the first
            // label added there.
            mCategoryAdapter = new CategoryAdapter(this, R.layout.layout_select_category, getListCategory());
            mSpinnerSelectCategory.setAdapter(mCategoryAdapter);
            // Android also calls onItemSelected for the initial position 0 once the spinner is
            // laid out. If a radio is already checked at that point, the first star is fetched
            // immediately.
            mSpinnerSelectCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mCategory = mCategoryAdapter.getItem(position);
                    getStarName = mCategory.getName();
                    // Map the selected spinner label to the star key used by the API
                    switch (getStarName) {
                        case "\u00ab\u0160\u00c5\u00a2\u00c9\u00a2":
                            final_star_name = "ashwini";
                            break;
                        case "\u00c0\u00c3\u00bd\u00a2":
                            final_star_name = "bharani";
                            break;
                        case "\u00b8\u00a1\u00f7\u00f2\u00be\u00a2\u00a8\u00b8":
                            final_star_name = "krittika";
                            break;
                        case "\u00a7\u00c3\u00a1\u00b8\u00a2\u00bd\u00a2":
                            final_star_name = "rohini";
                            break;
                        case "\u00c1\u00a2\u00d5\u00b8\u00ba\u00a3\u00f7\u201e\u00f5":
                            final_star_name = "mrigashirsha";
                            break;
                        case "\u00be\u00a2\u00d5\u00c5\u00a1\u00be\u00a2\u00a8\u00c3":
                            final_star_name = "aardraa";
                            break;
                        case "\u00d2\u00c9\u00f7\u00e2\u00ba\u00f5":
                            final_star_name = "punarvasu";
                            break;
                        case "\u00e2\u00ba\u00f5":
                            final_star_name = "pushya";
                            break;
                        case "\u00ac\u00c2\u00a2\u00f8\u00c2\u00f5":
                            final_star_name = "ashlesha";
                            break;
                        case "\u00c1\u00b8\u00f5":
                            final_star_name = "maagha";
                            break;
                        case "\u00e2\u00c3\u00f5":
                            final_star_name = "poorvaPhalkuni";
                            break;
                        case "\u00af\u00f2\u00be\u00a2\u00c3\u00f5":
                            final_star_name = "utraPhalkuni";
                            break;
                        case "\u2020\u0160\u00be\u00f5":
                            final_star_name = "hasta";
                            break;
                        case "\u00ba\u00a2\u00f2\u00be\u00a2\u00a8\u00c3":
                            final_star_name = "chitraa";
                            break;
                        case "\u00cd\u00c5\u00a1\u00be\u00a2":
                            final_star_name = "swaati";
                            break;
                        case "\u00c5\u00a2\u00ba\u00a1\u00b8\u00f5":
                            final_star_name = "vishaakha";
                            break;
                        case "\u00ab\u00db\u201e\u00f5":
                            final_star_name = "anuraadha";
                            break;
                        case "\u00a7\u00b8\u00f0\u00a8\u00bc":
                            final_star_name = "jyestha";
                            break;
                        case "\u00e3\u00c4\u00f5":
                            final_star_name = "mula";
                            break;
                        case "\u00e2\u00c3\u00a1\u00bc\u00f5":
                            final_star_name = "poorvaashadaa";
                            break;
                        case "\u00af\u00f2\u00be\u00a2\u00c3\u00a1\u00bc\u00f5":
                            final_star_name = "uttaraashaada";
                            break;
                        case "\u00be\u00a2\u00d5\u00a7\u00c5\u00a1\u00bd\u00f5":
                            final_star_name = "shraavanaa";
                            break;
                        case "\u00ab\u00c5\u00a2\u00f0\u00bc\u00f5":
                            final_star_name = "dhanishtha";
                            break;
                        case "\u00ba\u00be\u00c2\u00f5":
                            final_star_name = "shatabhisak";
                            break;
                        case "\u00e2\u00c3\u00f0\u00bc\u00a1\u00be\u00a2":
                            final_star_name = "poorvaBhaadrapada";
                            break;
                        case "\u00af\u00f2\u00be\u00a2\u00c3\u00f0\u00bc\u00a1\u00be\u00a2":
                            final_star_name = "uttaraBhaadrapada";
                            break;
                        case "\u00a7\u00c3\u00c5\u00be\u00a2":
                            final_star_name = "revathi";
                            break;
                        default:
                            break;
                    }

                    // These two checks are independent ifs, so each checked radio triggers its own
                    // fetch for the new key.
                    if (radioMale.isChecked()) {
                        if (Common.isConnectedToInternet(getBaseContext())) {
                            GetDisplayMaleNameSelection(final_star_name);
                        } else {
                            Toast.makeText(NameSelection.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                        }
                    }
                    if (radioFemale.isChecked()) {
                        if (Common.isConnectedToInternet(getBaseContext())) {
                            GetDisplayFemaleNameSelection(final_star_name);
                        } else {
                            Toast.makeText(NameSelection.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                        }
                    }
                }


                // Nothing-selected leaves the current key and the displayed list unchanged.
                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }
        catch (Exception e){
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // Clicking the male radio re-fetches with the key already chosen. A click on an already
        // checked radio fetches again as well.
        radioMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (radioMale.isChecked()) {
                    if (Common.isConnectedToInternet(getBaseContext())) {
                        GetDisplayMaleNameSelection(final_star_name);
                    } else {
                        Toast.makeText(NameSelection.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        // The female counterpart of the handler above uses the same current key.
        radioFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (radioFemale.isChecked()) {
                    if (Common.isConnectedToInternet(getBaseContext())) {
                        GetDisplayFemaleNameSelection(final_star_name);
                    } else {
                        Toast.makeText(NameSelection.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * Builds the spinner entries in a fixed order. The 27 labels here are the same strings the
     * selection switch compares against.
     */
    private ArrayList<Category> getListCategory() {
        ArrayList<Category> list = new ArrayList<>();
        list.add(new Category("\u00ab\u0160\u00c5\u00a2\u00c9\u00a2"));
        list.add(new Category("\u00c0\u00c3\u00bd\u00a2"));
        list.add(new Category("\u00b8\u00a1\u00f7\u00f2\u00be\u00a2\u00a8\u00b8"));
        list.add(new Category("\u00a7\u00c3\u00a1\u00b8\u00a2\u00bd\u00a2"));
        list.add(new Category("\u00c1\u00a2\u00d5\u00b8\u00ba\u00a3\u00f7\u201e\u00f5"));
        list.add(new Category("\u00be\u00a2\u00d5\u00c5\u00a1\u00be\u00a2\u00a8\u00c3"));
        list.add(new Category("\u00d2\u00c9\u00f7\u00e2\u00ba\u00f5"));
        list.add(new Category("\u00e2\u00ba\u00f5"));
        list.add(new Category("\u00ac\u00c2\u00a2\u00f8\u00c2\u00f5"));
        list.add(new Category("\u00c1\u00b8\u00f5"));
        list.add(new Category("\u00e2\u00c3\u00f5"));
        list.add(new Category("\u00af\u00f2\u00be\u00a2\u00c3\u00f5"));
        list.add(new Category("\u2020\u0160\u00be\u00f5"));
        list.add(new Category("\u00ba\u00a2\u00f2\u00be\u00a2\u00a8\u00c3"));
        list.add(new Category("\u00cd\u00c5\u00a1\u00be\u00a2"));
        list.add(new Category("\u00c5\u00a2\u00ba\u00a1\u00b8\u00f5"));
        list.add(new Category("\u00ab\u00db\u201e\u00f5"));
        list.add(new Category("\u00a7\u00b8\u00f0\u00a8\u00bc"));
        list.add(new Category("\u00e3\u00c4\u00f5"));
        list.add(new Category("\u00e2\u00c3\u00a1\u00bc\u00f5"));
        list.add(new Category("\u00af\u00f2\u00be\u00a2\u00c3\u00a1\u00bc\u00f5"));
        list.add(new Category("\u00be\u00a2\u00d5\u00a7\u00c5\u00a1\u00bd\u00f5"));
        list.add(new Category("\u00ab\u00c5\u00a2\u00f0\u00bc\u00f5"));
        list.add(new Category("\u00ba\u00be\u00c2\u00f5"));
        list.add(new Category("\u00e2\u00c3\u00f0\u00bc\u00a1\u00be\u00a2"));
        list.add(new Category("\u00af\u00f2\u00be\u00a2\u00c3\u00f0\u00bc\u00a1\u00be\u00a2"));
        list.add(new Category("\u00a7\u00c3\u00c5\u00be\u00a2"));

        return list;
    }

    /**
     * Calls getSelectName for the star key and shows only the male_name field. The female variant
     * below calls the same endpoint and differs only in the field it reads.
     */
    private void GetDisplayMaleNameSelection(String final_star_name) {
        final ProgressDialog mDialog = new ProgressDialog(NameSelection.this);
        mDialog.setMessage("Please wait.....");
        mDialog.show();
        mService.getSelectName(final_star_name).enqueue(new Callback<GetNameSelection>() {
            @Override
            public void onResponse(Call<GetNameSelection> call, Response<GetNameSelection> response) {
                mDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    // Saves the activity field rather than the parameter. If the user changes the
                    // selection before the response arrives, the newer key is stored.
                    sharedPref.edit().putString("final_star_name", NameSelection.this.final_star_name ).apply();

                    GetNameSelection item = response.body();
                    // Trimming before the split drops outer whitespace, so a leading or trailing
                    // space never reaches the first or last name.
                    NameAdapter nameAdapter = new NameAdapter(NameSelection.this, getValue(item.getMale_name().trim()));
                    name_list.setAdapter(nameAdapter);
                }

            }
            // Network or conversion failures show the error message, and the previous list stays
            // on screen.
            @Override
            public void onFailure(Call<GetNameSelection> call, Throwable t) {
                mDialog.dismiss();
                Toast.makeText(NameSelection.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Splits on commas together with the whitespace around them. For example, "A , B,C" becomes
     * [A, B, C], a trailing comma in "A,B," leaves [A, B], and an empty string yields a single
     * empty entry.
     */
    public List<String> getValue(String csv){
        return new ArrayList<String>(Arrays.asList(csv.split("\\s*,\\s*")));
    }
    /**
     * Works like the male variant but lists the female_name field from the same response type.
     */
    private void GetDisplayFemaleNameSelection(String final_star_name) {
        final ProgressDialog mDialog = new ProgressDialog(NameSelection.this);
        mDialog.setMessage("Please wait.....");
        mDialog.show();
        mService.getSelectName(final_star_name).enqueue(new Callback<GetNameSelection>() {
            @Override
            public void onResponse(Call<GetNameSelection> call, Response<GetNameSelection> response) {
                mDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    // As in the male variant, the key saved is the latest selection held in the
                    // field.
                    sharedPref.edit().putString("final_star_name", NameSelection.this.final_star_name ).apply();
                    GetNameSelection item = response.body();
                    NameAdapter nameAdapter = new NameAdapter(NameSelection.this, getValue(item.getFemale_name().trim()));
                    name_list.setAdapter(nameAdapter);
                }

            }
            // A failed call only dismisses the dialog and shows the message; the list is not
            // cleared.
            @Override
            public void onFailure(Call<GetNameSelection> call, Throwable t) {
                mDialog.dismiss();
                Toast.makeText(NameSelection.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
