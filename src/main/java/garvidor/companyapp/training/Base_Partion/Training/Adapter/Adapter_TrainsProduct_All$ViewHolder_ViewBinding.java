/*
 * Binds the six views of an Adapter_TrainsProduct_All row for ButterKnife: the constructor finds
 * each by id in source and stores it in the holder's public field, and unbind sets those fields
 * back to null.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_TrainsProduct_All$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_TrainsProduct_All.ViewHolder target;

  @UiThread
  public Adapter_TrainsProduct_All$ViewHolder_ViewBinding(Adapter_TrainsProduct_All.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing from the inflated
    // view, so item_trains_alltrains must contain all six ids.
    target.iv_train = Utils.findRequiredViewAsType(source, R.id.iv_item_trains_AllTrains, "field 'iv_train'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_item_trains_allTrains, "field 'tv_title'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_parentTitle_item_trains_allTrains, "field 'tv_category'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price_item_trains_allTrains, "field 'tv_price'", TextView.class);
    target.click_item = Utils.findRequiredViewAsType(source, R.id.click_item, "field 'click_item'", RelativeLayout.class);
    target.ivAddBasket = Utils.findRequiredViewAsType(source, R.id.ivAddBasket, "field 'ivAddBasket'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_TrainsProduct_All.ViewHolder target = this.target;
    // target doubles as the bound flag: it is cleared before the fields, so a second unbind throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.iv_train = null;
    target.tv_title = null;
    target.tv_category = null;
    target.tv_price = null;
    target.click_item = null;
    target.ivAddBasket = null;
  }
}
