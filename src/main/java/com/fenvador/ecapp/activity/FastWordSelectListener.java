package com.fenvador.ecapp.activity;

import com.fenvador.ecapp.api.result.FastWordListResult;

import unnamed.ItemSelectCallback;

public final class FastWordSelectListener implements ItemSelectCallback {
   final WallDetailActivity owner;

   public FastWordSelectListener(WallDetailActivity activity) {
       this.owner = activity;
   }

    @Override
    public void onItemSelected(int position) {
        // Replaces whatever was typed with the chosen quick phrase. The position indexes
        // getFastWordList.
        this.owner.editText.setText(
                ((FastWordListResult.FastWord) WallDetailActivity.getFastWordList(this.owner).get(position)).getContext());
    }

}
