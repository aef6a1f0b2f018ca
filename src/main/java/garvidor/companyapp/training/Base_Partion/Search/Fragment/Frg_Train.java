/*
 * Search tab for type 1: the constructor hands that type to Frg_SearchList, newInstance passes a
 * new fragment and the text through withText, and setSearching stores the flag with setFrgTrain.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import garvidor.companyapp.training.Component.ClsSharedPreference;

/** The search tab of trainings (type 1). */
public class Frg_Train extends Frg_SearchList {

    public Frg_Train() {
        super(1);
    }

    public static Frg_Train newInstance(String text) {
        return withText(new Frg_Train(), text);
    }

    @Override
    protected void setSearching(ClsSharedPreference sharedPreference, boolean searching) {
        sharedPreference.setFrgTrain(searching);
    }
}
