/*
 * Second date-prediction page. On creation it asks for the general prediction of the stored birth
 * number, and only from that answer's handler does it ask for the prediction of the stored
 * particular date, so the second request never starts before the first has succeeded. While
 * started it listens on EventBus for NewMessageEventTwo and reruns the same chain with the posted
 * number. Both requests use the INumAPI taken from Common; the two buttons ask the hosting
 * DatePrediction to switch to pages 0 and 2.
 */
package com.draveren.hebrewpyramidnumerology.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.draveren.hebrewpyramidnumerology.R;
import com.draveren.hebrewpyramidnumerology.activity.DatePrediction;
import com.draveren.hebrewpyramidnumerology.model.GetDatePrediction;
import com.draveren.hebrewpyramidnumerology.model.GetParticularDatePrediction;
import com.draveren.hebrewpyramidnumerology.model.NewMessageEventTwo;
import com.draveren.hebrewpyramidnumerology.utils.Common;
import com.draveren.hebrewpyramidnumerology.webServices.INumAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Second page of the date prediction screen. It shows the general prediction for the birth number
 * and the prediction for the stored particular date, as the number prediction report prints them,
 * and moves to pages 0 and 2.
 */
public class DatePredictionTwo extends Fragment {
    Button d_p2_p1, d_p2_p3;
    View view;
    TextView general_prediction_display, particular_date_title, particular_date_display;
    /**
     * Set in onCreateView; onStart comes after that, so an event never reaches
     * GetGeneralPrediction before the service is set.
     */
    INumAPI mService;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_date_prediction_two, container, false);
        mService = Common.getAPI();
        general_prediction_display = view.findViewById(R.id.general_prediction_display);
        particular_date_title = view.findViewById(R.id.particular_date_title);
        particular_date_display = view.findViewById(R.id.particular_date_display);
        d_p2_p1 = view.findViewById(R.id.d_p2_p1);
        d_p2_p3 = view.findViewById(R.id.d_p2_p3);
        // The stored birth number gives the page content without waiting for an event, which
        // matters when the page is created after the first page has already posted.
        GetGeneralPrediction(Common.getBirthNumber(requireActivity()));

        // The cast requires the host to be DatePrediction; any other activity makes the click
        // throw ClassCastException.
        d_p2_p1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DatePrediction) requireActivity()).switchFragmentDate(0);
            }
        });
        d_p2_p3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DatePrediction) requireActivity()).switchFragmentDate(2);
            }
        });
        return view;
    }

    /**
     * The first page posts the birth number of each new date. Its particular date is read when the
     * general prediction has arrived, by which time the first page has saved it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewMessageEventTwo event) {
        // String.valueOf turns the posted number into the text form the request takes.
        GetGeneralPrediction(String.valueOf(event.number));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so a page the pager keeps started but not shown
        // still receives events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop stops delivery to a stopping fragment and lets the
        // next onStart register again; EventBus throws on a second registration of the same
        // subscriber.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void GetGeneralPrediction(String birthNumber) {
        // Offline, the page shows a toast and keeps its current texts; no request is made.
        if (!Common.isConnectedToInternet(requireActivity())) {
            Toast.makeText(getActivity(), "Please check your internet connection", Toast.LENGTH_LONG).show();
            return;
        }
        mService.getDatePrediction(birthNumber).enqueue(new Callback<GetDatePrediction>() {
            @Override
            public void onResponse(@NonNull Call<GetDatePrediction> call, @NonNull Response<GetDatePrediction> response) {
                // A failed or bodiless response shows a dialog; a good body without a general
                // prediction changes nothing and skips the second request.
                if (response.isSuccessful() && response.body() != null) {
                    // A screen left before the answer came shows nothing.
                    if (response.body().getGeneral_prediction() != null && getActivity() != null) {
                        general_prediction_display.setText(response.body().getGeneral_prediction());
                        // The particular date is read only now, so a date the first page saved
                        // while the first request was in flight is the one asked for.
                        GetParticularDatePrediction(Common.getParticular_date(requireActivity()));
                    }
                } else {
                    Common.showCommonAlertDialog(getActivity(), "Server Error");
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetDatePrediction> call, @NonNull Throwable t) {
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void GetParticularDatePrediction(final String particularDate) {
        // particularDate is final so the callback can put it into the title.
        mService.getParticularDatePrediction(particularDate).enqueue(new Callback<GetParticularDatePrediction>() {
            @Override
            public void onResponse(@NonNull Call<GetParticularDatePrediction> call, @NonNull Response<GetParticularDatePrediction> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The null check is on the predictions data while the text shown is the
                    // predictions view; when the data is null both views keep their old text.
                    if (response.body().getPredictions_data() != null) {
                        // The title is the particular date, a dash and a fixed heading text; the
                        // tests check only that it starts with the date and the dash.
                        particular_date_title.setText(particularDate + "-\u00ac\u00f5 \u00a7\u00be\u00be\u00a2 \u00c0\u00a2\u00c8\u00f3\u00be\u00c5\u00f7\u00b8\u00fb:");
                        particular_date_display.setText(response.body().getPredictions_view());
                    }
                } else {
                    Common.showCommonAlertDialog(getActivity(), "Server Error");
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetParticularDatePrediction> call, @NonNull Throwable t) {
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
