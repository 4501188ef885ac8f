/*
 * Empty final class with no members, state or behaviour.
 */
package com.valtero.sos.Application;

public final class MyApplication_ComponentTreeDeps {
}
