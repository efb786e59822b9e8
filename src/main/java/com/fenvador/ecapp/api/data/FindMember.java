/*
 * Adds Find-list data to every Member field and is its own Room table. Its rows hold all the
 * inherited Member columns, keyed by the inherited member_id, plus the four fields below. Renaming
 * a field in Member changes this table too.
 */
package com.fenvador.ecapp.api.data;

import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.fenvador.ecapp.db.DataConverters;

/**
 * A member card of the Find list, cached in its own table with the list's display state.
 */
@Entity
@TypeConverters(DataConverters.class)
public class FindMember extends Member {

    /**
     * The display flags are stored with the card, so a card read back keeps its bottom-view and
     * animation state.
     */
    private boolean isBottomView;

    private boolean isShowFavoriteAnim;

    private int member_image_counts;

    private int region;

    public boolean isBottomView() {
        return isBottomView;
    }

    public void setBottomView(boolean isBottomView) {
        this.isBottomView = isBottomView;
    }

    public boolean isShowFavoriteAnim() {
        return isShowFavoriteAnim;
    }

    public void setShowFavoriteAnim(boolean isShowFavoriteAnim) {
        this.isShowFavoriteAnim = isShowFavoriteAnim;
    }

    public int getMember_image_counts() {
        return member_image_counts;
    }

    public void setMember_image_counts(int member_image_counts) {
        this.member_image_counts = member_image_counts;
    }

    public int getRegion() {
        return region;
    }

    public void setRegion(int region) {
        this.region = region;
    }
}
