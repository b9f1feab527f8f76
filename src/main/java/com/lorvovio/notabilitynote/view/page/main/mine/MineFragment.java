/*
 * Shows the current cache size and sends each settings tap to feedback, Bizhi, about, the privacy
 * page or a cache clear. initView creates the presenter and registers the fragment with takeView.
 * The presenter then calls back into showCacheSize and the other show methods. The lifecycle
 * methods forward to the presenter in the same mirrored order as the other tab fragments: resume
 * after super, pause and drop before it.
 */
package com.lorvovio.notabilitynote.view.page.main.mine;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbibi.module_common.activity.UserPrivacyOrAgreementActivity;
import com.lorvovio.notabilitynote.R;
import com.lorvovio.notabilitynote.util.FontManager;
import com.lorvovio.notabilitynote.util.MathUtil;
import com.lorvovio.notabilitynote.view.page.BaseFragment;
import com.lorvovio.notabilitynote.view.page.bizhi.BizhiActivity;
import com.lorvovio.notabilitynote.view.page.common.AboutActivity;
import com.lorvovio.notabilitynote.view.page.common.FeedbackActivity;

public class MineFragment extends BaseFragment implements MineFragmentContract.View {

    private static final String TAG = "MineFragment";

    @BindView(R.id.container)
    FrameLayout container;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_cache)
    TextView tv_cache;

    /**
     * Set only in initView; the click handler and the lifecycle forwards all dereference it.
     */
    private MineFragmentContract.Presenter presenter;

    @Override
    protected int onSetLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        presenter = new MineFragmentPresenter(getActivity());


        FontManager.getInstance().setTextViewFontTypeWithAssets(getContext().getAssets(),tv_title, "fonts/FZZDHJW.TTF");

        presenter.takeView(this, getArguments());

        VTBEventMgr.getInstance().statEventBanner(getActivity(), container );
    }

    @Override
    public void onDestroyView() {
        // Dropping the view before super keeps presenter callbacks from touching views that are
        // being destroyed.
        presenter.dropView();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resumeView();
    }

    @Override
    public void onPause() {
        presenter.pauseView();
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode,resultCode,data);
    }

    /**
     * Left empty, so VIP state does not change this page.
     */
    @Override
    public void enableVipUi(boolean isVip) {
    }

    @Override
    public void showVipDays(int days) {
        // Ignores days and calls isYongjiuVip on the presenter instead, without using any result.
        presenter.isYongjiuVip();
    }

    @Override
    public void showCacheSize(long cacheSize) {
        // Bytes become mebibytes by dividing by 1024 twice; for example 5,242,880 bytes gives 5.0.
        // Floating-point division keeps fractions that integer division would drop.
        double cacheSizeM = cacheSize / 1024.0 / 1024.0;
        // Shown to 4 significant figures, for example 1.234M.
        tv_cache.setText(MathUtil.getSignificantFigures(cacheSizeM, 4) + "M");
    }

    @Override
    public void showName(String name) {
    }

    @Override
    public void showHeader(String headerUrl) {
    }


    /**
     * Only these five ids are bound here, so the switch below needs no default branch.
     */
    @OnClick({R.id.tv_feedback ,R.id.tv_clear, R.id.tv_yinsi, R.id.tv_about,R.id.tv_bizhi})
    public void onViewClicked(View view) {
        // Android library modules' R ids are not constants and cannot be switch labels, so this
        // switch depends on the module building them as final values.
        switch (view.getId()) {

            case R.id.tv_feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.tv_bizhi:
                startActivity(new Intent(getActivity(), BizhiActivity.class));
                break;
            case R.id.tv_clear:
                // The presenter clears, then shows the new size.
                presenter.clear();
                break;
            case R.id.tv_yinsi:
                // The privacy page takes its type from the enum constant's name() string, plus two
                // display strings for the company and app name fields.
                Intent intent = new Intent(getActivity(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例公司");
                intent.putExtra("replayAppName", "\u9ad8\u8003\u5012\u6570\u65e5");
                startActivity(intent);
                break;
            case R.id.tv_about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
        }
    }
}
