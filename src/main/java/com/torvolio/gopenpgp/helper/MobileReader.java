package com.torvolio.gopenpgp.helper;

@SuppressWarnings("all")
public interface MobileReader {
  /**
   * Each call must return a MobileReadResult; count is a Java long, so it carries a full 64-bit
   * value.
   */
  MobileReadResult read(long count);
}
