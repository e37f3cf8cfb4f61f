/*
 * Builds numerology report PDFs from server data and then either opens them on the device or hands
 * them to a share flow. Each of seven topics has a pair of buttons, and each click first checks
 * the Android version, network access and a value that an earlier screen stored through Common. A
 * click then starts a chain of asynchronous mService calls. Each step shows a blocking progress
 * dialog, dismisses it when the reply arrives, turns the reply into label and value rows, and
 * passes those rows on to the next call. The last step writes a TemplatePDF in a fixed order and
 * finishes with appViewPDF or SharePDF. The view and share paths are parallel copies that differ
 * only in that final call.
 */
package com.draveren.hebrewpyramidnumerology.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Image;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;
import com.draveren.hebrewpyramidnumerology.R;
import com.draveren.hebrewpyramidnumerology.model.GetDatePrediction;
import com.draveren.hebrewpyramidnumerology.model.GetLuckyNumber;
import com.draveren.hebrewpyramidnumerology.model.GetNameSelection;
import com.draveren.hebrewpyramidnumerology.model.GetParticularDatePrediction;
import com.draveren.hebrewpyramidnumerology.model.GetPrediction;
import com.draveren.hebrewpyramidnumerology.model.TemplatePDF;
import com.draveren.hebrewpyramidnumerology.utils.Common;
import com.draveren.hebrewpyramidnumerology.webServices.INumAPI;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One activity holds every print flow. The row lists, progressDialog and templatePDF are instance
 * fields, so each step of a chain writes into them and later steps read them back. A chain
 * therefore assumes that no other chain of the same kind is running at the same time.
 */
public class Print extends AppCompatActivity {

    /**
     * Both header icons close the screen. Neither icon navigates anywhere else.
     */
    ImageView print_icon_back, print_icon_home;
    /**
     * Buttons are grouped by topic. Each name ending in _pdf starts the view chain for its topic,
     * and each matching _share button starts the share chain.
     */
    Button date_pdf, date_share, hebrew_pdf, hebrew_share, numerology_pdf, numerology_share;
    Button vasiya_sakkaram_pdf, vasiya_sakkaram_share, num_prediction_pdf, num_prediction_share;
    Button name_list_pdf, name_list_share, lucky_name_check_pdf, lucky_name_check_share;
    /**
     * The instance made in onCreate is replaced by a fresh one, built with the activity as
     * context, each time a report is written. A report therefore never appends to an earlier
     * document.
     */
    TemplatePDF templatePDF;
    /**
     * Retrofit service from Common.getAPI(). Every prediction, lucky number and name list request
     * goes through it.
     */
    INumAPI mService;
    /**
     * Shared by most chain steps. Each onResponse and onFailure dismisses whatever dialog this
     * field holds at that moment. That is the dialog the current step showed, because the next
     * step only replaces the field after the dismiss has run.
     */
    ProgressDialog progressDialog;
    /**
     * Each row list holds two-element arrays: a padded label, then ": " joined to a value. The
     * TemplatePDF column methods lay these out as table rows.
     */
    private ArrayList<String[]> numColumns;
    private ArrayList<String[]> hebrewColumns;
    private ArrayList<String[]> hebrewLuckyColumns;
    private ArrayList<String[]> numerologyColumns;
    private ArrayList<String[]> numerologyLuckyColumns;
    private ArrayList<String[]> vasiyaColumns;
    /**
     * Rebuilt from the comma-separated name strings in the name list builders, and padded so that
     * the row count is a multiple of four.
     */
    private List<String> maleNameitems, femaleNameitems;
    private ArrayList<String[]> luckyNameNumberColumns;
    private ArrayList<String[]> luckyHNameNumberColumns;
    /**
     * Suffix text that the lucky name switch picks. It is appended to the total number in the
     * summary paragraph, so the switch must run before that paragraph is built.
     */
    String HebrewStateValue;

    /**
     * Sets up a full-screen, untitled window, requests storage permissions, looks up the views and
     * attaches the click handlers. No report work happens here. Every report starts from a button
     * click.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView. Calling it after the layout is
        // set makes the framework throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_print);
        // Asks for read and write storage permissions through Dexter on API 16 and above. Both
        // listener overrides only call super, so nothing in this activity waits on the result. A
        // denied permission surfaces later, when TemplatePDF tries to write the file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Dexter.withActivity(this)
                    .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new BaseMultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            super.onPermissionsChecked(report);
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            super.onPermissionRationaleShouldBeShown(permissions, token);
                        }
                    }).check();

        }
        //Init
        mService = Common.getAPI();
        // Built with the application context. Each report builder replaces it with a new
        // TemplatePDF built with the activity, which the view and share calls need in order to
        // start other screens.
        templatePDF = new TemplatePDF(getApplicationContext());
        date_pdf = findViewById(R.id.date_pdf);
        date_share = findViewById(R.id.date_share);
        hebrew_pdf = findViewById(R.id.hebrew_pdf);
        hebrew_share = findViewById(R.id.hebrew_share);
        numerology_pdf = findViewById(R.id.numerology_pdf);
        numerology_share = findViewById(R.id.numerology_share);
        vasiya_sakkaram_pdf = findViewById(R.id.vasiya_sakkaram_pdf);
        vasiya_sakkaram_share = findViewById(R.id.vasiya_sakkaram_share);
        num_prediction_pdf = findViewById(R.id.num_prediction_pdf);
        num_prediction_share = findViewById(R.id.num_prediction_share);
        name_list_pdf = findViewById(R.id.name_list_pdf);
        name_list_share = findViewById(R.id.name_list_share);
        lucky_name_check_pdf = findViewById(R.id.lucky_name_check_pdf);
        lucky_name_check_share = findViewById(R.id.lucky_name_check_share);
        print_icon_back = findViewById(R.id.print_icon_back);
        print_icon_home = findViewById(R.id.print_icon_home);

        //Event

        print_icon_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends this activity and returns to whichever screen opened it.
                finish();
            }
        });

        // Behaves the same as the back icon: finishing this screen is the only action taken.
        print_icon_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Date prediction view. On devices below KitKat the click does nothing and shows no
        // message. With no network it shows a toast. It starts the chain only when Common reports
        // that birth status is set and a birth number is stored; otherwise it asks the user to
        // visit the date screen first.
        date_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (Common.isConnectedToInternet(Print.this)) {
                        if (Common.getBirthStatus(Print.this) && Common.getBirthNumber(Print.this) != null)
                            GetPrintDatePrediction(Common.getBirthNumber(Print.this));
                        else
                            Toast.makeText(Print.this, "GoTo Date Prediction", Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(Print.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Share twin of date_pdf, with the same three gates, ending in
        // GetPrintDatePrediction_Share.
        date_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (Common.isConnectedToInternet(Print.this)) {
                        if (Common.getBirthStatus(Print.this) && Common.getBirthNumber(Print.this) != null)
                            GetPrintDatePrediction_Share(Common.getBirthNumber(Print.this));
                        else
                            Toast.makeText(Print.this, "GoTo Date Prediction", Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(Print.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Hebrew prediction. The only stored value this handler checks is the Hebrew number, which
        // is sent to the server as the lookup key.
        hebrew_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (Common.isConnectedToInternet(Print.this)) {
                        if (Common.getHebrewNumber(Print.this) != null)
                            GetPrintHebrewPrediction(Common.getHebrewNumber(Print.this));
                        else
                            Toast.makeText(Print.this, "GoTo Hebrew", Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(Print.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Share twin of hebrew_pdf, with the same gate on a stored Hebrew number.
        hebrew_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (Common.isConnectedToInternet(Print.this)) {
                        if (Common.getHebrewNumber(Print.this) != null)
                            GetPrintHebrewPrediction_Share(Common.getHebrewNumber(Print.this));
                        else
                            Toast.makeText(Print.this, "GoTo Hebrew", Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(Print.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Numerology prediction. It is gated on a stored numerology number, which is used as the
        // key for getNamePrediction.
        numerology_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (Common.isConnectedToInternet(Print.this)) {
                        if (Common.getNumerologyNumber(Print.this) != null)
                            GetPrintNumerologyPrediction(Common.getNumerologyNumber(Print.this));
                        else
                            Toast.makeText(Print.this, "GoTo Hebrew", Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(Print.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Share twin of numerology_pdf.
        numerology_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (Common.isConnectedToInternet(Print.this)) {
                        if (Common.getNumerologyNumber(Print.this) != null)
                            GetPrintNumerologyPrediction_Share(Common.getNumerologyNumber(Print.this));
                        else
                            Toast.makeText(Print.this, "GoTo Hebrew", Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(Print.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Square grid report. It needs the same stored birth status and birth number as the date
        // prediction, because the server's birth number decides which grids and lines are printed.
        vasiya_sakkaram_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (Common.isConnectedToInternet(Print.this)) {
                        if (Common.getBirthStatus(Print.this) && Common.getBirthNumber(Print.this) != null)
                            GetPrintVasiyaSakkaram(Common.getBirthNumber(Print.this));
                        else
                            Toast.makeText(Print.this, "GoTo Date Prediction", Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(Print.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Share twin of vasiya_sakkaram_pdf.
        vasiya_sakkaram_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (Common.isConnectedToInternet(Print.this)) {
                        if (Common.getBirthStatus(Print.this) && Common.getBirthNumber(Print.this) != null)
                            GetPrintVasiyaSakkaram_Share(Common.getBirthNumber(Print.this));
                        else
                            Toast.makeText(Print.this, "GoTo Date Prediction", Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(Print.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });

        // General number prediction. It is gated like the date report, but its chain goes one step
        // further: it also needs a stored particular date, which is checked only inside
        // GetPrintGenLuckyNumbers.
        num_prediction_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (Common.isConnectedToInternet(Print.this)) {
                        if (Common.getBirthStatus(Print.this) && Common.getBirthNumber(Print.this) != null)
                            GetPrintGeneralPrediction(Common.getBirthNumber(Print.this));
                        else
                            Toast.makeText(Print.this, "GoTo Date Prediction", Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(Print.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Share twin of num_prediction_pdf.
        num_prediction_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (Common.isConnectedToInternet(Print.this)) {
                        if (Common.getBirthStatus(Print.this) && Common.getBirthNumber(Print.this) != null)
                            GetPrintGeneralPrediction_Share(Common.getBirthNumber(Print.this));
                        else
                            Toast.makeText(Print.this, "GoTo Date Prediction", Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(Print.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Name list. It needs a stored star name, which is sent to getSelectName.
        name_list_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (Common.isConnectedToInternet(Print.this)) {
                        if (Common.getStarName(Print.this) != null)
                            GetPrintNameList(Common.getStarName(Print.this));
                        else
                            Toast.makeText(Print.this, "GoTo Name Selection", Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(Print.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Share twin of name_list_pdf.
        name_list_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (Common.isConnectedToInternet(Print.this)) {
                        if (Common.getStarName(Print.this) != null)
                            GetPrintNameList_Share(Common.getStarName(Print.this));
                        else
                            Toast.makeText(Print.this, "GoTo Name Selection", Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(Print.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Lucky name check. This handler checks only the Hebrew number. The chain it starts also
        // reads the stored birth number and V number from Common, and those are not checked here.
        lucky_name_check_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (Common.isConnectedToInternet(Print.this)) {
                        if (Common.getHebrewNumber(Print.this) != null)
                            GetPrintLuckyHebrewPrediction(Common.getHebrewNumber(Print.this));
                        else
                            Toast.makeText(Print.this, "GoTo Hebrew", Toast.LENGTH_LONG).show();

                    } else
                        Toast.makeText(Print.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Share twin of lucky_name_check_pdf.
        lucky_name_check_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (Common.isConnectedToInternet(Print.this)) {
                        if (Common.getHebrewNumber(Print.this) != null)
                            GetPrintLuckyHebrewPrediction_Share(Common.getHebrewNumber(Print.this));
                        else
                            Toast.makeText(Print.this, "GoTo Hebrew", Toast.LENGTH_LONG).show();

                    } else
                        Toast.makeText(Print.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Step one of the four-step lucky name chain: Hebrew prediction, then date prediction, then
     * lucky numbers, then the PDF. The dialog cannot be cancelled, so the user waits until the
     * server answers or the call fails.
     */
    private void GetPrintLuckyHebrewPrediction(String hebrewNumber) {
        //Show_Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.......");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // enqueue runs the request off the main thread. On Android, Retrofit delivers onResponse
        // and onFailure on the main thread, so the dialog and toasts can be touched here directly.
        mService.getHebrewPrediction(hebrewNumber).enqueue(new Callback<GetPrediction>() {
            @Override
            public void onResponse(Call<GetPrediction> call, Response<GetPrediction> response) {
                // Dismiss runs before the next step replaces the progressDialog field. If the
                // order were swapped, this dismiss would close the new dialog and leave the old
                // one on screen.
                progressDialog.dismiss();
                // A successful reply with a null prediction text ends the chain without any
                // message or PDF. Only an HTTP error or a missing body shows the server error
                // dialog.
                if (response.isSuccessful() && response.body() != null) {
                    GetPrediction getPrediction = response.body();
                    if (getPrediction.getPredictions_data() != null) {
                        hebrewLuckyColumns = new ArrayList<>();
                        // The field list is rebuilt on every run, so rows from an earlier report
                        // are never carried over. Its values come from Common, not from the reply.
                        hebrewLuckyColumns.add(new String[]{"            \u00a6\u00c0\u00c2\u00f7          ",": " + Common.getHebrewName(Print.this)});
                        hebrewLuckyColumns.add(new String[]{"            \u00a6\u00c0\u00c2\u00f7 \u2020\u00a3\u00f4\u00e5 \u00b1\u00f1          ",": " + Common.getHebrewNumber(Print.this)});
                        // The stored birth number is passed without a null check.
                        // getDatePrediction receives whatever Common returns.
                        getLuckyDPDetails(getPrediction.getPredictions_data(), hebrewLuckyColumns, Common.getBirthNumber(Print.this));
                    }
                } else
                    Common.showCommonAlertDialog(Print.this, "Server Error");
            }

            @Override
            public void onFailure(Call<GetPrediction> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Print.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Step two of the lucky name chain. It fetches the date prediction for the birth number,
     * builds three numerology rows, and passes the earlier prediction text and Hebrew rows through
     * unchanged.
     */
    private void getLuckyDPDetails(String predictions_data, ArrayList<String[]> hebrewLuckyColumns, String birth_number) {
        //Show_Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.......");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The hebrewLuckyColumns parameter hides the field of the same name. The rows forwarded
        // below are the ones step one passed in.
        mService.getDatePrediction(birth_number).enqueue(new Callback<GetDatePrediction>() {
            @Override
            public void onResponse(Call<GetDatePrediction> call, Response<GetDatePrediction> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetDatePrediction getDatePrediction = response.body();
                    // All three server fields must be non-null, or the chain stops silently with
                    // no PDF.
                    if (getDatePrediction.getGeneral_prediction_print() != null && getDatePrediction.getBirth_number() != null && getDatePrediction.getV_number() != null) {
                        numerologyLuckyColumns = new ArrayList<>();
                        // The birth date and V number rows read from Common. Only the birth number
                        // row uses the server reply.
                        numerologyLuckyColumns.add(new String[]{"            \u00c0\u00a2\u00c8\u00f3\u00be \u00a7\u00be\u00be\u00a2          ",": " + Common.getBirthDate(Print.this)});
                        numerologyLuckyColumns.add(new String[]{"            \u00c0\u00a2\u00c8\u00c5\u00a2 \u00b1\u00f1            ",": " + getDatePrediction.getBirth_number()});
                        numerologyLuckyColumns.add(new String[]{"            \u00c5\u00a2\u00be\u00a2 \u00b1\u00f1             ",": " + Common.getV_number(Print.this)});
                        // The V number sent on comes from Common, not from
                        // getDatePrediction.getV_number(), which is only null-checked.
                        GetPrintHLuckyNumbers(getDatePrediction.getBirth_number(), Common.getV_number(Print.this), predictions_data,hebrewLuckyColumns,numerologyLuckyColumns);
                    }
                } else
                    Common.showCommonAlertDialog(Print.this, "Server Error");
            }

            @Override
            public void onFailure(Call<GetDatePrediction> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Print.this, t.getMessage(), Toast.LENGTH_LONG).show();

            }
        });
    }


    /**
     * Step three of the lucky name chain. It asks for the good and bad numbers for this birth and
     * V number pair and turns them into two more rows.
     */
    private void GetPrintHLuckyNumbers(String birth_number, String v_number, String predictions_data, ArrayList<String[]> hebrewLuckyColumns, ArrayList<String[]> numerologyLuckyColumns) {
        //Show_Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.......");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Both numbers are passed as strings, exactly as stored or received.
        mService.getLuckyNumber(birth_number, v_number).enqueue(new Callback<GetLuckyNumber>() {
            @Override
            public void onResponse(Call<GetLuckyNumber> call, Response<GetLuckyNumber> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetLuckyNumber getLuckyNumber = response.body();
                    // Good and bad numbers are not null-checked. A null field is joined as the
                    // text "null" by Java string concatenation and printed that way.
                    luckyHNameNumberColumns = new ArrayList<>();
                    luckyHNameNumberColumns.add(new String[]{"           \u00ab\u00be\u00a2\u00f7\u2030\u00bc\u00c1\u00a1\u00c9 \u00b1\u00f1\u00b8\u00fb         ",": " + getLuckyNumber.getGood_no()});
                    luckyHNameNumberColumns.add(new String[]{"           \u00be\u00c5\u00a2\u00f7\u00ec\u00b8 \u00a7\u00c5\u00f1\u00ca\u00c2 \u00b1\u00f1\u00b8\u00fb       ",": " + getLuckyNumber.getBad_no()});
                    // All four pieces move to the builder together: the prediction text and three
                    // row lists.
                    getPrintHLNPrediction(predictions_data, hebrewLuckyColumns, numerologyLuckyColumns, luckyHNameNumberColumns);
                } else
                    Common.showCommonAlertDialog(Print.this, "Server Error");
            }

            @Override
            public void onFailure(Call<GetLuckyNumber> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Print.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Final step of the lucky name chain. It writes the PDF keyed by Common.LUCKY_NAME and opens
     * it. Any exception thrown while building, including one from TemplatePDF, is caught at the
     * end and shown as a toast, and the view step is then skipped.
     */
    private void getPrintHLNPrediction(String predictions_data,ArrayList<String[]> hebrewLuckyColumns, ArrayList<String[]> numerologyLuckyColumns, ArrayList<String[]> luckyHNameNumberColumns) {
        try {
            // Re-checks the stored Hebrew name and number, since the chain started earlier and
            // only the number was checked at click time.
            if (Common.getHebrewName(Print.this) != null && Common.getHebrewNumber(Print.this) != null) {
                // A fresh TemplatePDF with the activity as context. openDocument must come first,
                // because every later call writes into the document it opens.
                templatePDF = new TemplatePDF(Print.this);
                // The constant chooses the document name TemplatePDF uses, so the view and share
                // paths of a topic write the same file.
                templatePDF.openDocument(Common.LUCKY_NAME);
                templatePDF.commonHeader("Star predicts Numerology");
                templatePDF.commonContact("         Name : " + Common.getCustomerName(Print.this), "        Contact Number : " + Common.getMobileNumber(Print.this));
                // Border, footer, border: the footer is placed between two border calls, and both
                // topics' builders repeat this exact sequence after the contact line.
                templatePDF.commonBorder();
                templatePDF.commonFooter();
                templatePDF.commonBorder();

                templatePDF.hebrewTitle("\u2020\u00a3\u00f4\u00e5 \u00c0\u00a2\u00c3\u00c1\u00a2\u00f0 \u00bf\u00a2\u00e4\u00c1\u00c3\u00a1\u00c4\u0192\u00a2");
                // Hebrew rows from step one: the stored name, then the stored Hebrew number.
                templatePDF.hebrewColumn(hebrewLuckyColumns);

                // Heading that embeds the stored Hebrew number between two fixed text parts.
                templatePDF.hebrewTitleNumber("\u2020\u00a3\u00f4\u00e5 \u00b1\u00f1 " + Common.getHebrewNumber(Print.this) + "-\u00ec\u00b8\u00a1\u00c9 \u00c0\u00c4\u00fd\u00b8\u00fb ;-");
                // Every asterisk is removed from the server text before it is written. Any other
                // markup passes through as is.
                templatePDF.addParagraph(predictions_data.replace("*",""));

                // Second section heading. The numerology rows and the good and bad number rows
                // follow directly under it.
                templatePDF.hebrewTitle1("\u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00a6\u00c0\u00c2\u00c3\u00a1 / \u00fe\u00f8\u00a8\u00c4\u00c2\u00a1?");

                // Three numerology rows from step two, then two lucky number rows from step three,
                // in that order.
                templatePDF.hebrewColumn(numerologyLuckyColumns);
                templatePDF.hebrewColumn(luckyHNameNumberColumns);

                // Name section: the stored Hebrew name and name number are each written as their
                // own heading line.
                templatePDF.nTitle("\u00bf\u00a2\u00e4\u00c1\u00c3\u00a1\u00c4\u0192\u00a2");
                templatePDF.hebrewTitle2(Common.getHebrewName(Print.this));
                templatePDF.hebrewTitle2(Common.getNameNumber(Print.this));

                // Picks the marker image and summary suffix from the stored Hebrew state. "1" uses
                // the tick drawable, "2" the wrong drawable, and any other value the right
                // drawable. A null state makes the String switch throw NullPointerException, which
                // the outer catch shows as a toast.
                switch (Common.getHebrewState(Print.this)) {
                    case "1":
                        // The drawable is decoded to a Bitmap and written as PNG at quality 100
                        // into memory. The resulting bytes are what iText's Image.getInstance
                        // reads.
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.tick);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        byte[] byteArray = stream.toByteArray();
                        // Starts as null so that a failure inside the try leaves nothing
                        // half-built to add.
                        Image img = null;
                        try {
                            img = Image.getInstance(byteArray);
                            // scaleToFit keeps the aspect ratio while fitting the image inside 20
                            // by 30 points.
                            img.scaleToFit(20, 30);
                            templatePDF.addImageAndText("\u00a6\u00c0\u00c2\u00c3\u00a2\u00fd \u00dc\u00f0\u00ce \u00b1\u00f1 : "+Common.getTotalNumber(Print.this),img);

                        } catch (BadElementException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Set after the image try block, so the summary text still appears even if
                        // the image failed to load.
                        HebrewStateValue = " \u00ac\u00b8 \u00c5\u00d5\u00c5\u00be\u00a1\u00d6\u00f5, \u00a7\u00c1\u00d6\u00f5  \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00b1\u00f1\u00bd\u00a1\u00b8 \u00fe\u00d5\u00f4\u00c0\u00be\u00a1\u00d6\u00f5 \u00c1\u00a2\u00b8 \u00ba\u00a2\u00c8\u00f4\u00c0\u00a1\u00b8 \u00af\u00fb\u00c7\u00d0. \u00af\u00f2\u00be\u00c1\u00f5";

                        // Each case ends with break. Without it, case "1" would fall through and
                        // overwrite both the image row and the suffix.
                        break;
                    // Same steps as case "1" with the wrong drawable and its own suffix.
                    case "2":
                        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.wrong);
                        ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
                        bitmap1.compress(Bitmap.CompressFormat.PNG, 100, stream1);
                        byte[] byteArray1 = stream1.toByteArray();
                        Image img1 = null;
                        try {
                            img1 = Image.getInstance(byteArray1);
                            img1.scaleToFit(20, 30);
                            templatePDF.addImageAndText("\u00a6\u00c0\u00c2\u00c3\u00a2\u00fd \u00dc\u00f0\u00ce \u00b1\u00f1 : "+Common.getTotalNumber(Print.this),img1);


                        } catch (BadElementException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        HebrewStateValue = " \u00ac\u00b8 \u00c5\u00d5\u00c5\u00be\u00a1\u00d6\u00f5, \u00fe\u00d0 \u00be\u00c5\u00a2\u00f7\u00ec\u00b8\u00a7\u00c5\u00f1\u00ca\u00c2 (\u00ac\u00b8\u00a1\u00be) \u00b1\u00f1\u00bd\u00a2\u00f8 \u00c5\u00d5\u00c5\u00be\u00a1\u00d6\u00f5 \u00ab\u00be\u00c1\u00f5.";

                        break;
                    // Any state other than "1" or "2", including an empty string, lands here.
                    default:
                        Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.right);
                        ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
                        bitmap2.compress(Bitmap.CompressFormat.PNG, 100, stream2);
                        byte[] byteArray2 = stream2.toByteArray();
                        Image img2 = null;
                        try {
                            img2 = Image.getInstance(byteArray2);
                            img2.scaleToFit(20, 30);
                            templatePDF.addImageAndText("\u00a6\u00c0\u00c2\u00c3\u00a2\u00fd \u00dc\u00f0\u00ce \u00b1\u00f1 : "+Common.getTotalNumber(Print.this),img2);

                        } catch (BadElementException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        HebrewStateValue = " \u00ac\u00b8 \u00c5\u00d5\u00c5\u00be\u00a1\u00f8 \u00af\u00f2\u00be\u00c1\u00f5.";
                        break;
                }
                // Total number from Common followed by the suffix chosen above. This line depends
                // on the switch having set HebrewStateValue in this run.
                templatePDF.addParagraph("\u00d3\u00ca\u00d7 : \u00a6\u00c0\u00c2\u00f7 \u00b1\u00f1 "+Common.getTotalNumber(Print.this)+ HebrewStateValue);
                // Fixed notes paragraph. Two numbered items are separated by a newline character
                // inside the string.
                templatePDF.addParagraph("\u00cc\u00c8\u00a2\u00f4\u00d2 :\n" +"1.\u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00a6\u00c0\u00c2\u00f7 \u00b1\u00f1, \u00a6\u00c0\u00c2\u00f7 \u00dc\u00f0\u00ce \u00b1\u00f1 \u00ac\u00b8\u00a2\u00c2\u00a8\u00c5 \u00c0\u00a2\u00c8\u00f3\u00be \u00cc\u00c6\u00f3\u00a8\u00be\u00ec\u00cc \u00a6\u00c0\u00c2\u00f7 \u00a8\u00c5\u00ec\u00b8 \u00c1\u00f0\u00ce\u00a7\u00c1.\u00bf\u00a2\u00da\u00c5\u00c9\u00f2\u00be\u00a2\u00fc\u00ec\u00a7\u00b8\u00a1 \u00c1\u00fc\u00c8 \u00fe\u00be\u00c3 \u00a6\u00c0\u00c2\u00f7\u00b8\u00d9\u00ec\u00a7\u00b8\u00a1 \u2020\u00a3\u00f4\u00e5 \u00b1\u00f1\u00a8\u00bd \u00a8\u00c5\u00f2\u00a7\u00be \u00a7\u00be\u00f7\u00d7 \u00a6\u00ba\u00f6\u00c2 \u00a7\u00c5\u00f1\u00ce\u00f5.\n" +
                        "2.\u0192\u00a1\u00be\u00b8 \u00a6\u00c0\u00c2\u00f7 \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00a6\u00c0\u00c2\u00f7 \u00b1\u00f1\u00bd\u00a2\u00f8 \u00ab\u00a8\u00c1\u00f3\u00be\u00a1\u00d6\u00f5, \u2020\u00a3\u00f4\u00e5 \u00b1\u00f1\u00bd\u00a2\u00fd \u00c0\u00c4\u00fd\u00b8\u00fb \u00bf\u00f8\u00c4 \u00d3\u00a8\u00c8\u00c2\u00a2\u00f8 \u00fe\u00d5\u00ec\u00cc\u00f5\u00c0\u00ca \u00c0\u00a1\u00f7\u00f2\u00d0\u00ec\u00a6\u00b8\u00a1\u00fb\u00c7\u00d7\u00f5.");
                // Closing finishes the file on disk. Viewing or sharing before this point would
                // hand out an incomplete document.
                templatePDF.closeDocument();
                // Opens the finished file for viewing through TemplatePDF. The share path calls
                // SharePDF here instead.
                templatePDF.appViewPDF(Print.this);

            } else
                Toast.makeText(this, "Goto Home page", Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            // Catches any exception from building the document, not only I/O errors, and shows its
            // message. A null message shows an empty toast.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Share twin of GetPrintLuckyHebrewPrediction. The requests and rows are the same, and only
     * the final builder differs.
     */
    private void GetPrintLuckyHebrewPrediction_Share(String hebrewNumber) {
        //Show_Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.......");
        progressDialog.setCancelable(false);
        progressDialog.show();

        mService.getHebrewPrediction(hebrewNumber).enqueue(new Callback<GetPrediction>() {
            @Override
            public void onResponse(Call<GetPrediction> call, Response<GetPrediction> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetPrediction getPrediction = response.body();
                    if (getPrediction.getPredictions_data() != null) {
                        hebrewLuckyColumns = new ArrayList<>();
                        hebrewLuckyColumns.add(new String[]{"            \u00a6\u00c0\u00c2\u00f7          ",": " + Common.getHebrewName(Print.this)});
                        hebrewLuckyColumns.add(new String[]{"            \u00a6\u00c0\u00c2\u00f7 \u2020\u00a3\u00f4\u00e5 \u00b1\u00f1          ",": " + Common.getHebrewNumber(Print.this)});
                        // Continues into the share copy of step two. The rows and text passed are
                        // the same as on the view path.
                        getLuckyDPDetails_Share(getPrediction.getPredictions_data(), hebrewLuckyColumns, Common.getBirthNumber(Print.this));
                    }
                } else
                    Common.showCommonAlertDialog(Print.this, "Server Error");
            }

            @Override
            public void onFailure(Call<GetPrediction> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Print.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Share copy of getLuckyDPDetails. It requires the same three non-null fields and builds the
     * same three numerology rows.
     */
    private void getLuckyDPDetails_Share(String predictions_data, ArrayList<String[]> hebrewLuckyColumns, String birth_number) {
        //Show_Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.......");
        progressDialog.setCancelable(false);
        progressDialog.show();

        mService.getDatePrediction(birth_number).enqueue(new Callback<GetDatePrediction>() {
            @Override
            public void onResponse(Call<GetDatePrediction> call, Response<GetDatePrediction> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetDatePrediction getDatePrediction = response.body();
                    if (getDatePrediction.getGeneral_prediction_print() != null && getDatePrediction.getBirth_number() != null && getDatePrediction.getV_number() != null) {
                        numerologyLuckyColumns = new ArrayList<>();
                        numerologyLuckyColumns.add(new String[]{"            \u00c0\u00a2\u00c8\u00f3\u00be \u00a7\u00be\u00be\u00a2          ",": " + Common.getBirthDate(Print.this)});
                        numerologyLuckyColumns.add(new String[]{"            \u00c0\u00a2\u00c8\u00c5\u00a2 \u00b1\u00f1            ",": " + getDatePrediction.getBirth_number()});
                        numerologyLuckyColumns.add(new String[]{"            \u00c5\u00a2\u00be\u00a2 \u00b1\u00f1             ",": " + Common.getV_number(Print.this)});

                        // As on the view path, the V number passed on comes from Common rather
                        // than from the reply.
                        GetPrintHLuckyNumbers_Share(getDatePrediction.getBirth_number(), Common.getV_number(Print.this), predictions_data,hebrewLuckyColumns,numerologyLuckyColumns);
                    }
                } else
                    Common.showCommonAlertDialog(Print.this, "Server Error");
            }

            @Override
            public void onFailure(Call<GetDatePrediction> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Print.this, t.getMessage(), Toast.LENGTH_LONG).show();

            }
        });
    }


    /**
     * Share copy of GetPrintHLuckyNumbers. It builds the same good and bad rows.
     */
    private void GetPrintHLuckyNumbers_Share(String birth_number, String v_number, String predictions_data,ArrayList<String[]> hebrewLuckyColumns, ArrayList<String[]> numerologyLuckyColumns) {
        //Show_Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.......");
        progressDialog.setCancelable(false);
        progressDialog.show();

        mService.getLuckyNumber(birth_number, v_number).enqueue(new Callback<GetLuckyNumber>() {
            @Override
            public void onResponse(Call<GetLuckyNumber> call, Response<GetLuckyNumber> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetLuckyNumber getLuckyNumber = response.body();
                    luckyHNameNumberColumns = new ArrayList<>();
                    luckyHNameNumberColumns.add(new String[]{"           \u00ab\u00be\u00a2\u00f7\u2030\u00bc\u00c1\u00a1\u00c9 \u00b1\u00f1\u00b8\u00fb         ",": " + getLuckyNumber.getGood_no()});
                    luckyHNameNumberColumns.add(new String[]{"           \u00be\u00c5\u00a2\u00f7\u00ec\u00b8 \u00a7\u00c5\u00f1\u00ca\u00c2 \u00b1\u00f1\u00b8\u00fb       ",": " + getLuckyNumber.getBad_no()});
                    // Hands the four pieces to the share builder.
                    getPrintHLNPrediction_Share(predictions_data, hebrewLuckyColumns, numerologyLuckyColumns, luckyHNameNumberColumns);
                } else
                    Common.showCommonAlertDialog(Print.this, "Server Error");
            }

            @Override
            public void onFailure(Call<GetLuckyNumber> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Print.this, t.getMessage(), Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Share copy of getPrintHLNPrediction. The document content and order are the same, and the
     * only difference is SharePDF at the end.
     */
    private void getPrintHLNPrediction_Share(String predictions_data,ArrayList<String[]> hebrewLuckyColumns, ArrayList<String[]> numerologyLuckyColumns, ArrayList<String[]> luckyHNameNumberColumns) {
        try {
            if (Common.getHebrewName(Print.this) != null && Common.getHebrewNumber(Print.this) != null) {
                templatePDF = new TemplatePDF(Print.this);
                templatePDF.openDocument(Common.LUCKY_NAME);
                templatePDF.commonHeader("Star predicts Numerology");
                templatePDF.commonContact("         Name : " + Common.getCustomerName(Print.this), "        Contact Number : " + Common.getMobileNumber(Print.this));
                templatePDF.commonBorder();
                templatePDF.commonFooter();
                templatePDF.commonBorder();

                templatePDF.hebrewTitle("\u2020\u00a3\u00f4\u00e5 \u00c0\u00a2\u00c3\u00c1\u00a2\u00f0 \u00bf\u00a2\u00e4\u00c1\u00c3\u00a1\u00c4\u0192\u00a2");
                templatePDF.hebrewColumn(hebrewLuckyColumns);

                templatePDF.hebrewTitleNumber("\u2020\u00a3\u00f4\u00e5 \u00b1\u00f1 " + Common.getHebrewNumber(Print.this) + "-\u00ec\u00b8\u00a1\u00c9 \u00c0\u00c4\u00fd\u00b8\u00fb ;-");
                templatePDF.addParagraph(predictions_data.replace("*",""));

                templatePDF.hebrewTitle1("\u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00a6\u00c0\u00c2\u00c3\u00a1 / \u00fe\u00f8\u00a8\u00c4\u00c2\u00a1?");

                templatePDF.hebrewColumn(numerologyLuckyColumns);
                templatePDF.hebrewColumn(luckyHNameNumberColumns);

                templatePDF.nTitle("\u00bf\u00a2\u00e4\u00c1\u00c3\u00a1\u00c4\u0192\u00a2");
                templatePDF.hebrewTitle2(Common.getHebrewName(Print.this));
                templatePDF.hebrewTitle2(Common.getNameNumber(Print.this));

                // Same three-way image and suffix choice as the view builder, with the same null
                // behaviour.
                switch (Common.getHebrewState(Print.this)) {
                    case "1":
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.tick);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        byte[] byteArray = stream.toByteArray();
                        Image img = null;
                        try {
                            img = Image.getInstance(byteArray);
                            img.scaleToFit(20, 30);
                            templatePDF.addImageAndText("\u00a6\u00c0\u00c2\u00c3\u00a2\u00fd \u00dc\u00f0\u00ce \u00b1\u00f1 : "+Common.getTotalNumber(Print.this),img);

                        } catch (BadElementException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        HebrewStateValue = " \u00ac\u00b8 \u00c5\u00d5\u00c5\u00be\u00a1\u00d6\u00f5, \u00a7\u00c1\u00d6\u00f5  \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00b1\u00f1\u00bd\u00a1\u00b8 \u00fe\u00d5\u00f4\u00c0\u00be\u00a1\u00d6\u00f5 \u00c1\u00a2\u00b8 \u00ba\u00a2\u00c8\u00f4\u00c0\u00a1\u00b8 \u00af\u00fb\u00c7\u00d0. \u00af\u00f2\u00be\u00c1\u00f5";

                        break;
                    case "2":
                        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.wrong);
                        ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
                        bitmap1.compress(Bitmap.CompressFormat.PNG, 100, stream1);
                        byte[] byteArray1 = stream1.toByteArray();
                        Image img1 = null;
                        try {
                            img1 = Image.getInstance(byteArray1);
                            img1.scaleToFit(20, 30);
                            templatePDF.addImageAndText("\u00a6\u00c0\u00c2\u00c3\u00a2\u00fd \u00dc\u00f0\u00ce \u00b1\u00f1 : "+Common.getTotalNumber(Print.this),img1);

                        } catch (BadElementException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        HebrewStateValue = " \u00ac\u00b8 \u00c5\u00d5\u00c5\u00be\u00a1\u00d6\u00f5, \u00fe\u00d0 \u00be\u00c5\u00a2\u00f7\u00ec\u00b8\u00a7\u00c5\u00f1\u00ca\u00c2 (\u00ac\u00b8\u00a1\u00be) \u00b1\u00f1\u00bd\u00a2\u00f8 \u00c5\u00d5\u00c5\u00be\u00a1\u00d6\u00f5 \u00ab\u00be\u00c1\u00f5.";

                        break;
                    default:
                        Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.right);
                        ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
                        bitmap2.compress(Bitmap.CompressFormat.PNG, 100, stream2);
                        byte[] byteArray2 = stream2.toByteArray();
                        Image img2 = null;
                        try {
                            img2 = Image.getInstance(byteArray2);
                            img2.scaleToFit(20, 30);
                            templatePDF.addImageAndText("\u00a6\u00c0\u00c2\u00c3\u00a2\u00fd \u00dc\u00f0\u00ce \u00b1\u00f1 : "+Common.getTotalNumber(Print.this),img2);


                        } catch (BadElementException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        HebrewStateValue = " \u00ac\u00b8 \u00c5\u00d5\u00c5\u00be\u00a1\u00f8 \u00af\u00f2\u00be\u00c1\u00f5.";
                        break;
                }

                templatePDF.addParagraph("\u00d3\u00ca\u00d7 : \u00a6\u00c0\u00c2\u00f7 \u00b1\u00f1 "+Common.getTotalNumber(Print.this)+ HebrewStateValue);
                templatePDF.addParagraph("\u00cc\u00c8\u00a2\u00f4\u00d2 :\n" +"1.\u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00a6\u00c0\u00c2\u00f7 \u00b1\u00f1, \u00a6\u00c0\u00c2\u00f7 \u00dc\u00f0\u00ce \u00b1\u00f1 \u00ac\u00b8\u00a2\u00c2\u00a8\u00c5 \u00c0\u00a2\u00c8\u00f3\u00be \u00cc\u00c6\u00f3\u00a8\u00be\u00ec\u00cc \u00a6\u00c0\u00c2\u00f7 \u00a8\u00c5\u00ec\u00b8 \u00c1\u00f0\u00ce\u00a7\u00c1.\u00bf\u00a2\u00da\u00c5\u00c9\u00f2\u00be\u00a2\u00fc\u00ec\u00a7\u00b8\u00a1 \u00c1\u00fc\u00c8 \u00fe\u00be\u00c3 \u00a6\u00c0\u00c2\u00f7\u00b8\u00d9\u00ec\u00a7\u00b8\u00a1 \u2020\u00a3\u00f4\u00e5 \u00b1\u00f1\u00a8\u00bd \u00a8\u00c5\u00f2\u00a7\u00be \u00a7\u00be\u00f7\u00d7 \u00a6\u00ba\u00f6\u00c2 \u00a7\u00c5\u00f1\u00ce\u00f5.\n" +
                        "2.\u0192\u00a1\u00be\u00b8 \u00a6\u00c0\u00c2\u00f7 \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00a6\u00c0\u00c2\u00f7 \u00b1\u00f1\u00bd\u00a2\u00f8 \u00ab\u00a8\u00c1\u00f3\u00be\u00a1\u00d6\u00f5, \u2020\u00a3\u00f4\u00e5 \u00b1\u00f1\u00bd\u00a2\u00fd \u00c0\u00c4\u00fd\u00b8\u00fb \u00bf\u00f8\u00c4 \u00d3\u00a8\u00c8\u00c2\u00a2\u00f8 \u00fe\u00d5\u00ec\u00cc\u00f5\u00c0\u00ca \u00c0\u00a1\u00f7\u00f2\u00d0\u00ec\u00a6\u00b8\u00a1\u00fb\u00c7\u00d7\u00f5.");
                templatePDF.closeDocument();
                // Shares the closed document instead of opening it. The file name is the same as
                // on the view path, so the two paths write the same file.
                templatePDF.SharePDF(Print.this);

            } else
                Toast.makeText(this, "Goto Home page", Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fetches the male and female name lists for the stored star name. Unlike the other chains, an
     * unsuccessful or empty reply only dismisses the dialog and shows no server error.
     */
    private void GetPrintNameList(String starName) {
        //Show_Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.......");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // One request is enough here: the reply carries both name strings that the builder needs.
        mService.getSelectName(starName).enqueue(new Callback<GetNameSelection>() {
            @Override
            public void onResponse(Call<GetNameSelection> call, Response<GetNameSelection> response) {
                // Dismissed before the builder runs. The builder writes the PDF on the main thread
                // while no dialog is showing.
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetNameSelection getNameSelection = response.body();
                    // Both name strings must be present. If either is null, nothing further
                    // happens.
                    if (getNameSelection.getMale_name() != null && getNameSelection.getFemale_name() != null)
                        getPrintNameList(getNameSelection.getStar_name(), getNameSelection.getMale_name(), getNameSelection.getFemale_name());
                }
            }

            @Override
            public void onFailure(Call<GetNameSelection> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Print.this, t.getMessage(), Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Writes the name list PDF keyed by Common.NAME_LIST. Males come first, then females. Each
     * list is padded with blank cells so that nameListColumn1 receives a multiple of four entries.
     */
    private void getPrintNameList(String star_name, String male_name, String female_name) {
        try {
            // Guarded on customer name and mobile number. If either is missing, the method returns
            // without a message.
            if (Common.getCustomerName(Print.this) != null && Common.getMobileNumber(Print.this) != null) {
                templatePDF = new TemplatePDF(Print.this);
                templatePDF.openDocument(Common.NAME_LIST);
                templatePDF.commonHeader("Star predicts Numerology");
                templatePDF.commonContact("         Name : " + Common.getCustomerName(Print.this), "        Contact Number : " + Common.getMobileNumber(Print.this));
                templatePDF.commonBorder();
                templatePDF.commonFooter();
                templatePDF.commonBorder();

                // Title, then the male subtitle. Each subtitle is followed directly by its own
                // padded list.
                templatePDF.nameListTitle("\u00a6\u00c0\u00c2\u00f7 \u00c0\u00f0\u00ca\u00c2\u00f8");
                templatePDF.nameListSTitle("\u00ac\u00f1 \u00cc\u00c6\u00f3\u00a8\u00be \u00a6\u00c0\u00c2\u00f7\u00b8\u00fb :-");
                // One entry per comma-separated name.
                maleNameitems = Arrays.asList(male_name.split(","));
                // Holds the padded copy of male_name. It is only assigned in the cases that need
                // padding.
                String name = null;
                // Each case pads with blank cells up to a multiple of four; case 0 needs none.
                switch (maleNameitems.size() % 4) {
                    // Three names left over: one blank cell is added. Example: "A,B,C" becomes
                    // "A,B,C, ", which splits into A, B, C and " ", four entries.
                    case 3:
                        name = male_name + ", ";
                        maleNameitems = Arrays.asList(name.split(","));
                        templatePDF.nameListColumn1(maleNameitems);
                        break;
                    // Two left over: two blank cells are added. Example: "A,B" becomes "A,B, , ",
                    // which splits into A, B, " ", " ".
                    case 2:
                        name = male_name + ", , ";
                        maleNameitems = Arrays.asList(name.split(","));
                        templatePDF.nameListColumn1(maleNameitems);
                        break;
                    // Pads with three blank cells before splitting. Example: "A,B,C,D,E" becomes
                    // "A,B,C,D,E, , , ", which splits into the five names and " ", " ", " ".
                    // split keeps the " " cells because they are not empty.
                    case 1:
                        name = male_name + ", , , ";
                        maleNameitems = Arrays.asList(name.split(","));
                        templatePDF.nameListColumn1(maleNameitems);
                        break;
                    // An exact multiple of four is passed as is. An empty male_name splits into
                    // one empty entry, lands in case 1, and becomes "", " ", " ", " ". That is one
                    // row of empty cells.
                    case 0:
                        templatePDF.nameListColumn1(maleNameitems);
                        break;
                }
                // Female section. Its header is written after the male list, so the male table is
                // complete before this point.
                templatePDF.nameListSTitle("\u00a6\u00c0\u00f1 \u00cc\u00c6\u00f3\u00a8\u00be \u00a6\u00c0\u00c2\u00f7\u00b8\u00fb :-");
                // The female names go through the same padding rules as the male names.
                femaleNameitems = Arrays.asList(female_name.split(","));
                String name1 = null;
                // Example: "P,Q,R,S,T,U" has six names, 6 % 4 is 2, so two blank cells are added,
                // for eight cells in all.
                switch (femaleNameitems.size() % 4) {
                    case 3:
                        name1 = female_name + ", ";
                        femaleNameitems = Arrays.asList(name1.split(","));
                        templatePDF.nameListColumn1(femaleNameitems);
                        break;
                    case 2:
                        name1 = female_name + ", , ";
                        femaleNameitems = Arrays.asList(name1.split(","));
                        templatePDF.nameListColumn1(femaleNameitems);
                        break;
                    // One female name left over gets three blank cells, as in the male case 1.
                    case 1:
                        name1 = female_name + ", , , ";
                        femaleNameitems = Arrays.asList(name1.split(","));
                        templatePDF.nameListColumn1(femaleNameitems);
                        break;
                    case 0:
                        templatePDF.nameListColumn1(femaleNameitems);
                        break;
                }
                // Closes the document only after both lists are written. Any exception before this
                // point skips both the close and the view.
                templatePDF.closeDocument();
                // The file opens in a viewer through TemplatePDF. The share variant calls SharePDF
                // here instead.
                templatePDF.appViewPDF(Print.this);
            }
        } catch (Exception e) {
            // Short toast, unlike the longer ones used by the other builders. Shows the exception
            // message on any failure.
            Toast.makeText(this,e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Share twin of GetPrintNameList. It makes the same request and likewise shows nothing on an
     * unsuccessful reply.
     */
    private void GetPrintNameList_Share(String starName) {
        //Show_Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.......");
        progressDialog.setCancelable(false);
        progressDialog.show();

        mService.getSelectName(starName).enqueue(new Callback<GetNameSelection>() {
            @Override
            public void onResponse(Call<GetNameSelection> call, Response<GetNameSelection> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetNameSelection getNameSelection = response.body();
                    if (getNameSelection.getMale_name() != null && getNameSelection.getFemale_name() != null)
                        getPrintNameList_Share(getNameSelection.getStar_name(), getNameSelection.getMale_name(), getNameSelection.getFemale_name());
                }
            }

            @Override
            public void onFailure(Call<GetNameSelection> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Print.this, t.getMessage(), Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Share copy of getPrintNameList. It applies the same guard and padding and ends with
     * SharePDF.
     */
    private void getPrintNameList_Share(String star_name, String male_name, String female_name) {
        try {
            if (Common.getCustomerName(Print.this) != null && Common.getMobileNumber(Print.this) != null) {
                templatePDF = new TemplatePDF(Print.this);
                templatePDF.openDocument(Common.NAME_LIST);
                templatePDF.commonHeader("Star predicts Numerology");
                templatePDF.commonContact("         Name : " + Common.getCustomerName(Print.this), "        Contact Number : " + Common.getMobileNumber(Print.this));
                templatePDF.commonBorder();
                templatePDF.commonFooter();
                templatePDF.commonBorder();

                templatePDF.nameListTitle("\u00a6\u00c0\u00c2\u00f7 \u00c0\u00f0\u00ca\u00c2\u00f8");
                templatePDF.nameListSTitle("\u00ac\u00f1 \u00cc\u00c6\u00f3\u00a8\u00be \u00a6\u00c0\u00c2\u00f7\u00b8\u00fb :-");
                // Same padding as the view variant.
                maleNameitems = Arrays.asList(male_name.split(","));
                String name = null;
                // Same modulo 4 choice as the view builder. For example, five names give 5 % 4 = 1
                // and three blank cells are added.
                switch (maleNameitems.size() % 4) {
                    case 3:
                        name = male_name + ", ";
                        maleNameitems = Arrays.asList(name.split(","));
                        templatePDF.nameListColumn1(maleNameitems);
                        break;
                    case 2:
                        name = male_name + ", , ";
                        maleNameitems = Arrays.asList(name.split(","));
                        templatePDF.nameListColumn1(maleNameitems);
                        break;
                    case 1:
                        name = male_name + ", , , ";
                        maleNameitems = Arrays.asList(name.split(","));
                        templatePDF.nameListColumn1(maleNameitems);
                        break;
                    case 0:
                        templatePDF.nameListColumn1(maleNameitems);
                        break;
                }
                templatePDF.nameListSTitle("\u00a6\u00c0\u00f1 \u00cc\u00c6\u00f3\u00a8\u00be \u00a6\u00c0\u00c2\u00f7\u00b8\u00fb :-");
                // Female names are split and padded exactly as in the view builder.
                femaleNameitems = Arrays.asList(female_name.split(","));
                String name1 = null;
                switch (femaleNameitems.size() % 4) {
                    case 3:
                        name1 = female_name + ", ";
                        femaleNameitems = Arrays.asList(name1.split(","));
                        templatePDF.nameListColumn1(femaleNameitems);
                        break;
                    case 2:
                        name1 = female_name + ", , ";
                        femaleNameitems = Arrays.asList(name1.split(","));
                        templatePDF.nameListColumn1(femaleNameitems);
                        break;
                    case 1:
                        name1 = female_name + ", , , ";
                        femaleNameitems = Arrays.asList(name1.split(","));
                        templatePDF.nameListColumn1(femaleNameitems);
                        break;
                    case 0:
                        templatePDF.nameListColumn1(femaleNameitems);
                        break;
                }
                templatePDF.closeDocument();
                // Shares the closed file instead of opening it.
                templatePDF.SharePDF(Print.this);
            }
        } catch (Exception e) {
            Toast.makeText(this,e.getMessage(),Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Step one of the four-step general prediction chain: date prediction, then lucky numbers,
     * then the particular date prediction, then the PDF. The stored birth number is the lookup
     * key.
     */
    private void GetPrintGeneralPrediction(String birthNumber) {
        //Show_Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.......");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The reply supplies both the fifteen detail rows and the general print text used at the
        // end.
        mService.getDatePrediction(birthNumber).enqueue(new Callback<GetDatePrediction>() {
            @Override
            public void onResponse(Call<GetDatePrediction> call, Response<GetDatePrediction> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetDatePrediction getDatePrediction = response.body();
                    // This chain needs the general print text too. If any of the three checked
                    // fields is null, the chain ends quietly.
                    if (getDatePrediction.getGeneral_prediction_print() != null && getDatePrediction.getBirth_number() != null && getDatePrediction.getV_number() != null) {
                        // Fifteen rows in fixed order. The first three mix Common values (birth
                        // date, V number) with the server birth number. The rest come straight
                        // from the reply, and a null field is printed as "null".
                        numerologyColumns = new ArrayList<>();
                        numerologyColumns.add(new String[]{"            \u00c0\u00a2\u00c8\u00f3\u00be \u00a7\u00be\u00be\u00a2          ",": " + Common.getBirthDate(Print.this)});
                        numerologyColumns.add(new String[]{"            \u00c0\u00a2\u00c8\u00c5\u00a2 \u00b1\u00f1            ",": " + getDatePrediction.getBirth_number()});
                        numerologyColumns.add(new String[]{"            \u00c5\u00a2\u00be\u00a2 \u00b1\u00f1             ",": " + Common.getV_number(Print.this)});
                        // From this row on, every value is a reply field joined after ": ".
                        numerologyColumns.add(new String[]{"            \u00b8\u00a2\u00c3\u00b8\u00f5               ",": " + getDatePrediction.getGraham()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00a7\u00be\u00be\u00a2        ",": " + getDatePrediction.getLucky_date()});
                        numerologyColumns.add(new String[]{"            \u00ba\u00a1\u00be\u00b8\u00c1\u00a1\u00c9 \u00a7\u00be\u00be\u00a2        ",": " + getDatePrediction.getFavorable_date()});
                        numerologyColumns.add(new String[]{"            \u00ac\u00b8\u00a1\u00be \u00a7\u00be\u00be\u00a2           ",": " + getDatePrediction.getUnfavorable_date()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00b8\u00f8          ",": " + getDatePrediction.getLucky_stone()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00af\u00a7\u00c4\u00a1\u00b8\u00f5      ",": " + getDatePrediction.getLucky_metal()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00b8\u00a2\u00c6\u00a8\u00c1       ",": " + getDatePrediction.getLucky_day()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00be\u00a2\u00a8\u00ba        ",": " + getDatePrediction.getLucky_direction()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00a6\u00be\u00f6\u00c5\u00f5       ",": " + getDatePrediction.getLucky_god()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00bf\u00a2\u00c8\u00ed\u00b8\u00fb      ",": " + getDatePrediction.getLucky_colors()});
                        numerologyColumns.add(new String[]{"            \u00ac\u00b8\u00a1\u00be \u00bf\u00a2\u00c8\u00ed\u00b8\u00fb         ",": " + getDatePrediction.getUnlucky_colors()});
                        numerologyColumns.add(new String[]{"            \u00ac\u00be\u00a2\u00ec\u00b8 \u00b1\u00f1\u00b8\u00fb          ",": " + getDatePrediction.getRuled_numbers()});
                        // Rows are kept in the numerologyColumns field, not passed along. Step
                        // three reads that field back when it builds the request, so it must not
                        // be reset in between.
                        GetPrintGenLuckyNumbers(getDatePrediction.getBirth_number(), Common.getV_number(Print.this), getDatePrediction.getGeneral_prediction_print());

                    }
                } else
                    Common.showCommonAlertDialog(Print.this, "Server Error");
            }

            @Override
            public void onFailure(Call<GetDatePrediction> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Print.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Step two: fetches the good and bad numbers for the birth and V number pair and carries the
     * general print text along.
     */
    private void GetPrintGenLuckyNumbers(String birth_number, String v_number, String general_prediction_print) {
        //Show_Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.......");
        progressDialog.setCancelable(false);
        progressDialog.show();

        mService.getLuckyNumber(birth_number, v_number).enqueue(new Callback<GetLuckyNumber>() {
            @Override
            public void onResponse(Call<GetLuckyNumber> call, Response<GetLuckyNumber> response) {
                // Dismissed before step three shows its own dialog.
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetLuckyNumber getLuckyNumber = response.body();
                    // Replaces the shared lucky row list with two fresh rows for this run.
                    luckyNameNumberColumns = new ArrayList<>();
                    luckyNameNumberColumns.add(new String[]{"           \u00ab\u00be\u00a2\u00f7\u2030\u00bc\u00c1\u00a1\u00c9 \u00b1\u00f1\u00b8\u00fb         ",": " + getLuckyNumber.getGood_no()});
                    luckyNameNumberColumns.add(new String[]{"           \u00be\u00c5\u00a2\u00f7\u00ec\u00b8 \u00a7\u00c5\u00f1\u00ca\u00c2 \u00b1\u00f1\u00b8\u00fb       ",": " + getLuckyNumber.getBad_no()});
                    // Without a stored particular date, the chain stops here. No PDF is made and
                    // no message is shown.
                    if (Common.getParticular_date(Print.this) != null)
                        GetParticularDatePrediction(Common.getParticular_date(Print.this),numerologyColumns,luckyNameNumberColumns,general_prediction_print);
                } else
                    Common.showCommonAlertDialog(Print.this, "Server Error");

            }

            @Override
            public void onFailure(Call<GetLuckyNumber> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Print.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Step three: fetches the prediction for the stored particular date and appends it to the
     * general text before the PDF is built.
     */
    private void GetParticularDatePrediction(String particular_date, ArrayList<String[]> numerologyColumns, ArrayList<String[]> luckyNameNumberColumns, String general_prediction_print) {
        // A local dialog that hides the field. Its callback dismisses this local instance, and the
        // progressDialog field is left untouched.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.....");
        // setCancelable is not called here, so the dialog keeps the Dialog default and the back
        // key can close it while the request continues.
        progressDialog.show();

        mService.getParticularDatePrediction(particular_date).enqueue(new Callback<GetParticularDatePrediction>() {
            @Override
            public void onResponse(Call<GetParticularDatePrediction> call, Response<GetParticularDatePrediction> response) {
                // Dismisses the local dialog captured by this anonymous class, not the field.
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetParticularDatePrediction getParticularDatePrediction = response.body();
                    // Text passed on: the general print text, a blank line, the stored particular
                    // date joined to a fixed label, another blank line, and then the particular
                    // date prediction. A null prediction text ends the chain silently.
                    if (getParticularDatePrediction.getPredictions_data() != null)
                        getPrintGeneralPrediction(numerologyColumns,luckyNameNumberColumns, general_prediction_print + "\n\n" + Common.getParticular_date(Print.this) + "-\u00ac\u00f5 \u00a7\u00be\u00be\u00a2 \u00c0\u00a2\u00c8\u00f3\u00be\u00c5\u00f7\u00b8\u00fb:  \n\n" + getParticularDatePrediction.getPredictions_data());

                } else
                    Common.showCommonAlertDialog(Print.this, "Server Error");
            }

            @Override
            public void onFailure(Call<GetParticularDatePrediction> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Print.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Final step of the general chain. It writes the number prediction PDF: detail rows, lucky
     * rows, then the combined prediction text.
     */
    private void getPrintGeneralPrediction(ArrayList<String[]> numerologyColumns, ArrayList<String[]> luckyNameNumberColumns, String predictions_data) {
        try {
            // Guarded on customer name and mobile number. If either is missing, the method returns
            // silently.
            if (Common.getCustomerName(Print.this) != null && Common.getMobileNumber(Print.this) != null) {
                templatePDF = new TemplatePDF(Print.this);
                // Uses the same file key as the matching share builder, so both paths of this
                // topic write the same file.
                templatePDF.openDocument(Common.NUMBER_PREDICTION);
                templatePDF.commonHeader("Star predicts Numerology");
                templatePDF.commonContact("         Name : " + Common.getCustomerName(Print.this), "        Contact Number : " + Common.getMobileNumber(Print.this));
                templatePDF.commonBorder();
                templatePDF.commonFooter();
                templatePDF.commonBorder();

                templatePDF.numerologyTitle("\u00bf\u00a2\u00e4\u00c1\u00c3\u00a1\u00c4\u0192\u00a2 \u00c5\u00a2\u00c5\u00c3\u00ed\u00b8\u00fb");
                // Fifteen detail rows from step one.
                templatePDF.numerologyColumn(numerologyColumns);

                templatePDF.luckyNameNumberTitle("\u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00a6\u00c0\u00c2\u00f7 \u00b1\u00f1");
                // Good and bad number rows from step two.
                templatePDF.luckyNameNumberColumn(luckyNameNumberColumns);

                templatePDF.genPreTitle("\u00bf\u00a2\u00e4\u00c1\u00c3\u00a1\u00c4\u0192\u00a2 \u00c0\u00c4\u00fd\u00b8\u00fb");
                // Asterisks are removed across the whole combined text, including the particular
                // date part.
                templatePDF.addParagraph(predictions_data.replace("*",""));

                templatePDF.closeDocument();
                // Opens the file only after closeDocument has finished writing it.
                templatePDF.appViewPDF(Print.this);
            }
        } catch (Exception e) {
            // Reports any build error as a short toast. No PDF is shown in that case.
            Toast.makeText(this,e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Share twin of GetPrintGeneralPrediction. It makes the same request and builds the same
     * fifteen rows.
     */
    private void GetPrintGeneralPrediction_Share(String birthNumber) {
        //Show_Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.......");
        progressDialog.setCancelable(false);
        progressDialog.show();

        mService.getDatePrediction(birthNumber).enqueue(new Callback<GetDatePrediction>() {
            @Override
            public void onResponse(Call<GetDatePrediction> call, Response<GetDatePrediction> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetDatePrediction getDatePrediction = response.body();
                    if (getDatePrediction.getGeneral_prediction_print() != null && getDatePrediction.getBirth_number() != null && getDatePrediction.getV_number() != null) {
                        numerologyColumns = new ArrayList<>();
                        numerologyColumns.add(new String[]{"            \u00c0\u00a2\u00c8\u00f3\u00be \u00a7\u00be\u00be\u00a2          ",": " + Common.getBirthDate(Print.this)});
                        numerologyColumns.add(new String[]{"            \u00c0\u00a2\u00c8\u00c5\u00a2 \u00b1\u00f1            ",": " + getDatePrediction.getBirth_number()});
                        numerologyColumns.add(new String[]{"            \u00c5\u00a2\u00be\u00a2 \u00b1\u00f1             ",": " + Common.getV_number(Print.this)});
                        numerologyColumns.add(new String[]{"            \u00b8\u00a2\u00c3\u00b8\u00f5               ",": " + getDatePrediction.getGraham()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00a7\u00be\u00be\u00a2        ",": " + getDatePrediction.getLucky_date()});
                        numerologyColumns.add(new String[]{"            \u00ba\u00a1\u00be\u00b8\u00c1\u00a1\u00c9 \u00a7\u00be\u00be\u00a2        ",": " + getDatePrediction.getFavorable_date()});
                        numerologyColumns.add(new String[]{"            \u00ac\u00b8\u00a1\u00be \u00a7\u00be\u00be\u00a2           ",": " + getDatePrediction.getUnfavorable_date()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00b8\u00f8          ",": " + getDatePrediction.getLucky_stone()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00af\u00a7\u00c4\u00a1\u00b8\u00f5      ",": " + getDatePrediction.getLucky_metal()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00b8\u00a2\u00c6\u00a8\u00c1       ",": " + getDatePrediction.getLucky_day()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00be\u00a2\u00a8\u00ba        ",": " + getDatePrediction.getLucky_direction()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00a6\u00be\u00f6\u00c5\u00f5       ",": " + getDatePrediction.getLucky_god()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00bf\u00a2\u00c8\u00ed\u00b8\u00fb      ",": " + getDatePrediction.getLucky_colors()});
                        numerologyColumns.add(new String[]{"            \u00ac\u00b8\u00a1\u00be \u00bf\u00a2\u00c8\u00ed\u00b8\u00fb         ",": " + getDatePrediction.getUnlucky_colors()});
                        numerologyColumns.add(new String[]{"            \u00ac\u00be\u00a2\u00ec\u00b8 \u00b1\u00f1\u00b8\u00fb          ",": " + getDatePrediction.getRuled_numbers()});
                        // Continues into the share copy of step two, relying on numerologyColumns
                        // staying as set here.
                        GetPrintGenLuckyNumbers_Share(getDatePrediction.getBirth_number(), Common.getV_number(Print.this), getDatePrediction.getGeneral_prediction_print());
                    }
                } else
                    Common.showCommonAlertDialog(Print.this, "Server Error");
            }

            @Override
            public void onFailure(Call<GetDatePrediction> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Print.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Share copy of GetPrintGenLuckyNumbers.
     */
    private void GetPrintGenLuckyNumbers_Share(String birth_number, String v_number, String general_prediction_print) {
        //Show_Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.......");
        progressDialog.setCancelable(false);
        progressDialog.show();

        mService.getLuckyNumber(birth_number, v_number).enqueue(new Callback<GetLuckyNumber>() {
            @Override
            public void onResponse(Call<GetLuckyNumber> call, Response<GetLuckyNumber> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetLuckyNumber getLuckyNumber = response.body();
                    luckyNameNumberColumns = new ArrayList<>();
                    luckyNameNumberColumns.add(new String[]{"           \u00ab\u00be\u00a2\u00f7\u2030\u00bc\u00c1\u00a1\u00c9 \u00b1\u00f1\u00b8\u00fb         ",": " + getLuckyNumber.getGood_no()});
                    luckyNameNumberColumns.add(new String[]{"           \u00be\u00c5\u00a2\u00f7\u00ec\u00b8 \u00a7\u00c5\u00f1\u00ca\u00c2 \u00b1\u00f1\u00b8\u00fb       ",": " + getLuckyNumber.getBad_no()});
                    // The same particular date gate as the view path: without a stored date,
                    // nothing is shared.
                    if (Common.getParticular_date(Print.this) != null)
                        GetParticularDatePrediction_Share(Common.getParticular_date(Print.this),numerologyColumns,luckyNameNumberColumns,general_prediction_print);
                } else
                    Common.showCommonAlertDialog(Print.this, "Server Error");

            }

            @Override
            public void onFailure(Call<GetLuckyNumber> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Print.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Share copy of GetParticularDatePrediction. It also uses a local dialog that can be
     * cancelled.
     */
    private void GetParticularDatePrediction_Share(String particular_date, ArrayList<String[]> numerologyColumns, ArrayList<String[]> luckyNameNumberColumns, String general_prediction_print) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.....");
        progressDialog.show();

        mService.getParticularDatePrediction(particular_date).enqueue(new Callback<GetParticularDatePrediction>() {
            @Override
            public void onResponse(Call<GetParticularDatePrediction> call, Response<GetParticularDatePrediction> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetParticularDatePrediction getParticularDatePrediction = response.body();
                    // The combined text is built in the same order as on the view path.
                    if (getParticularDatePrediction.getPredictions_data() != null)
                        getPrintGeneralPrediction_Share(numerologyColumns,luckyNameNumberColumns, general_prediction_print + "\n\n" + Common.getParticular_date(Print.this) + "-\u00ac\u00f5 \u00a7\u00be\u00be\u00a2 \u00c0\u00a2\u00c8\u00f3\u00be\u00c5\u00f7\u00b8\u00fb:  \n\n" + getParticularDatePrediction.getPredictions_data());
                } else
                    Common.showCommonAlertDialog(Print.this, "Server Error");
            }

            @Override
            public void onFailure(Call<GetParticularDatePrediction> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Print.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Share copy of getPrintGeneralPrediction. The content is the same.
     */
    private void getPrintGeneralPrediction_Share(ArrayList<String[]> numerologyColumns, ArrayList<String[]> luckyNameNumberColumns, String predictions_data) {
        try {
            if (Common.getCustomerName(Print.this) != null && Common.getMobileNumber(Print.this) != null) {
                templatePDF = new TemplatePDF(Print.this);
                templatePDF.openDocument(Common.NUMBER_PREDICTION);
                templatePDF.commonHeader("Star predicts Numerology");
                templatePDF.commonContact("         Name : " + Common.getCustomerName(Print.this), "        Contact Number : " + Common.getMobileNumber(Print.this));
                templatePDF.commonBorder();
                templatePDF.commonFooter();
                templatePDF.commonBorder();

                templatePDF.numerologyTitle("\u00bf\u00a2\u00e4\u00c1\u00c3\u00a1\u00c4\u0192\u00a2 \u00c5\u00a2\u00c5\u00c3\u00ed\u00b8\u00fb");
                templatePDF.numerologyColumn(numerologyColumns);

                templatePDF.luckyNameNumberTitle("\u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00a6\u00c0\u00c2\u00f7 \u00b1\u00f1");
                templatePDF.luckyNameNumberColumn(luckyNameNumberColumns);

                templatePDF.genPreTitle("\u00bf\u00a2\u00e4\u00c1\u00c3\u00a1\u00c4\u0192\u00a2 \u00c0\u00c4\u00fd\u00b8\u00fb");
                templatePDF.addParagraph(predictions_data.replace("*",""));

                templatePDF.closeDocument();
                // Shares the closed file instead of opening it.
                templatePDF.SharePDF(Print.this);
            }
        } catch (Exception e) {
            Toast.makeText(this,e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Square grid chain: one date prediction request, then a choice of fixed grids and lines from
     * Common based on the server's birth number.
     */
    private void GetPrintVasiyaSakkaram(String birthNumber) {
        //Show_Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.......");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Uses the same date prediction endpoint as the other birth-based reports. Only a few of
        // its fields are used here.
        mService.getDatePrediction(birthNumber).enqueue(new Callback<GetDatePrediction>() {
            @Override
            public void onResponse(Call<GetDatePrediction> call, Response<GetDatePrediction> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetDatePrediction getDatePrediction = response.body();
                    // Only the V number and birth number must be present. The general print text
                    // is not needed for this report.
                    if (getDatePrediction.getV_number() != null && getDatePrediction.getBirth_number() != null) {
                        // Three rows: birth date from Common, then the birth number and planet
                        // field from the reply.
                        vasiyaColumns = new ArrayList<>();
                        vasiyaColumns.add(new String[]{"            \u00c0\u00a2\u00c8\u00f3\u00be \u00a7\u00be\u00be\u00a2          ",": " + Common.getBirthDate(Print.this)});
                        vasiyaColumns.add(new String[]{"            \u00c0\u00a2\u00c8\u00c5\u00a2 \u00b1\u00f1            ",": " + getDatePrediction.getBirth_number()});
                        vasiyaColumns.add(new String[]{"            \u00b8\u00a2\u00c3\u00b8\u00f5               ",": " + getDatePrediction.getGraham()});

                        // Birth numbers "1" through "9" each pick their own 3x3 grid, 4x4 grid and
                        // three text lines from Common. Any other value, such as "0", "10" or "
                        // 1", matches no case, so no PDF and no message follow.
                        switch (getDatePrediction.getBirth_number()) {
                            // For "1": the oneThree and oneFour grids and the three manthram
                            // fields ending in One. Each later case follows the same pattern for
                            // its own number.
                            case "1":
                                getPrintVasiyaSakkaram(vasiyaColumns,Common.oneThree(), Common.oneFour(),
                                        Common.manthram_oneOne,Common.manthram_twoOne, Common.manthram_threeOne);
                                break;
                            case "2":
                                getPrintVasiyaSakkaram(vasiyaColumns,Common.twoThree(), Common.twoFour(),
                                        Common.manthram_oneTwo,Common.manthram_twoTwo, Common.manthram_threeTwo);
                                break;
                            case "3":
                                getPrintVasiyaSakkaram(vasiyaColumns,Common.threeThree(), Common.threeFour(),
                                        Common.manthram_oneThree,Common.manthram_twoThree, Common.manthram_threeThree);
                                break;
                            case "4":
                                getPrintVasiyaSakkaram(vasiyaColumns,Common.fourThree(), Common.fourFour(),
                                        Common.manthram_oneFour,Common.manthram_twoFour, Common.manthram_threeFour);
                                break;
                            case "5":
                                getPrintVasiyaSakkaram(vasiyaColumns,Common.fiveThree(), Common.fiveFour(),
                                        Common.manthram_oneFive,Common.manthram_twoFive, Common.manthram_threeFive);
                                break;
                            case "6":
                                getPrintVasiyaSakkaram(vasiyaColumns,Common.sixThree(), Common.sixFour(),
                                        Common.manthram_oneSix,Common.manthram_twoSix, Common.manthram_threeSix);
                                break;
                            case "7":
                                getPrintVasiyaSakkaram(vasiyaColumns,Common.sevenThree(), Common.sevenFour(),
                                        Common.manthram_oneSeven,Common.manthram_twoSeven, Common.manthram_threeSeven);
                                break;
                            case "8":
                                getPrintVasiyaSakkaram(vasiyaColumns,Common.eightThree(), Common.eightFour(),
                                        Common.manthram_oneEight,Common.manthram_twoEight, Common.manthram_threeEight);
                                break;
                            // Last listed case. There is no default branch.
                            case "9":
                                getPrintVasiyaSakkaram(vasiyaColumns,Common.nineThree(), Common.nineFour(),
                                        Common.manthram_oneNine,Common.manthram_twoNine, Common.manthram_threeNine);
                                break;
                        }
                    }
                } else
                    Common.showCommonAlertDialog(Print.this, "Server Error");
            }

            @Override
            public void onFailure(Call<GetDatePrediction> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Print.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Writes the square grid PDF: the info rows, a 3x3 grid, a 4x4 grid, fixed instructions, then
     * the three lines passed in. The guard checks only the stored birth number.
     */
    private void getPrintVasiyaSakkaram(ArrayList<String[]> vasiyaColumns,ArrayList<String[]> threeGrid, ArrayList<String[]> fourGrid, String line, String line2, String line3) {
        try {
            // The customer name and mobile number are not checked here. If they are missing, the
            // contact line shows "null".
            if (Common.getBirthNumber(Print.this) != null) {
                templatePDF = new TemplatePDF(Print.this);
                // Document key for this report, shared with the share builder.
                templatePDF.openDocument(Common.VASIYA_SAKKARAM);
                templatePDF.commonHeader("Star predicts Numerology");
                // Same header, contact line and border-footer-border frame as every other report.
                templatePDF.commonContact("         Name : " + Common.getCustomerName(Print.this), "        Contact Number : " + Common.getMobileNumber(Print.this));
                templatePDF.commonBorder();
                templatePDF.commonFooter();
                templatePDF.commonBorder();

                templatePDF.vasiyaTitleMain("\u00c5\u00ba\u00a2\u00c2 \u00ba\u00ec\u00b8\u00c3\u00f5");
                // The info rows reuse hebrewColumn's two-column layout.
                templatePDF.hebrewColumn(vasiyaColumns);

                templatePDF.vasiyaTitle("\u00c5\u00ba\u00a2\u00c2 \u00ba\u00ec\u00b8\u00c3\u00f5 3x3");
                // Each grid list goes to the method for its size: 3x3 rows to vasiya3Column, 4x4
                // rows to vasiya4Column.
                templatePDF.vasiya3Column(threeGrid);

                templatePDF.vasiyaTitle("\u00c5\u00ba\u00a2\u00c2 \u00ba\u00ec\u00b8\u00c3\u00f5 4x4");
                // The 4x4 grid is drawn under its own title, after the 3x3 one.
                templatePDF.vasiya4Column(fourGrid);

                // Fixed instruction lines. They are the same for every birth number.
                templatePDF.vasiyaCommon("\u00fe\u00f3\u00be \u00c5\u00ba\u00a2\u00c2\u00ba\u00ec\u00b8\u00c3\u00f2\u00a8\u00be \u00d3\u00a8\u00c8\u00f4\u00c0\u00ca \u00af\u00d5\u00a7\u00c5\u00fc\u00c8\u00a2 \u00ab\u00bd\u00a2\u00f3\u00be\u00a2\u00bc \u00ba\u00b8\u00c4 \u00a6\u00ba\u00c7\u00c0\u00a1\u00ec\u00b8\u00a2\u00c2\u00ed\u00b8\u00d9\u00f5 \u00b8\u00a2\u00a8\u00bc\u00ec\u00cc\u00f5.");
                templatePDF.vasiyaLine("\u00a6\u00ba\u00f6\u00d3\u00a8\u00c8:-");
                templatePDF.vasiyaCommon("\u00be\u00b8\u00ce: \u00be\u00ed\u00b8\u00f5, \u00be\u00a1\u00c1\u00a2\u00c3\u00f5, \u00a6\u00c5\u00fb\u00c7\u00a2 \u00ab\u00f8\u00c4\u00d0 \u00a6\u00ba\u00f4\u00d2.");
                templatePDF.vasiyaCommon("\u00b1\u00d8\u00d0\u00f5 \u00d3\u00a8\u00c8: \u00c2\u00f3\u00be\u00a2\u00c3\u00f5 \u00b1\u00d8\u00d0\u00c5\u00a6\u00be\u00fc\u00a6\u00b8\u00fd\u00da \u00be\u00c9\u00a2\u00f2\u00d0\u00c5\u00c1\u00a1\u00c9 \u00d3\u00a8\u00c8\u00b8\u00fb \u00af\u00fb\u00c7\u00c9. \u00ab\u00a8\u00c5\u00b8\u00a8\u00c7");
                templatePDF.vasiyaCommon("\u00c0\u00a2\u00fd\u00c0\u00fc\u00c8\u00a2\u00a7\u00c2 \u00c2\u00f3\u00be\u00a2\u00c3\u00f2\u00a8\u00be \u00b1\u00d8\u00be \u00a7\u00c5\u00f1\u00ce\u00f5.");
                templatePDF.vasiyaCommon("\u00af\u00e5: \u00c2\u00f3\u00be\u00a2\u00c3\u00f5 \u00af\u00d5\u00a7\u00c5\u00fc\u00c8 \u00c0\u00a2\u00fd\u00c5\u00d5\u00f5 \u00c1\u00f3\u00be\u00a2\u00c3\u00f2\u00a8\u00be \u00c4\u00f0\u00ba\u00f5 \u00af\u00e5 \u00a6\u0192\u00c0\u00a2\u00ec\u00b8 \u00a7\u00c5\u00f1\u00ce\u00f5.");
                templatePDF.vasiyaM("''"+line.replace('\u03bc','\u0b93'));//'ஓ'
                // The middle line is written unchanged.
                templatePDF.vasiyaM(line2);
                // Closes the quoted passage opened on the first line.
                templatePDF.vasiyaM(line3+"''");
                // The document must be closed before it is handed to the viewer.
                templatePDF.closeDocument();
                templatePDF.appViewPDF(Print.this);

            } else
                Toast.makeText(this, "Goto Home page", Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Share twin of GetPrintVasiyaSakkaram, with the same checks and rows.
     */
    private void GetPrintVasiyaSakkaram_Share(String birthNumber) {
        //Show_Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.......");
        progressDialog.setCancelable(false);
        progressDialog.show();

        mService.getDatePrediction(birthNumber).enqueue(new Callback<GetDatePrediction>() {
            @Override
            public void onResponse(Call<GetDatePrediction> call, Response<GetDatePrediction> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetDatePrediction getDatePrediction = response.body();
                    if (getDatePrediction.getV_number() != null && getDatePrediction.getBirth_number() != null) {
                        vasiyaColumns = new ArrayList<>();
                        vasiyaColumns.add(new String[]{"            \u00c0\u00a2\u00c8\u00f3\u00be \u00a7\u00be\u00be\u00a2          ",": " + Common.getBirthDate(Print.this)});
                        vasiyaColumns.add(new String[]{"            \u00c0\u00a2\u00c8\u00c5\u00a2 \u00b1\u00f1            ",": " + getDatePrediction.getBirth_number()});
                        vasiyaColumns.add(new String[]{"            \u00b8\u00a2\u00c3\u00b8\u00f5               ",": " + getDatePrediction.getGraham()});

                        // Same nine-way choice. Birth numbers outside "1" to "9" again produce
                        // nothing.
                        switch (getDatePrediction.getBirth_number()) {
                            case "1":
                                getPrintVasiyaSakkaram_Share(vasiyaColumns,Common.oneThree(), Common.oneFour(),
                                        Common.manthram_oneOne,Common.manthram_twoOne, Common.manthram_threeOne);
                                break;
                            case "2":
                                getPrintVasiyaSakkaram_Share(vasiyaColumns,Common.twoThree(), Common.twoFour(),
                                        Common.manthram_oneTwo,Common.manthram_twoTwo, Common.manthram_threeTwo);
                                break;
                            case "3":
                                getPrintVasiyaSakkaram_Share(vasiyaColumns,Common.threeThree(), Common.threeFour(),
                                        Common.manthram_oneThree,Common.manthram_twoThree, Common.manthram_threeThree);
                                break;
                            case "4":
                                getPrintVasiyaSakkaram_Share(vasiyaColumns,Common.fourThree(), Common.fourFour(),
                                        Common.manthram_oneFour,Common.manthram_twoFour, Common.manthram_threeFour);
                                break;
                            case "5":
                                getPrintVasiyaSakkaram_Share(vasiyaColumns,Common.fiveThree(), Common.fiveFour(),
                                        Common.manthram_oneFive,Common.manthram_twoFive, Common.manthram_threeFive);
                                break;
                            case "6":
                                getPrintVasiyaSakkaram_Share(vasiyaColumns,Common.sixThree(), Common.sixFour(),
                                        Common.manthram_oneSix,Common.manthram_twoSix, Common.manthram_threeSix);
                                break;
                            case "7":
                                getPrintVasiyaSakkaram_Share(vasiyaColumns,Common.sevenThree(), Common.sevenFour(),
                                        Common.manthram_oneSeven,Common.manthram_twoSeven, Common.manthram_threeSeven);
                                break;
                            case "8":
                                getPrintVasiyaSakkaram_Share(vasiyaColumns,Common.eightThree(), Common.eightFour(),
                                        Common.manthram_oneEight,Common.manthram_twoEight, Common.manthram_threeEight);
                                break;
                            case "9":
                                getPrintVasiyaSakkaram_Share(vasiyaColumns,Common.nineThree(), Common.nineFour(),
                                        Common.manthram_oneNine,Common.manthram_twoNine, Common.manthram_threeNine);
                                break;
                        }
                    }
                } else
                    Common.showCommonAlertDialog(Print.this, "Server Error");
            }

            @Override
            public void onFailure(Call<GetDatePrediction> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Print.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Share copy of getPrintVasiyaSakkaram. The content is the same, ending with SharePDF.
     */
    private void getPrintVasiyaSakkaram_Share(ArrayList<String[]> vasiyaColumns,ArrayList<String[]> threeGrid, ArrayList<String[]> fourGrid, String line, String line2, String line3) {
        try {
            if (Common.getBirthNumber(Print.this) != null) {
                templatePDF = new TemplatePDF(Print.this);
                templatePDF.openDocument(Common.VASIYA_SAKKARAM);
                templatePDF.commonHeader("Star predicts Numerology");
                templatePDF.commonContact("         Name : " + Common.getCustomerName(Print.this), "        Contact Number : " + Common.getMobileNumber(Print.this));
                templatePDF.commonBorder();
                templatePDF.commonFooter();
                templatePDF.commonBorder();

                templatePDF.vasiyaTitleMain("\u00c5\u00ba\u00a2\u00c2 \u00ba\u00ec\u00b8\u00c3\u00f5");
                templatePDF.hebrewColumn(vasiyaColumns);

                templatePDF.vasiyaTitle("\u00c5\u00ba\u00a2\u00c2 \u00ba\u00ec\u00b8\u00c3\u00f5 3x3");
                templatePDF.vasiya3Column(threeGrid);

                templatePDF.vasiyaTitle("\u00c5\u00ba\u00a2\u00c2 \u00ba\u00ec\u00b8\u00c3\u00f5 4x4");
                templatePDF.vasiya4Column(fourGrid);

                templatePDF.vasiyaCommon("\u00fe\u00f3\u00be \u00c5\u00ba\u00a2\u00c2\u00ba\u00ec\u00b8\u00c3\u00f2\u00a8\u00be \u00d3\u00a8\u00c8\u00f4\u00c0\u00ca \u00af\u00d5\u00a7\u00c5\u00fc\u00c8\u00a2 \u00ab\u00bd\u00a2\u00f3\u00be\u00a2\u00bc \u00ba\u00b8\u00c4 \u00a6\u00ba\u00c7\u00c0\u00a1\u00ec\u00b8\u00a2\u00c2\u00ed\u00b8\u00d9\u00f5 \u00b8\u00a2\u00a8\u00bc\u00ec\u00cc\u00f5.");
                templatePDF.vasiyaLine("\u00a6\u00ba\u00f6\u00d3\u00a8\u00c8:-");
                templatePDF.vasiyaCommon("\u00be\u00b8\u00ce: \u00be\u00ed\u00b8\u00f5, \u00be\u00a1\u00c1\u00a2\u00c3\u00f5, \u00a6\u00c5\u00fb\u00c7\u00a2 \u00ab\u00f8\u00c4\u00d0 \u00a6\u00ba\u00f4\u00d2.");
                templatePDF.vasiyaCommon("\u00b1\u00d8\u00d0\u00f5 \u00d3\u00a8\u00c8: \u00c2\u00f3\u00be\u00a2\u00c3\u00f5 \u00b1\u00d8\u00d0\u00c5\u00a6\u00be\u00fc\u00a6\u00b8\u00fd\u00da \u00be\u00c9\u00a2\u00f2\u00d0\u00c5\u00c1\u00a1\u00c9 \u00d3\u00a8\u00c8\u00b8\u00fb \u00af\u00fb\u00c7\u00c9. \u00ab\u00a8\u00c5\u00b8\u00a8\u00c7");
                templatePDF.vasiyaCommon("\u00c0\u00a2\u00fd\u00c0\u00fc\u00c8\u00a2\u00a7\u00c2 \u00c2\u00f3\u00be\u00a2\u00c3\u00f2\u00a8\u00be \u00b1\u00d8\u00be \u00a7\u00c5\u00f1\u00ce\u00f5.");
                templatePDF.vasiyaCommon("\u00af\u00e5: \u00c2\u00f3\u00be\u00a2\u00c3\u00f5 \u00af\u00d5\u00a7\u00c5\u00fc\u00c8 \u00c0\u00a2\u00fd\u00c5\u00d5\u00f5 \u00c1\u00f3\u00be\u00a2\u00c3\u00f2\u00a8\u00be \u00c4\u00f0\u00ba\u00f5 \u00af\u00e5 \u00a6\u0192\u00c0\u00a2\u00ec\u00b8 \u00a7\u00c5\u00f1\u00ce\u00f5.");
                // Same character replacement and opening quotes as the view builder.
                templatePDF.vasiyaM("''"+line.replace('\u03bc','\u0b93'));//'ஓ'
                templatePDF.vasiyaM(line2);
                templatePDF.vasiyaM(line3+"''");
                templatePDF.closeDocument();
                // Shares the closed file.
                templatePDF.SharePDF(Print.this);

            } else
                Toast.makeText(this, "Goto Home page", Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Numerology prediction: a single request to getNamePrediction with the stored numerology
     * number, then the PDF.
     */
    private void GetPrintNumerologyPrediction(String numerologyNumber) {
        //Show_Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.......");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The reply type is the same GetPrediction used by the Hebrew endpoint. Only its
        // prediction text is read.
        mService.getNamePrediction(numerologyNumber).enqueue(new Callback<GetPrediction>() {
            @Override
            public void onResponse(Call<GetPrediction> call, Response<GetPrediction> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetPrediction getPrediction = response.body();
                    // A null prediction text ends the flow with no message.
                    if (getPrediction.getPredictions_data() != null) {
                        // Two rows, both from Common: the stored Hebrew name and the numerology
                        // number.
                        numColumns = new ArrayList<>();
                        numColumns.add(new String[]{"            \u00a6\u00c0\u00c2\u00f7          ",": " + Common.getHebrewName((Print.this))});
                        numColumns.add(new String[]{"            \u00bf\u00a2\u00e4\u00c1\u00c3\u00a1\u00c4\u0192\u00a2 \u00b1\u00f1          ",": " + Common.getNumerologyNumber(Print.this)});
                        // The rows are passed as an argument, but the field is also kept.
                        getPrintNumerologyPrediction(getPrediction.getPredictions_data(), numColumns);
                    }
                } else
                    Common.showCommonAlertDialog(Print.this, "Server Error");
            }

            @Override
            public void onFailure(Call<GetPrediction> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Print.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Writes the numerology PDF: title, two rows, a heading that contains the number, then the
     * prediction text.
     */
    private void getPrintNumerologyPrediction(String predictions_data, ArrayList<String[]> numColumns) {
        try {
            // Both the stored Hebrew name and the numerology number must still be present, or a
            // "Goto Home page" toast is shown instead.
            if (Common.getHebrewName(Print.this) != null && Common.getNumerologyNumber(Print.this) != null) {
                templatePDF = new TemplatePDF(Print.this);
                // Document key shared with the share builder.
                templatePDF.openDocument(Common.NUMEROLOGY_PREDICTION);
                templatePDF.commonHeader("Star predicts Numerology");
                templatePDF.commonContact("         Name : " + Common.getCustomerName(Print.this), "        Contact Number : " + Common.getMobileNumber(Print.this));
                templatePDF.commonBorder();
                templatePDF.commonFooter();
                templatePDF.commonBorder();

                // The numerology rows reuse hebrewColumn for their layout.
                templatePDF.numTitle("\u00bf\u00a2\u00e4\u00c1\u00c3\u00a1\u00c4\u0192\u00a2 \u00a6\u00c0\u00c2\u00f7 \u00b1\u00f1 \u00c0\u00c4\u00fd\u00b8\u00fb");
                templatePDF.hebrewColumn(numColumns);
                // The heading joins the stored numerology number between two fixed text parts.
                templatePDF.hebrewTitleNumber("\u00bf\u00a2\u00e4\u00c1\u00c3\u00a1\u00c4\u0192\u00a2 \u00b1\u00f1 " + Common.getNumerologyNumber(Print.this) + "-\u00ec\u00b8\u00a1\u00c9 \u00c0\u00c4\u00fd\u00b8\u00fb ;-");
                // Asterisks are removed from the server text.
                templatePDF.addParagraph(predictions_data.replace("*",""));
                templatePDF.closeDocument();
                // Opens the closed file.
                templatePDF.appViewPDF(Print.this);
            } else
                Toast.makeText(this, "Goto Home page", Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Share twin of GetPrintNumerologyPrediction.
     */
    private void GetPrintNumerologyPrediction_Share(String numerologyNumber) {
        //Show_Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.......");
        progressDialog.setCancelable(false);
        progressDialog.show();

        mService.getNamePrediction(numerologyNumber).enqueue(new Callback<GetPrediction>() {
            @Override
            public void onResponse(Call<GetPrediction> call, Response<GetPrediction> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetPrediction getPrediction = response.body();
                    if (getPrediction.getPredictions_data() != null) {
                        numColumns = new ArrayList<>();
                        numColumns.add(new String[]{"            \u00a6\u00c0\u00c2\u00f7          ",": " + Common.getHebrewName((Print.this))});
                        numColumns.add(new String[]{"            \u00bf\u00a2\u00e4\u00c1\u00c3\u00a1\u00c4\u0192\u00a2 \u00b1\u00f1          ",": " + Common.getNumerologyNumber(Print.this)});
                        getPrintNumerologyPrediction_Share(getPrediction.getPredictions_data(), numColumns);
                    }
                } else
                    Common.showCommonAlertDialog(Print.this, "Server Error");
            }

            @Override
            public void onFailure(Call<GetPrediction> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Print.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Share copy of getPrintNumerologyPrediction.
     */
    private void getPrintNumerologyPrediction_Share(String predictions_data, ArrayList<String[]> numColumns) {
        try {
            if (Common.getHebrewName(Print.this) != null && Common.getNumerologyNumber(Print.this) != null) {
                templatePDF = new TemplatePDF(Print.this);
                templatePDF.openDocument(Common.NUMEROLOGY_PREDICTION);
                templatePDF.commonHeader("Star predicts Numerology");
                templatePDF.commonContact("         Name : " + Common.getCustomerName(Print.this), "        Contact Number : " + Common.getMobileNumber(Print.this));
                templatePDF.commonBorder();
                templatePDF.commonFooter();
                templatePDF.commonBorder();

                templatePDF.numTitle("\u00bf\u00a2\u00e4\u00c1\u00c3\u00a1\u00c4\u0192\u00a2 \u00a6\u00c0\u00c2\u00f7 \u00b1\u00f1 \u00c0\u00c4\u00fd\u00b8\u00fb");
                templatePDF.hebrewColumn(numColumns);
                templatePDF.hebrewTitleNumber("\u00bf\u00a2\u00e4\u00c1\u00c3\u00a1\u00c4\u0192\u00a2 \u00b1\u00f1 " + Common.getNumerologyNumber(Print.this) + "-\u00ec\u00b8\u00a1\u00c9 \u00c0\u00c4\u00fd\u00b8\u00fb ;-");
                templatePDF.addParagraph(predictions_data.replace("*",""));
                templatePDF.closeDocument();
                // Shares instead of viewing. The file key is the same as on the view path.
                templatePDF.SharePDF(Print.this);
            } else
                Toast.makeText(this, "Goto Home page", Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Hebrew prediction: a single getHebrewPrediction request with the stored Hebrew number, then
     * the PDF.
     */
    private void GetPrintHebrewPrediction(String hebrewNumber) {
        //Show_Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.......");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The same endpoint that opens the lucky name chain. Here the chain is only one step long.
        mService.getHebrewPrediction(hebrewNumber).enqueue(new Callback<GetPrediction>() {
            @Override
            public void onResponse(Call<GetPrediction> call, Response<GetPrediction> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetPrediction getPrediction = response.body();
                    if (getPrediction.getPredictions_data() != null) {
                        // Two rows from Common: the Hebrew name and the Hebrew number.
                        hebrewColumns = new ArrayList<>();
                        hebrewColumns.add(new String[]{"            \u00a6\u00c0\u00c2\u00f7          ",": " + Common.getHebrewName(Print.this)});
                        hebrewColumns.add(new String[]{"            \u00a6\u00c0\u00c2\u00f7 \u2020\u00a3\u00f4\u00e5 \u00b1\u00f1          ",": " + Common.getHebrewNumber(Print.this)});
                        // A null prediction text stops the flow before this line is reached.
                        getPrintHebrewPrediction(getPrediction.getPredictions_data(), hebrewColumns);
                    }
                } else
                    Common.showCommonAlertDialog(Print.this, "Server Error");
            }

            @Override
            public void onFailure(Call<GetPrediction> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Print.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Writes the Hebrew prediction PDF. The layout matches the first part of the lucky name
     * report: title, two rows, a heading with the number, then the text.
     */
    private void getPrintHebrewPrediction(String predictions_data, ArrayList<String[]> hebrewColumns) {
        try {
            // Re-checks the stored name and number before writing.
            if (Common.getHebrewName(Print.this) != null && Common.getHebrewNumber(Print.this) != null) {
                templatePDF = new TemplatePDF(Print.this);
                templatePDF.openDocument(Common.HEBREW_PREDICTION);
                templatePDF.commonHeader("Star predicts Numerology");
                templatePDF.commonContact("         Name : " + Common.getCustomerName(Print.this), "        Contact Number : " + Common.getMobileNumber(Print.this));
                templatePDF.commonBorder();
                templatePDF.commonFooter();
                templatePDF.commonBorder();
                templatePDF.hebrewTitle("\u2020\u00a3\u00f4\u00e5 \u00c0\u00a2\u00c3\u00c1\u00a2\u00f0 \u00bf\u00a2\u00e4\u00c1\u00c3\u00a1\u00c4\u0192\u00a2");
                templatePDF.hebrewColumn(hebrewColumns);
                // The heading embeds the stored Hebrew number.
                templatePDF.hebrewTitleNumber("\u2020\u00a3\u00f4\u00e5 \u00b1\u00f1 " + Common.getHebrewNumber(Print.this) + "-\u00ec\u00b8\u00a1\u00c9 \u00c0\u00c4\u00fd\u00b8\u00fb ;-");
                templatePDF.addParagraph(predictions_data.replace("*",""));
                templatePDF.closeDocument();
                templatePDF.appViewPDF(Print.this);
            } else
                Toast.makeText(this, "Goto Home page", Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Share twin of GetPrintHebrewPrediction.
     */
    private void GetPrintHebrewPrediction_Share(String hebrewNumber) {
        //Show_Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.......");
        progressDialog.setCancelable(false);
        progressDialog.show();

        mService.getHebrewPrediction(hebrewNumber).enqueue(new Callback<GetPrediction>() {
            @Override
            public void onResponse(Call<GetPrediction> call, Response<GetPrediction> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetPrediction getPrediction = response.body();
                    if (getPrediction.getPredictions_data() != null) {
                        hebrewColumns = new ArrayList<>();
                        hebrewColumns.add(new String[]{"            \u00a6\u00c0\u00c2\u00f7          ",": " + Common.getHebrewName(Print.this)});
                        hebrewColumns.add(new String[]{"            \u00a6\u00c0\u00c2\u00f7 \u2020\u00a3\u00f4\u00e5 \u00b1\u00f1          ",": " + Common.getHebrewNumber(Print.this)});
                        getPrintHebrewPrediction_Share(getPrediction.getPredictions_data(), hebrewColumns);
                    }
                } else
                    Common.showCommonAlertDialog(Print.this, "Server Error");
            }

            @Override
            public void onFailure(Call<GetPrediction> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Print.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Share copy of getPrintHebrewPrediction.
     */
    private void getPrintHebrewPrediction_Share(String predictions_data, ArrayList<String[]> hebrewColumns) {
        try {
            if (Common.getHebrewName(Print.this) != null && Common.getHebrewNumber(Print.this) != null) {
                templatePDF = new TemplatePDF(Print.this);
                templatePDF.openDocument(Common.HEBREW_PREDICTION);
                templatePDF.commonHeader("Star predicts Numerology");
                templatePDF.commonContact("         Name : " + Common.getCustomerName(Print.this), "        Contact Number : " + Common.getMobileNumber(Print.this));
                templatePDF.commonBorder();
                templatePDF.commonFooter();
                templatePDF.commonBorder();
                templatePDF.hebrewTitle("\u2020\u00a3\u00f4\u00e5 \u00c0\u00a2\u00c3\u00c1\u00a2\u00f0 \u00bf\u00a2\u00e4\u00c1\u00c3\u00a1\u00c4\u0192\u00a2");
                templatePDF.hebrewColumn(hebrewColumns);
                templatePDF.hebrewTitleNumber("\u2020\u00a3\u00f4\u00e5 \u00b1\u00f1 " + Common.getHebrewNumber(Print.this) + "-\u00ec\u00b8\u00a1\u00c9 \u00c0\u00c4\u00fd\u00b8\u00fb ;-");
                templatePDF.addParagraph(predictions_data.replace("*",""));
                templatePDF.closeDocument();
                // Shares the closed file.
                templatePDF.SharePDF(Print.this);
            } else
                Toast.makeText(this, "Goto Home page", Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Date prediction chain: date prediction, then lucky numbers, then the PDF. It builds the same
     * fifteen rows as the general chain but adds no prediction text.
     */
    private void GetPrintDatePrediction(String birthNumber) {
        //Show_Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.......");
        progressDialog.setCancelable(false);
        progressDialog.show();

        mService.getDatePrediction(birthNumber).enqueue(new Callback<GetDatePrediction>() {
            @Override
            public void onResponse(Call<GetDatePrediction> call, Response<GetDatePrediction> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetDatePrediction getDatePrediction = response.body();
                    // Requires only the V number and birth number. The general print text may be
                    // null here.
                    if (getDatePrediction.getV_number() != null && getDatePrediction.getBirth_number() != null) {
                        // Fifteen rows in the same order as the general chain. Null reply fields
                        // are printed as "null".
                        numerologyColumns = new ArrayList<>();
                        numerologyColumns.add(new String[]{"            \u00c0\u00a2\u00c8\u00f3\u00be \u00a7\u00be\u00be\u00a2          ",": " + Common.getBirthDate(Print.this)});
                        numerologyColumns.add(new String[]{"            \u00c0\u00a2\u00c8\u00c5\u00a2 \u00b1\u00f1            ",": " + getDatePrediction.getBirth_number()});
                        numerologyColumns.add(new String[]{"            \u00c5\u00a2\u00be\u00a2 \u00b1\u00f1             ",": " + Common.getV_number(Print.this)});
                        numerologyColumns.add(new String[]{"            \u00b8\u00a2\u00c3\u00b8\u00f5               ",": " + getDatePrediction.getGraham()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00a7\u00be\u00be\u00a2        ",": " + getDatePrediction.getLucky_date()});
                        numerologyColumns.add(new String[]{"            \u00ba\u00a1\u00be\u00b8\u00c1\u00a1\u00c9 \u00a7\u00be\u00be\u00a2        ",": " + getDatePrediction.getFavorable_date()});
                        numerologyColumns.add(new String[]{"            \u00ac\u00b8\u00a1\u00be \u00a7\u00be\u00be\u00a2           ",": " + getDatePrediction.getUnfavorable_date()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00b8\u00f8          ",": " + getDatePrediction.getLucky_stone()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00af\u00a7\u00c4\u00a1\u00b8\u00f5      ",": " + getDatePrediction.getLucky_metal()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00b8\u00a2\u00c6\u00a8\u00c1       ",": " + getDatePrediction.getLucky_day()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00be\u00a2\u00a8\u00ba        ",": " + getDatePrediction.getLucky_direction()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00a6\u00be\u00f6\u00c5\u00f5       ",": " + getDatePrediction.getLucky_god()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00bf\u00a2\u00c8\u00ed\u00b8\u00fb      ",": " + getDatePrediction.getLucky_colors()});
                        numerologyColumns.add(new String[]{"            \u00ac\u00b8\u00a1\u00be \u00bf\u00a2\u00c8\u00ed\u00b8\u00fb         ",": " + getDatePrediction.getUnlucky_colors()});
                        numerologyColumns.add(new String[]{"            \u00ac\u00be\u00a2\u00ec\u00b8 \u00b1\u00f1\u00b8\u00fb          ",": " + getDatePrediction.getRuled_numbers()});
                        // The rows stay in the numerologyColumns field. The next step reads that
                        // field back, so it must not be overwritten while this chain runs.
                        GetPrintLuckyNumbers(getDatePrediction.getBirth_number(), Common.getV_number(Print.this));
                    }
                } else
                    Common.showCommonAlertDialog(Print.this, "Server Error");
            }

            @Override
            public void onFailure(Call<GetDatePrediction> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Print.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Step two of the date chain: fetches the good and bad numbers and then builds the PDF from
     * the two shared row lists.
     */
    private void GetPrintLuckyNumbers(String birth_number, String v_number) {
        //Show_Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.......");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Same lucky number request as in the other chains.
        mService.getLuckyNumber(birth_number, v_number).enqueue(new Callback<GetLuckyNumber>() {
            @Override
            public void onResponse(Call<GetLuckyNumber> call, Response<GetLuckyNumber> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetLuckyNumber getLuckyNumber = response.body();
                    luckyNameNumberColumns = new ArrayList<>();
                    luckyNameNumberColumns.add(new String[]{"           \u00ab\u00be\u00a2\u00f7\u2030\u00bc\u00c1\u00a1\u00c9 \u00b1\u00f1\u00b8\u00fb         ",": " + getLuckyNumber.getGood_no()});
                    luckyNameNumberColumns.add(new String[]{"           \u00be\u00c5\u00a2\u00f7\u00ec\u00b8 \u00a7\u00c5\u00f1\u00ca\u00c2 \u00b1\u00f1\u00b8\u00fb       ",": " + getLuckyNumber.getBad_no()});
                    // Passes the field copies of both row lists to the builder.
                    getPrintDatePrediction(numerologyColumns, luckyNameNumberColumns);
                } else
                    Common.showCommonAlertDialog(Print.this, "Server Error");
            }

            @Override
            public void onFailure(Call<GetLuckyNumber> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Print.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Writes the date prediction PDF with the detail table and the lucky number table only.
     */
    private void getPrintDatePrediction(ArrayList<String[]> numColumns, ArrayList<String[]> luckyNameNumberColumns) {
        try {
            // Without a stored customer name and mobile number, no PDF is made and no message is
            // shown.
            if (Common.getCustomerName(Print.this) != null && Common.getMobileNumber(Print.this) != null) {
                templatePDF = new TemplatePDF(Print.this);
                templatePDF.openDocument(Common.DATE_PREDICTION);
                templatePDF.commonHeader("Star predicts Numerology");
                templatePDF.commonContact("         Name : " + Common.getCustomerName(Print.this), "        Contact Number : " + Common.getMobileNumber(Print.this));
                templatePDF.commonBorder();
                templatePDF.commonFooter();
                templatePDF.commonBorder();
                templatePDF.numerologyTitle("\u00bf\u00a2\u00e4\u00c1\u00c3\u00a1\u00c4\u0192\u00a2 \u00c5\u00a2\u00c5\u00c3\u00ed\u00b8\u00fb");
                // The numColumns parameter here carries the numerologyColumns field built in step
                // one.
                templatePDF.numerologyColumn(numColumns);
                templatePDF.luckyNameNumberTitle("\u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00a6\u00c0\u00c2\u00f7 \u00b1\u00f1");
                templatePDF.luckyNameNumberColumn(luckyNameNumberColumns);
                // Closing must come before viewing, so the file is complete when it is opened.
                templatePDF.closeDocument();
                templatePDF.appViewPDF(Print.this);
            }
        } catch (Exception e) {
            Toast.makeText(this,e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Share twin of GetPrintDatePrediction, with the same checks and rows.
     */
    private void GetPrintDatePrediction_Share(String birthNumber) {
        //Show_Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.......");
        progressDialog.setCancelable(false);
        progressDialog.show();

        mService.getDatePrediction(birthNumber).enqueue(new Callback<GetDatePrediction>() {
            @Override
            public void onResponse(Call<GetDatePrediction> call, Response<GetDatePrediction> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetDatePrediction getDatePrediction = response.body();
                    if (getDatePrediction.getV_number() != null && getDatePrediction.getBirth_number() != null) {
                        numerologyColumns = new ArrayList<>();
                        numerologyColumns.add(new String[]{"            \u00c0\u00a2\u00c8\u00f3\u00be \u00a7\u00be\u00be\u00a2          ",": " + Common.getBirthDate(Print.this)});
                        numerologyColumns.add(new String[]{"            \u00c0\u00a2\u00c8\u00c5\u00a2 \u00b1\u00f1            ",": " + getDatePrediction.getBirth_number()});
                        numerologyColumns.add(new String[]{"            \u00c5\u00a2\u00be\u00a2 \u00b1\u00f1             ",": " + Common.getV_number(Print.this)});
                        numerologyColumns.add(new String[]{"            \u00b8\u00a2\u00c3\u00b8\u00f5               ",": " + getDatePrediction.getGraham()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00a7\u00be\u00be\u00a2        ",": " + getDatePrediction.getLucky_date()});
                        numerologyColumns.add(new String[]{"            \u00ba\u00a1\u00be\u00b8\u00c1\u00a1\u00c9 \u00a7\u00be\u00be\u00a2        ",": " + getDatePrediction.getFavorable_date()});
                        numerologyColumns.add(new String[]{"            \u00ac\u00b8\u00a1\u00be \u00a7\u00be\u00be\u00a2           ",": " + getDatePrediction.getUnfavorable_date()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00b8\u00f8          ",": " + getDatePrediction.getLucky_stone()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00af\u00a7\u00c4\u00a1\u00b8\u00f5      ",": " + getDatePrediction.getLucky_metal()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00b8\u00a2\u00c6\u00a8\u00c1       ",": " + getDatePrediction.getLucky_day()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00be\u00a2\u00a8\u00ba        ",": " + getDatePrediction.getLucky_direction()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00a6\u00be\u00f6\u00c5\u00f5       ",": " + getDatePrediction.getLucky_god()});
                        numerologyColumns.add(new String[]{"            \u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00bf\u00a2\u00c8\u00ed\u00b8\u00fb      ",": " + getDatePrediction.getLucky_colors()});
                        numerologyColumns.add(new String[]{"            \u00ac\u00b8\u00a1\u00be \u00bf\u00a2\u00c8\u00ed\u00b8\u00fb         ",": " + getDatePrediction.getUnlucky_colors()});
                        numerologyColumns.add(new String[]{"            \u00ac\u00be\u00a2\u00ec\u00b8 \u00b1\u00f1\u00b8\u00fb          ",": " + getDatePrediction.getRuled_numbers()});
                        // Continues into the share copy of step two.
                        GetPrintLuckyNumbers_Share(getDatePrediction.getBirth_number(), Common.getV_number(Print.this));
                    }
                } else
                    Common.showCommonAlertDialog(Print.this, "Server Error");
            }

            @Override
            public void onFailure(Call<GetDatePrediction> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Print.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Share copy of GetPrintLuckyNumbers.
     */
    private void GetPrintLuckyNumbers_Share(String birth_number, String v_number) {
        //Show_Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait.......");
        progressDialog.setCancelable(false);
        progressDialog.show();

        mService.getLuckyNumber(birth_number, v_number).enqueue(new Callback<GetLuckyNumber>() {
            @Override
            public void onResponse(Call<GetLuckyNumber> call, Response<GetLuckyNumber> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    GetLuckyNumber getLuckyNumber = response.body();
                    luckyNameNumberColumns = new ArrayList<>();
                    luckyNameNumberColumns.add(new String[]{"           \u00ab\u00be\u00a2\u00f7\u2030\u00bc\u00c1\u00a1\u00c9 \u00b1\u00f1\u00b8\u00fb         ",": " + getLuckyNumber.getGood_no()});
                    luckyNameNumberColumns.add(new String[]{"           \u00be\u00c5\u00a2\u00f7\u00ec\u00b8 \u00a7\u00c5\u00f1\u00ca\u00c2 \u00b1\u00f1\u00b8\u00fb       ",": " + getLuckyNumber.getBad_no()});
                    // Hands both row lists to the share builder.
                    getPrintDatePrediction_Share(numerologyColumns, luckyNameNumberColumns);
                } else
                    Common.showCommonAlertDialog(Print.this, "Server Error");
            }

            @Override
            public void onFailure(Call<GetLuckyNumber> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Print.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Share copy of getPrintDatePrediction, with the same content.
     */
    private void getPrintDatePrediction_Share(ArrayList<String[]> numColumns, ArrayList<String[]> luckyNameNumberColumns) {
        try {
            if (Common.getCustomerName(Print.this) != null && Common.getMobileNumber(Print.this) != null) {
                templatePDF = new TemplatePDF(Print.this);
                templatePDF.openDocument(Common.DATE_PREDICTION);
                templatePDF.commonHeader("Star predicts Numerology");
                templatePDF.commonContact("         Name : " + Common.getCustomerName(Print.this), "        Contact Number : " + Common.getMobileNumber(Print.this));
                templatePDF.commonBorder();
                templatePDF.commonFooter();
                templatePDF.commonBorder();
                templatePDF.numerologyTitle("\u00bf\u00a2\u00e4\u00c1\u00c3\u00a1\u00c4\u0192\u00a2 \u00c5\u00a2\u00c5\u00c3\u00ed\u00b8\u00fb");
                templatePDF.numerologyColumn(numColumns);
                templatePDF.luckyNameNumberTitle("\u00ab\u00be\u00a2\u00f7\u2030\u00bc \u00a6\u00c0\u00c2\u00f7 \u00b1\u00f1");
                templatePDF.luckyNameNumberColumn(luckyNameNumberColumns);
                templatePDF.closeDocument();
                // Shares the closed date prediction file instead of opening it.
                templatePDF.SharePDF(Print.this);
            }
        } catch (Exception e) {
            Toast.makeText(this,e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }


}
