/*
 * Registers LoginViewModel with Hilt's view model lookup: KeyModule adds its class name to the key
 * set, and BindsModule puts the injected instance into the view model map under that same name.
 */
package com.valtero.sos.Login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds below, because the key set entry and the map entry are
      // matched by this string.
      return "com.valtero.sos.Login.LoginViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Reuses the existing LoginViewModel binding as the ViewModel map value, so no method body is
     * needed.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.valtero.sos.Login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }
}
