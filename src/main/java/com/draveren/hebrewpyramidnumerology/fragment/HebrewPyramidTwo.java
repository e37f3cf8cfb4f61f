/*
 * Shows a numerology prediction for a Hebrew number fetched over the network, in a fragment hosted
 * by HebrewPyramid. On creation it inflates its layout and prepares an interstitial ad. When the
 * device is online and Common holds a Hebrew number, it requests that number's prediction. While
 * the fragment is started, an EventBus NewMessageEvent triggers a new request for the event's
 * number. Every request goes through GetHebrewPrediction, whose asynchronous callback clears the
 * "hebrew_status" preference, writes the result text and may show the ad. Two buttons ask the host
 * activity to switch to fragment index 0 or 2.
 */
package com.draveren.hebrewpyramidnumerology.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.draveren.hebrewpyramidnumerology.R;
import com.draveren.hebrewpyramidnumerology.activity.HebrewPyramid;
import com.draveren.hebrewpyramidnumerology.model.GetPrediction;
import com.draveren.hebrewpyramidnumerology.model.NewMessageEvent;
import com.draveren.hebrewpyramidnumerology.utils.Common;
import com.draveren.hebrewpyramidnumerology.webServices.INumAPI;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HebrewPyramidTwo extends Fragment {
    Button h_p2_p1,h_p2_p3;
    /**
     * Kept as a field so that onMessageEvent, which runs after creation, can pass it to
     * Common.hideKeyboardFrom.
     */
    View view;
    TextView hebrew_palan_display;
    INumAPI mService;
    /**
     * A new ad object is made on each view creation. It is reloaded after every close, so a later
     * show call in the response handler can find a loaded ad.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Written in the prediction callback, so it has to be assigned before any request is enqueued;
     * here it is set before the first request below.
     */
    private SharedPreferences sharedPref;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_hebrew_pyramid_two, container, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            sharedPref = Objects.requireNonNull(getActivity()).getSharedPreferences(Common.MyPREFERENCES, Context.MODE_PRIVATE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            mInterstitialAd = new InterstitialAd(Objects.requireNonNull(getActivity()));
        }
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The first ad load starts here. The response handler shows the ad only if this load has
        // finished by then; otherwise it starts another load.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        // Init Service
        mService = Common.getAPI();
        hebrew_palan_display = view.findViewById(R.id.hebrew_palan_display);
        h_p2_p1 = view.findViewById(R.id.h_p2_p1);
        h_p2_p3 = view.findViewById(R.id.h_p2_p3);
        // The display font is loaded from the app's assets each time the view is created.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(),  "akshar.ttf");
        hebrew_palan_display.setTypeface(tf);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            if (Common.isConnectedToInternet(Objects.requireNonNull(getActivity()))){
                // With no stored number, the fixed palan_1 string is shown and no request is made.
                if (Common.getHebrewNumber(Objects.requireNonNull(getActivity())) != null){
                    GetHebrewPrediction(Common.getHebrewNumber(Objects.requireNonNull(getActivity())));
                }else{
                    hebrew_palan_display.setText(R.string.palan_1);
                }
            } else{
                // When offline, only a toast appears and the display keeps the text from its
                // layout.
                Toast.makeText(getActivity(), "Please check your internet connection", Toast.LENGTH_LONG).show();
            }
        }

        h_p2_p1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                    ((HebrewPyramid)Objects.requireNonNull(getActivity())).switchFragment(0);
                }
            }
        });
        h_p2_p3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                    ((HebrewPyramid)Objects.requireNonNull(getActivity())).switchFragment(2);
                }
            }
        });
        return view;
    }
    /**
     * Delivered on the main thread, so the views can be touched directly. Delivery happens only
     * between onStart and onStop, while the fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewMessageEvent event) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            if (Common.isConnectedToInternet(Objects.requireNonNull(getActivity()))){
                // The stored number only decides whether a request is made; the number sent is the
                // one carried by the event, converted with String.valueOf, e.g. 27 becomes "27".
                if (Common.getHebrewNumber(Objects.requireNonNull(getActivity())) != null){
                    Common.hideKeyboardFrom(Objects.requireNonNull(getActivity()),view);
                    GetHebrewPrediction(String.valueOf(event.number));
                }else{
                    hebrew_palan_display.setText(R.string.palan_1);
                }
            } else{
                Toast.makeText(getActivity(), "Please check your internet connection", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps one registration per started
        // period; EventBus rejects a second register of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
    private void GetHebrewPrediction(String number) {
        // enqueue runs the request off the main thread, and on Android Retrofit delivers the
        // callback on the main thread.
        Call<GetPrediction> call = mService.getHebrewPrediction(number);

        call.enqueue(new Callback<GetPrediction>() {
            @Override
            public void onResponse(@NonNull Call<GetPrediction> call, @NonNull Response<GetPrediction> response) {
                // An unsuccessful response, an empty body, or a body without predictions_data
                // leaves the display unchanged.
                if(response.isSuccessful()) {
                    if (response.body() != null) {
                        GetPrediction getPrediction = response.body();

                        if (getPrediction.getPredictions_data() != null){
                            // This flag is cleared before the attached-activity check, so it
                            // changes even when the result is not shown.
                            sharedPref.edit().putBoolean("hebrew_status", false).apply();
                            // A screen left before the answer came shows nothing.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && getActivity() != null){
                                // The heading embeds the number read from Common when the reply
                                // arrives, then a newline, then the predictions_view text.
                                String hebrew_day = "ஹீப்ரூ எண் "+Common.getHebrewNumber(Objects.requireNonNull(getActivity()))+" -க்கான பலன்கள்:-\n";
                                hebrew_palan_display.setText(hebrew_day+getPrediction.getPredictions_view());
                                // An ad is considered only after a result is displayed, and only
                                // when Common.getShowAds allows it.
                                if (Common.getShowAds(Objects.requireNonNull(getActivity()))){
                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                    } else {
                                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetPrediction> call, Throwable t) {
                // Failures are only logged, and the user sees no message.
                t.printStackTrace();
            }
        });
    }
}
