package com.pelsalor.adani.Utils;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * Tells the user what is wrong with a form: creating it shows messageId at once as a snackbar on
 * view.
 */
public class ShowAlert {

    public ShowAlert(View view, int messageId) {
        Snackbar.make(view, messageId, Snackbar.LENGTH_LONG).show();
    }
}
