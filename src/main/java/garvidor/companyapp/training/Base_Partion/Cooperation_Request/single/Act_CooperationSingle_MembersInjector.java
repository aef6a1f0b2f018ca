/*
 * A Dagger members injector for Act_CooperationSingle. It keeps a provider for
 * RetrofitApiInterface, and injectMembers takes one instance from it and assigns it to the
 * activity's public field.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request.single;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_CooperationSingle_MembersInjector implements MembersInjector<Act_CooperationSingle> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_CooperationSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_CooperationSingle> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_CooperationSingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_CooperationSingle instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * The field is assigned directly, which is why retrofitInterface cannot be private in the
   * activity.
   */
  public static void injectRetrofitInterface(Act_CooperationSingle instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
