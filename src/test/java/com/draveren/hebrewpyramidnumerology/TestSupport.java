package com.draveren.hebrewpyramidnumerology;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.draveren.hebrewpyramidnumerology.activity.DashBoard;
import com.draveren.hebrewpyramidnumerology.utils.Common;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * What the tests share: the stand-in server on a port of this machine, the phone's device id and
 * storage permission, and running the app's activities until its requests have answered.
 */
public final class TestSupport {
    public static final String DEVICE_ID = "test-device-1";
    private static StandInServer server;
    private static int port;
    private static final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Starts the stand-in server on a device file that holds the given lines, on the same port
     * each time, since the app keeps its first base URL.
     */
    public static void startServer(String... deviceLines) throws IOException {
        stopServer();
        Path devices = Files.createTempFile("devices", ".tsv");
        Files.write(devices, Arrays.asList(deviceLines));
        server = StandInServer.start(port, Paths.get("stubs/server/standin/data.properties"), devices);
        port = server.port();
        System.setProperty("hpn.base_url", server.baseUrl());
    }

    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** A device record line for the stand-in's device file. */
    public static String device(String verifyStatus, String validityDate) {
        return DEVICE_ID + "\tANN SMITH\tann@mail.example\t5550123456\t" + verifyStatus + "\t" + validityDate;
    }

    /** The phone: its device id, and storage access granted as the user would. */
    public static Application phone() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return app;
    }

    /** Puts the phone on its networks, or takes it off every one. */
    public static void online(boolean connected) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(connected);
    }

    /** The app's preferences file, where its screens keep what they computed and fetched. */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Common.MyPREFERENCES, Context.MODE_PRIVATE);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Starts the app as the phone's launcher does: the manifest's launcher activity. */
    public static Activity startApp() {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the app for a device with the given record and follows it to DashBoard. */
    public static DashBoard dashBoard(String deviceLine) throws IOException {
        phone();
        startServer(deviceLine);
        Activity splash = startApp();
        waitFor(splash::isFinishing);
        return (DashBoard) follow();
    }

    /**
     * Starts the app for a verified device whose licence runs to 2099 and follows it to
     * DashBoard, once DashBoard has stored today's date prediction and lucky numbers.
     */
    public static DashBoard dashBoard() throws IOException {
        DashBoard dashBoard = dashBoard(device("1", "31-12-2099"));
        waitFor(() -> !Common.getGoodNumber(dashBoard).isEmpty());
        return dashBoard;
    }

    /** Picks the date in the date picker dialog the app showed last, and taps OK. */
    public static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Starts the activity the app started last, as the system would. */
    public static Activity follow() {
        Intent next = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            next = i;
        }
        assertNotNull("no activity started", next);
        return start(next);
    }

    private static Activity start(Intent intent) {
        try {
            return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper, where the app's callbacks arrive, with its clock keeping pace with
     * real time, until the condition holds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + 20_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Leaves the screen as the back button does: it finishes and the system destroys it. */
    public static void leave(Activity activity) {
        activity.finish();
        for (ActivityController<?> c : started) {
            if (c.get() == activity) {
                c.pause().stop().destroy();
            }
        }
    }

    /** Destroys the activities a test started, so their pages leave the event bus. */
    public static void closeAll() {
        for (ActivityController<?> c : started) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        started.clear();
        stopServer();
    }
}
