/*
 * A TextView whose three constructors all call init. Outside the layout editor, init loads
 * TSCu_Paranar.ttf from the app's assets and applies it as the typeface.
 */
package com.draveren.hebrewpyramidnumerology.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewTSCu_Paranar extends TextView {

    /**
     * Static, so it is shared by every instance; init reads it during construction.
     */
    static String textFont = "TSCu_Paranar.ttf";
    Context mContext;

    public TextViewTSCu_Paranar(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public TextViewTSCu_Paranar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public TextViewTSCu_Paranar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        // Skips the asset load when isInEditMode is true, so the layout preview keeps the default
        // typeface; each real instance creates its own Typeface from the asset.
        if (!isInEditMode()) {
            if (textFont != "" && textFont != null) {
                Typeface myTypeFace = Typeface.createFromAsset(mContext.getAssets(),
                        textFont);
                setTypeface(myTypeFace);
            }
        }
    }
}
