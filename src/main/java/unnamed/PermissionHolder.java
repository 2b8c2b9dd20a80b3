package unnamed;

import android.webkit.PermissionRequest;

import java.util.ArrayList;

/** The WebView permission request waiting for the RECORD_AUDIO answer, shared across activities. */
public final class PermissionHolder {
    public static PermissionRequest pendingRequest;
    public static ArrayList pendingResources;
}
