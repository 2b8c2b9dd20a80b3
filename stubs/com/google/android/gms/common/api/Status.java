// Stand-in for Play services' Status: statusCode, and connectionResult (may be null).
package com.google.android.gms.common.api;

import unnamed.ConnectionResult;

public final class Status {
    public int statusCode;
    public ConnectionResult connectionResult;
}
