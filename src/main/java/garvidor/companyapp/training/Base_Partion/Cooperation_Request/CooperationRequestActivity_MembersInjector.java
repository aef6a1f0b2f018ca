/*
 * Dagger member injector that puts a RetrofitApiInterface into a CooperationRequestActivity.
 * injectMembers pulls one instance from the provider on each call and hands it to the static
 * setter.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class CooperationRequestActivity_MembersInjector implements MembersInjector<CooperationRequestActivity> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public CooperationRequestActivity_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<CooperationRequestActivity> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new CooperationRequestActivity_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(CooperationRequestActivity instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(CooperationRequestActivity instance,
      RetrofitApiInterface retrofitInterface) {
    // Writes the field directly rather than through a setter, so retrofitApi cannot be private in
    // the activity.
    instance.retrofitApi = retrofitInterface;
  }
}
