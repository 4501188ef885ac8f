/*
 * Supplies HomeScreenViewModel's key-set string through Dagger's Factory interface. It delegates
 * to KeyModule.provide() and rejects a null result.
 */
package com.valtero.sos.Homescreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE when create() first loads it, and every call to create()
   * then returns that same stateless factory.
   */
  private static final class InstanceHolder {
    private static final HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
