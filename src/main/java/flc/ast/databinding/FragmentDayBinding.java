/*
 * Holds typed references to a two-person summary screen: two round images, two names, two cities,
 * two temperature labels, a day count, a temperature difference and several text tiles. The
 * constructor stores each argument in the field of the same name. Argument order alone ties each
 * view to its field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

/**
 * Holds the days-together page: both avatars, names, cities, temperatures, the day count and the tiles.
 */
public abstract class FragmentDayBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView cvBoyIllustration;
    @NonNull
    public final RoundImageView cvGirlIllustration;
    @NonNull
    public final TextView llPunchDay;
    @NonNull
    public final TextView cityBoy;
    @NonNull
    public final TextView tvBoyName;
    /**
     * StkTextView, not plain TextView, so the caller must supply that class for both temperature
     * slots.
     */
    @NonNull
    public final StkTextView tvBoyTemp;
    @NonNull
    public final TextView tvDays;
    @NonNull
    public final TextView tvTempDiff;
    @NonNull
    public final TextView cityGirl;
    @NonNull
    public final TextView tvGirlName;
    @NonNull
    public final StkTextView tvGirlTemp;
    @NonNull
    public final TextView llBoyShow;
    @NonNull
    public final TextView rlDateTime;
    @NonNull
    public final TextView rlBoyRecord;
    @NonNull
    public final TextView llMeoricalDay;

    /**
     * The views come in the ascending order of their ids.
     */
    public FragmentDayBinding(DataBindingComponent _bindingComponent, View _root
        , RoundImageView cvBoyIllustration, RoundImageView cvGirlIllustration, TextView llPunchDay, TextView cityBoy, TextView tvBoyName, StkTextView tvBoyTemp, TextView tvDays, TextView tvTempDiff, TextView cityGirl, TextView tvGirlName, StkTextView tvGirlTemp, TextView llBoyShow, TextView rlDateTime, TextView rlBoyRecord, TextView llMeoricalDay) {
        // Zero local fields: nothing observable is registered, and the views change only through
        // code that holds these references.
        super((Object) _bindingComponent, _root, 0);
        // Many neighbouring parameters are TextView, such as llPunchDay, cityBoy and tvBoyName. A
        // misordered caller compiles but fills the wrong fields.
        this.cvBoyIllustration = cvBoyIllustration;
        this.cvGirlIllustration = cvGirlIllustration;
        this.llPunchDay = llPunchDay;
        this.cityBoy = cityBoy;
        this.tvBoyName = tvBoyName;
        this.tvBoyTemp = tvBoyTemp;
        this.tvDays = tvDays;
        this.tvTempDiff = tvTempDiff;
        this.cityGirl = cityGirl;
        this.tvGirlName = tvGirlName;
        this.tvGirlTemp = tvGirlTemp;
        this.llBoyShow = llBoyShow;
        this.rlDateTime = rlDateTime;
        this.rlBoyRecord = rlBoyRecord;
        this.llMeoricalDay = llMeoricalDay;
    }
}
