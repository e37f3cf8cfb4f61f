package com.draveren.hebrewpyramidnumerology;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The README's start command (mvn test -Dtest=StartApp), not one of the tests: starts the
 * stand-in server, launches the launcher activity under Robolectric, follows the app's own
 * navigation and prints the screen it lands on, then stops the server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.phone();
        TestSupport.startServer();
        try {
            Activity screen = TestSupport.startApp();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            final Activity splash = screen;
            TestSupport.waitFor(splash::isFinishing);
            screen = TestSupport.follow();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
        } finally {
            TestSupport.closeAll();
        }
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
