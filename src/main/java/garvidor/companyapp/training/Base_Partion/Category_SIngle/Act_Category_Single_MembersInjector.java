package garvidor.companyapp.training.Base_Partion.Category_SIngle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Sets apiInterface on an activity the system has already created. Each injection calls the
 * provider once and assigns its value to the field.
 */
public final class Act_Category_Single_MembersInjector implements MembersInjector<Act_Category_Single> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Category_Single_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Category_Single> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Category_Single_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Category_Single instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Category_Single instance,
      RetrofitApiInterface retrofitInterface) {
    instance.apiInterface = retrofitInterface;
  }
}
