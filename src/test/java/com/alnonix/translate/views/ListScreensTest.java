package com.alnonix.translate.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alnonix.translate.R;
import com.alnonix.translate.helpers.DataBaseHelper;
import com.alnonix.translate.utils.AppMethods;
import com.alnonix.translate.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main screen's menu, and the History and Favourites screens that it opens. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    private final DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());

    private <T extends AppCompatActivity> T openFromMenu(int item, Class<T> screen) {
        TranslateActivity main = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        shadowOf(main).clickMenuItem(item);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void menuOpensHistoryAndFavouritesAndCountsEachVisit() {
        AppMethods.saveCountDrawer(RuntimeEnvironment.getApplication(), 1);
        // The menu makes the drawer count 2, which the History screen keeps.
        openFromMenu(R.id.action_history, ShowHistoryActivity.class);
        assertEquals(2, AppMethods.getCountDrawer(RuntimeEnvironment.getApplication()));
        assertEquals(1, AppMethods.getTotalCount(RuntimeEnvironment.getApplication()));
        openFromMenu(R.id.action_favourites, ShowFavItemActivity.class);
        assertEquals(2, AppMethods.getTotalCount(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void menuRatesSharesAndOpensThePrivacyPolicy() {
        TranslateActivity main = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_rate_us);
        assertEquals(Uri.parse("market://details?id=com.alnonix.translate"), shadowOf(main).getNextStartedActivity().getData());
        shadowOf(main).clickMenuItem(R.id.action_share_app);
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Constants.APP_URL, share.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(main).clickMenuItem(R.id.action_privacy_policy);
        assertEquals(Uri.parse(Constants.PRIVACY_POLICY_URL), shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void interstitialRulesOnTheDrawerCount() {
        int[][] drawerBeforeAndAfter = {{1, 0}, {2, 2}, {3, 0}, {4, 0}};
        for (int[] counts : drawerBeforeAndAfter) {
            AppMethods.saveCountDrawer(RuntimeEnvironment.getApplication(), counts[0]);
            Robolectric.buildActivity(ShowFavItemActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(counts[1], AppMethods.getCountDrawer(RuntimeEnvironment.getApplication()));
        }
    }

    private void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lists three rows, deletes one through its dialog, clears the rest through the menu. */
    private void listDeleteAndClear(AppCompatActivity screen, RecyclerView list, LinearLayout emptyPanel) {
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("casa", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtOutText)).getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgDelete).performClick();
        confirm();
        // Only the chosen row goes, not the other row with the same translation.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, emptyPanel.getVisibility());

        shadowOf(screen).clickMenuItem(R.id.action_clear_history);
        confirm();
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, emptyPanel.getVisibility());
    }

    @Test
    public void historyListsDeletesAndClears() {
        db.insertHistoryData("house", "casa");
        db.insertHistoryData("home", "casa");
        db.insertHistoryData("red", "roja");
        ShowHistoryActivity screen = openFromMenu(R.id.action_history, ShowHistoryActivity.class);
        listDeleteAndClear(screen, screen.rvHistory, screen.llNoHistory);
        assertEquals(0, db.getHistoryData().size());
    }

    @Test
    public void favouritesListDeletesAndClears() {
        db.insertData("house", "casa");
        db.insertData("home", "casa");
        db.insertData("red", "roja");
        ShowFavItemActivity screen = openFromMenu(R.id.action_favourites, ShowFavItemActivity.class);
        listDeleteAndClear(screen, screen.rvFavList, screen.llNoFavorite);
        assertEquals(0, db.getAllData().size());
    }

    @Test
    public void emptyListShowsTheEmptyPanel() {
        assertEquals(View.VISIBLE, openFromMenu(R.id.action_history, ShowHistoryActivity.class).llNoHistory.getVisibility());
        assertEquals(View.VISIBLE, openFromMenu(R.id.action_favourites, ShowFavItemActivity.class).llNoFavorite.getVisibility());
    }
}
