/*
 * Shows the saved favourites in a RecyclerView, lets the user wipe them all from the options menu,
 * and may load one full-screen interstitial ad on opening. onCreate binds views, opens the
 * database helper, picks an ad, styles the toolbar and status bar, and fills the list last, so
 * views and myDb are ready before later steps use them. The llNoFavorite panel appears when the
 * query returns nothing, when the adapter reports zero items, or after confirmed clearing. Ads
 * alternate between AdMob and Facebook on a count kept in SharedPreferences.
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
import com.alnonix.translate.adapters.FavListAdapter;
import com.alnonix.translate.helpers.DataBaseHelper;
import com.alnonix.translate.model.FavItemModel;
import com.alnonix.translate.utils.AppMethods;
import com.alnonix.translate.utils.Constants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.List;

public class ShowFavItemActivity extends AppCompatActivity {

    @BindView(R.id.rvFavList)
    RecyclerView rvFavList;
    @BindView(R.id.toolbarFav)
    Toolbar toolbarFav;

    @BindView(R.id.txtEmpty)
    TextView txtEmpty;
    @BindView(R.id.llNoFavorite)
    LinearLayout llNoFavorite;
    /**
     * Created only when the first query returns items; stays null while the list starts empty.
     */
    FavListAdapter adapter;
    /**
     * Rows read once from the database in setupFavData and handed to the adapter rather than
     * re-read.
     */
    List<FavItemModel> fav_Items;
    /**
     * Opened in onCreate before setupFavData and reused by the clear dialog.
     */
    DataBaseHelper myDb;
    ActionBar actionBar;

    //AD MOB INTERSTITIAL
    com.google.android.gms.ads.InterstitialAd interstitialAd;

    //FACEBOOK INTERSTITIAL
    InterstitialAd fb_interstitialAd;

    /**
     * Both counters are loaded from SharedPreferences in setupInterstitialAd and only drive ad
     * selection there.
     */
    private int totalCount;
    int drawerClickCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_fav_item);
        // Must follow setContentView so the bound views exist; the toolbar and list setup below
        // read them.
        ButterKnife.bind(this);

        myDb = new DataBaseHelper(this);
        setupInterstitialAd();
        setupActionBar();
        setupFullScreen();
        setupFavData();
    }

    private void setupInterstitialAd() {
        //SETUP INTERSTITIAL AD
        totalCount = AppMethods.getTotalCount(this);
        drawerClickCount = AppMethods.getCountDrawer(this);
        // Only the value 1 triggers an ad: an even total picks AdMob and an odd one Facebook, e.g.
        // total 4 loads AdMob and total 7 loads Facebook; the drawer counter is then reset to 0. A
        // value of 2 is left untouched, 3 or more is reset without an ad, and 0 or below does
        // nothing.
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

    private void setupFavData() {
        fav_Items = myDb.getAllData();

        // With no favourites the list gets no layout manager or adapter and only the empty panel
        // is shown.
        if (fav_Items.size() == 0) {
            llNoFavorite.setVisibility(View.VISIBLE);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rvFavList.setLayoutManager(linearLayoutManager);
            // The adapter calls back with a count; at zero the empty panel is revealed while the
            // list keeps its adapter.
            adapter = new FavListAdapter(this, fav_Items, new FavListAdapter.FavoriteCount() {
                @Override
                public void favoriteCount(int favoriteCount) {
                    if(favoriteCount==0){
                        llNoFavorite.setVisibility(View.VISIBLE);
                    }
                }
            });
            rvFavList.setAdapter(adapter);
        }
    }

    private void setupFullScreen() {
        // Status bar colour and layout flags need API 21; on older devices the window keeps its
        // default look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Lets content extend under the status bar, and STABLE keeps the insets fixed as
            // system bars show or hide.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(getResources().getColor(R.color.NavigationBar));
        }
    }

    private void setupActionBar() {
        setSupportActionBar(toolbarFav);
        // getSupportActionBar returns the toolbar just installed, so it is non-null here; the
        // title is blanked and an up arrow shown.
        actionBar = getSupportActionBar();
        actionBar.setTitle("");
        toolbarFav.setTitleTextColor(Color.WHITE);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDefaultDisplayHomeAsUpEnabled(true);

        // The up arrow acts like the system back button instead of navigating to a parent
        // activity.
        toolbarFav.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_fav_clear, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Deleting is confirmed in a dialog first; choosing No just dismisses it.
        if (id == R.id.action_clear_history) {
            AlertDialog.Builder clear_fav = new AlertDialog.Builder(this);
            clear_fav.setTitle(getString(R.string.txt_delete));
            clear_fav.setMessage(getString(R.string.msg_delete));
            clear_fav.setPositiveButton(getString(R.string.txt_yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    //to clear data in database
                    myDb.ClearData(2);
                    // The adapter is detached and the empty panel shown directly rather than
                    // re-querying the database.
                    rvFavList.setAdapter(null);
                    llNoFavorite.setVisibility(View.VISIBLE);
                }
            });
            clear_fav.setNegativeButton(getString(R.string.txt_no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            clear_fav.show();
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
            // TypefaceSpan(Typeface) exists only from API 28, so older devices get the plain
            // title; if the bundled font fails to load, the sans-serif family is used instead. The
            // font is looked up again for each item.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (font != null) {
                    spanString.setSpan(new TypefaceSpan(font), 0, title_menu.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                } else {
                    spanString.setSpan(new TypefaceSpan("sans-serif"), 0, title_menu.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
            menuItem.setTitle(spanString);
        }
        return true;
    }

    //loading AdMob interstitial AD
    private void loadInterstitialAd() {
        // A new ad object is made on each call, so the field holds only the latest request.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        //ADVERTISEMENT
        //AdMob
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(Constants.MOTO_G3_TEST_DEVICE_ID).addTestDevice(Constants.MOTO_ONE_POWER_TEST_DEVICE_ID).build();

        //the ad unit ID can only be set once
        if (adRequest.isTestDevice(this)) {
            // isTestDevice checks the current device against the two IDs registered on the
            // builder; those devices get the test unit ID resource.
            interstitialAd.setAdUnitId(getString(R.string.test_interstitial));
        } else {
            interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        }
        interstitialAd.loadAd(adRequest);

        // onAdLoaded shows the ad as soon as loading finishes; the close and failure callbacks add
        // nothing to the defaults.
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
        // Placement ID comes from Constants; loading starts only after the listener is attached at
        // the end.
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
                // Load failures are only logged; no AdMob ad is tried instead.
                Log.e("FB_ERROR::::", adError.getErrorMessage());
            }


            @Override
            public void onAdLoaded(Ad ad) {
                // Shown straight away once loaded, as on the AdMob path.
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
