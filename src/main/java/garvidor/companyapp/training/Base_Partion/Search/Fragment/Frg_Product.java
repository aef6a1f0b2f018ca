/*
 * Binds the shared search tab to server type 4, shop products, and records its in-flight state in
 * the setFrgproduct flag. newInstance puts the search text in the arguments.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import garvidor.companyapp.training.Component.ClsSharedPreference;

/** The search tab of shop products (type 4). */
public class Frg_Product extends Frg_SearchList {

    public Frg_Product() {
        super(4);
    }

    public static Frg_Product newInstance(String text) {
        return withText(new Frg_Product(), text);
    }

    @Override
    protected void setSearching(ClsSharedPreference sharedPreference, boolean searching) {
        sharedPreference.setFrgproduct(searching);
    }
}
