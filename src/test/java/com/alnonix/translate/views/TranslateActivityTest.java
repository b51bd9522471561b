package com.alnonix.translate.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;

import com.alnonix.translate.helpers.DataBaseHelper;
import com.alnonix.translate.utils.AppMethods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/** The main screen, against the APy translation server that .ci/run starts. */
@RunWith(RobolectricTestRunner.class)
public class TranslateActivityTest {

    private static final int ENGLISH = 22;
    private static final int SPANISH = 86;
    private static final int HINDI = 38;

    private TranslateActivity activity;
    private DataBaseHelper db;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        db = new DataBaseHelper(activity);
    }

    // ButterKnife's listeners take one click until the main looper has run again.
    private static void click(View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void translate(String text, int from, int to) throws InterruptedException {
        activity.spinnerFrom.setSelection(from);
        activity.spinnerTo.setSelection(to);
        activity.inputText.setText(text);
        click(activity.btnTranslate);
        long end = System.currentTimeMillis() + 30000;
        while (activity.progressBar.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void translatesThroughTheServerAndKeepsHistory() throws InterruptedException {
        translate("The house is red", ENGLISH, SPANISH);
        assertEquals("La casa es roja", activity.outputText.getText().toString());
        assertEquals(View.VISIBLE, activity.shareCard.getVisibility());
        assertEquals("The house is red", db.getHistoryData().get(0).getHis_inText());
        assertEquals("La casa es roja", db.getHistoryData().get(0).getHis_outText());
    }

    @Test
    public void serverErrorShowsItsExplanationAndSavesNothing() throws InterruptedException {
        translate("The house", ENGLISH, HINDI);
        assertEquals("That pair is not installed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.shareCard.getVisibility());
        assertEquals(0, db.getHistoryData().size());
    }

    @Test
    public void emptyInputOrNoLanguageShowsAMessageAndSendsNothing() throws InterruptedException {
        translate("  ", ENGLISH, SPANISH);
        assertEquals("Please enter some text", ShadowToast.getTextOfLatestToast());
        translate("house", 0, SPANISH);
        assertEquals("Please select both languages", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.getHistoryData().size());
    }

    @Test
    public void spinnersStartAtTheSavedLanguagesAndSwapSavesBoth() {
        assertEquals(ENGLISH, activity.spinnerFrom.getSelectedItemPosition());
        assertEquals(HINDI, activity.spinnerTo.getSelectedItemPosition());
        click(activity.btnTransfer);
        assertEquals(HINDI, AppMethods.getFromLanguage(activity));
        assertEquals(ENGLISH, AppMethods.getToLanguage(activity));
        TranslateActivity again = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        assertEquals(HINDI, again.spinnerFrom.getSelectedItemPosition());
        assertEquals(ENGLISH, again.spinnerTo.getSelectedItemPosition());
    }

    @Test
    public void addsTheShownPairToFavouritesOnlyOnceTranslated() throws InterruptedException {
        click(activity.addFav);
        assertEquals("Translate something first", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.getAllData().size());
        translate("The house is red", ENGLISH, SPANISH);
        click(activity.addFav);
        assertEquals("La casa es roja", db.getAllData().get(0).getFav_outText());
    }

    @Test
    public void clearEmptiesBothTextsAndHidesTheCard() throws InterruptedException {
        translate("The house is red", ENGLISH, SPANISH);
        click(activity.imgBtnDelete);
        assertEquals("", activity.inputText.getText().toString());
        assertEquals("", activity.outputText.getText().toString());
        assertEquals(View.GONE, activity.shareCard.getVisibility());
    }

    @Test
    public void copiesTheResult() {
        activity.outputText.setText("La casa es roja");
        click(activity.btnCopy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("La casa es roja", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void speaksEachTextInItsLanguage() {
        activity.spinnerFrom.setSelection(ENGLISH);
        activity.spinnerTo.setSelection(SPANISH);
        activity.inputText.setText("The house is red");
        activity.outputText.setText("La casa es roja");
        click(activity.btnSound);
        assertEquals("La casa es roja", shadowOf(activity.textToSpeech).getLastSpokenText());
        assertEquals(new Locale("es"), shadowOf(activity.textToSpeech).getCurrentLanguage());
        click(activity.btnMic);
        assertEquals("The house is red", shadowOf(activity.textToSpeech).getLastSpokenText());
        assertEquals(new Locale("en"), shadowOf(activity.textToSpeech).getCurrentLanguage());
    }

    @Test
    public void voiceInputFillsTheInput() {
        activity.spinnerFrom.setSelection(ENGLISH);
        click(activity.imgVoice);
        Intent recognize = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognize.getAction());
        assertEquals("en", recognize.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("the house", "the mouse")));
        shadowOf(activity).receiveResult(recognize, Activity.RESULT_OK, result);
        assertEquals("the house", activity.inputText.getText().toString());
    }

    @Test
    public void sharesTheResultThroughAChooserOrToAnInstalledApp() {
        activity.outputText.setText("La casa es roja");
        click(activity.btnShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("La casa es roja", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        click(activity.btnWhatsapp);
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(activity.getPackageManager()).installPackage(whatsapp);
        click(activity.btnWhatsapp);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("La casa es roja", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void loadsBothBanners() {
        assertEquals(1, activity.fb_banner_ad.getChildCount());
        assertTrue(activity.gl_banner_container.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }
}
