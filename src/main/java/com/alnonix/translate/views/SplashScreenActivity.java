/*
 * Shows a full-screen splash image stretched to the display, then opens TranslateActivity after
 * 3000 ms and closes itself. onCreate prepares the window, scales the background bitmap and
 * colours the status bar, then schedules the switch on the shared handler, which onDestroy clears.
 */
package com.alnonix.translate.views;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnonix.translate.R;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Built on the thread that creates the activity, so the posted Runnable runs on that thread's
     * looper.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.splash_bg);
        // Stretches to the exact display size without keeping aspect ratio, e.g. a 1080x1920
        // display gives a 1080x1920 bitmap whatever the source proportions.
        Bitmap bitmap = Bitmap.createScaledBitmap(bmp, size.x, size.y, true);
        ImageView imageView = findViewById(R.id.ivBack);
        imageView.setImageBitmap(bitmap);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(getResources().getColor(R.color.NavigationBar));
        }

        goToMainActivity();
    }

    private void goToMainActivity() {
        handler.postDelayed(new Runnable() {
            public void run() {
                Intent iHome = new Intent(SplashScreenActivity.this, TranslateActivity.class);
                startActivity(iHome);
                // Removes the splash from the back stack, so Back from TranslateActivity does not
                // return here.
                finish();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash before the 3000 ms pass cancels the pending start.
        handler.removeCallbacksAndMessages(null);
    }
}
