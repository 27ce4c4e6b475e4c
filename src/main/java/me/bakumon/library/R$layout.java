/*
 * Holds a fixed int identifier for one layout resource; no instances are created.
 */
package me.bakumon.library;

public final class R$layout {
  public static final int simple_item = 0x7f0c028b;
  
  private R$layout() {}
}
