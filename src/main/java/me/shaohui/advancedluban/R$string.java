/*
 * Holds this package's app name string identifier, the same value as the other package's.
 */
package me.shaohui.advancedluban;

public final class R$string {
  public static final int app_name = 0x7f11003e;
  
  private R$string() {}
}
