/*
 * Shows the Jishi records in a vertical RecyclerView, with a placeholder layout when there are
 * none, and opens ShijianActivity either to show a tapped record or to add a new one. initView
 * builds the presenter and the adapter, sets up the list and fonts, and only then hands the
 * fragment to the presenter with takeView. From then on the presenter pushes records back through
 * showData. The lifecycle methods forward to the presenter in mirrored order: resumeView runs
 * after the super call, while pauseView and dropView run before it.
 */
package com.lorvovio.notabilitynote.view.page.main.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbibi.module_common.utils.PermissionManager;
import com.lorvovio.notabilitynote.R;
import com.lorvovio.notabilitynote.data.entity.Jishi;
import com.lorvovio.notabilitynote.util.FontManager;
import com.lorvovio.notabilitynote.view.adapter.JishiAdapter;
import com.lorvovio.notabilitynote.view.page.BaseFragment;
import com.lorvovio.notabilitynote.view.page.shijian.ShijianActivity;

import java.util.List;

public class HomeFragment extends BaseFragment implements HomeFragmentContract.View {

    private static final String TAG = "HomeFragment";


    @BindView(R.id.tv_top)
    TextView tv_top;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.container)
    FrameLayout container;

    @BindView(R.id.layout_placeholder)
    ConstraintLayout layout_placeholder;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Assigned only in initView, so every lifecycle forward below assumes initView has already
     * run.
     */
    private HomeFragmentContract.Presenter presenter;
    private JishiAdapter adapter;

    @Override
    protected int onSetLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    protected void initView() {

        presenter = new HomeFragmentPresenter(getActivity());

        // A row tap passes the tapped Jishi in the "jishi" extra, so Jishi must match one of the
        // putExtra overloads (for example Serializable or Parcelable) for this to compile.
        adapter = new JishiAdapter(getActivity(), new JishiAdapter.Callback() {
            @Override
            public void onSelect(int position, Jishi obj) {

                Intent intent = new Intent(getActivity(), ShijianActivity.class);
                intent.putExtra("jishi",obj);
                startActivity(intent);
            }
        });

        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds a bottom gap to each row; 10 is in raw pixels, not dp, so the gap looks smaller on
        // denser screens.
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = 10;
            }
        });

        tv_title.setText("倒计时");
        tv_title.setVisibility(View.VISIBLE);

        FontManager.getInstance().setTextViewFontTypeWithAssets(getContext().getAssets(),tv_top, "fonts/FZZDHJW.TTF");
        FontManager.getInstance().setTextViewFontTypeWithAssets(getContext().getAssets(),tv_title, "fonts/FZZDHJW.TTF");

        // Called after the adapter and layout manager are attached, so a showData call made
        // straight from takeView finds adapter already set.
        presenter.takeView(this, getArguments());

        VTBEventMgr.getInstance().statEventBanner(getActivity(), container );
    }

    /**
     * Left empty, so any top data the presenter sends here is not shown.
     */
    @Override
    public void showTop(String title, String end, long endMillis) {
    }

    @Override
    public void onDestroyView() {
        // The presenter is released before the base class tears the views down, so it cannot call
        // back into views that are being destroyed.
        presenter.dropView();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resumeView();


        Log.d("basecore", "HomeFragment");

        // Tab statistics are reported on every resume, not only the first time the tab is shown.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    @Override
    public void onPause() {
        presenter.pauseView();
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the presenter after the base handling, so the presenter sees the same
        // request and result codes.
        presenter.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void showData(List<Jishi> list) {

        // Expects a non-null list: null would throw a NullPointerException here. INVISIBLE keeps
        // the placeholder's space in the layout, where GONE would not.
        if(list.isEmpty()){
            layout_placeholder.setVisibility(View.VISIBLE);
        }else{
            layout_placeholder.setVisibility(View.INVISIBLE);
        }


        // The adapter is updated after the placeholder, so an empty list still clears any rows
        // shown before.
        adapter.setData(list);
    }


    @OnClick(R.id.iv_add)
    public void onViewClicked() {


        // Both storage permissions must be granted. On denial, suc is false and nothing happens.
        // Unlike a row tap, the activity starts without a "jishi" extra, and only once the event
        // manager calls eventFinish.
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean suc) {
                if (suc) {
                    VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                        @Override
                        public void eventFinish() {
                            startActivity(new Intent(getActivity(),ShijianActivity.class));
                        }
                    });
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
