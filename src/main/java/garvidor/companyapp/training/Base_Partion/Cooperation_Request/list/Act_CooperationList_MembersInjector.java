/*
 * Dagger members injector that fills the activity's @Inject field retrofitInterface from a
 * provider. injectMembers asks the provider for a value on each call, so whether activities share
 * one interface depends on how the provider is scoped. The static injectRetrofitInterface writes
 * the public field directly and can also set it without a provider.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_CooperationList_MembersInjector implements MembersInjector<Act_CooperationList> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_CooperationList_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_CooperationList> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_CooperationList_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_CooperationList instance) {
    // Called by the component's inject method from onCreate, before the activity builds its
    // presenter.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_CooperationList instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
