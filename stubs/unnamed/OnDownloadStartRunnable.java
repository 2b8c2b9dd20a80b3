// Stand-in for webview_flutter's main-thread lambda of DownloadListenerImpl.onDownloadStart.
package unnamed;

public final class OnDownloadStartRunnable implements Runnable {
    public final DownloadListenerImpl listener;
    public final String url;
    public final String userAgent;
    public final String contentDisposition;
    public final String mimetype;
    public final long contentLength;

    public OnDownloadStartRunnable(DownloadListenerImpl listener, String url, String userAgent,
            String contentDisposition, String mimetype, long contentLength) {
        this.listener = listener;
        this.url = url;
        this.userAgent = userAgent;
        this.contentDisposition = contentDisposition;
        this.mimetype = mimetype;
        this.contentLength = contentLength;
    }

    @Override
    public void run() {
        listener.owner.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
    }
}
