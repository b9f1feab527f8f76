/*
 * Hosts the three tabs, swapping a fresh fragment into fl_content on each tab click, with the
 * ButterKnife binding wiring up the click handler.
 */
package com.lorvovio.notabilitynote.view.page.main;

import android.os.*;
import android.view.*;

import androidx.appcompat.app.*;

import butterknife.*;

import com.lorvovio.notabilitynote.R;
import com.lorvovio.notabilitynote.view.page.main.home.*;
import com.lorvovio.notabilitynote.view.page.main.mine.*;
import com.lorvovio.notabilitynote.view.page.main.note.*;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // On recreation the fragment manager restores the shown fragment, so the home tab is only
        // added on first creation.
        if (savedInstanceState == null) {
            onTabClicked(findViewById(R.id.tab_home));
        }
    }

    @OnClick({R.id.tab_home, R.id.tab_note, R.id.tab_mine})
    public void onTabClicked(View tab) {
        // Any id other than the note or mine tab falls back to HomeFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, tab.getId() == R.id.tab_note ? new NoteFragment()
                : tab.getId() == R.id.tab_mine ? new MineFragment() : new HomeFragment()).commit();
    }
}
