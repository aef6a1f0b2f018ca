/*
 * Copies the Retrofit API from a provider into SetAnswerActivity's public field, which is why that
 * field cannot be private. injectMembers asks the provider again on each call, so whether
 * activities share one instance depends on the provider's scope.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request.single.setAnswer;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class SetAnswerActivity_MembersInjector implements MembersInjector<SetAnswerActivity> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public SetAnswerActivity_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<SetAnswerActivity> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new SetAnswerActivity_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(SetAnswerActivity instance) {
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    /**
     * Static, so a caller can set the field to any value without building an injector.
     */
    public static void injectRetrofitInterface(SetAnswerActivity instance, RetrofitApiInterface retrofitInterface) {
        instance.retrofitApiInterface = retrofitInterface;
    }
}
