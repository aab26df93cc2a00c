/*
 * Holds the love-speech screen's views: back and search images, a container, and three sections,
 * each made of a layout, a list and a title. Each section appears in three matching fields, one
 * per kind of view. A subclass fills all fields once through the constructor, and the fields
 * cannot be reassigned afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityLoveSpeechBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView search;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final StkLinearLayout dayRecommendLayout;
    @NonNull
    public final StkLinearLayout rusticLoveWordsLayout;
    @NonNull
    public final StkLinearLayout universalRecoveryLayout;
    @NonNull
    public final RecyclerView dayRecommendList;
    @NonNull
    public final RecyclerView rusticLoveWordsList;
    @NonNull
    public final RecyclerView universalRecoveryList;
    @NonNull
    public final TextView dayRecommendTitle;
    @NonNull
    public final TextView rusticLoveWordsTitle;
    @NonNull
    public final TextView universalRecoveryTitle;
    /**
     * Parameters are grouped by kind, not by section: the container first, then back and search,
     * then the three layouts, the three lists and the three titles. Each group runs day-recommend,
     * rustic-love-words, universal-recovery, so for example the second list parameter must be the
     * rustic list.
     */
    public ActivityLoveSpeechBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container, ImageView back, ImageView search, StkLinearLayout dayRecommendLayout, StkLinearLayout rusticLoveWordsLayout, StkLinearLayout universalRecoveryLayout, RecyclerView dayRecommendList, RecyclerView rusticLoveWordsList, RecyclerView universalRecoveryList, TextView dayRecommendTitle, TextView rusticLoveWordsTitle, TextView universalRecoveryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.search = search;
        this.container = container;
        this.dayRecommendLayout = dayRecommendLayout;
        this.rusticLoveWordsLayout = rusticLoveWordsLayout;
        this.universalRecoveryLayout = universalRecoveryLayout;
        this.dayRecommendList = dayRecommendList;
        this.rusticLoveWordsList = rusticLoveWordsList;
        this.universalRecoveryList = universalRecoveryList;
        this.dayRecommendTitle = dayRecommendTitle;
        this.rusticLoveWordsTitle = rusticLoveWordsTitle;
        this.universalRecoveryTitle = universalRecoveryTitle;
    }
}
