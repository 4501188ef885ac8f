/*
 * Declares the single injection method for a MyApplication instance, which SingletonC implements.
 */
package com.valtero.sos.Application;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
