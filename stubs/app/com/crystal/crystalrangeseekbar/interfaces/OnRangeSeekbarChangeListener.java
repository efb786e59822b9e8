package com.crystal.crystalrangeseekbar.interfaces;

/** Stand-in for crystalrangeseekbar (not served): told the range whenever it changes. */
public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
