// Stand-in for Play services' Status: b the status code, s the connection result (may be null).
package com.google.android.gms.common.api;

import unnamed.RetryConfig;

public final class Status {
    public int b;
    public RetryConfig s;
}
