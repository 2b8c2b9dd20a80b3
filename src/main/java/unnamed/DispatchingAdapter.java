/*
 * Adapts one small object to many unrelated callback interfaces: each instance holds a kind number
 * plus two references, owner and payload, and each interface method casts those references to the
 * types it expects. Some methods switch on kind to pick a behavior, and the rest ignore it. The
 * handled flows are a Flutter method channel that manages WebView cookies, document-start scripts
 * and settings; media-metrics reporting driven by player analytics events; loading stored events
 * with their metadata from SQLite; camera surface and capture-session futures; and small
 * forwarding adapters for components, tasks and handlers. The adapter keeps no mutable state of
 * its own, so each method works only on the objects it was built with and on its arguments. A
 * caller must construct it with the kind and object types that the invoked method casts to, or the
 * cast fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;
import android.os.Trace;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.SparseArray;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.renmeren.roseone.MainActivity;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;

/**
 * One instance plays exactly one role, chosen by whoever constructs it, even though the class
 * declares every interface. Calling a method the instance was not built for fails at the first
 * cast of owner or payload.
 */
public final class DispatchingAdapter implements AsyncFunction, ComponentFactory, IterationFinishedEvent, ListenerSetEvent, TrackInfoFactory, CriticalSection, InputStreamOpener, MethodCallHandler, s41, DeferredHandler, SQLiteEventStoreFunction, Resolver, OnCompleteListener {
    /**
     * Chooses the branch in methods that switch on it: 0 in apply, 2 in
     * create(ComponentContainer), 6 in create(int, TrackGroup, int[]), 9 to 17 in onComplete, 21
     * in f and 27 in execute. Any other value takes the default branch of that switch.
     * onMethodCall, both invoke methods, loadEventsWithMetadata, openStream, handle,
     * onTransformationInfoUpdate and attachCompleter never read it.
     */
    public final int kind;
    /**
     * Its type depends on the method. Examples: MainActivity in onMethodCall, SQLiteEventStore in
     * loadEventsWithMetadata, ZipFile in openStream, and a String used as a trace or library name
     * in create(ComponentContainer).
     */
    public final Object owner;
    /**
     * Second role-specific reference, cast in the same method as owner. Examples: FlutterEngine in
     * onMethodCall, ZipEntry in openStream, and an int array, a String, an AtomicReference or a
     * list of deferred surfaces elsewhere.
     */
    public final Object payload;

    /**
     * Assigns the fields as given with no checks, so a null or mistyped owner or payload surfaces
     * only when a method later casts or dereferences it.
     */
    public DispatchingAdapter(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Handles one Flutter method-channel call by name. Every recognized name replies once through
     * result.success with a Boolean or a list, and an unknown name reaches result.notImplemented
     * at the end. WebView-targeted calls find their view through WebViewFinder using the engine
     * and a numeric identifier, and reply false when no view matches.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        // activity is used only by installMicGrant, which hands it to the wrapping chrome client.
        // engine is used only to look up WebViews by identifier.
        MainActivity activity = (MainActivity) this.owner;
        FlutterEngine engine = (FlutterEngine) this.payload;
        String method = call.method;
        // Default cookie path for setCookie, replaced only when the call supplies a non-null path
        // argument.
        String path = "/";
        // Shared by two branches: clearCookiesForHosts uses it as the host list when none is
        // given, and getCookies replies with it unchanged when there is no url or no cookie. In
        // both cases it is an empty list.
        Iterable items = CollectionsKt.emptyList();
        // Stays null when the identifier argument is missing. The branches that read it then reply
        // false without touching any WebView.
        Long identifier = null;
        WebView webView = null;
        // Dispatch is by hash, then confirmed with equals. Any name that does not match, including
        // a hash collision, falls through to result.notImplemented().
        switch (method.hashCode()) {
            case -797378223:
                {
                    if (!method.equals("addDocumentStartScript")) {
                        break;
                    }
                    // The identifier is read as any Number and widened with longValue. This lets
                    // an Integer or a Long sent over the channel select the same WebView.
                    Number number = call.argument("identifier");
                    if (number != null) {
                        identifier = number.longValue();
                    }
                    String script = call.argument("script");
                    boolean added;
                    // Both a resolved identifier and a non-null script are required. Missing
                    // either one gives a false reply, not an error.
                    if (identifier != null && script != null) {
                        WebView target = WebViewFinder.find(engine, identifier);
                        // Reports false rather than failing when no WebView has this identifier or
                        // when the androidx.webkit feature check says document-start scripts are
                        // unavailable.
                        if (target == null || !WebViewFeature.isFeatureSupported("DOCUMENT_START_SCRIPT")) {
                            added = false;
                        } else {
                            // The single "*" origin rule lets the script run in frames of every
                            // origin.
                            Set origins = SetsKt.setOf("*");
                            // The internal feature is checked again against the WebView APK. If it
                            // fails, control leaves through
                            // OutlinedThrows.throwUnsupportedOperation instead of result.success.
                            if (!WebViewFeatureInternal.DOCUMENT_START_SCRIPT.isSupportedByWebView()) {
                                OutlinedThrows.throwUnsupportedOperation("This method is not supported by the current version of the framework and the current WebView APK");
                                return;
                            }
                            WebViewProviderAdapter provider;
                            // When PROVIDER_WEAKLY_REF_WEBVIEW holds, one adapter per WebView is reused through the
                            // WeakHashMap, and the entry goes away with the WebView. Otherwise a
                            // fresh wrapper is made on every call.
                            if (WebViewFeatureInternal.PROVIDER_WEAKLY_REF_WEBVIEW.isSupportedByWebView()) {
                                WeakHashMap cache = WebViewCompat.sProviderAdapterCache;
                                provider = (WebViewProviderAdapter) cache.get(target);
                                if (provider == null) {
                                    provider = new WebViewProviderAdapter(WebViewProviderFactory.INSTANCE.createWebView(target));
                                    cache.put(target, provider);
                                }
                            } else {
                                provider = new WebViewProviderAdapter(WebViewProviderFactory.INSTANCE.createWebView(target));
                            }
                            // The origin set is converted to the String array that
                            // addDocumentStartJavaScript takes. With the rule above, the array is
                            // {"*"}.
                            String[] rules = (String[]) origins.toArray(new String[0]);
                            // The provider call registers the script on the target WebView. The
                            // reply becomes true once it returns, whatever handle it hands back.
                            ScriptHandlerBoundaryInterface handler = (ScriptHandlerBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(ScriptHandlerBoundaryInterface.class,
                                    provider.mImpl.addDocumentStartJavaScript(script, rules));
                            added = true;
                        }
                    } else {
                        added = false;
                    }
                    result.success(added);
                    return;
                }
            case -251268373:
                if (!method.equals("flushCookies")) {
                    break;
                }
                // Writes any pending cookie changes to persistent storage, then acknowledges with
                // TRUE. No arguments are read.
                CookieManager.getInstance().flush();
                result.success(Boolean.TRUE);
                return;
            case -229151144:
                {
                    if (!method.equals("clearWebsiteData")) {
                        break;
                    }
                    // removeAllCookies with a null callback does not wait for the removal to
                    // finish, and flush is called straight after. The TRUE reply is therefore sent
                    // without confirming that cookies are gone.
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.removeAllCookies(null);
                    cookieManager.flush();
                    result.success(Boolean.TRUE);
                    return;
                }
            case 97678726:
                {
                    if (!method.equals("setSupportMultipleWindows")) {
                        break;
                    }
                    Number number = call.argument("identifier");
                    Long viewId;
                    if (number != null) {
                        viewId = number.longValue();
                    } else {
                        viewId = null;
                    }
                    // A missing enabled argument counts as false, so omitting it turns
                    // multiple-window support off for a found WebView.
                    Boolean enabledArg = call.argument("enabled");
                    boolean enabled;
                    if (enabledArg != null) {
                        enabled = enabledArg;
                    } else {
                        enabled = false;
                    }
                    if (viewId != null) {
                        webView = WebViewFinder.find(engine, viewId);
                    }
                    // Reaches false both when the identifier is absent and when no WebView matches
                    // it.
                    if (webView == null) {
                        result.success(Boolean.FALSE);
                        return;
                    }
                    // Both settings get the same value, so scripts may open new windows and may do
                    // so without a user gesture, or neither.
                    webView.getSettings().setSupportMultipleWindows(enabled);
                    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(enabled);
                    result.success(Boolean.TRUE);
                    return;
                }
            case 126640486:
                {
                    if (!method.equals("setCookie")) {
                        break;
                    }
                    // Only url, name and value decide whether a cookie is written. domain and path
                    // only shape its attributes.
                    String url = call.argument("url");
                    String name = call.argument("name");
                    String value = call.argument("value");
                    String domain = call.argument("domain");
                    String pathArg = call.argument("path");
                    if (pathArg != null) {
                        path = pathArg;
                    }
                    // url and name must be present and not rejected by StringsKt.isBlank. value only has to be
                    // non-null, so an empty value is stored.
                    if (url != null && !StringsKt.isBlank(url) && name != null && !StringsKt.isBlank(name) && value != null) {
                        CookieManager cookieManager = CookieManager.getInstance();
                        // Cookie acceptance is switched on before writing, so the write is not
                        // refused by a global setting.
                        cookieManager.setAcceptCookie(true);
                        // Builds a single Set-Cookie string. Example: name "sid", value "abc",
                        // domain "site" and no path give "sid=abc; Path=/; Domain=.site; Secure;
                        // Max-Age=31536000". A domain already starting with "." is kept as is, and
                        // a domain starting with "http" drops the Domain attribute entirely.
                        // Max-Age 31536000 seconds is 365 days.
                        cookieManager.setCookie(url,
                                name + "=" + value + "; Path=" + path + (domain != null && !StringsKt.isBlank(domain) && !domain.startsWith("http")
                                ? "; Domain=".concat(!domain.startsWith(".") ? ".".concat(domain) : domain) : "")
                                + "; Secure; Max-Age=31536000");
                        // The flush after setCookie persists the new cookie before the TRUE reply
                        // is sent.
                        cookieManager.flush();
                        result.success(Boolean.TRUE);
                        return;
                    }
                    result.success(Boolean.FALSE);
                    return;
                }
            case 698121764:
                {
                    if (!method.equals("clearCookiesForHosts")) {
                        break;
                    }
                    // The hosts argument is cast straight to List. Each element is later cast to
                    // String, so a non-string element throws ClassCastException instead of being
                    // skipped.
                    Iterable hostList = (List) call.argument("hosts");
                    if (hostList != null) {
                        items = hostList;
                    }
                    // Read hosts; if they are missing, CollectionsKt.emptyList() is used. Each host is passed through
                    // StringsKt.trim and lower-cased with Locale.ROOT so that casing does not depend on the
                    // device locale. Hosts that end up empty are dropped.
                    ArrayList normalized = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (String host : (Iterable<String>) items) {
                        normalized.add(StringsKt.trim(host).toString().toLowerCase(Locale.ROOT));
                    }
                    // Second pass keeps only non-empty hosts. Example: ["  Site ", "", " "]
                    // normalizes to ["site", "", ""] and leaves ["site"].
                    ArrayList nonEmpty = new ArrayList<>();
                    int size = normalized.size();
                    int index = 0;
                    while (index < size) {
                        Object host = normalized.get(index);
                        index++;
                        if (((String) host).length() > 0) {
                            nonEmpty.add(host);
                        }
                    }
                    // With no usable host, CookieManager is never touched and the branch still
                    // replies TRUE.
                    if (!nonEmpty.isEmpty()) {
                        CookieManager cookieManager = CookieManager.getInstance();
                        cookieManager.setAcceptCookie(true);
                        // Collects URL and domain pairs to clear. The initial capacity of 10 is
                        // only a starting size; eight pairs are added per host.
                        ListBuilder targets = new ListBuilder(10);
                        int hostCount = nonEmpty.size();
                        int hostIndex = 0;
                        while (hostIndex < hostCount) {
                            Object entry = nonEmpty.get(hostIndex);
                            hostIndex++;
                            String host = (String) entry;
                            String rootUrl = OutlinedHelpers.concat("https://", host, "/");
                            String rootDomain = OutlinedHelpers.concat(".", host);
                            targets.add(new Pair(rootUrl, rootDomain));
                            String wwwUrl = "https://www." + host + "/";
                            String wwwDomain = OutlinedHelpers.concat(".", host);
                            targets.add(new Pair(wwwUrl, wwwDomain));
                            String mobileUrl = "https://m." + host + "/";
                            String mobileDomain = OutlinedHelpers.concat(".", host);
                            targets.add(new Pair(mobileUrl, mobileDomain));
                            String accountsUrl = "https://accounts." + host + "/";
                            String accountsDomain = OutlinedHelpers.concat(".", host);
                            targets.add(new Pair(accountsUrl, accountsDomain));
                            String musicUrl = "https://music." + host + "/";
                            String musicDomain = OutlinedHelpers.concat(".", host);
                            targets.add(new Pair(musicUrl, musicDomain));
                            String premiumUrl = "https://premium." + host + "/";
                            String premiumDomain = OutlinedHelpers.concat(".", host);
                            targets.add(new Pair(premiumUrl, premiumDomain));
                            String watchUrl = "https://watch." + host + "/";
                            String watchDomain = OutlinedHelpers.concat(".", host);
                            targets.add(new Pair(watchUrl, watchDomain));
                            String devPremiumUrl = "https://dev-premium." + host + "/";
                            String devPremiumDomain = OutlinedHelpers.concat(".", host);
                            targets.add(new Pair(devPremiumUrl, devPremiumDomain));
                        }
                        // checkIsMutable runs before isReadOnly is set, so the builder is frozen
                        // only while it is still writable. Further adds would then be rejected.
                        targets.checkIsMutable();
                        targets.isReadOnly = true;
                        // An empty builder is swapped for ListBuilder.Empty before iterating.
                        ListBuilder builtTargets = targets.length <= 0 ? ListBuilder.Empty : targets;
                        HashSet seenUrls = new HashSet<>();
                        ArrayList distinct = new ArrayList<>();
                        ListIterator iterator = builtTargets.listIterator(0);
                        while (true) {
                            ListBuilderItr targetIterator = (ListBuilderItr) iterator;
                            if (!targetIterator.hasNext()) {
                                break;
                            }
                            Object target = targetIterator.next();
                            if (seenUrls.add((String) ((Pair) target).getFirst())) {
                                distinct.add(target);
                            }
                        }
                        int distinctCount = distinct.size();
                        int distinctIndex = 0;
                        while (distinctIndex < distinctCount) {
                            Object entry = distinct.get(distinctIndex);
                            distinctIndex++;
                            Pair target = (Pair) entry;
                            String url = (String) target.getFirst();
                            String domain = (String) target.getSecond();
                            // Reads the cookie header the WebView would send to this URL. URLs
                            // with no cookies are skipped, so no expiring write is made for them.
                            String cookie = cookieManager.getCookie(url);
                            if (cookie == null || StringsKt.isBlank(cookie)) {
                                continue;
                            }
                            // The header is split on ";" and each name is taken up to the first
                            // "=". Example: "a=1; b=2=3" gives parts "a=1" and " b=2=3", which
                            // trim to names "a" and "b". A part without "=" is taken whole as a
                            // name.
                            for (String part : (List<String>) StringsKt.split(cookie, new String[]{";"})) {
                                int equalsIndex = StringsKt.indexOf(part, "=", 0, 6);
                                if (equalsIndex != -1) {
                                    part = part.substring(0, equalsIndex);
                                }
                                String cookieName = StringsKt.trim(part).toString();
                                if (cookieName.length() == 0) {
                                    continue;
                                }
                                // Each name gets two expiring writes, one host-only and one with
                                // the Domain attribute. A cookie stored either way is then
                                // overwritten with Max-Age=0. Both writes use Path=/, so they
                                // target cookies stored under that path.
                                cookieManager.setCookie(url, cookieName.concat("=; Path=/; Max-Age=0"));
                                cookieManager.setCookie(url,
                                        OutlinedAppends.appendAndBuild(new StringBuilder().append(cookieName), "=; Path=/; Domain=", domain, "; Max-Age=0"));
                            }
                        }
                        // Flushed once after all deletions, not per cookie, so the expirations
                        // reach storage together before the TRUE reply.
                        cookieManager.flush();
                    }
                    result.success(Boolean.TRUE);
                    return;
                }
            case 777960912:
                {
                    if (!method.equals("installMicGrant")) {
                        break;
                    }
                    // The identifier is resolved the same way as in the other branches. A missing
                    // or unmatched identifier leaves webView null and replies false.
                    Number number = call.argument("identifier");
                    Long viewId;
                    if (number != null) {
                        viewId = number.longValue();
                    } else {
                        viewId = null;
                    }
                    if (viewId != null) {
                        webView = WebViewFinder.find(engine, viewId);
                    }
                    boolean granted;
                    if (webView == null) {
                        granted = false;
                    } else {
                        Object outcome;
                        try {
                            WebChromeClient chromeClient = webView.getWebChromeClient();
                            boolean installed;
                            // An existing MicGrantChromeClient counts as installed without
                            // wrapping it again, so repeated calls never stack wrappers. The
                            // current client is passed into the new wrapper so its behavior is
                            // kept. With no chrome client set there is nothing to wrap, and the
                            // reply is false.
                            if (!(chromeClient instanceof MicGrantChromeClient)) {
                                if (chromeClient == null) {
                                    installed = false;
                                } else {
                                    webView.setWebChromeClient(new MicGrantChromeClient(activity, chromeClient));
                                    installed = true;
                                }
                            } else {
                                installed = true;
                            }
                            outcome = installed;
                        } catch (Throwable failure) {
                            // Any Throwable becomes a ResultFailure, and the reply for it is false.
                            outcome = new ResultFailure(failure);
                        }
                        // Converts the try outcome into the reply. Example: a failing
                        // setWebChromeClient gives a ResultFailure, which becomes FALSE, while a
                        // successful install gives TRUE.
                        granted = (Boolean) (outcome instanceof ResultFailure ? Boolean.FALSE : outcome);
                    }
                    result.success(granted);
                    return;
                }
            case 1707415859:
                {
                    if (!method.equals("applyForceDark")) {
                        break;
                    }
                    // Dark mode is applied through two independent features, and either one can
                    // make the reply true. Example: a WebView without FORCE_DARK but with
                    // ALGORITHMIC_DARKENING still replies true.
                    Number number = call.argument("identifier");
                    if (number != null) {
                        identifier = number.longValue();
                    }
                    boolean applied;
                    if (identifier != null) {
                        WebView target = WebViewFinder.find(engine, identifier);
                        if (target != null) {
                            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                                WebSettings settings = target.getSettings();
                                ApiFeature forceDarkFeature = WebViewFeatureInternal.FORCE_DARK;
                                // The framework setter is used when the platform supports
                                // force-dark directly. Otherwise the WebView APK path is used
                                // through WebSettingsAdapter, and only if that APK reports
                                // support.
                                if (forceDarkFeature.isSupportedByFramework()) {
                                    // The reply is true if either the force-dark or the
                                    // algorithmic-darkening path ran.
                                    settings.setForceDark(WebSettings.FORCE_DARK_ON);
                                } else {
                                    if (!forceDarkFeature.isSupportedByWebView()) {
                                        OutlinedThrows.throwUnsupportedOperation("This method is not supported by the current version of the framework and the current WebView APK");
                                        return;
                                    }
                                    WebSettingsAdapter.getAdapter(settings).setForceDark(WebSettings.FORCE_DARK_ON);
                                }
                                applied = true;
                            } else {
                                applied = false;
                            }
                            // Algorithmic darkening is applied independently of the force-dark
                            // result, so on a WebView that supports both, both settings are
                            // changed.
                            if (WebViewFeature.isFeatureSupported("ALGORITHMIC_DARKENING")) {
                                WebSettings settings = target.getSettings();
                                // Same double check as for document-start scripts: after the
                                // public feature test passes, an APK that still lacks support
                                // leaves through OutlinedThrows.throwUnsupportedOperation with no
                                // reply.
                                if (!WebViewFeatureInternal.ALGORITHMIC_DARKENING.isSupportedByWebView()) {
                                    OutlinedThrows.throwUnsupportedOperation("This method is not supported by the current version of the framework and the current WebView APK");
                                    return;
                                }
                                WebSettingsAdapter.getAdapter(settings).allowAlgorithmicDarkening();
                                applied = true;
                            }
                        } else {
                            applied = false;
                        }
                    } else {
                        applied = false;
                    }
                    result.success(applied);
                    return;
                }
            case 1989049945:
                {
                    if (!method.equals("getCookies")) {
                        break;
                    }
                    // A null or blank url replies with the empty list at the end of the branch,
                    // without querying CookieManager.
                    String url = call.argument("url");
                    if (url != null && !StringsKt.isBlank(url)) {
                        String cookie = CookieManager.getInstance().getCookie(url);
                        if (cookie != null && !StringsKt.isBlank(cookie)) {
                            // Splits on "; " exactly, matching the separator CookieManager uses in
                            // its header. Each entry is a map of name, value and domain, where
                            // domain is the requested url, not the cookie's own domain. Example:
                            // "a=1; b=x=y" gives {name a, value 1} and {name b, value x=y},
                            // because only the first "=" separates name from value.
                            Iterable parts = StringsKt.split(cookie, new String[]{"; "});
                            ArrayList cookies = new ArrayList<>();
                            items = cookies;
                            for (String part : (Iterable<String>) parts) {
                                int separator = StringsKt.indexOf(part, '=', 0, 6);
                                Map entry;
                                // separator > 0 drops parts with no "=" (index -1) and parts
                                // starting with "=" (index 0), since both have no usable name.
                                if (separator > 0) {
                                    String name = part.substring(0, separator);
                                    separator++;
                                    String value = part.substring(separator);
                                    if (name.length() != 0) {
                                        entry = MapsKt.mapOf(new Pair("name", name), new Pair("value", value), new Pair("domain", url));
                                    } else {
                                        entry = null;
                                    }
                                } else {
                                    entry = null;
                                }
                                if (entry != null) {
                                    cookies.add(entry);
                                }
                            }
                        }
                        // When there is no url or no cookie, the reply is CollectionsKt.emptyList() unchanged.
                        result.success(items);
                        return;
                    }
                    result.success(items);
                    return;
                }
            default:
                break;
        }
        // Reached by any unknown method name and by names whose hash matched a case but whose
        // equals check failed.
        result.notImplemented();
    }

    /**
     * Records the format of a media load as pending for the matching track type. The batch handler
     * later promotes it into a reported track change. Loads with no mediaPeriodId are ignored,
     * because the playback session is looked up by media period.
     */
    @Override
    public void invoke(Object o) {
        EventTime eventTime = (EventTime) this.owner;
        MediaLoadData loadData = (MediaLoadData) this.payload;
        MediaMetricsListener listener = (MediaMetricsListener) o;
        MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
        if (mediaPeriodId != null) {
            Format format = loadData.trackFormat;
            int selectionReason = loadData.trackSelectionReason;
            DefaultPlaybackSessionManager sessionManager = listener.sessionManager;
            Timeline timeline = eventTime.timeline;
            // The session id ties the pending update to one playback session. The batch handler
            // uses it through canReportPendingFormatUpdate to decide whether the update may be
            // reported.
            String sessionId = sessionManager.getSessionForMediaPeriodId(timeline, mediaPeriodId);
            PendingFormatUpdate pending = new PendingFormatUpdate(format, selectionReason, sessionId);
            int trackType = loadData.trackType;
            // Routing by trackType: 1 goes to audio, 3 goes to text, and both 0 and 2 reach the
            // video slot after the nested checks. Any other value returns without storing. A newer
            // pending update replaces an older one of the same type that has not been reported
            // yet.
            if (trackType != 0) {
                if (trackType == 1) {
                    listener.pendingAudioFormat = pending;
                    return;
                }
                if (trackType != 2) {
                    if (trackType != 3) {
                        return;
                    }
                    listener.pendingTextFormat = pending;
                    return;
                }
            }
            listener.pendingVideoFormat = pending;
            return;
        }
    }

    /**
     * Read up to config.loadBatchSize events. The context's own priority is read first, then the remaining
     * budget is filled from the other priorities in enum order. Example: with a limit of 200 and
     * 150 events found, the next priority gets 50.
     */
    @Override
    public Object loadEventsWithMetadata(Object o) {
        SQLiteEventStore store = (SQLiteEventStore) this.owner;
        TransportContext transportContext = (TransportContext) this.payload;
        SQLiteDatabase database = (SQLiteDatabase) o;
        EventStoreConfig config = store.config;
        // The first query may use the whole batch budget for the context's own priority. Later
        // priorities only get what remains.
        ArrayList events = store.loadEvents(database, transportContext, config.loadBatchSize);
        for (Priority priority : Priority.values()) {
            if (priority != transportContext.priority) {
                int remaining = config.loadBatchSize - events.size();
                // Stops as soon as the budget is used up, so lower priorities in enum order are
                // not queried at all once earlier ones fill the batch.
                if (remaining <= 0) {
                    break;
                }
                // withPriority keeps the same transport context but swaps the priority, so every
                // query targets the same backend and extras.
                events.addAll(store.loadEvents(database, transportContext.withPriority(priority), remaining));
            }
        }
        HashMap metadataByEvent = new HashMap<>();
        // Builds one IN clause from every loaded event id, so all metadata comes back in a single
        // query. Example: ids 4, 7 and 9 give "event_id IN (4,7,9)".
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            selection.append(((PersistedEvent) events.get(i)).id);
            if (i < events.size() - 1) {
                selection.append(',');
            }
        }
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.append(')').toString(),
                null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Groups metadata rows by event id, creating each event's set on its first row.
                Set metadata = (Set) metadataByEvent.get(eventId);
                if (metadata == null) {
                    metadata = new HashSet<>();
                    metadataByEvent.put(eventId, metadata);
                }
                metadata.add(new SQLiteEventStoreMetadata(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // The cursor is closed in finally, so it is released even if reading a row throws.
            cursor.close();
        }
        // A ListIterator is used so each event can be replaced in place with iterator.set. The
        // list keeps its priority-based order and size.
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) iterator.next();
            long eventId = event.id;
            // Events with no metadata rows are left as loaded and are not rebuilt.
            if (!metadataByEvent.containsKey(eventId)) {
                continue;
            }
            EventInternalBuilder builder = event.event.toBuilder();
            for (SQLiteEventStoreMetadata entry : (Set<SQLiteEventStoreMetadata>) metadataByEvent.get(eventId)) {
                builder.addMetadata(entry.key, entry.value);
            }
            // Rebuilds the event with its metadata added and keeps the original id and transport
            // context, so callers can still match it to its stored row.
            iterator.set(new PersistedEvent(eventId, event.transportContext, builder.build()));
        }
        return events;
    }

    /**
     * Opens the payload entry of the owner zip file. Closing the returned stream is left to the
     * caller, and the zip file must still be open when this runs.
     */
    @Override
    public InputStream openStream() throws IOException {
        return ((ZipFile) owner).getInputStream((ZipEntry) payload);
    }

    /**
     * Processes one batch of analytics events for the media-metrics listener, in a fixed order. It
     * updates playback sessions per event, then timeline and DRM metadata, pending errors, removed
     * and changed track formats, network type, and finally the derived playback state and session
     * teardown. Each report uses the same elapsedRealtime timestamp taken once per batch.
     */
    @Override
    public void invoke(Object o, FlagSet events) {
        DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) this.owner;
        ExoPlayerImpl player = (ExoPlayerImpl) this.payload;
        MediaMetricsListener listener = (MediaMetricsListener) o;
        SparseArray eventTimes = collector.eventTimes;
        // Snapshots the EventTime recorded for each event in this batch, so later steps read times
        // for exactly these flags even if the collector's map changes.
        SparseArray eventTimesForEvents = new SparseArray<>(events.flags.size());
        for (int i = 0; i < events.flags.size(); i++) {
            int event = events.get(i);
            EventTime eventTime = (EventTime) eventTimes.get(event);
            eventTimesForEvents.append(event, eventTime);
        }
        // With an empty flag set nothing at all is done, including the network and state checks
        // below.
        if (events.flags.size() != 0) {
            int index = 0;
            while (true) {
                int size = events.flags.size();
                // Reset to 1 for each event. Only the event-11 branch can clear it, and only when
                // listener.discontinuityReason is nonzero.
                int hasAutomaticTransition = 1;
                if (index >= size) {
                    break;
                }
                int event = events.get(index);
                EventTime eventTime = (EventTime) eventTimesForEvents.get(event);
                DefaultPlaybackSessionManager sessionManager = listener.sessionManager;
                // Event 0 moves the session manager to the new timeline. A session survives only
                // if it is still valid there and session.isFinishedAtEventTime(eventTime) does not
                // report it as finished.
                if (event == 0) {
                    synchronized (sessionManager) {
                        Timeline oldTimeline = sessionManager.currentTimeline;
                        sessionManager.currentTimeline = eventTime.timeline;
                        Iterator iterator = sessionManager.sessions.values().iterator();
                        while (iterator.hasNext()) {
                            SessionDescriptor session = (SessionDescriptor) iterator.next();
                            // Sessions that resolve to the new timeline and are not finished are
                            // kept. A session is removed when it cannot be resolved or when it is
                            // finished at this event time.
                            if (session.tryResolvingToNewTimeline(oldTimeline, sessionManager.currentTimeline) && !session.isFinishedAtEventTime(eventTime)) {
                                continue;
                            }
                            iterator.remove();
                            // Only sessions with isCreated set are reported through
                            // listener.onSessionFinished. The active session is ended through
                            // clearCurrentSession first, so the active id and the
                            // callback stay in step.
                            if (session.isCreated) {
                                if (session.sessionId.equals(sessionManager.currentSessionId)) {
                                    sessionManager.clearCurrentSession(session);
                                }
                                sessionManager.listener.onSessionFinished(eventTime, session.sessionId);
                            }
                        }
                        // Runs after pruning, so the current session is picked from the sessions
                        // that survived the timeline change.
                        sessionManager.updateCurrentSession(eventTime);
                    }
                } else if (event == 11) {
                    // Event 11 reuses the same removal rule without the timeline check.
                    // listener.discontinuityReason is read before the lock is taken.
                    int reason = listener.discontinuityReason;
                    // Synchronizes on the same sessionManager monitor as the event-0 and 1028
                    // branches, so their removals of sessions and clearing of the current session
                    // do not interleave.
                    synchronized (sessionManager) {
                        if (reason != 0) {
                            hasAutomaticTransition = 0;
                        }
                        Iterator iterator = sessionManager.sessions.values().iterator();
                        while (iterator.hasNext()) {
                            SessionDescriptor session = (SessionDescriptor) iterator.next();
                            if (session.isFinishedAtEventTime(eventTime)) {
                                iterator.remove();
                                if (session.isCreated) {
                                    boolean wasActive = session.sessionId.equals(sessionManager.currentSessionId);
                                    if (hasAutomaticTransition != 0 && wasActive) {
                                        boolean isAutomaticTransition = session.isActive;
                                    }
                                    if (wasActive) {
                                        sessionManager.clearCurrentSession(session);
                                    }
                                    sessionManager.listener.onSessionFinished(eventTime, session.sessionId);
                                }
                            }
                        }
                        sessionManager.updateCurrentSession(eventTime);
                    }
                } else {
                    // Any event other than 0 and 11 only asks the session manager to create or
                    // advance sessions for its event time.
                    sessionManager.updateSessions(eventTime);
                }
                index++;
            }
            // One timestamp taken after all session work. Each report below converts it to time
            // since creation by subtracting listener.startTimeMs.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // After a timeline change, the listener's maybeUpdateTimelineMetadata is called only
            // while a metrics builder (listener.metricsBuilder) is open.
            if (events.flags.get(0)) {
                EventTime eventTime = (EventTime) eventTimesForEvents.get(0);
                if (listener.metricsBuilder != null) {
                    listener.maybeUpdateTimelineMetadata(eventTime.timeline, eventTime.mediaPeriodId);
                }
            }
            // The DRM type is set only while a metrics builder is open and only for the first
            // selected track format carrying drmInitData. The labeled break leaves both loops as
            // soon as such a format is found.
            if (events.flags.get(2) && listener.metricsBuilder != null) {
                player.verifyApplicationThread();
                UnmodifiableListIterator groups = ((Tracks) player.playbackInfo.trackSelectorResult.tracks).groups.listIterator(0);
                DrmInitData drmInitData;
                search: while (true) {
                    if (!groups.hasNext()) {
                        // No selected track has DRM data, so the metrics builder is left without a
                        // DRM type.
                        drmInitData = null;
                        break;
                    }
                    TracksGroup group = (TracksGroup) groups.next();
                    for (int track = 0; track < group.length; track++) {
                        if (group.trackSelected[track]) {
                            drmInitData = group.mediaTrackGroup.formats[track].drmInitData;
                            if (drmInitData != null) {
                                break search;
                            }
                        }
                    }
                }
                if (drmInitData != null) {
                    PlaybackMetrics.Builder metricsBuilder = (PlaybackMetrics.Builder) listener.metricsBuilder;
                    // The first scheme whose UUID matches C.WIDEVINE_UUID, C.PLAYREADY_UUID or
                    // C.CLEARKEY_UUID decides the type. If none matches, the type is DRM_TYPE_OTHER.
                    int schemeIndex = 0;
                    while (true) {
                        int drmType;
                        if (schemeIndex < drmInitData.schemeDataCount) {
                            UUID uuid = drmInitData.schemeDatas[schemeIndex].uuid;
                            if (uuid.equals(C.WIDEVINE_UUID)) {
                                drmType = PlaybackMetrics.DRM_TYPE_WIDEVINE_L1;
                            } else if (uuid.equals(C.PLAYREADY_UUID)) {
                                drmType = PlaybackMetrics.DRM_TYPE_PLAY_READY;
                            } else {
                                if (!uuid.equals(C.CLEARKEY_UUID)) {
                                    schemeIndex++;
                                    continue;
                                }
                                drmType = PlaybackMetrics.DRM_TYPE_CLEARKEY;
                            }
                        } else {
                            drmType = PlaybackMetrics.DRM_TYPE_OTHER;
                        }
                        MediaMetricsApi31.setDrmType(metricsBuilder, drmType);
                        break;
                    }
                }
            }
            // events is a flag set, so audioUnderruns grows by at most one per batch, however often
            // 1011 fired.
            if (events.flags.get(1011)) {
                listener.audioUnderruns++;
            }
            // A pending player error is turned into exactly one MediaMetricsErrorInfo by checking,
            // in order, the error code, the exception type and its cause chain. The first matching
            // test wins.
            PlaybackException error = listener.pendingPlayerError;
            // state stays 5 whenever listener.isSeeking is set. fallbackState is 13 on every path
            // through the error block below.
            int state = 5;
            int fallbackState;
            if (error == null) {
                fallbackState = 13;
            } else {
                int errorCode = error.errorCode;
                Context context = listener.context;
                // Set to 1 when listener.ioErrorType equals 4. It chooses code 10 over 11 when the
                // cause is an InvalidContentTypeException or a ParserException.
                int isManifestLoading = listener.ioErrorType == 4 ? 1 : 0;
                MediaMetricsErrorInfo errorInfo;
                // errorCode 1001 short-circuits to code 20 without looking at the cause.
                if (errorCode != 1001) {
                    int rendererFormatSupport;
                    int isRendererError;
                    if (error instanceof ExoPlaybackException) {
                        ExoPlaybackException playbackException = (ExoPlaybackException) error;
                        // Only an ExoPlaybackException of type 1 counts as a renderer error. Its
                        // rendererFormatSupport then decides codes 35, 15 or 23 when the cause is
                        // not an IOException.
                        if (playbackException.type == 1) {
                            isRendererError = 1;
                        } else {
                            isRendererError = 0;
                        }
                        rendererFormatSupport = playbackException.rendererFormatSupport;
                    } else {
                        rendererFormatSupport = 0;
                        isRendererError = 0;
                    }
                    Throwable cause = error.getCause();
                    if (cause instanceof IOException) {
                        // InvalidResponseCodeException must be tested before the other IOException
                        // subtypes. Its responseCode becomes the sub code.
                        if (cause instanceof InvalidResponseCodeException) {
                            int responseCode = ((InvalidResponseCodeException) cause).responseCode;
                            errorInfo = new MediaMetricsErrorInfo(5, responseCode, 1);
                            fallbackState = 13;
                        } else if (!(cause instanceof InvalidContentTypeException) && !(cause instanceof ParserException)) {
                            boolean isDataSourceException = cause instanceof HttpDataSourceException;
                            // Only HttpDataSourceException and UdpDataSourceException go on to the
                            // connectivity check. Any other IOException is split by error code 1002,
                            // DrmSessionException and FileDataSourceException, and ends at 9.
                            if (!isDataSourceException && !(cause instanceof UdpDataSourceException)) {
                                // Among IOExceptions that are not HTTP or UDP data-source
                                // failures, error code 1002 is checked before the DRM and file
                                // causes, so it wins even if the cause is a DrmSessionException.
                                if (errorCode == 1002) {
                                    errorInfo = new MediaMetricsErrorInfo(21, 0, 1);
                                    fallbackState = 13;
                                } else if (cause instanceof DrmSessionException) {
                                    Throwable drmCause = cause.getCause();
                                    int sdkInt = Util.SDK_INT;
                                    // The diagnostic-info path needs SDK 21 and a
                                    // MediaDrmStateException cause. Example: a diagnostic code
                                    // that Util.getErrorCodeForMediaDrmErrorCode maps to 6004
                                    // gives error code 25, with the raw diagnostic code as sub
                                    // code.
                                    if (sdkInt >= 21 && drmCause instanceof MediaDrm.MediaDrmStateException) {
                                        int diagnosticCode = Util.getErrorCodeFromPlatformDiagnosticsInfo(((MediaDrm.MediaDrmStateException) drmCause).getDiagnosticInfo());
                                        int drmErrorCode;
                                        // Util.getErrorCodeForMediaDrmErrorCode's 6002, 6003, 6004
                                        // and 6005 map to 24, 28, 25 and 26. Every other value
                                        // maps to 27. The raw diagnostic code is kept as the sub
                                        // code.
                                        switch (Util.getErrorCodeForMediaDrmErrorCode(diagnosticCode)) {
                                            case 6002:
                                                drmErrorCode = 24;
                                                break;
                                            case 6003:
                                                drmErrorCode = 28;
                                                break;
                                            case 6004:
                                                drmErrorCode = 25;
                                                break;
                                            case 6005:
                                                drmErrorCode = 26;
                                                break;
                                            default:
                                                drmErrorCode = 27;
                                                break;
                                        }
                                        errorInfo = new MediaMetricsErrorInfo(drmErrorCode, diagnosticCode, 1);
                                    } else if (sdkInt >= 23 && drmCause instanceof MediaDrmResetException) {
                                        errorInfo = new MediaMetricsErrorInfo(27, 0, 1);
                                    } else if (drmCause instanceof NotProvisionedException) {
                                        errorInfo = new MediaMetricsErrorInfo(24, 0, 1);
                                    } else if (drmCause instanceof DeniedByServerException) {
                                        errorInfo = new MediaMetricsErrorInfo(29, 0, 1);
                                    } else if (drmCause instanceof UnsupportedDrmException) {
                                        errorInfo = new MediaMetricsErrorInfo(23, 0, 1);
                                    } else if (drmCause instanceof MissingSchemeDataException) {
                                        errorInfo = new MediaMetricsErrorInfo(28, 0, 1);
                                    } else {
                                        errorInfo = new MediaMetricsErrorInfo(30, 0, 1);
                                    }
                                    fallbackState = 13;
                                } else if (cause instanceof FileDataSourceException && cause.getCause() instanceof FileNotFoundException) {
                                    Throwable notFound = cause.getCause();
                                    Throwable errnoCause = notFound.getCause();
                                    if (Util.SDK_INT >= 21 && errnoCause instanceof ErrnoException
                                            && ((ErrnoException) errnoCause).errno == OsConstants.EACCES) {
                                        errorInfo = new MediaMetricsErrorInfo(32, 0, 1);
                                    } else {
                                        errorInfo = new MediaMetricsErrorInfo(31, 0, 1);
                                    }
                                    fallbackState = 13;
                                } else {
                                    errorInfo = new MediaMetricsErrorInfo(9, 0, 1);
                                    fallbackState = 13;
                                }
                            } else if (NetworkTypeObserver.getInstance(context).getNetworkType() != 1) {
                                Throwable networkCause = cause.getCause();
                                if (networkCause instanceof UnknownHostException) {
                                    errorInfo = new MediaMetricsErrorInfo(6, 0, 1);
                                    fallbackState = 13;
                                } else {
                                    if (networkCause instanceof SocketTimeoutException) {
                                        errorInfo = new MediaMetricsErrorInfo(7, 0, 1);
                                    } else if (isDataSourceException && ((HttpDataSourceException) cause).type == 1) {
                                        errorInfo = new MediaMetricsErrorInfo(4, 0, 1);
                                    } else {
                                        errorInfo = new MediaMetricsErrorInfo(8, 0, 1);
                                    }
                                    fallbackState = 13;
                                }
                            } else {
                                errorInfo = new MediaMetricsErrorInfo(3, 0, 1);
                                fallbackState = 13;
                            }
                        } else {
                            errorInfo = new MediaMetricsErrorInfo(isManifestLoading != 0 ? 10 : 11, 0, 1);
                            fallbackState = 13;
                        }
                    } else {
                        // Starts at 24 so that a crypto error mapping to 6002 keeps 24. This
                        // matches the DRM switch above, where 6002 also gives 24.
                        int drmErrorCode = 24;
                        // Renderer errors are checked by format support before the cause: 0 or 1
                        // gives 35, 3 gives 15 and 2 gives 23. Non-renderer errors and other
                        // support values go on to the cause checks.
                        if (isRendererError != 0 && (rendererFormatSupport == 0 || rendererFormatSupport == 1)) {
                            errorInfo = new MediaMetricsErrorInfo(35, 0, 1);
                            fallbackState = 13;
                        } else if (isRendererError != 0 && rendererFormatSupport == 3) {
                            errorInfo = new MediaMetricsErrorInfo(15, 0, 1);
                            fallbackState = 13;
                        } else if (isRendererError == 0 || rendererFormatSupport != 2) {
                            if (cause instanceof DecoderInitializationException) {
                                // For a decoder initialization failure, the platform diagnostic
                                // info is parsed into the sub code.
                                int diagnosticCode = Util.getErrorCodeFromPlatformDiagnosticsInfo(((DecoderInitializationException) cause).diagnosticInfo);
                                fallbackState = 13;
                                errorInfo = new MediaMetricsErrorInfo(13, diagnosticCode, 1);
                            } else {
                                fallbackState = 13;
                                if (cause instanceof MediaCodecDecoderException) {
                                    int subCode = ((MediaCodecDecoderException) cause).errorCode;
                                    errorInfo = new MediaMetricsErrorInfo(14, subCode, 1);
                                } else if (cause instanceof OutOfMemoryError) {
                                    errorInfo = new MediaMetricsErrorInfo(14, 0, 1);
                                } else if (cause instanceof AudioSinkInitializationException) {
                                    int subCode = ((AudioSinkInitializationException) cause).audioTrackState;
                                    errorInfo = new MediaMetricsErrorInfo(17, subCode, 1);
                                } else if (cause instanceof AudioSinkWriteException) {
                                    int subCode = ((AudioSinkWriteException) cause).errorCode;
                                    errorInfo = new MediaMetricsErrorInfo(18, subCode, 1);
                                } else if (cause instanceof MediaCodec.CryptoException) {
                                    // The raw crypto error code is kept as the sub code, while the
                                    // mapped value only picks the top-level code. Example: a
                                    // crypto error mapping to 6005 gives code 26.
                                    int cryptoErrorCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                                    switch (Util.getErrorCodeForMediaDrmErrorCode(cryptoErrorCode)) {
                                        case 6002:
                                            break;
                                        case 6003:
                                            drmErrorCode = 28;
                                            break;
                                        case 6004:
                                            drmErrorCode = 25;
                                            break;
                                        case 6005:
                                            drmErrorCode = 26;
                                            break;
                                        default:
                                            drmErrorCode = 27;
                                            break;
                                    }
                                    errorInfo = new MediaMetricsErrorInfo(drmErrorCode, cryptoErrorCode, 1);
                                } else {
                                    errorInfo = new MediaMetricsErrorInfo(22, 0, 1);
                                }
                            }
                        } else {
                            errorInfo = new MediaMetricsErrorInfo(23, 0, 1);
                            fallbackState = 13;
                        }
                    }
                } else {
                    errorInfo = new MediaMetricsErrorInfo(20, 0, 1);
                    fallbackState = 13;
                }
                // Each error is reported once. pendingPlayerError is cleared so the next batch does not
                // report it again, and reportedEventsForCurrentSession is set.
                listener.playbackSession.reportPlaybackErrorEvent(MediaMetricsApi31.newPlaybackErrorEventBuilder().setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs)
                        .setErrorCode(errorInfo.errorCode).setSubErrorCode(errorInfo.subErrorCode).setException(error).build());
                listener.reportedEventsForCurrentSession = true;
                listener.pendingPlayerError = null;
            }
            // Track changes are read only when the batch contains event 2. The application-thread
            // check comes before reading playbackInfo.
            if (events.flags.get(2)) {
                player.verifyApplicationThread();
                Tracks tracks = (Tracks) player.playbackInfo.trackSelectorResult.tracks;
                boolean hasVideo = tracks.isTypeSelected(2);
                boolean hasAudio = tracks.isTypeSelected(1);
                boolean hasText = tracks.isTypeSelected(3);
                // Removals are reported only while at least one of video, audio or text is still
                // selected. When none is selected, the stored formats are kept.
                if (hasVideo || hasAudio || hasText) {
                    // When a track type vanishes from the selection, its last reported format is
                    // cleared and a null format is reported.
                    if (!hasVideo && !Util.areEqual(listener.currentVideoFormat, null)) {
                        int reason = listener.currentVideoFormat == null ? 1 : 0;
                        listener.currentVideoFormat = null;
                        listener.reportTrackChangeEvent(TrackChangeEvent.TRACK_TYPE_VIDEO, elapsedRealtime, null, reason);
                    }
                    if (!hasAudio && !Util.areEqual(listener.currentAudioFormat, null)) {
                        int reason = listener.currentAudioFormat == null ? 1 : 0;
                        listener.currentAudioFormat = null;
                        listener.reportTrackChangeEvent(TrackChangeEvent.TRACK_TYPE_AUDIO, elapsedRealtime, null, reason);
                    }
                    if (!hasText && !Util.areEqual(listener.currentTextFormat, null)) {
                        int reason = listener.currentTextFormat == null ? 1 : 0;
                        listener.currentTextFormat = null;
                        listener.reportTrackChangeEvent(TrackChangeEvent.TRACK_TYPE_TEXT, elapsedRealtime, null, reason);
                    }
                }
            }
            // A pending format is applied only when listener.canReportPendingFormatUpdate accepts
            // it. A video format also needs a known height (height != -1); otherwise it stays
            // pending for a later batch.
            if (listener.canReportPendingFormatUpdate(listener.pendingVideoFormat)) {
                PendingFormatUpdate pendingVideo = listener.pendingVideoFormat;
                Format format = (Format) pendingVideo.format;
                // A video format whose height is -1 is neither reported nor cleared, so it is
                // retried on a later batch.
                if (format.height != -1) {
                    int selectionReason = pendingVideo.selectionReason;
                    if (!Util.areEqual(listener.currentVideoFormat, format)) {
                        int reason = listener.currentVideoFormat == null && selectionReason == 0 ? 1 : selectionReason;
                        listener.currentVideoFormat = format;
                        listener.reportTrackChangeEvent(TrackChangeEvent.TRACK_TYPE_VIDEO, elapsedRealtime, format, reason);
                    }
                    listener.pendingVideoFormat = null;
                }
            }
            // Audio and text have no height requirement. An accepted pending update is always
            // cleared, whether or not the format changed.
            if (listener.canReportPendingFormatUpdate(listener.pendingAudioFormat)) {
                PendingFormatUpdate pendingAudio = listener.pendingAudioFormat;
                Format format = (Format) pendingAudio.format;
                int selectionReason = pendingAudio.selectionReason;
                if (!Util.areEqual(listener.currentAudioFormat, format)) {
                    int reason = listener.currentAudioFormat == null && selectionReason == 0 ? 1 : selectionReason;
                    listener.currentAudioFormat = format;
                    listener.reportTrackChangeEvent(TrackChangeEvent.TRACK_TYPE_AUDIO, elapsedRealtime, format, reason);
                }
                listener.pendingAudioFormat = null;
            }
            if (listener.canReportPendingFormatUpdate(listener.pendingTextFormat)) {
                PendingFormatUpdate pendingText = listener.pendingTextFormat;
                Format format = (Format) pendingText.format;
                int selectionReason = pendingText.selectionReason;
                if (!Util.areEqual(listener.currentTextFormat, format)) {
                    int reason = listener.currentTextFormat == null && selectionReason == 0 ? 1 : selectionReason;
                    listener.currentTextFormat = format;
                    listener.reportTrackChangeEvent(TrackChangeEvent.TRACK_TYPE_TEXT, elapsedRealtime, format, reason);
                }
                listener.pendingTextFormat = null;
            }
            int networkType;
            // A network event is sent only when the mapped type differs from the last one sent,
            // stored in currentNetworkType.
            switch (NetworkTypeObserver.getInstance(listener.context).getNetworkType()) {
                case 0:
                    networkType = NetworkEvent.NETWORK_TYPE_UNKNOWN;
                    break;
                case 1:
                    networkType = NetworkEvent.NETWORK_TYPE_OFFLINE;
                    break;
                case 2:
                    networkType = NetworkEvent.NETWORK_TYPE_WIFI;
                    break;
                case 3:
                    networkType = NetworkEvent.NETWORK_TYPE_2G;
                    break;
                case 4:
                    networkType = NetworkEvent.NETWORK_TYPE_3G;
                    break;
                case 5:
                    networkType = NetworkEvent.NETWORK_TYPE_4G;
                    break;
                case 7:
                    networkType = NetworkEvent.NETWORK_TYPE_ETHERNET;
                    break;
                case 9:
                    networkType = NetworkEvent.NETWORK_TYPE_5G_SA;
                    break;
                case 10:
                    networkType = NetworkEvent.NETWORK_TYPE_5G_NSA;
                    break;
                default:
                    networkType = NetworkEvent.NETWORK_TYPE_OTHER;
                    break;
            }
            // currentNetworkType remembers the last type sent, so repeated batches on the same
            // network send nothing.
            if (networkType != listener.currentNetworkType) {
                listener.currentNetworkType = networkType;
                listener.playbackSession.reportNetworkEvent(MediaMetricsApi31.newNetworkEventBuilder().setNetworkType(networkType).setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs)
                        .build());
            }
            // isSeeking is cleared once the player leaves state 2. hasFatalError is cleared whenever
            // playbackInfo.playbackError is null and set only by event 10.
            if (player.getPlaybackState() != 2) {
                listener.isSeeking = false;
            }
            // playbackInfo is read only after the application-thread check, as in the other reads
            // of player state here.
            player.verifyApplicationThread();
            if (player.playbackInfo.playbackError == null) {
                listener.hasFatalError = false;
            } else if (events.flags.get(10)) {
                listener.hasFatalError = true;
            }
            // Player state 4 gives 11. State 2 gives 2 unless the last state was something other
            // than 0, 2 or 12; then it gives 7 when not playing, 10 when the playback suppression
            // reason is set, and 6 otherwise. State 3 gives 4, 9 or 3 by the same tests. State 1
            // gives 12 after any earlier state.
            int playerState = player.getPlaybackState();
            if (!listener.isSeeking) {
                if (!listener.hasFatalError) {
                    if (playerState == 4) {
                        state = 11;
                    } else {
                        state = 12;
                        fallbackState = 2;
                        if (playerState == 2) {
                            int current = listener.currentPlaybackState;
                            if (current != 0 && current != 2 && current != 12) {
                                if (!player.getPlayWhenReady()) {
                                    state = 7;
                                } else {
                                    player.verifyApplicationThread();
                                    if (player.playbackInfo.playbackSuppressionReason != 0) {
                                        state = 10;
                                    } else {
                                        state = 6;
                                    }
                                }
                            } else {
                                state = fallbackState;
                            }
                        } else {
                            fallbackState = 3;
                            if (playerState != 3) {
                                // State 1 with a previous state of 0 keeps 0, so nothing is
                                // reported before anything else has happened. With any other
                                // previous state, the 12 set above stays.
                                if (playerState != 1 || listener.currentPlaybackState == 0) {
                                    state = listener.currentPlaybackState;
                                }
                            } else if (!player.getPlayWhenReady()) {
                                state = 4;
                            } else {
                                player.verifyApplicationThread();
                                if (player.playbackInfo.playbackSuppressionReason != 0) {
                                    state = 9;
                                } else {
                                    state = fallbackState;
                                }
                            }
                        }
                    }
                } else {
                    state = fallbackState;
                }
            }
            // A state event is sent only on a change, and it also sets
            // reportedEventsForCurrentSession.
            if (listener.currentPlaybackState != state) {
                listener.currentPlaybackState = state;
                listener.reportedEventsForCurrentSession = true;
                listener.playbackSession.reportPlaybackStateEvent(MediaMetricsApi31.newPlaybackStateEventBuilder().setState(listener.currentPlaybackState).setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs)
                        .build());
            }
            // On 1028 the current session is ended first, then every session is removed, and those
            // with isCreated set are reported.
            if (events.flags.get(1028)) {
                DefaultPlaybackSessionManager sessionManager = listener.sessionManager;
                EventTime eventTime = (EventTime) eventTimesForEvents.get(1028);
                // Under the session-manager lock, the current session is ended before the map is
                // emptied. The active id is therefore cleared before any finish callback runs, and
                // every session is removed whether or not it was created.
                synchronized (sessionManager) {
                    String currentSessionId = sessionManager.currentSessionId;
                    if (currentSessionId != null) {
                        SessionDescriptor currentSession = (SessionDescriptor) sessionManager.sessions.get(currentSessionId);
                        sessionManager.clearCurrentSession(currentSession);
                    }
                    Iterator iterator = sessionManager.sessions.values().iterator();
                    while (iterator.hasNext()) {
                        SessionDescriptor session = (SessionDescriptor) iterator.next();
                        iterator.remove();
                        if (session.isCreated) {
                            MediaMetricsListener sessionListener = sessionManager.listener;
                            if (sessionListener != null) {
                                sessionListener.onSessionFinished(eventTime, session.sessionId);
                            }
                        }
                    }
                }
                // Event 1028 ends the batch here as well; no work follows the session teardown.
                return;
            }
            return;
        }
    }

    /**
     * Kind 2 builds the wrapped component's instance inside a trace section named by owner. Any
     * other kind builds a LibraryVersion whose version string comes from the payload extractor
     * applied to the container's Context.
     */
    @Override
    public Object create(ComponentContainer container) {
        String name = (String) this.owner;
        switch (kind) {
            case 2:
                {
                    Component component = (Component) payload;
                    try {
                        // endSection is in finally, so the trace section is closed even when the
                        // factory throws. Sections stay properly nested.
                        Trace.beginSection(name);
                        return component.factory.create(container);
                    } finally {
                        Trace.endSection();
                    }
                }
            default:
                {
                    // The container must be a RestrictedComponentContainer that can provide
                    // Context.class. The extractor's result becomes the version string as is.
                    String version = ((VersionExtractor) payload).extract((Context) ((RestrictedComponentContainer) container).get(Context.class));
                    return new LibraryVersion(name, version);
                }
        }
    }

    /**
     * Passes the same provider to owner first and then to payload. If the first handler throws,
     * the second is not called.
     */
    @Override
    public void handle(FirebaseProvider provider) {
        DeferredHandler first = (DeferredHandler) this.owner;
        DeferredHandler second = (DeferredHandler) this.payload;
        first.handle(provider);
        second.handle(provider);
    }

    /**
     * Both kinds run against the uploader held in owner and return null. Kind 27 deletes events by
     * id, and the default records dropped-event counts per key.
     */
    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.owner;
        switch (kind) {
            case 27:
                {
                    Iterable events = (Iterable) payload;
                    SQLiteEventStore store = (SQLiteEventStore) uploader.eventStore;
                    // An empty event collection skips the DELETE, so no statement with an empty id
                    // list is compiled.
                    if (events.iterator().hasNext()) {
                        String statement = "DELETE FROM events WHERE _id in ".concat(SQLiteEventStore.toIdList(events));
                        store.getDb().compileStatement(statement).execute();
                    }
                    return null;
                }
            default:
                // Each payload entry maps a String key to an Integer count. Each count is recorded
                // as events dropped for INVALID_PAYLOD under that key.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) payload).entrySet()) {
                    ((SQLiteEventStore) uploader.clientHealthMetricsStore).recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDroppedReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    /**
     * Ignores its argument and hands owner to the payload callback. kind only chooses the type
     * owner is cast to before forwarding.
     */
    @Override
    public void f(t41 unusedOwner) {
        switch (kind) {
            case 21:
                {
                    AndroidPlaneProxy boundOwner = (AndroidPlaneProxy) owner;
                    ((s41) payload).f(boundOwner);
                    return;
                }
            default:
                {
                    pu boundOwner = (pu) owner;
                    ((s41) payload).f(boundOwner);
                    return;
                }
        }
    }

    /**
     * For kind 6 the payload is an int array indexed by renderer index, and one VideoTrackInfo is
     * built per format in the group. Any other kind builds one TextTrackInfo per format instead,
     * using the payload string as the selected audio language.
     */
    @Override
    public ImmutableList create(int rendererIndex, TrackGroup group, int[] formatSupports) {
        DefaultTrackSelectorParameters parameters = (DefaultTrackSelectorParameters) this.owner;
        switch (kind) {
            case 6:
                {
                    // Mixed-MIME-type support is looked up by renderer index, so the payload array
                    // must have an entry for every renderer index this factory is called with.
                    int mixedMimeTypeSupport = ((int[]) payload)[rendererIndex];
                    int viewportWidth = parameters.viewportWidth;
                    int viewportHeight = parameters.viewportHeight;
                    boolean viewportOrientationMayChange = parameters.viewportOrientationMayChange;
                    int maxPixelsToRetain;
                    // A viewport with either dimension at Integer.MAX_VALUE means no size limit.
                    // Every video track then counts as within the pixel limit.
                    if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                        maxPixelsToRetain = Integer.MAX_VALUE;
                        for (int i = 0; i < group.length; i++) {
                            Format format = group.formats[i];
                            int width = format.width;
                            int height = format.height;
                            if (width > 0 && height > 0) {
                                int maxHeight;
                                int maxWidth;
                                // When the orientation may change and the format's orientation
                                // differs from the viewport's, the viewport dimensions are
                                // swapped. Example: a 1920x1080 viewport and a 1080x1920 format
                                // give maxWidth 1080 and maxHeight 1920.
                                if (viewportOrientationMayChange && (width > height ? 1 : 0) != (viewportWidth > viewportHeight ? 1 : 0)) {
                                    maxHeight = viewportWidth;
                                    maxWidth = viewportHeight;
                                } else {
                                    maxWidth = viewportWidth;
                                    maxHeight = viewportHeight;
                                }
                                // Fit the format's aspect ratio inside the viewport. Example: a
                                // 1920x1080 viewport and a 3840x2160 format give 3840*1080 =
                                // 4147200 and 2160*1920 = 4147200, so the fitted size is 1920 by
                                // Util.ceilDivide(4147200, 3840).
                                int scaledByHeight = width * maxHeight;
                                int scaledByWidth = height * maxWidth;
                                Point fittedSize;
                                if (scaledByHeight >= scaledByWidth) {
                                    fittedSize = new Point(maxWidth, Util.ceilDivide(scaledByWidth, width));
                                } else {
                                    fittedSize = new Point(Util.ceilDivide(scaledByHeight, height), maxHeight);
                                }
                                int formatWidth = format.width;
                                int pixelCount = formatWidth * height;
                                // Keeps the smallest pixel count among formats at least 98% of the
                                // fitted size in both dimensions. Example: a fitted 1920x1080
                                // needs width at least 1881 and height at least 1058, since the
                                // products are truncated to int.
                                if (formatWidth >= (int) (fittedSize.x * 0.98F) && height >= (int) (fittedSize.y * 0.98F) && pixelCount < maxPixelsToRetain) {
                                    maxPixelsToRetain = pixelCount;
                                }
                            }
                        }
                    } else {
                        maxPixelsToRetain = Integer.MAX_VALUE;
                    }
                    ImmutableList.Builder trackInfos = ImmutableList.builder();
                    for (int i = 0; i < group.length; i++) {
                        Format format = group.formats[i];
                        int width = format.width;
                        int height;
                        int pixelCount;
                        if (width != -1 && (height = format.height) != -1) {
                            pixelCount = width * height;
                        } else {
                            pixelCount = -1;
                        }
                        // When a limit exists, formats of unknown size (pixelCount -1) are marked
                        // outside it. Formats larger than the smallest qualifying format are also
                        // outside it.
                        boolean isWithinPixelLimit = maxPixelsToRetain == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixelsToRetain;
                        trackInfos.add(new VideoTrackInfo(rendererIndex, group, i, parameters, formatSupports[i], mixedMimeTypeSupport, isWithinPixelLimit));
                    }
                    return trackInfos.build();
                }
            default:
                {
                    // Every format in the group gets a TextTrackInfo. The payload string is passed
                    // as the selected audio language for each one.
                    String selectedAudioLanguage = (String) payload;
                    ImmutableList.Builder trackInfos = ImmutableList.builder();
                    for (int i = 0; i < group.length; i++) {
                        trackInfos.add(new TextTrackInfo(rendererIndex, group, i, parameters, formatSupports[i], selectedAudioLanguage));
                    }
                    return trackInfos.build();
                }
        }
    }

    /**
     * Chooses the renderer input format from the surface request and the new transformation info.
     * The renderer must be initialized and this must run on its GL thread; the checks throw
     * otherwise before any state changes.
     */
    public void onTransformationInfoUpdate(TransformationInfo transformationInfo) {
        DefaultSurfaceProcessor processor = (DefaultSurfaceProcessor) this.owner;
        SurfaceRequest surfaceRequest = (SurfaceRequest) this.payload;
        InputFormat inputFormat = InputFormat.DEFAULT;
        // YUV is used only for a 10-bit HDR request whose transformation info has a camera transform.
        // The renderer is reconfigured only when the input format actually changes.
        if (surfaceRequest.dynamicRange.is10BitHdr() && transformationInfo.hasCameraTransform) {
            inputFormat = InputFormat.YUV;
        }
        OpenGlRenderer renderer = processor.glRenderer;
        GLUtils.checkInitializedOrThrow(renderer.initialized, true);
        GLUtils.checkGlThreadOrThrow(renderer.glThread);
        // Skipping an unchanged format avoids reconfiguring the GL program with the external
        // texture on every transformation update.
        if (renderer.currentInputFormat != inputFormat) {
            renderer.currentInputFormat = inputFormat;
            renderer.useAndConfigureProgramWithTexture(renderer.externalTextureId);
        }
    }

    /**
     * Relays a completed task to the callback in payload. Only the choice between forward and
     * forwardVoid depends on kind.
     */
    @Override
    public void onComplete(CompletedTask task) {
        TaskResultForwarder plugin = (TaskResultForwarder) this.owner;
        PigeonResult callback = (PigeonResult) this.payload;
        // Kinds 11 and 14 complete through TaskResultForwarder.forwardVoid. Every other kind goes through
        // TaskResultForwarder.forward.
        switch (kind) {
            case 9:
                {
                    TaskResultForwarder.forward(task, callback);
                    return;
                }
            case 10:
                {
                    TaskResultForwarder.forward(task, callback);
                    return;
                }
            case 11:
                {
                    TaskResultForwarder.forwardVoid(task, callback);
                    return;
                }
            case 12:
                {
                    TaskResultForwarder.forward(task, callback);
                    return;
                }
            case 13:
                {
                    TaskResultForwarder.forward(task, callback);
                    return;
                }
            case 14:
                {
                    TaskResultForwarder.forwardVoid(task, callback);
                    return;
                }
            case 15:
                {
                    TaskResultForwarder.forward(task, callback);
                    return;
                }
            case 16:
                {
                    TaskResultForwarder.forward(task, callback);
                    return;
                }
            case 17:
                {
                    TaskResultForwarder.forward(task, callback);
                    return;
                }
            default:
                {
                    TaskResultForwarder.forward(task, callback);
                    return;
                }
        }
    }

    /**
     * Hands the completer to the AtomicReference in payload so other code can complete the future
     * later. Returns a string naming the request by its hashCode. Example: a hashCode of 42 gives
     * "SurfaceRequest-surface-recreation(42)".
     */
    @Override
    public Object attachCompleter(Completer completer) {
        SurfaceRequest request = (SurfaceRequest) this.owner;
        ((AtomicReference) payload).set(completer);
        return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
    }

    /**
     * Kind 0 ignores its Void input and tears down a capture session and an immediate surface. Any
     * other kind checks the resolved surfaces list and turns it into an immediate success or
     * failure future.
     */
    @Override
    public ListenableFuture apply(Object o) {
        switch (kind) {
            case 0:
                {
                    CaptureSession session = (CaptureSession) owner;
                    DeferrableSurface surface = (ImmediateSurface) payload;
                    Void ignored = (Void) o;
                    // session.close() runs before surface.close(), and the future comes from session.release().
                    session.close();
                    surface.close();
                    return session.release();
                }
            default:
                {
                    SynchronizedCaptureSessionBaseImpl captureSession = (SynchronizedCaptureSessionBaseImpl) owner;
                    ArrayList deferredSurfaces = (ArrayList) payload;
                    List surfaces = (List) o;
                    CameraXLogger.d("SyncCaptureSessionBase", "[" + captureSession + "] getSurface done with results: " + surfaces);
                    ListenableFuture future;
                    // An empty list fails with IllegalArgumentException before the null check, so
                    // an empty result never reports a closed surface.
                    if (surfaces.isEmpty()) {
                        IllegalArgumentException exception = new IllegalArgumentException("Unable to open capture session without surfaces");
                        future = Futures.immediateFailedFuture(exception);
                    } else if (surfaces.contains(null)) {
                        // The resolved list and deferredSurfaces are parallel, so the first null
                        // picks the deferred surface at the same index. Example: results [a, null,
                        // c] report deferredSurfaces.get(1) as closed.
                        SurfaceClosedException closed = new SurfaceClosedException("Surface closed", (DeferrableSurface) deferredSurfaces.get(surfaces.indexOf(null)));
                        future = Futures.immediateFailedFuture(closed);
                    } else {
                        future = Futures.immediateFuture(surfaces);
                    }
                    return future;
                }
        }
    }
}
