/*
 * Reports and clears the app cache directory through one recursive walk, size, which sums file
 * lengths and, when asked, deletes each entry after counting it.
 */
package com.lorvovio.notabilitynote.view.page.main.mine;

import android.content.Context;
import android.os.*;

import java.io.*;

public class MineFragmentPresenter implements MineFragmentContract.Presenter {

    private final Context context;
    private MineFragmentContract.View view;

    public MineFragmentPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void takeView(MineFragmentContract.View view, Bundle args) {
        this.view = view;
        view.showCacheSize(size(context.getCacheDir(), false));
    }

    @Override
    public void clear() {
        size(context.getCacheDir(), true);
        // Measuring again after deleting leaves in the total any file that could not be removed.
        view.showCacheSize(size(context.getCacheDir(), false));
    }

    @Override
    public void isYongjiuVip() {
        // Always reports no VIP.
        view.enableVipUi(false);
    }

    private static long size(File dir, boolean delete) {
        long size = 0;
        File[] files = dir.listFiles();
        // listFiles returns null for a non-directory or an I/O error, and that is treated as
        // empty.
        for (File file : files == null ? new File[0] : files) {
            size += file.isDirectory() ? size(file, delete) : file.length();
            if (delete) {
                file.delete();
            }
        }
        return size;
    }
}
