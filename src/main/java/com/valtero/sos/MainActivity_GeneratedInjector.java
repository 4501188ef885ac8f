/*
 * Declares the injection method for MainActivity, which ActivityC implements.
 */
package com.valtero.sos;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
