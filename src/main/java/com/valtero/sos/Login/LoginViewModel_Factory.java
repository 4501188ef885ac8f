/*
 * Builds LoginViewModel instances for Dagger: the factory keeps a repository provider and a
 * context provider, and each get() asks both for a value and hands them to the constructor through
 * newInstance.
 */
package com.valtero.sos.Login;

import android.content.Context;

import com.valtero.sos.Repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public LoginViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginViewModel get() {
    // Both providers are queried on every call, so each get() yields a new view model rather than
    // a cached one.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new LoginViewModel_Factory(repositoryProvider, contextProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without going through any
   * providers.
   */
  public static LoginViewModel newInstance(Repository repository, Context context) {
    return new LoginViewModel(repository, context);
  }
}
