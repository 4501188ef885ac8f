/*
 * Registers HomeScreenViewModel in two halves. BindsModule puts the instance into the
 * @HiltViewModelMap map under its class-name key, and KeyModule adds the same string to the key
 * set.
 */
package com.valtero.sos.Homescreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeScreenViewModel_HiltModules {
  private HomeScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must match the one returned by KeyModule.provide() exactly, or the map entry
     * and the key set will not line up.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.valtero.sos.Homescreen.HomeScreenViewModel")
    public abstract ViewModel binds(HomeScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.valtero.sos.Homescreen.HomeScreenViewModel";
    }
  }
}
