/*
 * Binds the shared search tab to server type 2 and records its in-flight state in the setFrgFasl
 * preference flag. newInstance puts the search text in the arguments.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import garvidor.companyapp.training.Component.ClsSharedPreference;

/** The search tab of chapters (type 2). */
public class Frg_Fasl extends Frg_SearchList {

    public Frg_Fasl() {
        super(2);
    }

    public static Frg_Fasl newInstance(String text) {
        return withText(new Frg_Fasl(), text);
    }

    @Override
    protected void setSearching(ClsSharedPreference sharedPreference, boolean searching) {
        sharedPreference.setFrgFasl(searching);
    }
}
