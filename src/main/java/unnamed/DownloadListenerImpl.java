package unnamed;

import android.webkit.DownloadListener;

public final class DownloadListenerImpl implements DownloadListener {

    public final ag0 owner;

    public DownloadListenerImpl(ag0 owner) {
        this.owner = owner;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        // All download arguments are forwarded unchanged to owner.a.v through a yf0.
        owner.a.v(new yf0(this, url, userAgent, contentDisposition, mimetype, contentLength));
    }
}
