/*
 * Screen for adding a calendar entry for a given day. start passes year, month and day as extras,
 * initView reads them back, and confirming stores a CalendarBean with the title, content, those
 * date parts and up to six photos through CalendarManager. The photo grid is the chosen paths plus
 * an empty-string add slot, and the adapter holds the slot's index in selectedPosition. Tapping
 * the slot requests image permission, and a returned "path" extra grows mPhotoList. Each save is
 * followed by a calendar data-change broadcast with close set to true.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PhotoAdapter;
import flc.ast.bean.CalendarBean;
import flc.ast.databinding.ActivityAddInfoBinding;
import flc.ast.manager.CalendarManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AddInfoActivity extends BaseAc<ActivityAddInfoBinding> {

    private List<String> mPhotoList;
    private PhotoAdapter mPhotoAdapter;

    /**
     * The day the entry belongs to, as passed to start; each part is 0 if its extra is missing.
     */
    private int mSelYear;
    private int mSelMonth;
    private int mSelDay;

    /**
     * 启动
     */
    public static void start(Context context, int year, int month, int day) {
        // Extras are keyed year, month and day, and initView reads them back under the same keys.
        Intent intent = IntentUtil.getIntent(context, AddInfoActivity.class);
        intent.putExtra("year", year);
        intent.putExtra("month", month);
        intent.putExtra("day", day);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_add_info;
    }

    @Override
    public void initView() {
        mSelYear = getIntent().getIntExtra("year", 0);
        mSelMonth = getIntent().getIntExtra("month", 0);
        mSelDay = getIntent().getIntExtra("day", 0);
        mPhotoList = new ArrayList<>();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPhotoAdapter = new PhotoAdapter();
        mDataBinding.rvPhoto.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnItemClickListener(this);
        mDataBinding.dvTvRightNow.setOnClickListener(this);
    }

    private void addInfoBean() {
        String title = mDataBinding.etTitle.getText().toString();
        String content = mDataBinding.etContent.getText().toString();

        CalendarBean calendarBean = new CalendarBean();
        calendarBean.setTitle(title);
        calendarBean.setContent(content);
        calendarBean.setYear(mSelYear);
        calendarBean.setMonth(mSelMonth);
        calendarBean.setDay(mSelDay);
        calendarBean.setPhotoList(mPhotoList);
        // The date string joins the numbers with hyphens as given, with no zero padding: month 3
        // and day 7 make it end in -3-7.
        calendarBean.setCreateDate(mSelYear + "-" + mSelMonth + "-" + mSelDay);

        CalendarManager.getInstance().add(calendarBean);
        Intent intent = new Intent("broadcast.xxd.calendar.data.change");
        intent.putExtra("close", true);
        sendBroadcast(intent);
        onBackPressed();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.dvTvRightNow) {
            // Title, content and at least one photo must be present; the first failure shows its
            // toast and stops. Content made of spaces passes, because only emptiness is checked.
            if (TextUtils.isEmpty(mDataBinding.etTitle.getText().toString())) {
                ToastUtils.showShort(R.string.plase_input_title);
                return;
            }
            if (TextUtils.isEmpty(mDataBinding.etContent.getText().toString())) {
                ToastUtils.showShort(R.string.plase_input_content);
                return;
            }
            if (CollectionUtils.isEmpty(mPhotoList)) {
                ToastUtils.showShort(R.string.plase_select_photo);
                return;
            }

            //添加
            addInfoBean();
        }
    }

    @Override
    public void onClick(View v) {
        // Back leaves the screen; any other view goes to super.onClick after passing the
        // fast-click filter.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }

    }

    @Override
    public void initData() {
        setDefPhoto();
    }

    /**
     * 设置默认照片
     */
    private void setDefPhoto() {
        List<String> photoList = new ArrayList<>();
        // Only the add slot at index 0 to start, so the first grid tap opens the picker.
        photoList.add("");
        mPhotoAdapter.selectMode = true;
        mPhotoAdapter.selectedPosition = 0;
        mPhotoAdapter.setList(photoList);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps on photos already chosen are ignored; only the slot index opens the picker.
        if (adapter instanceof PhotoAdapter && position == mPhotoAdapter.selectedPosition) {
            //选择图片
            selectPhoto();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            if (!TextUtils.isEmpty(path)) {
                mPhotoList.add(path);
                // Six is the cap: the slot is removed, select mode is turned off and
                // selectedPosition is set to -1, so no tap matches.
                if (mPhotoList.size() == 6) {
                    mPhotoAdapter.selectMode = false;
                    mPhotoAdapter.selectedPosition = -1;
                    mPhotoAdapter.setList(mPhotoList);
                } else {
                    // Below the cap the grid gets a copy with the slot appended, which keeps
                    // mPhotoList free of the slot; three photos give four items with the slot at
                    // index 3.
                    List<String> photoList = new ArrayList<>();
                    for (String s : mPhotoList) {
                        photoList.add(s);
                    }
                    photoList.add("");
                    mPhotoAdapter.selectMode = true;
                    mPhotoAdapter.selectedPosition = photoList.size() - 1;
                    mPhotoAdapter.setList(photoList);
                }
            }
        }
    }

    /**
     * 选择图片
     */
    private void selectPhoto() {
        // Asks for image access with the explanation text; AddInfoPermissionCallback receives the
        // outcome together with this activity.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.image_permission_tips))
                .callback(new AddInfoPermissionCallback(this))
                .request();
    }
}
