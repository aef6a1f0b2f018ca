package garvidor.companyapp.training.PushNotification;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Sets retrofitApi on a service the system has already created. Each injection calls the
 * provider once and assigns its value to the field.
 */
public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new MyFirebaseMessagingService_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(MyFirebaseMessagingService instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
