package unnamed;

import android.view.View;

import com.fenvador.appv2.R;

/**
 * Toggles the personality tags of ChatSettingDialog, as PersonalityClickListener does for
 * PersonalityFilterDialog: a tag flips its flag on the dialog's display filter; "all" flips
 * isAll and sets the five tags to the same value. The views are restyled to follow the flags.
 */
public final class PersonalityClickListener2 implements View.OnClickListener {
    final ChatSettingDialog dialog;

    public PersonalityClickListener2(ChatSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FilterOptions filter = ChatSettingDialog.getDisplayFilter(dialog);
        int id = view.getId();
        if (id == R.id.txt_personality) {
            filter.isAll = !filter.isAll;
            filter.isHeight = filter.isAll;
            filter.isWeight = filter.isAll;
            filter.isPet = filter.isAll;
            filter.isTravel = filter.isAll;
            filter.isSport = filter.isAll;
            ChatSettingDialog.setSelectedStyle(ChatSettingDialog.getTxtAll(dialog), filter.isAll);
            ChatSettingDialog.setSelectedStyle(ChatSettingDialog.getTxtHeight(dialog), filter.isHeight);
            ChatSettingDialog.setSelectedStyle(ChatSettingDialog.getTxtWeight(dialog), filter.isWeight);
            ChatSettingDialog.setSelectedStyle(ChatSettingDialog.getTxtTravel(dialog), filter.isTravel);
            ChatSettingDialog.setSelectedStyle(ChatSettingDialog.getTxtPet(dialog), filter.isPet);
            ChatSettingDialog.setSelectedStyle(ChatSettingDialog.getTxtSport(dialog), filter.isSport);
        } else if (id == R.id.txt_personality_height) {
            filter.isHeight = !filter.isHeight;
            ChatSettingDialog.setSelectedStyle(ChatSettingDialog.getTxtHeight(dialog), filter.isHeight);
        } else if (id == R.id.txt_personality_weight) {
            filter.isWeight = !filter.isWeight;
            ChatSettingDialog.setSelectedStyle(ChatSettingDialog.getTxtWeight(dialog), filter.isWeight);
        } else if (id == R.id.txt_personality_pet) {
            filter.isPet = !filter.isPet;
            ChatSettingDialog.setSelectedStyle(ChatSettingDialog.getTxtPet(dialog), filter.isPet);
        } else if (id == R.id.txt_personality_travel) {
            filter.isTravel = !filter.isTravel;
            ChatSettingDialog.setSelectedStyle(ChatSettingDialog.getTxtTravel(dialog), filter.isTravel);
        } else if (id == R.id.txt_personality_sport) {
            filter.isSport = !filter.isSport;
            ChatSettingDialog.setSelectedStyle(ChatSettingDialog.getTxtSport(dialog), filter.isSport);
        }
        // After any toggle, isAll is true only while every single tag is selected.
        filter.isAll = filter.isHeight && filter.isWeight && filter.isPet && filter.isTravel && filter.isSport;
        ChatSettingDialog.setSelectedStyle(ChatSettingDialog.getTxtAll(dialog), filter.isAll);
    }
}
