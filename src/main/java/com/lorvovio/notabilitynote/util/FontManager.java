/*
 * Enum singleton that sets a TextView's typeface from a font file under assets, loading the font
 * anew on each call.
 */
package com.lorvovio.notabilitynote.util;

import android.content.res.*;
import android.graphics.*;
import android.widget.*;

public enum FontManager {
    INSTANCE;

    public static FontManager getInstance() {
        return INSTANCE;
    }

    public void setTextViewFontTypeWithAssets(AssetManager assets, TextView textView, String path) {
        textView.setTypeface(Typeface.createFromAsset(assets, path));
    }
}
