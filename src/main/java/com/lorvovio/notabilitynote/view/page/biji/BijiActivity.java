/*
 * Edits a note in the shared edit layout, starting from the Biji passed as the "biji" extra or a
 * new one, and saves it through DataStore when the content is not blank.
 */
package com.lorvovio.notabilitynote.view.page.biji;

import android.os.*;
import android.widget.*;

import androidx.appcompat.app.*;

import com.lorvovio.notabilitynote.R;
import com.lorvovio.notabilitynote.data.*;
import com.lorvovio.notabilitynote.data.entity.*;

public class BijiActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        EditText title = findViewById(R.id.et_title);
        EditText content = findViewById(R.id.et_content);
        // A passed-in note keeps its id, so saving replaces the stored note instead of adding
        // another.
        Biji biji = getIntent().hasExtra("biji") ? (Biji) getIntent().getSerializableExtra("biji") : new Biji();
        title.setText(biji.title);
        content.setText(biji.content);
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            // The title may stay empty; only blank content blocks saving.
            if (content.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
            biji.title = title.getText().toString();
            biji.content = content.getText().toString();
            biji.time = System.currentTimeMillis();
            DataStore.save(this, DataStore.BIJI, biji);
            finish();
        });
    }
}
