/*
 * Wires GoldPriceActivity's annotated fields and click methods to views found under a root view,
 * and undoes that wiring in unbind. The constructor looks up each required view by id and stores
 * the typed view in the activity's field. For clickable ids it also attaches a debouncing listener
 * that calls the matching activity method. Clickable views are kept in private fields here, so
 * unbind can detach their listeners after the activity's fields have been cleared. unbind can
 * succeed only once.
 */
package garvidor.companyapp.training.Base_Partion.GoldPrice;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class GoldPriceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks this binding as released.
   */
  private GoldPriceActivity target;

  /**
   * Click sources are held here because iv_back and the clear icons have no activity field, and
   * tvSend's field is nulled before its listener is detached.
   */
  private View viewTvSend;

  private View viewIvBack;

  private View viewIcClearGoldWeight;

  private View viewIcClearGoldPrice;

  private View viewIcClearBuildPrice;

  private View viewIcClearSellBenefit;

  private View viewIcClearTaxPercent;

  @UiThread
  public GoldPriceActivity_ViewBinding(GoldPriceActivity target) {
    // The window's decor view is used as the lookup root, so any view in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldPriceActivity_ViewBinding(final GoldPriceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted description names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edtGoldWeight = Utils.findRequiredViewAsType(source, R.id.edtGoldWeight, "field 'edtGoldWeight'", EditText.class);
    target.edtGoldPrice = Utils.findRequiredViewAsType(source, R.id.edtGoldPrice, "field 'edtGoldPrice'", EditText.class);
    target.edtBuildPrice = Utils.findRequiredViewAsType(source, R.id.edtBuildPrice, "field 'edtBuildPrice'", EditText.class);
    target.edtSellBenfit = Utils.findRequiredViewAsType(source, R.id.edtSellBenfit, "field 'edtSellBenfit'", EditText.class);
    target.edtTaxPercent = Utils.findRequiredViewAsType(source, R.id.edtTaxPercent, "field 'edtTaxPercent'", EditText.class);
    target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tvFinalPrice, "field 'tvFinalPrice'", TextView.class);
    target.tvTitleFinalPrice = Utils.findRequiredViewAsType(source, R.id.tvTitleFinalPrice, "field 'tvTitleFinalPrice'", TextView.class);
    // tvSend is both a field and the click source for submit, so it is stored both in the target
    // and in viewTvSend.
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'submit'");
    target.tvSend = view;
    viewTvSend = view;
    // The debouncing listener filters rapid repeat clicks. The anonymous class captures target,
    // which ties the view to the activity until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.rgSellBenfit = Utils.findRequiredViewAsType(source, R.id.rgSellBenfit, "field 'rgSellBenfit'", RadioGroup.class);
    target.rgGoldWeight = Utils.findRequiredViewAsType(source, R.id.rgGoldWeight, "field 'rgGoldWeight'", RadioGroup.class);
    target.tvTextGold = Utils.findRequiredViewAsType(source, R.id.tvTextGold, "field 'tvTextGold'", TextView.class);
    // iv_back is only a click source, so no activity field is assigned for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.icClearGoldWeight, "method 'icClearGoldWeight'");
    viewIcClearGoldWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.icClearGoldWeight();
      }
    });
    view = Utils.findRequiredView(source, R.id.icClearGoldPrice, "method 'icClearGoldPrice'");
    viewIcClearGoldPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.icClearGoldPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.icClearBuildPrice, "method 'icClearBuildPrice'");
    viewIcClearBuildPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.icClearBuildPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.icClearSellBenefit, "method 'icClearSellBenefit'");
    viewIcClearSellBenefit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.icClearSellBenefit();
      }
    });
    view = Utils.findRequiredView(source, R.id.icClearTaxPercent, "method 'icClearTaxPercent'");
    viewIcClearTaxPercent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.icClearTaxPercent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldPriceActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets those views be collected after the activity is
    // gone.
    target.tv_title = null;
    target.edtGoldWeight = null;
    target.edtGoldPrice = null;
    target.edtBuildPrice = null;
    target.edtSellBenfit = null;
    target.edtTaxPercent = null;
    target.tvFinalPrice = null;
    target.tvTitleFinalPrice = null;
    target.tvSend = null;
    target.loading = null;
    target.rgSellBenfit = null;
    target.rgGoldWeight = null;
    target.tvTextGold = null;

    // Each listener captures the activity, so it is detached here; otherwise the views would keep
    // the activity reachable.
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIcClearGoldWeight.setOnClickListener(null);
    viewIcClearGoldWeight = null;
    viewIcClearGoldPrice.setOnClickListener(null);
    viewIcClearGoldPrice = null;
    viewIcClearBuildPrice.setOnClickListener(null);
    viewIcClearBuildPrice = null;
    viewIcClearSellBenefit.setOnClickListener(null);
    viewIcClearSellBenefit = null;
    viewIcClearTaxPercent.setOnClickListener(null);
    viewIcClearTaxPercent = null;
  }
}
