/*
 * Builds a HomeScreenViewModel on each get() call by pulling a Repository and a Context from their
 * providers, so every call yields a new view model.
 */
package com.valtero.sos.Homescreen;

import android.content.Context;

import com.valtero.sos.Repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeScreenViewModel_Factory implements Factory<HomeScreenViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public HomeScreenViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeScreenViewModel get() {
    // The providers are resolved here rather than in the constructor, so the dependencies are
    // fetched at each call: the repository first, then the context.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static HomeScreenViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new HomeScreenViewModel_Factory(repositoryProvider, contextProvider);
  }

  /**
   * Constructs the view model directly from values the caller already holds, bypassing the
   * providers.
   */
  public static HomeScreenViewModel newInstance(Repository repository, Context context) {
    return new HomeScreenViewModel(repository, context);
  }
}
