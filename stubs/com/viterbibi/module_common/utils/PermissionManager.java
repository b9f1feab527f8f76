package com.viterbibi.module_common.utils;

import androidx.activity.result.contract.*;
import androidx.fragment.app.*;

/** Stand-in for the maker's permission helper: asks; true when all are granted. One key: a request replaces the last. */
public class PermissionManager {

    public interface PermissionListener {
        void requestResult(boolean suc);
    }

    public static void requestPermissions(Fragment fragment, PermissionListener listener, String... permissions) {
        fragment.requireActivity().getActivityResultRegistry().register("permissions",
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> listener.requestResult(!result.isEmpty() && !result.containsValue(false))).launch(permissions);
    }
}
