/*
 * Serves two popups of AddPersonalInfoActivity. Picking a gender copies the chosen text into the
 * gender field. Confirming clears the stored profile, broadcasts a personal-data change with close
 * set to true, and then leaves the screen.
 */
package flc.ast.activity;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public final class PersonalInfoListener implements OnSelectListener, OnConfirmListener {
  public final AddPersonalInfoActivity activity;

  public PersonalInfoListener(AddPersonalInfoActivity activity) {
    this.activity=activity;
    }

  /**
   * The edited side's stored value ("type" picks it, as on save) is reset before the change is broadcast.
   */
  @Override
  public void onConfirm() {
  // A true "type" extra selects the "girl" key, and a false or missing extra selects "boy"; the
  // key is overwritten with the JSON form of null, not removed.
  if (activity.getIntent().getBooleanExtra("type", false)) {
  SPUtils.getInstance("").put("girl", com.blankj.utilcode.util.GsonUtils.toJson(null));
  } else {
    SPUtils.getInstance("").put("boy", com.blankj.utilcode.util.GsonUtils.toJson(null));
  }
    final Intent intent = new Intent("broadcast.xxd.personal.data.change");
    intent.putExtra("close", true);
    activity.sendBroadcast(intent);
    activity.onBackPressed();
    }

  @Override
  public void onSelect(int position, String text) {
    activity.mDataBinding.tvGender.setText(text);

        }
    }
