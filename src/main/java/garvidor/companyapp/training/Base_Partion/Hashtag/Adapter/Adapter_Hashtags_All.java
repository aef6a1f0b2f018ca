package garvidor.companyapp.training.Base_Partion.Hashtag.Adapter;

import android.content.Context;

import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.R;

/** All hashtags as "#title" cells of a grid; a tap searches for the hashtag. */
public class Adapter_Hashtags_All extends Adapter_Carets {

    public Adapter_Hashtags_All(Context context) {
        super(context, R.layout.item_hashtags_all);
    }
}
