/*
 * Connects TranslateActivity's view fields to views found under a source view and attaches
 * debounced click listeners that forward to the activity's handler methods. The constructor looks
 * up each required view, casts it into the activity field and, for clickable ones, keeps the view
 * in a private field. unbind must run once: it nulls every activity field, detaches each stored
 * listener and clears its own reference to the activity.
 */
package com.alnonix.translate.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnonix.translate.R;

public class TranslateActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound-or-cleared flag: unbind checks it for null and then sets it to null.
   */
  private TranslateActivity target;

  /**
   * This and each view7f... field below hold a view that received a click listener, kept only so
   * unbind can remove that listener.
   */
  private View view7f0a00af;

  private View view7f0a00a8;

  private View view7f0a00b0;

  private View view7f0a00aa;

  private View view7f0a00ac;

  private View view7f0a00ab;

  private View view7f0a00ad;

  private View view7f0a00ae;

  private View view7f0a00ca;

  private View view7f0a0056;

  private View view7f0a00a9;

  private View view7f0a0041;

  public TranslateActivity_ViewBinding(TranslateActivity target) {
    // Searches the whole window via the decor view, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public TranslateActivity_ViewBinding(final TranslateActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the id is absent or the view is not a LinearLayout, so a
    // layout mismatch surfaces here rather than as a later null field.
    target.fb_banner_ad = Utils.findRequiredViewAsType(source, R.id.fb_banner_container, "field 'fb_banner_ad'", LinearLayout.class);
    // Clickable views are looked up once, cast into the activity field, stored for unbind, then
    // given a listener; the description names both field and method for the error message.
    view = Utils.findRequiredView(source, R.id.imgBtnVoice, "field 'imgVoice' and method 'VoiceRecord'");
    target.imgVoice = Utils.castView(view, R.id.imgBtnVoice, "field 'imgVoice'", ImageButton.class);
    view7f0a00af = view;
    // Debouncing ignores a click that arrives before the listener re-enables clicks, so a quick
    // double tap calls VoiceRecord once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target, so the view keeps the activity reachable until
        // unbind detaches it.
        target.VoiceRecord(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.imgBtnCopy, "field 'btnCopy' and method 'CopyText'");
    target.btnCopy = Utils.castView(view, R.id.imgBtnCopy, "field 'btnCopy'", ImageView.class);
    view7f0a00a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CopyText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBtnWhatsapp, "field 'btnWhatsapp' and method 'ShareOnWhatsapp'");
    target.btnWhatsapp = Utils.castView(view, R.id.imgBtnWhatsapp, "field 'btnWhatsapp'", ImageView.class);
    view7f0a00b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShareOnWhatsapp(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBtnFacebook, "field 'btnFacebook' and method 'ShareOnFacebook'");
    target.btnFacebook = Utils.castView(view, R.id.imgBtnFacebook, "field 'btnFacebook'", ImageView.class);
    view7f0a00aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShareOnFacebook(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBtnShare, "field 'btnShare' and method 'Share'");
    target.btnShare = Utils.castView(view, R.id.imgBtnShare, "field 'btnShare'", ImageView.class);
    view7f0a00ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Share(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBtnMessenger, "field 'btnMessenger' and method 'ShareOnMessenger'");
    target.btnMessenger = Utils.castView(view, R.id.imgBtnMessenger, "field 'btnMessenger'", ImageView.class);
    view7f0a00ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShareOnMessenger(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBtnSound, "field 'btnSound' and method 'speakOutput'");
    target.btnSound = Utils.castView(view, R.id.imgBtnSound, "field 'btnSound'", ImageButton.class);
    view7f0a00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speakOutput(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBtnTransfer, "field 'btnTransfer' and method 'LanguageTransfer'");
    target.btnTransfer = Utils.castView(view, R.id.imgBtnTransfer, "field 'btnTransfer'", ImageButton.class);
    view7f0a00ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LanguageTransfer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.micButton, "field 'btnMic' and method 'inputSound'");
    target.btnMic = Utils.castView(view, R.id.micButton, "field 'btnMic'", ImageButton.class);
    view7f0a00ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputSound(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTranslate, "field 'btnTranslate' and method 'TranslateText'");
    target.btnTranslate = Utils.castView(view, R.id.btnTranslate, "field 'btnTranslate'", ImageButton.class);
    view7f0a0056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // TranslateText takes no argument, so the clicked view is dropped here.
        target.TranslateText();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBtnDelete, "field 'imgBtnDelete' and method 'DeleteText'");
    target.imgBtnDelete = Utils.castView(view, R.id.imgBtnDelete, "field 'imgBtnDelete'", ImageButton.class);
    view7f0a00a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like TranslateText, DeleteText is called without the clicked view.
        target.DeleteText();
      }
    });
    view = Utils.findRequiredView(source, R.id.addFav, "field 'addFav' and method 'AddFav'");
    target.addFav = Utils.castView(view, R.id.addFav, "field 'addFav'", ImageButton.class);
    view7f0a0041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AddFav(p0);
      }
    });
    // These fields get no listener, so no view reference is kept for them and unbind only nulls
    // the activity field.
    target.inputText = Utils.findRequiredViewAsType(source, R.id.inputText, "field 'inputText'", EditText.class);
    target.outputText = Utils.findRequiredViewAsType(source, R.id.resultText, "field 'outputText'", TextView.class);
    target.spinnerFrom = Utils.findRequiredViewAsType(source, R.id.spinnerFrom, "field 'spinnerFrom'", Spinner.class);
    target.spinnerTo = Utils.findRequiredViewAsType(source, R.id.spinnerTo, "field 'spinnerTo'", Spinner.class);
    target.linShareIcons = Utils.findRequiredViewAsType(source, R.id.linShareIcons, "field 'linShareIcons'", LinearLayout.class);
    target.shareCard = Utils.findRequiredViewAsType(source, R.id.shareCard, "field 'shareCard'", CardView.class);
    target.gl_banner_container = Utils.findRequiredViewAsType(source, R.id.gl_banner_container, "field 'gl_banner_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TranslateActivity target = this.target;
    // A second unbind call throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so even if a later step throws, the binding already
    // counts as unbound.
    this.target = null;

    // Nulling the activity fields stops the activity from holding views after unbinding.
    target.fb_banner_ad = null;
    target.imgVoice = null;
    target.progressBar = null;
    target.btnCopy = null;
    target.btnWhatsapp = null;
    target.btnFacebook = null;
    target.btnShare = null;
    target.btnMessenger = null;
    target.btnSound = null;
    target.btnTransfer = null;
    target.btnMic = null;
    target.btnTranslate = null;
    target.imgBtnDelete = null;
    target.addFav = null;
    target.inputText = null;
    target.outputText = null;
    target.spinnerFrom = null;
    target.spinnerTo = null;
    target.linShareIcons = null;
    target.shareCard = null;
    target.gl_banner_container = null;

    // Each listener refers to the activity, so detaching it lets a view that outlives the binding
    // stop keeping the activity alive; the field is nulled next for the same reason.
    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
    view7f0a00a8.setOnClickListener(null);
    view7f0a00a8 = null;
    view7f0a00b0.setOnClickListener(null);
    view7f0a00b0 = null;
    view7f0a00aa.setOnClickListener(null);
    view7f0a00aa = null;
    view7f0a00ac.setOnClickListener(null);
    view7f0a00ac = null;
    view7f0a00ab.setOnClickListener(null);
    view7f0a00ab = null;
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
    view7f0a00ae.setOnClickListener(null);
    view7f0a00ae = null;
    view7f0a00ca.setOnClickListener(null);
    view7f0a00ca = null;
    view7f0a0056.setOnClickListener(null);
    view7f0a0056 = null;
    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
    view7f0a0041.setOnClickListener(null);
    view7f0a0041 = null;
  }
}
