/*
 * Holds a fixed int identifier for the app name string resource only.
 */
package me.bakumon.library;

public final class R$string {
  public static final int app_name = 0x7f11003e;
  
  private R$string() {}
}
