/*
 * Holds fixed int identifiers for two drawable resources; the private constructor blocks
 * instances.
 */
package me.bakumon.library;

public final class R$drawable {
  public static final int icon_notice = 0x7f080121;
  public static final int simple_item_shape_bg = 0x7f08024a;
  
  private R$drawable() {}
}
