/*
 * Fills GoldPriceActivity's retrofitApiInterface field from a Provider. injectMembers asks the
 * provider for an instance and hands it to the static injectRetrofitInterface, which assigns the
 * public field directly.
 */
package garvidor.companyapp.training.Base_Partion.GoldPrice;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class GoldPriceActivity_MembersInjector implements MembersInjector<GoldPriceActivity> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public GoldPriceActivity_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<GoldPriceActivity> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new GoldPriceActivity_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(GoldPriceActivity instance) {
    // get() is called again on every injection, so whether instances are shared depends on the
    // provider's scope.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(GoldPriceActivity instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
