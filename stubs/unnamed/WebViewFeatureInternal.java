// Stand-in for androidx.webkit's WebViewFeatureInternal: the features with the SDK that has them in the framework.
package unnamed;

public final class WebViewFeatureInternal {
    public static final ApiFeature ALGORITHMIC_DARKENING = new ApiFeature(33);
    public static final ApiFeature FORCE_DARK = new ApiFeature(29);
    public static final ApiFeature DOCUMENT_START_SCRIPT = new ApiFeature(Integer.MAX_VALUE);
    public static final ApiFeature PROVIDER_WEAKLY_REF_WEBVIEW = new ApiFeature(Integer.MAX_VALUE); // WebView provider cache
}
