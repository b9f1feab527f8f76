/*
 * Contract for the settings screen: the view shows VIP state, cache size, name and header image,
 * and the presenter clears the cache and answers isYongjiuVip.
 */
package com.lorvovio.notabilitynote.view.page.main.mine;

import com.lorvovio.notabilitynote.view.page.*;

public interface MineFragmentContract {

    interface View {
        void enableVipUi(boolean isVip);

        void showVipDays(int days);

        void showCacheSize(long cacheSize);

        void showName(String name);

        void showHeader(String headerUrl);
    }

    interface Presenter extends BasePresenter<View> {
        void clear();

        void isYongjiuVip();
    }
}
