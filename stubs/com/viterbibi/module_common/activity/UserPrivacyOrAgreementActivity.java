package com.viterbibi.module_common.activity;

import android.os.*;
import android.widget.*;

import androidx.appcompat.app.*;

/** Stand-in for the maker's privacy page: a text naming the company and app sent. */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("replayCompanyName") + "的" + getIntent().getStringExtra("replayAppName") + "不收集个人信息。");
        setContentView(text);
    }
}
