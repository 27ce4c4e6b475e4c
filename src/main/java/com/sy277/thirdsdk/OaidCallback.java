/*
 * A single-method callback that takes the OAID string, so a lambda can implement it.
 */
package com.sy277.thirdsdk;

/**
 * Receives the OAID once an analytics SDK reports it.
 */
@FunctionalInterface
public interface OaidCallback {
    void callback(String oaid);
}
