package flc.ast.fragment.home;

import f0.g_2;

/**
 * 城市选择回调
 */
public final class AddressPickListener implements g_2 {
    /**
     * Keeps the fragment and side so the picked city reaches the right partner.
     */
    public final DayFragment fragment;
    public final boolean isGirl;

    public AddressPickListener(DayFragment dayFragment, boolean isGirl) {
        fragment = dayFragment;
        this.isGirl = isGirl;
    }
}
