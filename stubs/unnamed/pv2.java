// Stand-in for androidx.webkit's WebViewFeatureInternal: the features with the SDK that has them in the framework.
package unnamed;

public final class pv2 {
    public static final z6 a = new z6(33); // ALGORITHMIC_DARKENING
    public static final z6 c = new z6(29); // FORCE_DARK
    public static final z6 d = new z6(Integer.MAX_VALUE); // DOCUMENT_START_SCRIPT
    public static final z6 e = new z6(Integer.MAX_VALUE); // WebView provider cache
}
