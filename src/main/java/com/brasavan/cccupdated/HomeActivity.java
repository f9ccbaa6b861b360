/*
 * Shows a full-screen portrait splash, then after a short delay on a background thread opens
 * Choice and finishes itself. The delay starts over from onRestart when the user comes back to the
 * splash.
 */
package com.brasavan.cccupdated;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

public class HomeActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams
                .FLAG_FULLSCREEN);

        setContentView(R.layout.activity_home);

        // Start timer and launch the Choice activity
        new LogoLauncher().start();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The timer opens nothing while the splash is left, so it starts again on return.
        new LogoLauncher().start();
    }

    /**
     * Waits 1500 ms; if interrupted it prints the trace and goes straight on to the check. The
     * check skips the launch when the activity is finishing or not at least started, so a splash
     * that was left does not open Choice.
     */
    private class LogoLauncher extends Thread {
        @Override
        public void run() {
            try {
                sleep(1500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (isFinishing()
                    || !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                return;
            }

            startActivity(new Intent(HomeActivity.this, Choice.class));
            HomeActivity.this.finish();
        }
    }

}
