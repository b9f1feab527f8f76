/*
 * Reuses the edit layout without its title field to collect feedback, then offers the text through
 * a chooser to any app that accepts shared plain text.
 */
package com.lorvovio.notabilitynote.view.page.common;

import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.appcompat.app.*;

import com.lorvovio.notabilitynote.R;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        findViewById(R.id.et_title).setVisibility(View.GONE);
        EditText content = findViewById(R.id.et_content);
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            String text = content.getText().toString().trim();
            // Input made only of whitespace trims to empty and only shows a prompt.
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), "意见反馈"));
            // Finishes right after starting the chooser; nothing waits for the chosen app's
            // result.
            finish();
        });
    }
}
