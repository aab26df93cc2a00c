/*
 * Runs a once-per-day check-in. Today's date, formatted yyyy-MM-dd, is compared with the dates
 * stored by PunchManager, and the save button shows one image if today is already in the list and
 * another if not. The day count shown is the number of stored dates. The screen also shows the
 * girl and boy profiles saved as JSON through SPUtils, with placeholder names and images when a
 * profile is null. Each check-in adds today's date and reloads everything through getData.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.InfoBean;
import flc.ast.databinding.ActivityEveryPunchBinding;
import flc.ast.manager.PunchManager;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;

public class EveryPunchActivity extends BaseAc<ActivityEveryPunchBinding> {
    /**
     * Set once in initView, so the screen keeps the date it opened on until it is recreated.
     */
    private String mCurDate;
    private InfoBean mGirlBean;
    private InfoBean mBoyBean;

    @Override
    public int onCreate() {
        return R.layout.activity_every_punch;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);

        mCurDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    /**
     * Relies on mCurDate from initView. Example: three stored dates, none equal to today, show 3
     * and the pone image; after a check-in the screen shows 4 and pthree.
     */
    private void getData() {
        List<String> punchList = PunchManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(punchList)) {
            mDataBinding.tvDays.setText(punchList.size() + "");
            hasPunch(punchList);
        } else {
            mDataBinding.tvDays.setText("0");
            mDataBinding.ivSave.setImageResource(R.mipmap.pone);
        }
        getInfoData();
    }

    private void getInfoData() {
        String girlDataJson = SPUtils.getInstance("").getString("girl");
        String boyDataJson = SPUtils.getInstance("").getString("boy");
        // A null result selects the placeholder branch below.
        mGirlBean = GsonUtils.fromJson(girlDataJson, new TypeToken<InfoBean>() {}.getType());
        mBoyBean = GsonUtils.fromJson(boyDataJson, new TypeToken<InfoBean>() {}.getType());

        if (mGirlBean != null) {
            mDataBinding.tvGirlName.setText(mGirlBean.getName());
            Glide.with(this)
                    .load(mGirlBean.getIconImg())
                    .into(mDataBinding.cvGirlIllustration);
        } else {
            mDataBinding.tvGirlName.setText(R.string.add_girl_txt);
            // Clearing Glide's request first keeps an earlier load from replacing the placeholder
            // image.
            Glide.with(this).clear(mDataBinding.cvGirlIllustration);
            mDataBinding.cvGirlIllustration.setImageResource(R.mipmap.ette);
        }
        if (mBoyBean != null) {
            mDataBinding.tvBoyName.setText(mBoyBean.getName());
            Glide.with(this)
                    .load(mBoyBean.getIconImg())
                    .into(mDataBinding.cvBoyIllustration);
        } else {
            mDataBinding.tvBoyName.setText(R.string.add_boy_txt);
            Glide.with(this).clear(mDataBinding.cvBoyIllustration);
            mDataBinding.cvBoyIllustration.setImageResource(R.mipmap.etwo);
        }
    }

    /**
     * Scans every entry without stopping early; the result depends only on whether any entry
     * equals mCurDate.
     */
    private void hasPunch(List<String> punchList) {
        boolean hasPunch = false;
        for (String item : punchList) {
            if (item.equals(mCurDate)) {
                hasPunch = true;
            }
        }
        if (hasPunch) {
            mDataBinding.ivSave.setImageResource(R.mipmap.pthree);
        } else {
            mDataBinding.ivSave.setImageResource(R.mipmap.pone);
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.ivBack) {
            onBackPressed();
        } else if (i == R.id.ivSave) {
            // Checking isCollect first keeps a date from being added twice, so the count rises by
            // at most one per day.
            if(PunchManager.getInstance().isCollect(mCurDate)){
                ToastUtils.showLong(R.string.has_punch_tip);
                return;
            }
            PunchManager.getInstance().add(mCurDate);
            // Reloading refreshes both the count and the button image after the add.
            getData();
        } else {
            super.onClick(v);
        }
    }
}
