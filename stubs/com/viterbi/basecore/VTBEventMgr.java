package com.viterbi.basecore;

import android.app.*;
import android.util.*;
import android.widget.*;

/** Stand-in for the maker's ad and statistics service: no ads, tabs logged, actions go on at once. */
public enum VTBEventMgr {
    INSTANCE;

    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void statEventBanner(Activity activity, FrameLayout container) {
    }

    public void statEventTab(Activity activity, String tab) {
        Log.d("basecore", tab);
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }
}
