/*
 * Fetches a date prediction for a number from the web service and shows it in two images and four
 * text views. A fetch runs once when the view is built and again whenever a NewMessageEventTwo is
 * posted while the fragment is started, because the event bus registration spans onStart to
 * onStop. Each fetch shows a progress dialog and sends an asynchronous Retrofit call, and its
 * callback fills the views. The three manthram lines are fixed texts from Common, chosen by the
 * birth number in the reply. Two buttons ask the host DatePrediction activity to switch to
 * fragment 0 or 1.
 */
package com.draveren.hebrewpyramidnumerology.fragment;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.draveren.hebrewpyramidnumerology.R;
import com.draveren.hebrewpyramidnumerology.activity.DatePrediction;
import com.draveren.hebrewpyramidnumerology.model.GetDatePrediction;
import com.draveren.hebrewpyramidnumerology.model.NewMessageEventTwo;
import com.draveren.hebrewpyramidnumerology.utils.Common;
import com.draveren.hebrewpyramidnumerology.webServices.INumAPI;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DatePredictionThree extends Fragment {
    ImageView v_s_image_1, v_s_image_2;
    TextView v_s_com, v_s_manthram_one, v_s_manthram_two, v_s_manthram_three;
    Button d_p3_p1, d_p3_p2;
    /**
     * Root view kept so onMessageEvent can pass it to hideKeyboardFrom after onCreateView has
     * returned.
     */
    View view;
    /**
     * Set in onCreateView. GetVasiyaSakkaram relies on it, which holds because events only arrive
     * after onStart, and onStart comes after onCreateView.
     */
    INumAPI mService;


    /**
     * The fragment framework needs a public no-argument constructor to rebuild the fragment.
     */
    public DatePredictionThree() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_date_prediction_three, container, false);
        // Must be assigned before the fetch below, which calls mService.
        mService = Common.getAPI();
        v_s_image_1 = view.findViewById(R.id.v_s_image_1);
        v_s_image_2 = view.findViewById(R.id.v_s_image_2);
        v_s_com = view.findViewById(R.id.v_s_com);
        v_s_manthram_one = view.findViewById(R.id.v_s_manthram_one);
        v_s_manthram_two = view.findViewById(R.id.v_s_manthram_two);
        v_s_manthram_three = view.findViewById(R.id.v_s_manthram_three);
        d_p3_p1 = view.findViewById(R.id.d_p3_p1);
        d_p3_p2 = view.findViewById(R.id.d_p3_p2);
        // Below KITKAT no fetch is made and no toast is shown, so the views keep their layout
        // contents.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Common.isConnectedToInternet(Objects.requireNonNull(getActivity()))) {
                // With no stored birth number no request is sent here, and the screen waits for an
                // event.
                if (Common.getBirthNumber(getActivity()) != null) {
                    GetVasiyaSakkaram(Common.getBirthNumber(getActivity()));
                }

            } else {
                Toast.makeText(getActivity(), "Please check your internet connection", Toast.LENGTH_LONG).show();

            }
        }
        // Casts the host to DatePrediction, so this fragment must sit in that activity or the
        // click throws ClassCastException.
        d_p3_p1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    ((DatePrediction) Objects.requireNonNull(getActivity())).switchFragmentDate(0);
                }
            }
        });
        d_p3_p2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    ((DatePrediction) Objects.requireNonNull(getActivity())).switchFragmentDate(1);
                }
            }
        });

        return view;
    }

    /**
     * MAIN mode delivers the event on the UI thread, so the views and the progress dialog can be
     * touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewMessageEventTwo event) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Common.isConnectedToInternet(Objects.requireNonNull(getActivity()))) {
                // The stored birth number only gates the request; the value sent is event.number,
                // so a number of 7 is requested as "7".
                if (Common.getBirthNumber(getActivity()) != null) {
                    // Hides the keyboard, using the fragment's root view, before the progress
                    // dialog appears.
                    Common.hideKeyboardFrom(Objects.requireNonNull(getActivity()), view);
                    GetVasiyaSakkaram(String.valueOf(event.number));
                }

            } else {
                Toast.makeText(getActivity(), "Please check your internet connection", Toast.LENGTH_LONG).show();

            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with the unregister in onStop, so the fragment holds one registration per started
        // period and gets no events while stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Sends number to getDatePrediction and handles exactly one of three outcomes: a usable reply
     * fills the views, an unsuccessful or empty reply shows a "Server Error" alert, and a failure
     * shows the exception message as a toast.
     */
    private void GetVasiyaSakkaram(String number) {
        // A new dialog is made for each call, and both callbacks dismiss it before doing anything
        // else.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait.....");
        progressDialog.show();
        // enqueue returns at once. On Android, Retrofit runs the callbacks on the main thread, so
        // they may update views.
        mService.getDatePrediction(number).enqueue(new Callback<GetDatePrediction>() {
            @Override
            public void onResponse(Call<GetDatePrediction> call, Response<GetDatePrediction> response) {
                progressDialog.dismiss();
                // A non-2xx status, or a 2xx reply with no body, counts as a server error.
                if (response.isSuccessful() && response.body() != null) {
                    GetDatePrediction dashAll = response.body();
                    // All three fields must be present; if any is null, or the screen was left
                    // before the answer came, nothing is updated and no error is shown.
                    if (dashAll.getV_number() != null && dashAll.getBirth_number() != null && dashAll.getVasiya_sakkaram_common() != null && getActivity() != null) {

                        // The two image URLs are not part of the null check above, unlike the
                        // three fields it tests.
                        Picasso.with(getActivity())
                                .load(dashAll.getVasiya_sakkaram_image_one())
                                .into(v_s_image_1);
                        Picasso.with(getActivity())
                                .load(dashAll.getVasiya_sakkaram_image_two())
                                .into(v_s_image_2);
                        // Adds a fixed label string after the common text.
                        v_s_com.setText(dashAll.getVasiya_sakkaram_common() + " \u00b8\u00a2\u00c3\u00b8 \u00c1\u00f3\u00be\u00a2\u00c3\u00f5 : ");

                        // Only "1" to "9" match a case. Any other value, such as "10" or "0",
                        // leaves the three manthram views unchanged with no message.
                        switch (dashAll.getBirth_number()) {
                            case "1":
                                // The leading '' here and the trailing '' on the third line wrap
                                // all three lines as one quoted block. The first line also has
                                // every occurrence of one fixed character replaced by another
                                // before it is shown.
                                v_s_manthram_one.setText("''" + Common.manthram_oneOne.replace('\u03bc', '\u0b93'));
                                v_s_manthram_two.setText(Common.manthram_twoOne);
                                v_s_manthram_three.setText(Common.manthram_threeOne + "''");
                                break;
                            case "2":
                                v_s_manthram_one.setText("''" + Common.manthram_oneTwo.replace('\u03bc', '\u0b93'));
                                v_s_manthram_two.setText(Common.manthram_twoTwo);
                                v_s_manthram_three.setText(Common.manthram_threeTwo + "''");
                                break;
                            case "3":
                                v_s_manthram_one.setText("''" + Common.manthram_oneThree.replace('\u03bc', '\u0b93'));
                                v_s_manthram_two.setText(Common.manthram_twoThree);
                                v_s_manthram_three.setText(Common.manthram_threeThree + "''");
                                break;
                            case "4":
                                v_s_manthram_one.setText("''" + Common.manthram_oneFour.replace('\u03bc', '\u0b93'));
                                v_s_manthram_two.setText(Common.manthram_twoFour);
                                v_s_manthram_three.setText(Common.manthram_threeFour + "''");
                                break;
                            case "5":
                                v_s_manthram_one.setText("''" + Common.manthram_oneFive.replace('\u03bc', '\u0b93'));
                                v_s_manthram_two.setText(Common.manthram_twoFive);
                                v_s_manthram_three.setText(Common.manthram_threeFive + "''");
                                break;
                            case "6":
                                v_s_manthram_one.setText("''" + Common.manthram_oneSix.replace('\u03bc', '\u0b93'));
                                v_s_manthram_two.setText(Common.manthram_twoSix);
                                v_s_manthram_three.setText(Common.manthram_threeSix + "''");
                                break;
                            case "7":
                                v_s_manthram_one.setText("''" + Common.manthram_oneSeven.replace('\u03bc', '\u0b93'));
                                v_s_manthram_two.setText(Common.manthram_twoSeven);
                                v_s_manthram_three.setText(Common.manthram_threeSeven + "''");
                                break;
                            case "8":
                                v_s_manthram_one.setText("''" + Common.manthram_oneEight.replace('\u03bc', '\u0b93'));
                                v_s_manthram_two.setText(Common.manthram_twoEight);
                                v_s_manthram_three.setText(Common.manthram_threeEight + "''");
                                break;
                            case "9":
                                v_s_manthram_one.setText("''" + Common.manthram_oneNine.replace('\u03bc', '\u0b93'));
                                v_s_manthram_two.setText(Common.manthram_twoNine);
                                v_s_manthram_three.setText(Common.manthram_threeNine + "''");
                                break;

                        }


                    }

                } else {
                    Common.showCommonAlertDialog(getActivity(), "Server Error");
                }
            }

            @Override
            public void onFailure(Call<GetDatePrediction> call, Throwable t) {
                progressDialog.dismiss();
                // The progress dialog is already closed, and the toast shows only the throwable's
                // message.
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
