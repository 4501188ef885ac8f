package com.valtero.sos.Network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Dagger's factory for NetworkModule.provideRetrofit, which its processor can't make from the
 * Kotlin module here. Scoping comes from the component, which wraps this in a DoubleCheck.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  public static NetworkModule_ProvideRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofit() {
    // Throws if provideRetrofit returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit());
  }

  /**
   * Holder idiom: the one stateless factory is made when create() is first called, with class
   * initialisation guarding threads.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideRetrofitFactory INSTANCE = new NetworkModule_ProvideRetrofitFactory();
  }
}
