/*
 * Dispatches clicks for search rows, an image and a file-delete confirmation through one listener,
 * choosing by an integer kind. Its three Object slots carry per-kind arguments that onClick casts
 * back to each handler's parameter types.
 */
package ir.welnevo.dictionarymodule.ui.view.adapter.search;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import ir.welnevo.dictionarymodule.data.model.search_list.SearchList;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Basket_Train.data.UtilsBasketTrain;
import garvidor.companyapp.training.Component.downloaderFile.ProviderDownloaderFile;

/** Shared click listener; {@code kind} selects which handler receives the click. */
public final class SearchClickListener implements View.OnClickListener {
    /**
     * 0 picks the English search adapter, 1 the Farsi one, 2 the image handler, and every other
     * value the delete confirmation.
     */
    public final int kind;
    /**
     * For kinds 0 and 1 this is the adapter, for kind 2 a Context, and otherwise a
     * ProviderDownloaderFile.
     */
    public final Object owner;
    public final Object item;
    public final Object holder;

    /**
     * Values are stored without checks, so owner, item and holder must already have the types the
     * chosen kind casts to.
     */
    public SearchClickListener(Object owner, Object item, Object holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: SearchEnAdapter.SearchViewHolder.onItemClicked((SearchEnAdapter) this.owner, (SearchList) this.item, (SearchEnAdapter.SearchViewHolder) this.holder, view);
                break;
            case 1: SearchFaAdapter.SearchViewHolder.onItemClicked((SearchFaAdapter) this.owner, (SearchList) this.item, (SearchFaAdapter.SearchViewHolder) this.holder, view);
                break;
            case 2: UtilsBasketTrain.onImageClicked((Context) this.owner, (String) this.item, (ImageView) this.holder, view);
                break;
            // Here item is cast to a String and holder to an Obj_Data, unlike the search kinds,
            // where they are a SearchList and a view holder.
            default: ProviderDownloaderFile.onDeleteFileConfirmed((ProviderDownloaderFile) this.owner, (String) this.item, (Obj_Data) this.holder, view);
                break;
        }
    }
}
