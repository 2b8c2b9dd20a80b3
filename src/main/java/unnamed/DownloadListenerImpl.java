/*
 * Adapts android.webkit.DownloadListener to a DownloadListenerProxyApi: each download-start
 * callback is packed with this listener into a runnable and queued through the owner's registrar.
 */
package unnamed;

import android.webkit.DownloadListener;

public final class DownloadListenerImpl implements DownloadListener {

    /**
     * Read on every callback, so a null owner or registrar makes onDownloadStart throw
     * NullPointerException.
     */
    public final DownloadListenerProxyApi owner;

    public DownloadListenerImpl(DownloadListenerProxyApi owner) {
        this.owner = owner;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        // All download arguments are forwarded unchanged to owner.pigeonRegistrar.runOnMainThread
        // through an OnDownloadStartRunnable.
        owner.pigeonRegistrar.runOnMainThread(new OnDownloadStartRunnable(this, url, userAgent, contentDisposition, mimetype, contentLength));
    }
}
