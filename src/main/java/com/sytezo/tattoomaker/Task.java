package com.sytezo.tattoomaker;

/**
 * Single-value continuation used by the fragment lookups and the language helpers.
 */
public interface Task<T> {
    void callback(T value);
}
