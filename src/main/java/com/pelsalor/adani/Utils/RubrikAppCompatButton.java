/*
 * Button that swaps its typeface for fonts/rubrik_regular.otf from assets in each constructor, so
 * it works whether built in code or inflated from XML, with or without a default style.
 */
package com.pelsalor.adani.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class RubrikAppCompatButton extends AppCompatButton {
    public RubrikAppCompatButton(Context context) {
        super(context);
        setTypeFace(context);
    }

    public RubrikAppCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeFace(context);
    }

    public RubrikAppCompatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeFace(context);
    }

    /**
     * Loads the asset anew for each instance; a missing font file throws while constructing.
     */
    void setTypeFace(Context context) {
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/rubrik_regular.otf");
        this.setTypeface(font);
    }
}
