// Stand-in for webview_flutter's DownloadListener proxy API: sends download starts to the Dart DownloadListener.
package unnamed;

import java.util.Arrays;

public final class DownloadListenerProxyApi {
    public ProxyApiRegistrar pigeonRegistrar;

    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        pigeonRegistrar.binaryMessenger.sendToDart("dev.flutter.pigeon.webview_flutter_android.DownloadListener.onDownloadStart",
                new MethodCall("onDownloadStart", Arrays.asList(url, userAgent, contentDisposition, mimetype, contentLength)));
    }
}
