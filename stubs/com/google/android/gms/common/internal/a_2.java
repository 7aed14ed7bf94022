// Stand-in for Play services' client base (a host, not rebuilt here): it hands out the service
// interface that it is connected to, under Play services' shrunk names.
package com.google.android.gms.common.internal;

public abstract class a_2 {
    // Set when the service connects.
    public Object service;

    public Object q() {
        return service;
    }
}
