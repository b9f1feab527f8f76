/*
 * Shows two wallpaper images side by side; tapping one sets it as the system wallpaper and reports
 * success or failure in a toast.
 */
package com.lorvovio.notabilitynote.view.page.bizhi;

import android.app.*;
import android.os.*;
import android.widget.*;

import androidx.appcompat.app.*;

import com.lorvovio.notabilitynote.R;

import java.io.*;

public class BizhiActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        for (int resId : new int[]{R.drawable.bizhi1, R.drawable.bizhi2}) {
            ImageView image = new ImageView(this);
            image.setImageResource(resId);
            image.setOnClickListener(v -> {
                try {
                    WallpaperManager.getInstance(this).setResource(resId);
                    Toast.makeText(this, "壁纸已设置", Toast.LENGTH_SHORT).show();
                } catch (IOException | SecurityException e) {
                    Toast.makeText(this, "壁纸设置失败", Toast.LENGTH_SHORT).show();
                }
            });
            // Width 0 with weight 1 splits the row equally between the images, and the height is
            // 480 pixels.
            layout.addView(image, new LinearLayout.LayoutParams(0, 480, 1));
        }
        setContentView(layout);
    }
}
