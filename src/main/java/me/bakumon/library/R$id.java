/*
 * Holds fixed int identifiers for two view ids; the class cannot be instantiated.
 */
package me.bakumon.library;

public final class R$id {
  public static final int iv_image = 0x7f090331;
  public static final int tv_content = 0x7f090787;
  
  private R$id() {}
}
