/*
 * Binds the shared search tab to server type 3 and records its in-flight state in the setFrgfile
 * flag. newInstance puts the search text in the arguments.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import garvidor.companyapp.training.Component.ClsSharedPreference;

/** The search tab of files (type 3). */
public class Frg_File extends Frg_SearchList {

    public Frg_File() {
        super(3);
    }

    public static Frg_File newInstance(String text) {
        return withText(new Frg_File(), text);
    }

    @Override
    protected void setSearching(ClsSharedPreference sharedPreference, boolean searching) {
        sharedPreference.setFrgfile(searching);
    }
}
