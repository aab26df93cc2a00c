/*
 * Exposes the partner info layout's ten views as final fields filled once by the constructor.
 * Screen code reads the nickname input and toggles the sex buttons' check marks through them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Holds the partner info screen's views: sex buttons with their check marks, nickname, birthday,
 * title, back and confirm, and the event container.
 */
public abstract class ActivityInfoBinding extends ViewDataBinding {
    /**
     * The whole screen's root layout, held as a field of its own.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final EditText nicknameInput;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final StkTextView confirmButton;
    /**
     * The man and woman buttons and their two checks are all ImageViews, so the constructor order
     * alone pairs each check with its button.
     */
    @NonNull
    public final ImageView manButton;
    @NonNull
    public final ImageView womanButton;
    @NonNull
    public final ImageView manCheck;
    @NonNull
    public final ImageView womanCheck;
    /**
     * birthdayText and titleText are both TextViews, so swapping them in the call still compiles.
     */
    @NonNull
    public final TextView birthdayText;
    @NonNull
    public final TextView titleText;

    /**
     * Passes the caller's local field count unchanged to the base class. Four ImageView arguments
     * in a row must keep this order.
     */
    public ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, EditText nicknameInput, ImageView backIcon, StkTextView confirmButton
        , ImageView manButton, ImageView womanButton, ImageView manCheck, ImageView womanCheck
        , TextView birthdayText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nicknameInput = nicknameInput;
        this.backIcon = backIcon;
        this.confirmButton = confirmButton;
        this.manButton = manButton;
        this.womanButton = womanButton;
        this.manCheck = manCheck;
        this.womanCheck = womanCheck;
        this.birthdayText = birthdayText;
        this.titleText = titleText;
    }
}
