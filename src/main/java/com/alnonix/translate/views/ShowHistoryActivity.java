/*
 * Lists stored history entries in a RecyclerView, offers a confirmed wipe of all of them from the
 * options menu, and may load one interstitial ad on opening. onCreate binds views, picks an ad,
 * styles the toolbar and status bar, then opens the database helper and fills the list inside
 * setupHistoryData, so myDb exists before any menu action uses it. The llNoHistory panel appears
 * when the query is empty, when the adapter reports zero items, or after clearing. The ad network
 * alternates between AdMob and Facebook on a counter in SharedPreferences.
 */
package com.alnonix.translate.views;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.alnonix.translate.R;
import com.alnonix.translate.adapters.HistoryAdapter;
import com.alnonix.translate.helpers.DataBaseHelper;
import com.alnonix.translate.model.HistoryModel;
import com.alnonix.translate.utils.AppMethods;
import com.alnonix.translate.utils.Constants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.List;

public class ShowHistoryActivity extends AppCompatActivity {

    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.toolbarHis)
    Toolbar toolbarHis;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;
    @BindView(R.id.llNoHistory)
    LinearLayout llNoHistory;
    List<HistoryModel> his_items;
    /**
     * Set only when the first query returns entries; otherwise it stays null.
     */
    HistoryAdapter adapter;
    /**
     * Created in setupHistoryData rather than onCreate; the clear dialog depends on that having
     * run.
     */
    DataBaseHelper myDb;
    ActionBar actionBar;

    //AD MOB INTERSTITIAL
    com.google.android.gms.ads.InterstitialAd interstitialAd;

    //FACEBOOK INTERSTITIAL
    InterstitialAd fb_interstitialAd;

    /**
     * Read from SharedPreferences on each creation; only setupInterstitialAd uses them.
     */
    private int totalCount;
    int drawerClickCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_history);
        // Needs the content view set first; setupActionBar and setupHistoryData read the bound
        // fields.
        ButterKnife.bind(this);

        setupInterstitialAd();
        setupActionBar();
        setupFullScreen();
        setupHistoryData();
    }

    private void setupInterstitialAd() {
//SETUP INTERSTITIAL AD
        totalCount = AppMethods.getTotalCount(this);
        drawerClickCount = AppMethods.getCountDrawer(this);
        // An ad loads only when the drawer counter is exactly 1, with the network chosen by parity
        // of the total: total 6 gives AdMob, total 9 gives Facebook. The counter then goes back to
        // 0; at 2 it is kept, at 3 or above it is zeroed with no ad.
        if (drawerClickCount == 1) {
            if (totalCount % 2 == 0) {
                loadInterstitialAd();
            } else {
                loadFacebookInterstitialAd();
            }
            AppMethods.saveCountDrawer(this, 0);
        } else if (drawerClickCount >= 3) {
            //reset the drawer click counter
            AppMethods.saveCountDrawer(this, 0);
        }
    }

    private void setupHistoryData() {
        myDb = new DataBaseHelper(this);
        //List containing HistoryModel class instance of history items
        his_items = myDb.getHistoryData();
        //check if the database for history is empty
        if (his_items.size() == 0) {
            // Empty result: the panel is shown and the RecyclerView is left without layout manager
            // or adapter.
            llNoHistory.setVisibility(View.VISIBLE);
        } else {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            rvHistory.setLayoutManager(layoutManager);
            // The adapter reports its count through HistoryCount; once it hits zero the empty
            // panel is made visible.
            adapter = new HistoryAdapter(this, his_items, new HistoryAdapter.HistoryCount() {
                @Override
                public void historyCount(int historyCount) {
                    if (historyCount == 0) {
                        llNoHistory.setVisibility(View.VISIBLE);
                    }
                }
            });
            rvHistory.setAdapter(adapter);
        }
    }

    private void setupFullScreen() {
        // setStatusBarColor and these flags are used only on API 21 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Draws the layout under the status bar while STABLE keeps insets constant when system
            // bars toggle.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(getResources().getColor(R.color.NavigationBar));
        }
    }

    private void setupActionBar() {
        //setup action bar
        setSupportActionBar(toolbarHis);
        // Non-null after setSupportActionBar; the title is emptied so the toolbar shows no text
        // beside the up arrow.
        actionBar = getSupportActionBar();
        actionBar.setTitle("");
        toolbarHis.setTitleTextColor(Color.WHITE);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDefaultDisplayHomeAsUpEnabled(true);

        // The up arrow behaves like the back button rather than parent navigation.
        toolbarHis.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.navigation_drawer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_clear_history) {
            //clear history
            AlertDialog.Builder clear_history = new AlertDialog.Builder(this);
            // The confirmation dialog uses a history-specific message; only the Yes button clears,
            // No does nothing.
            clear_history.setTitle(getString(R.string.txt_delete));
            clear_history.setMessage(getString(R.string.msg_clear_history));
            clear_history.setPositiveButton(getString(R.string.txt_yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // After clearing, the list is emptied by removing its adapter and the empty
                    // panel shown, with no new query.
                    myDb.ClearData(1);
                    rvHistory.setAdapter(null);
                    llNoHistory.setVisibility(View.VISIBLE);
                }
            });
            clear_history.setNegativeButton(getString(R.string.txt_no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            clear_history.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            String title_menu = menuItem.getTitle().toString();

            //CHANGING FONT OF ITEMS IN OVERFLOW ACTION BAR
            Typeface font = ResourcesCompat.getFont(this, R.font.montserrat_medium);
            SpannableString spanString = new SpannableString(title_menu);
            // TypefaceSpan(Typeface) needs API 28; below that, titles keep the default font. The
            // font is reloaded for each menu item.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                spanString.setSpan(new TypefaceSpan(font), 0, title_menu.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            menuItem.setTitle(spanString);
        }
        return true;
    }

    //loading AdMob interstitial AD
    private void loadInterstitialAd() {
        // Each call makes a fresh AdMob InterstitialAd and replaces the field.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        //ADVERTISEMENT
        //AdMob
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(Constants.MOTO_G3_TEST_DEVICE_ID).addTestDevice(Constants.MOTO_ONE_POWER_TEST_DEVICE_ID).build();

        //the ad unit ID can only be set once
        if (adRequest.isTestDevice(this)) {
            // Devices matching either ID registered on the builder get the test unit resource; all
            // others get the live unit.
            interstitialAd.setAdUnitId(getString(R.string.test_interstitial));
        } else {
            interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        }
        interstitialAd.loadAd(adRequest);

        // The loaded ad is displayed straight away; closing or failing keeps the base listener's
        // behaviour.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }
        });
    }

    //loading facebook interstitial ad
    private void loadFacebookInterstitialAd() {
        // The listener is attached before loadAd, so onAdLoaded can show the ad as soon as it
        // arrives.
        fb_interstitialAd = new InterstitialAd(this, Constants.FACEBOOK_INTERSTITIAL_PLACEMENT_ID);
        fb_interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Errors are logged with the SDK's message and no other network is tried.
                Log.e("FB_ERROR::::", adError.getErrorMessage());
            }


            @Override
            public void onAdLoaded(Ad ad) {
                fb_interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        fb_interstitialAd.loadAd();
    }
}
