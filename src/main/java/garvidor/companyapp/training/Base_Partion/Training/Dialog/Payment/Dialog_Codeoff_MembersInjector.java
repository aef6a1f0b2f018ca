package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Sets retrofitApi on a dialog activity the system has already created. Each injection calls the
 * provider once and assigns its value to the field.
 */
public final class Dialog_Codeoff_MembersInjector implements MembersInjector<Dialog_Codeoff> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Dialog_Codeoff_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Dialog_Codeoff> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Dialog_Codeoff_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Codeoff instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Dialog_Codeoff instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
