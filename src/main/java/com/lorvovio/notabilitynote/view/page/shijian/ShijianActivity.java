/*
 * Edits a countdown, a title plus a day picked on a DatePicker, starting from the "jishi" extra or
 * a new Jishi, and saves it through DataStore when the trimmed title is not empty.
 */
package com.lorvovio.notabilitynote.view.page.shijian;

import android.os.*;
import android.widget.*;

import androidx.appcompat.app.*;

import com.lorvovio.notabilitynote.R;
import com.lorvovio.notabilitynote.data.*;
import com.lorvovio.notabilitynote.data.entity.*;

import java.time.*;

public class ShijianActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shijian);
        EditText title = findViewById(R.id.et_title);
        DatePicker day = findViewById(R.id.dp_day);
        Jishi jishi = getIntent().hasExtra("jishi") ? (Jishi) getIntent().getSerializableExtra("jishi") : new Jishi();
        // A new Jishi has no day, so this only prefills when editing.
        if (jishi.day != null) {
            title.setText(jishi.title);
            LocalDate date = LocalDate.parse(jishi.day);
            // DatePicker months run from 0 to 11 while LocalDate uses 1 to 12, so March is 3 there
            // and 2 here.
            day.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        }
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            jishi.title = title.getText().toString().trim();
            if (jishi.title.isEmpty()) {
                Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
                return;
            }
            // Stored as an ISO yyyy-MM-dd string, the form JishiAdapter parses back.
            jishi.day = LocalDate.of(day.getYear(), day.getMonth() + 1, day.getDayOfMonth()).toString();
            DataStore.save(this, DataStore.JISHI, jishi);
            finish();
        });
    }
}
