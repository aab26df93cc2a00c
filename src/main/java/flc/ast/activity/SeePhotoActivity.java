/*
 * Shows the image at the static photoUrl, which must be set before the screen starts, by loading
 * it with Glide. The back control closes the screen.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.jsjnr.auebc.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySeePhotoBinding;

public class SeePhotoActivity extends BaseAc<ActivitySeePhotoBinding> {

    public static String photoUrl;

    @Override
    public int onCreate() {
        return R.layout.activity_see_photo;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        Glide.with(mContext).load(photoUrl).into(mDataBinding.photo);
    }

    @Override
    public void initData() {
        mDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
