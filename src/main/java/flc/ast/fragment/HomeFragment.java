package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.jsjnr.auebc.R;

import flc.ast.activity.LoveSpeechActivity;
import flc.ast.activity.MemorialDayActivity;
import flc.ast.adapter.MemorialDayAdapter;
import flc.ast.bean.MemorialBean;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.dialog.HomeDialog;
import flc.ast.fragment.home.DayFragment;
import flc.ast.fragment.home.SelectDateFragment;
import flc.ast.util.MemorialStore;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The home page: the days card and the memorial days, entries to the memorial days and the
 * love phrases, and a top-right "more" menu (HomeDialog).
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    private MemorialDayAdapter mMemorialDayAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.more.setOnClickListener(this);
        mDataBinding.loveSpeech.setOnClickListener(this);
        mDataBinding.memorialDay.setOnClickListener(this);
        mDataBinding.memorialList.setLayoutManager(new LinearLayoutManager(mContext));
        mMemorialDayAdapter = new MemorialDayAdapter();
        mDataBinding.memorialList.setAdapter(mMemorialDayAdapter);
        // The days card asks for the start date until one is saved under "data".
        if (TextUtils.isEmpty(SPUtils.getInstance("").getString("data"))) {
            setDateDay();
        } else {
            clickLoveDay();
        }
    }

    /** Shows the start date picker in place of the days card. */
    public void setDateDay() {
        getChildFragmentManager().beginTransaction().replace(R.id.flHomeChild, new SelectDateFragment()).commit();
    }

    /** Shows the days card, counted from the saved start date. */
    public void clickLoveDay() {
        getChildFragmentManager().beginTransaction().replace(R.id.flHomeChild, new DayFragment()).commit();
    }

    @Override
    public void initData() {
        List<MemorialBean> memorialList = MemorialStore.getMemorialList();
        mMemorialDayAdapter.setList(memorialList);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivHomeMore) {
            HomeDialog homeDialog = new HomeDialog(mContext);
            homeDialog.setListener(new HomeFragmentListener(this));
            homeDialog.show();
        } else if (id == R.id.tvHomeLoveSpeech) {
            startActivity(LoveSpeechActivity.class);
        } else if (id == R.id.tvHomeMemorialDay) {
            startActivityForResult(new Intent(mContext, MemorialDayActivity.class), 100);
        }
    }

    /**
     * Request 300 (a memorial added from HomeDialog) and 100 (MemorialDayActivity, which passes on
     * RESULT_OK after a change) both reload the page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            initData();
        }
    }

    /**
     * Lets HomeDialog start screens from this fragment, so their results come back here.
     */
    public static class HomeFragmentListener implements HomeDialog.HomeListener {

        public final HomeFragment fragment;

        public HomeFragmentListener(HomeFragment fragment) {
            this.fragment = fragment;
        }
    }
}
