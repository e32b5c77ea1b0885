/*
 * Hook the ad helpers call to resume the caller's flow once an ad step ends.
 */
package com.sytezo.tattoomaker.ads;

public interface Callback {
    void callback();
}
