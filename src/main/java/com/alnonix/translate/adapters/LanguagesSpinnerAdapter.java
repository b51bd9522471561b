/*
 * Builds spinner rows from a string array. Each row is inflated from language_spinner_item, with
 * the name at its position placed in txtLanguage. The flag image is hidden only for position 0.
 */
package com.alnonix.translate.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alnonix.translate.R;

/**
 * Spinner adapter with one row per entry in languageNames. The item count always equals the array
 * length.
 */
public class LanguagesSpinnerAdapter extends BaseAdapter {
    Context context;

    LayoutInflater inflater;
    String[] languageNames;
    Spinner spinnerFrom, spinnerTo;

    public LanguagesSpinnerAdapter(Context applicationContext, String[] languageNames, Spinner spinnerFrom, Spinner spinnerTo) {
        this.context = applicationContext;

        this.languageNames = languageNames;
        inflater = LayoutInflater.from(applicationContext);
        this.spinnerFrom = spinnerFrom;
        this.spinnerTo = spinnerTo;
    }

    @Override
    public int getCount() {
        return languageNames.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates a new row on every call and ignores the passed-in view.
        view = inflater.inflate(R.layout.language_spinner_item, null);
        final ImageView imgFlag = view.findViewById(R.id.imgFlag);

        TextView names = view.findViewById(R.id.txtLanguage);
        names.setText(languageNames[i]);

        // Only the first entry loses its flag; every other row keeps the image set in the layout.
        if (i == 0) {
            imgFlag.setVisibility(View.GONE);
        }

        return view;
    }


}
