/*
 * Receives the list of countries the user has been to and stores it on PersonalProfileEditActivity
 * and in registerBean. It then shows the countries joined together in the been field's
 * edit_content view.
 */
package com.fenvador.ecapp.activity;

import android.widget.EditText;

import com.fenvador.appv2.R;

import java.util.ArrayList;

import unnamed.ListCallback;
import unnamed.ViewInflater;

public final class CountrySelectCallback implements ListCallback {
   final PersonalProfileEditActivity owner;

   public CountrySelectCallback(PersonalProfileEditActivity activity) {
       this.owner = activity;
   }

    @Override
    public void onListReady(ArrayList countryBeans) {
        PersonalProfileEditActivity activity = this.owner;
        activity.countryBeans = countryBeans;
        activity.registerBean.setBeenCountries(countryBeans);
        PersonalProfileEditActivity activity1 = this.owner;
        ArrayList<String> countryBeans1 = activity1.countryBeans;
        // Starting from "" makes the first country the whole result, and each later one goes
        // through ViewInflater.concat. An empty list leaves the field empty, and an empty first
        // country is replaced by the next one.
        String result = "";
        // Join the selected countries with a middle dot
        for (String country : countryBeans1) {
            if ("".equals(result)) {
                result = country;
            } else {
                result = ViewInflater.concat(result, "\u00b7", country);
            }
        }
        ((EditText)activity1.findViewById(R.id.layout_been).findViewById(R.id.edit_content))
                .setText(result);
    }

}
