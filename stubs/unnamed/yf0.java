// Stand-in for webview_flutter's main-thread lambda of DownloadListenerImpl.onDownloadStart.
package unnamed;

public final class yf0 implements Runnable {
    public final DownloadListenerImpl a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final long f;

    public yf0(DownloadListenerImpl a, String b, String c, String d, String e, long f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public void run() {
        a.owner.b(b, c, d, e, f);
    }
}
