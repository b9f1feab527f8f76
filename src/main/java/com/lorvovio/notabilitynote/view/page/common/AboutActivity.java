/*
 * Shows the activity title followed by the app's version name.
 */
package com.lorvovio.notabilitynote.view.page.common;

import android.content.pm.*;
import android.os.*;
import android.widget.*;

import androidx.appcompat.app.*;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        try {
            text.setText(getTitle() + " " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package is expected to succeed; a failure is rethrown
            // unchecked and stops the activity.
            throw new IllegalStateException(e);
        }
        setContentView(text);
    }
}
