/*
 * Stand-in for the API descriptor that GoogleApiClient.Builder.addApi takes
 * (play-services is not served here).
 */
package com.google.android.gms.common.api;

public final class Api {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
