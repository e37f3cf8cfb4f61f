/*
 * Third pyramid page: it requests the name prediction for the numerology number stored in Common
 * and shows a heading built from that number above the prediction text. The request runs once when
 * the view is created and again for each NewMessageEvent delivered while the fragment is started.
 * The two buttons ask the hosting HebrewPyramid to switch to pages 0 and 1.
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
import com.draveren.hebrewpyramidnumerology.activity.HebrewPyramid;
import com.draveren.hebrewpyramidnumerology.model.GetPrediction;
import com.draveren.hebrewpyramidnumerology.model.NewMessageEvent;
import com.draveren.hebrewpyramidnumerology.utils.Common;
import com.draveren.hebrewpyramidnumerology.webServices.INumAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Third page of the pyramid screen. It shows the name (numerology) prediction for the stored
 * numerology number, under the heading the numerology report prints, and moves to pages 0 and 1.
 */
public class HebrewPyramidThree extends Fragment {
    Button h_p3_p1, h_p3_p2;
    View view;
    TextView numerology_title, numerology_palan_display;
    INumAPI mService;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_hebrew_pyramid_three, container, false);
        mService = Common.getAPI();
        numerology_title = view.findViewById(R.id.numerology_title);
        numerology_palan_display = view.findViewById(R.id.numerology_palan_display);
        h_p3_p1 = view.findViewById(R.id.h_p3_p1);
        h_p3_p2 = view.findViewById(R.id.h_p3_p2);
        // Fetching here covers a page created after the first page has already posted its event.
        GetNamePrediction();

        // The cast requires the host to be HebrewPyramid; any other activity makes the click throw
        // ClassCastException.
        h_p3_p1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HebrewPyramid) requireActivity()).switchFragment(0);
            }
        });
        h_p3_p2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HebrewPyramid) requireActivity()).switchFragment(1);
            }
        });
        return view;
    }

    /**
     * The first page posts this when its button is pressed, and saves the name's numbers only
     * after posting, so MAIN_ORDERED waits for the saved numerology number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMessageEvent(NewMessageEvent event) {
        // The event's contents are not used; GetNamePrediction reads the number from storage at
        // the moment it runs, which is why delivery has to wait for the save.
        GetNamePrediction();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop; a started page that is not shown still receives events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop lets the next onStart register again without EventBus
        // rejecting a duplicate subscriber.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void GetNamePrediction() {
        // Offline, a toast is shown and the previous heading and text stay as they were.
        if (!Common.isConnectedToInternet(requireActivity())) {
            Toast.makeText(getActivity(), "Please check your internet connection", Toast.LENGTH_LONG).show();
            return;
        }
        // Read before the call and kept final so the heading names the number actually asked for,
        // even if storage changes before the answer.
        final String numerologyNumber = Common.getNumerologyNumber(requireActivity());
        mService.getNamePrediction(numerologyNumber).enqueue(new Callback<GetPrediction>() {
            @Override
            public void onResponse(@NonNull Call<GetPrediction> call, @NonNull Response<GetPrediction> response) {
                // A failed, bodiless or data-less response is ignored without any message, so the
                // page keeps its previous texts.
                if (response.isSuccessful() && response.body() != null && response.body().getPredictions_data() != null) {
                    // The heading is a fixed prefix, the requested number and a fixed suffix.
                    numerology_title.setText("\u00bf\u00a2\u00e4\u00c1\u00c3\u00a1\u00c4\u0192\u00a2 \u00b1\u00f1 " + numerologyNumber + "-\u00ec\u00b8\u00a1\u00c9 \u00c0\u00c4\u00fd\u00b8\u00fb ;-");
                    numerology_palan_display.setText(response.body().getPredictions_view());
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetPrediction> call, @NonNull Throwable t) {
                // A network failure is only printed, not shown, and the page keeps what it had.
                t.printStackTrace();
            }
        });
    }
}
