/*
 * Drives the app through Robolectric from MainActivity: switching tabs, adding and editing
 * countdowns and notes through their editor screens, deleting a note through a confirmation
 * dialog, and the settings rows. Helpers open the activity the main screen last started, fill a
 * field and tap save, and force a pause and resume so the lists reload from storage before rows
 * are read.
 */
package com.lorvovio.notabilitynote;

import static android.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.lorvovio.notabilitynote.data.*;
import com.lorvovio.notabilitynote.data.entity.*;
import com.lorvovio.notabilitynote.view.page.main.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import org.robolectric.shadows.*;

import java.io.*;
import java.time.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * JUnit makes a new instance per test, so each test starts from a freshly created and resumed
     * MainActivity.
     */
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = controller.get();

    void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs posted work, such as fragment transactions and list updates, before the test checks
        // the result.
        ShadowLooper.idleMainLooper();
    }

    Activity opened(String name) throws Exception {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName().endsWith("." + name));
        // Builds the started activity from its intent, so extras such as the entry being edited
        // reach it.
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    Activity save(String screen, int field, String text) throws Exception {
        Activity activity = opened(screen);
        ((TextView) activity.findViewById(field)).setText(text);
        tap(activity, R.id.btn_save);
        return activity;
    }

    RecyclerView rows() {
        // Pausing and resuming makes the presenters reload their lists, and measuring and laying
        // out the RecyclerView gives it child rows to read.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        RecyclerView rv = main.findViewById(R.id.rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        return rv;
    }

    void addThenRename(String screen, int field) throws Exception {
        tap(main, R.id.iv_add);
        // A blank value must fail validation and leave the editor open.
        assertFalse(save(screen, field, " ").isFinishing());
        tap(main, R.id.iv_add);
        save(screen, field, "旧");
        rows().getChildAt(0).performClick();
        // Renaming always sets the title, so for notes the content saved before stays non-blank.
        save(screen, R.id.et_title, "新");
        assertEquals("新", row(0, text1));
    }

    String row(int position, int id) {
        return ((TextView) rows().getChildAt(position).findViewById(id)).getText().toString();
    }

    String shows(int tab) {
        tap(main, tab);
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_content).getClass().getSimpleName();
    }

    @Test
    public void startsOnHomeAndEachTabShowsItsFragment() {
        assertEquals("倒计时", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("NoteFragment", shows(R.id.tab_note));
        assertEquals("MineFragment", shows(R.id.tab_mine));
        assertEquals("HomeFragment", shows(R.id.tab_home));
    }

    @Test
    public void countdownsOpenOnlyWithPermissionThenAreAddedUpdatedAndCounted() throws Exception {
        tap(main, R.id.iv_add);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Answers the permission request with one grant and one denial, after which exactly one
        // activity start must follow.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, -1});
        ShadowLooper.idleMainLooper();
        assertNotNull(shadowOf(main).getNextStartedActivity());
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(main.getApplication()).grantPermissions(request.requestedPermissions);
        addThenRename("ShijianActivity", R.id.et_title);
        // Saved directly, these append after the renamed entry and become rows 1 and 2.
        for (int days : new int[]{2, -2}) {
            Jishi jishi = new Jishi();
            jishi.day = LocalDate.now().plusDays(days).toString();
            DataStore.save(main, DataStore.JISHI, jishi);
        }
        assertTrue(row(1, text2).endsWith(" 还有2天"));
        assertTrue(row(2, text2).endsWith(" 已过2天"));
    }

    @Test
    public void notesAreAddedUpdatedAndDeletedOnlyWhenConfirmed() throws Exception {
        shadowOf(main.getApplication()).grantPermissions("android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR");
        shows(R.id.tab_note);
        addThenRename("BijiActivity", R.id.et_content);
        // Cancelling first must keep the row; confirming then deletes it, leaving the placeholder
        // shown.
        for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            assertEquals(1, rows().getChildCount());
            rows().getChildAt(0).performLongClick();
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        }
        rows();
        assertTrue(main.findViewById(R.id.layout_placeholder).isShown());
    }

    @Test
    public void settingsRowsReachTheirScreensAndActions() throws Exception {
        shows(R.id.tab_mine);
        // Fills the cache with a 1 MiB file (1 << 20 bytes) so that clearing has something to
        // remove.
        new RandomAccessFile(new File(main.getCacheDir(), "c"), "rw").setLength(1 << 20);
        tap(main, R.id.tv_clear);
        assertEquals("0.0M", ((TextView) main.findViewById(R.id.tv_cache)).getText().toString());
        int[] rows = {R.id.tv_feedback, R.id.tv_bizhi, R.id.tv_yinsi, R.id.tv_about};
        for (int i = 0; i < 4; i++) {
            tap(main, rows[i]);
            opened("FeedbackActivity BizhiActivity UserPrivacyOrAgreementActivity AboutActivity".split(" ")[i]);
        }
    }
}
