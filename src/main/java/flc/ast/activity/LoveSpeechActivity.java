/*
 * Shows three tabbed collections of phrases loaded from string-array resources: daily
 * recommendations and universal replies, each grouped under titles, and a flat list of love words.
 * initView creates the lists and adapters, and initData fills them and then simulates a tap on the
 * first tab. Each tab tap hides all three sections before showing its own. Every loaded string is
 * also appended to one combined list, which is handed to LoveSearchActivity when the search
 * control is tapped. Taps on copy icons in any of the lists copy that phrase to the clipboard.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jsjnr.auebc.R;

import flc.ast.BaseAc;
import flc.ast.adapter.LoveWordsAdapter;
import flc.ast.adapter.RecommendAdapter;
import flc.ast.adapter.RecommendChildAdapter;
import flc.ast.adapter.RecoveryAdapter;
import flc.ast.adapter.RecoveryChildAdapter;
import flc.ast.bean.RecommendBean;
import flc.ast.databinding.ActivityLoveSpeechBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.StatusBarUtils;

public class LoveSpeechActivity extends BaseAc<ActivityLoveSpeechBinding> {

    private RecommendAdapter mRecommendAdapter;
    private LoveWordsAdapter mLoveWordsAdapter;
    private RecoveryAdapter mRecoveryAdapter;
    /**
     * Groups for the daily tab; each RecommendBean pairs a title with its list of phrases.
     */
    private List<RecommendBean> mRecommendBeanList;
    /**
     * Groups for the universal tab, which reuse RecommendBean as the group type.
     */
    private List<RecommendBean> mRecoveryBeanList;
    private List<String> mRecommendContent1List;
    private List<String> mRecommendContent2List;
    private List<String> mRecommendContent3List;
    private List<String> mRecoveryContent1List;
    private List<String> mRecoveryContent2List;
    private List<String> mLoveWordsList;
    /**
     * Every phrase from all three tabs in load order: recommend 1, 2 and 3, then recovery 1 and 2,
     * then love words. Duplicates are kept.
     */
    private List<String> mAllList;

    @Override
    public int onCreate() {
        return R.layout.activity_love_speech;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.container);
        mRecommendBeanList = new ArrayList<>();
        mRecommendContent1List = new ArrayList<>();
        mRecommendContent2List = new ArrayList<>();
        mRecommendContent3List = new ArrayList<>();
        mRecoveryBeanList = new ArrayList<>();
        mRecoveryContent1List = new ArrayList<>();
        mRecoveryContent2List = new ArrayList<>();
        mLoveWordsList = new ArrayList<>();
        mAllList = new ArrayList<>();

        mDataBinding.back.setOnClickListener(this);
        mDataBinding.search.setOnClickListener(this);
        mDataBinding.dayRecommendTitle.setOnClickListener(this);
        mDataBinding.universalRecoveryTitle.setOnClickListener(this);
        mDataBinding.rusticLoveWordsTitle.setOnClickListener(this);

        mDataBinding.dayRecommendList.setLayoutManager(new LinearLayoutManager(mContext));
        mRecommendAdapter = new RecommendAdapter();
        mDataBinding.dayRecommendList.setAdapter(mRecommendAdapter);
        // No child click ids are registered on this adapter; onItemClickCallback tells copy taps
        // apart by checking for the child adapter types instead.
        mRecommendAdapter.setOnItemChildClickListener(this);

        mDataBinding.universalRecoveryList.setLayoutManager(new LinearLayoutManager(mContext));
        mRecoveryAdapter = new RecoveryAdapter();
        mDataBinding.universalRecoveryList.setAdapter(mRecoveryAdapter);
        mRecoveryAdapter.setOnItemChildClickListener(this);

        mDataBinding.rusticLoveWordsList.setLayoutManager(new LinearLayoutManager(mContext));
        mLoveWordsAdapter = new LoveWordsAdapter();
        mDataBinding.rusticLoveWordsList.setAdapter(mLoveWordsAdapter);
        mLoveWordsAdapter.addChildClickViewIds(R.id.ivLoveWordsCopy);
        mLoveWordsAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // These loaders use the adapters made in initView and append to mAllList in a fixed order,
        // so search results follow the tab order.
        getRecommendData();
        getRecoveryData();
        getLoveWordsData();
        //默认选中
        mDataBinding.dayRecommendTitle.performClick();
    }

    /**
     * 获取每日推荐数据
     */
    private void getRecommendData() {
        // The title array must hold at least three entries, indexed 0 to 2, one for each content
        // array; fewer would throw ArrayIndexOutOfBoundsException.
        String[] recommendTitleArr = getResources().getStringArray(R.array.recommend);
        String[] recommendContent1Arr = getResources().getStringArray(R.array.recommend_content_1);
        Collections.addAll(mRecommendContent1List, recommendContent1Arr);
        mRecommendBeanList.add(new RecommendBean(recommendTitleArr[0], mRecommendContent1List));
        String[] recommendContent2Arr = getResources().getStringArray(R.array.recommend_content_2);
        Collections.addAll(mRecommendContent2List, recommendContent2Arr);
        mRecommendBeanList.add(new RecommendBean(recommendTitleArr[1], mRecommendContent2List));
        String[] recommendContent3Arr = getResources().getStringArray(R.array.recommend_content_3);
        Collections.addAll(mRecommendContent3List, recommendContent3Arr);
        mRecommendBeanList.add(new RecommendBean(recommendTitleArr[2], mRecommendContent3List));
        // The adapter gets the three groups, and the raw arrays are then appended to mAllList as
        // well so that search covers each phrase.
        mRecommendAdapter.setList(mRecommendBeanList);
        Collections.addAll(mAllList, recommendContent1Arr);
        Collections.addAll(mAllList, recommendContent2Arr);
        Collections.addAll(mAllList, recommendContent3Arr);
    }

    /**
     * 获取通用话术数据
     */
    private void getRecoveryData() {
        // Needs at least two titles, one for each of the two content arrays.
        String[] recoveryTitleArr = getResources().getStringArray(R.array.recovery);
        String[] recoveryContent1Arr = getResources().getStringArray(R.array.recovery_content_1);
        Collections.addAll(mRecoveryContent1List, recoveryContent1Arr);
        mRecoveryBeanList.add(new RecommendBean(recoveryTitleArr[0], mRecoveryContent1List));
        String[] recoveryContent2Arr = getResources().getStringArray(R.array.recovery_content_2);
        Collections.addAll(mRecoveryContent2List, recoveryContent2Arr);
        mRecoveryBeanList.add(new RecommendBean(recoveryTitleArr[1], mRecoveryContent2List));
        mRecoveryAdapter.setList(mRecoveryBeanList);
        Collections.addAll(mAllList, recoveryContent1Arr);
        Collections.addAll(mAllList, recoveryContent2Arr);
    }

    /**
     * 获取土味情话数据
     */
    private void getLoveWordsData() {
        String[] loveWordsArr = getResources().getStringArray(R.array.love_words);
        Collections.addAll(mLoveWordsList, loveWordsArr);
        // The adapter and mAllList receive the same phrases but in separate lists, so handing
        // mAllList to search does not touch this tab's data.
        mLoveWordsAdapter.setList(mLoveWordsList);
        Collections.addAll(mAllList, loveWordsArr);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivLoveSpeechBack) {
            finish();
        } else if (id == R.id.tvDayRecommend) {
            // Resetting first ensures only one tab is selected and shown at a time; without it, an
            // earlier tab's section would stay visible.
            initControl();
            mDataBinding.dayRecommendTitle.setSelected(true);
            mDataBinding.dayRecommendLayout.setVisibility(View.VISIBLE);
            mDataBinding.dayRecommendList.setVisibility(View.VISIBLE);
        } else if (id == R.id.tvUniversalRecovery) {
            initControl();
            mDataBinding.universalRecoveryTitle.setSelected(true);
            mDataBinding.universalRecoveryLayout.setVisibility(View.VISIBLE);
            mDataBinding.universalRecoveryList.setVisibility(View.VISIBLE);
        } else if (id == R.id.tvRusticLoveWords) {
            initControl();
            mDataBinding.rusticLoveWordsTitle.setSelected(true);
            mDataBinding.rusticLoveWordsLayout.setVisibility(View.VISIBLE);
            mDataBinding.rusticLoveWordsList.setVisibility(View.VISIBLE);
        } else {
            // Other ids go to the base class handler.
            super.onClick(v);
        }
    }

    /**
     * 重置
     */
    private void initControl() {
        mDataBinding.dayRecommendTitle.setSelected(false);
        mDataBinding.universalRecoveryTitle.setSelected(false);
        mDataBinding.rusticLoveWordsTitle.setSelected(false);

        // Headers become INVISIBLE and keep their space in the layout, while lists become GONE and
        // give theirs up.
        mDataBinding.dayRecommendLayout.setVisibility(View.INVISIBLE);
        mDataBinding.universalRecoveryLayout.setVisibility(View.INVISIBLE);
        mDataBinding.rusticLoveWordsLayout.setVisibility(View.INVISIBLE);

        mDataBinding.dayRecommendList.setVisibility(View.GONE);
        mDataBinding.universalRecoveryList.setVisibility(View.GONE);
        mDataBinding.rusticLoveWordsList.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivLoveSpeechSearch) {
            // Passes the combined list object itself, not a copy, through the static field that
            // LoveSearchActivity checks in initData.
            LoveSearchActivity.loveSearchList = mAllList;
            startActivity(LoveSearchActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Three adapter types can report here, and each branch copies the string at position from
        // the adapter that owns the row.
        if (adapter instanceof RecommendChildAdapter) {
            RecommendChildAdapter recommendChildAdapter = (RecommendChildAdapter) adapter;
            int id = view.getId();
            if (id == R.id.ivRecommendChildCopy) {
                ClipboardUtils.copyText(recommendChildAdapter.getItem(position));
                ToastUtils.showShort(R.string.copy_success);
            }
        } else if (adapter instanceof RecoveryChildAdapter) {
            RecoveryChildAdapter recoveryChildAdapter = (RecoveryChildAdapter) adapter;
            int id = view.getId();
            // Reply rows are matched on the same copy icon id as the recommendation rows.
            if (id == R.id.ivRecommendChildCopy) {
                ClipboardUtils.copyText(recoveryChildAdapter.getItem(position));
                ToastUtils.showShort(R.string.copy_success);
            }
        } else if (adapter instanceof LoveWordsAdapter) {
            int id = view.getId();
            if (id == R.id.ivLoveWordsCopy) {
                // Reads the item from mLoveWordsAdapter, the only LoveWordsAdapter this screen
                // creates.
                ClipboardUtils.copyText(mLoveWordsAdapter.getItem(position));
                ToastUtils.showShort(R.string.copy_success);
            }
        }
    }

    @Override
    public void setStatusBar() {
        // Sets a fixed status bar color, then calls the system status text color helper with true.
        StatusBarUtils.with(this).setColor(Color.parseColor("#FEFAFC")).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }
}
