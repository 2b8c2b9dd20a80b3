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
import android.media.metrics.PlaybackMetrics;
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

import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;

public final class DispatchingAdapter implements CameraXAsyncFunction, ComponentFactory, rc1, qc1, zc0, CriticalSection, InputStreamOpener, MethodCallHandler, s41, DeferredHandler, SQLiteEventStoreFunction, Resolver, OnCompleteListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DispatchingAdapter(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        MainActivity activity = (MainActivity) this.owner;
        FlutterEngine webViewHost = (FlutterEngine) this.payload;
        String method = call.method;
        int hashCode = method.hashCode();
        String path = "/";
        Iterable items = EmptyList.INSTANCE;
        Long identifier = null;
        WebView webView = null;
        // Dispatch is by hash, then confirmed with equals. Any name that does not match, including
        // a hash collision, falls through to result.notImplemented().
        switch (hashCode) {
            case -797378223:
                {
                    if (!method.equals("addDocumentStartScript")) {
                        break;
                    }
                    Number number = call.argument("identifier");
                    if (number != null) {
                        identifier = number.longValue();
                    }
                    String script = call.argument("script");
                    boolean added;
                    if (identifier != null && script != null) {
                        long id = identifier;
                        WebView target = WebViewFinder.find(webViewHost, id);
                        // Needs both an identifier and a script, a matching WebView, and
                        // DOCUMENT_START_SCRIPT support; otherwise the reply is false.
                        if (target == null || !WebViewFeature.isFeatureSupported("DOCUMENT_START_SCRIPT")) {
                            added = false;
                        } else {
                            // The single rule "*" applies the script on every origin.
                            Set origins = SetsKt.setOf("*");
                            WeakHashMap adapters = WebViewCompat.sProviderAdapterCache;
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
                            Class<ScriptHandlerBoundaryInterface> handlerClass = ScriptHandlerBoundaryInterface.class;
                            String[] rules = (String[]) origins.toArray(new String[0]);
                            ScriptHandlerBoundaryInterface handler = (ScriptHandlerBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(handlerClass,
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
                CookieManager.getInstance().flush();
                result.success(Boolean.TRUE);
                return;
            case -229151144:
                {
                    if (!method.equals("clearWebsiteData")) {
                        break;
                    }
                    CookieManager cookieManager = CookieManager.getInstance();
                    // Only cookies are removed. The null callback means the removal is not awaited
                    // before the flush.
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
                    Long windowId;
                    if (number != null) {
                        windowId = number.longValue();
                    } else {
                        windowId = null;
                    }
                    // A missing enabled value counts as false. Both settings are set together so
                    // that pages can open windows only when multiple windows are supported.
                    Boolean enabledArg = call.argument("enabled");
                    boolean enabled;
                    if (enabledArg != null) {
                        enabled = enabledArg;
                    } else {
                        enabled = false;
                    }
                    if (windowId != null) {
                        webView = WebViewFinder.find(webViewHost, windowId);
                    }
                    if (webView == null) {
                        result.success(Boolean.FALSE);
                        return;
                    }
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
                        cookieManager.setAcceptCookie(true);
                        // Path defaults to "/". A domain that is blank or starts with "http" is
                        // left out, and a leading dot is added otherwise, so "example.com" becomes
                        // "; Domain=.example.com". Max-Age 31536000 seconds is 365 days.
                        cookieManager.setCookie(url,
                                name + "=" + value + "; Path=" + path + (domain != null && !StringsKt.isBlank(domain) && !domain.startsWith("http")
                                ? "; Domain=".concat(!domain.startsWith(".") ? ".".concat(domain) : domain) : "")
                                + "; Secure; Max-Age=31536000");
                        // Flush so the cookie is written to storage before the reply.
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
                    Iterable hostList = (List) call.argument("hosts");
                    if (hostList != null) {
                        items = hostList;
                    }
                    // Read hosts; if they are missing, EmptyList.INSTANCE is used. Each host is passed through
                    // StringsKt.trim and lower-cased with Locale.ROOT so that casing does not depend on the
                    // device locale. Hosts that end up empty are dropped.
                    ArrayList normalized = new ArrayList<>(IterablesKt.collectionSizeOrDefault(items, 10));
                    for (String host : (Iterable<String>) items) {
                        String trimmed = StringsKt.trim(host).toString().toLowerCase(Locale.ROOT);
                        normalized.add(trimmed);
                    }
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
                    if (!nonEmpty.isEmpty()) {
                        CookieManager cookieManager = CookieManager.getInstance();
                        cookieManager.setAcceptCookie(true);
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
                            // Duplicate hosts in the input yield the same URLs. Only the first
                            // target per URL is kept, so each URL is read once.
                            if (seenUrls.add((String) ((Pair) target).first)) {
                                distinct.add(target);
                            }
                        }
                        int distinctCount = distinct.size();
                        int distinctIndex = 0;
                        while (distinctIndex < distinctCount) {
                            Object entry = distinct.get(distinctIndex);
                            distinctIndex++;
                            Pair target = (Pair) entry;
                            String url = (String) target.first;
                            String domain = (String) target.second;
                            String cookie = cookieManager.getCookie(url);
                            if (cookie == null || StringsKt.isBlank(cookie)) {
                                continue;
                            }
                            // Only names are taken from getCookie. Anything from the first "=" on
                            // is cut off, and blank names are skipped.
                            for (String part : (List<String>) StringsKt.split(cookie, new String[]{";"})) {
                                int equalsIndex = StringsKt.indexOf(part, "=", 0, 6);
                                if (equalsIndex != -1) {
                                    part = part.substring(0, equalsIndex);
                                }
                                String cookieName = StringsKt.trim(part).toString();
                                if (cookieName.length() == 0) {
                                    continue;
                                }
                                // Each name is expired twice, once without a Domain and once with
                                // one. A cookie set with a Domain attribute is a separate entry
                                // from a host-only cookie, so one write alone would leave the
                                // other in place.
                                cookieManager.setCookie(url, cookieName.concat("=; Path=/; Max-Age=0"));
                                cookieManager.setCookie(url,
                                        OutlinedAppends.appendAndBuild(new StringBuilder().append(cookieName), "=; Path=/; Domain=", domain, "; Max-Age=0"));
                            }
                        }
                        // Flush once after all writes. The reply is TRUE even when nothing matched
                        // or the list was empty.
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
                    Number number = call.argument("identifier");
                    Long viewId;
                    if (number != null) {
                        viewId = number.longValue();
                    } else {
                        viewId = null;
                    }
                    if (viewId != null) {
                        webView = WebViewFinder.find(webViewHost, viewId);
                    }
                    boolean granted;
                    if (webView == null) {
                        granted = false;
                    } else {
                        Object outcome;
                        try {
                            WebChromeClient chromeClient = webView.getWebChromeClient();
                            boolean installed;
                            // The WebView is wrapped once. An existing MicGrantChromeClient counts
                            // as installed, which avoids nested wrappers. With no chrome client
                            // there is nothing to delegate to, so the reply is false.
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
                        Boolean fallback = Boolean.FALSE;
                        granted = (Boolean) (outcome instanceof ResultFailure ? fallback : outcome);
                    }
                    result.success(granted);
                    return;
                }
            case 1707415859:
                {
                    if (!method.equals("applyForceDark")) {
                        break;
                    }
                    Number number = call.argument("identifier");
                    if (number != null) {
                        identifier = number.longValue();
                    }
                    boolean applied;
                    if (identifier != null) {
                        long id = identifier;
                        WebView target = WebViewFinder.find(webViewHost, id);
                        if (target != null) {
                            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                                WebSettings settings = target.getSettings();
                                ApiFeature forceDarkFeature = WebViewFeatureInternal.FORCE_DARK;
                                if (forceDarkFeature.isSupportedByFramework()) {
                                    // 2 is WebSettings.FORCE_DARK_ON. The reply is true if either
                                    // the force-dark or the algorithmic-darkening path ran.
                                    settings.setForceDark(2);
                                } else {
                                    if (!forceDarkFeature.isSupportedByWebView()) {
                                        OutlinedThrows.throwUnsupportedOperation("This method is not supported by the current version of the framework and the current WebView APK");
                                        return;
                                    }
                                    WebSettingsAdapter.getAdapter(settings).setForceDark(2);
                                }
                                applied = true;
                            } else {
                                applied = false;
                            }
                            if (WebViewFeature.isFeatureSupported("ALGORITHMIC_DARKENING")) {
                                WebSettings settings = target.getSettings();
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
                    String url = call.argument("url");
                    if (url != null && !StringsKt.isBlank(url)) {
                        String cookie = CookieManager.getInstance().getCookie(url);
                        if (cookie != null && !StringsKt.isBlank(cookie)) {
                            // Pairs are split on "; ". Entries with no "=" or an empty name are
                            // skipped, and the value is everything after the first "=". The domain
                            // field reports the requested URL.
                            Iterable parts = StringsKt.split(cookie, new String[]{"; "});
                            ArrayList cookies = new ArrayList<>();
                            items = cookies;
                            for (String part : (Iterable<String>) parts) {
                                int separator = StringsKt.indexOf(part, '=', 0, 6);
                                Map entry;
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
                        // When there is no url or no cookie, the reply is EmptyList.INSTANCE unchanged.
                        result.success(items);
                        return;
                    }
                    result.success(items);
                    return;
                }
            default:
                break;
        }
        result.notImplemented();
    }

    @Override
    public void a(Object o) {
        v5 eventTime = (v5) this.owner;
        zi1 loadData = (zi1) this.payload;
        fj1 listener = (fj1) o;
        xj1 mediaPeriodId = eventTime.d;
        if (mediaPeriodId != null) {
            wu0 format = loadData.c;
            int selectionReason = loadData.d;
            gc0 sessionManager = listener.b;
            on2 timeline = eventTime.b;
            String sessionId = sessionManager.c(timeline, mediaPeriodId);
            d0 pending = new d0(format, selectionReason, sessionId);
            int trackType = loadData.b;
            if (trackType != 0) {
                if (trackType == 1) {
                    listener.p = pending;
                    return;
                }
                if (trackType != 2) {
                    if (trackType != 3) {
                        return;
                    }
                    listener.q = pending;
                    return;
                }
            }
            listener.o = pending;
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
        ArrayList events = store.loadEvents(database, transportContext, config.loadBatchSize);
        for (Priority priority : Priority.values()) {
            if (priority != transportContext.priority) {
                int remaining = config.loadBatchSize - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(store.loadEvents(database, transportContext.withPriority(priority), remaining));
            }
        }
        HashMap metadataByEvent = new HashMap<>();
        // Ids are written directly into the IN list as longs.
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            selection.append(((PersistedEvent) events.get(i)).id);
            if (i < events.size() - 1) {
                selection.append(',');
            }
        }
        StringBuilder closedSelection = selection.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, closedSelection.toString(),
                null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Metadata rows are grouped per event id into a set. Events without rows are left
                // untouched.
                Set metadata = (Set) metadataByEvent.get(eventId);
                if (metadata == null) {
                    metadata = new HashSet<>();
                    metadataByEvent.put(eventId, metadata);
                }
                metadata.add(new SQLiteEventStoreMetadata(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) iterator.next();
            long eventId = event.id;
            if (!metadataByEvent.containsKey(eventId)) {
                continue;
            }
            EventInternalBuilder builder = event.event.toBuilder();
            for (SQLiteEventStoreMetadata entry : (Set<SQLiteEventStoreMetadata>) metadataByEvent.get(eventId)) {
                builder.addMetadata(entry.key, entry.value);
            }
            TransportContext context = event.transportContext;
            EventInternal rebuilt = builder.build();
            // Replace in place, so the order and count of the returned events match the query.
            iterator.set(new PersistedEvent(eventId, context, rebuilt));
        }
        return events;
    }

    @Override
    public InputStream openStream() throws IOException {
        // The caller owns the returned stream and must close it.
        InputStream inputStream = ((ZipFile) owner).getInputStream((ZipEntry) payload);
        return inputStream;
    }

    @Override
    public void c(Object o, pq0 events) {
        fa0 collector = (fa0) this.owner;
        ol0 player = (ol0) this.payload;
        fj1 listener = (fj1) o;
        // Snapshot the event time of each event in this batch. Every later lookup then uses the
        // same eventTime for a given event.
        SparseArray eventTimes = collector.X;
        SparseArray eventTimesForEvents = new SparseArray<>(events.a.size());
        for (int i = 0; i < events.a.size(); i++) {
            int event = events.a(i);
            v5 eventTime = (v5) eventTimes.get(event);
            eventTimesForEvents.append(event, eventTime);
        }
        if (events.a.size() != 0) {
            int index = 0;
            while (true) {
                int size = events.a.size();
                int discontinuityFlag = 1;
                if (index >= size) {
                    break;
                }
                int event = events.a(index);
                v5 eventTime = (v5) eventTimesForEvents.get(event);
                gc0 sessionManager = listener.b;
                // Event 0 moves the session manager to the new timeline. A session survives only
                // if it is still valid there and session.a(eventTime) does not report it as
                // finished.
                if (event == 0) {
                    synchronized (sessionManager) {
                        on2 oldTimeline = sessionManager.e;
                        sessionManager.e = eventTime.b;
                        Iterator iterator = sessionManager.c.values().iterator();
                        while (iterator.hasNext()) {
                            fc0 session = (fc0) iterator.next();
                            if (session.b(oldTimeline, sessionManager.e) && !session.a(eventTime)) {
                                continue;
                            }
                            iterator.remove();
                            // Only sessions with e set are reported through d.d. The active
                            // session is ended through a() first, so the active id and the
                            // callback stay in step.
                            if (session.e) {
                                if (session.a.equals(sessionManager.f)) {
                                    sessionManager.a(session);
                                }
                                sessionManager.d.d(eventTime, session.a);
                            }
                        }
                        sessionManager.d(eventTime);
                    }
                } else if (event == 11) {
                    // Event 11 reuses the same removal rule without the timeline check. listener.k
                    // is read before the lock is taken.
                    int reason = listener.k;
                    synchronized (sessionManager) {
                        if (reason != 0) {
                            discontinuityFlag = 0;
                        }
                        Iterator iterator = sessionManager.c.values().iterator();
                        while (iterator.hasNext()) {
                            fc0 session = (fc0) iterator.next();
                            if (session.a(eventTime)) {
                                iterator.remove();
                                if (session.e) {
                                    boolean wasActive = session.a.equals(sessionManager.f);
                                    if (discontinuityFlag != 0 && wasActive) {
                                        boolean adFlag = session.f;
                                    }
                                    if (wasActive) {
                                        sessionManager.a(session);
                                    }
                                    sessionManager.d.d(eventTime, session.a);
                                }
                            }
                        }
                        sessionManager.d(eventTime);
                    }
                } else {
                    // Every other event only advances the sessions for its event time.
                    sessionManager.e(eventTime);
                }
                index++;
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // After a timeline change, the listener's c() is called only while a metrics builder
            // (listener.j) is open.
            if (events.a.get(0)) {
                v5 eventTime = (v5) eventTimesForEvents.get(0);
                if (listener.j != null) {
                    listener.c(eventTime.b, eventTime.d);
                }
            }
            // Event 2 takes the DRM data of the first selected track that has any. Groups and
            // tracks are scanned in order, and the scan stops at the first hit.
            if (events.a.get(2) && listener.j != null) {
                player.J();
                UnmodifiableListIterator groups = ((uo2) player.Z.i.X).a.listIterator(0);
                eg0 drmInitData;
                search: while (true) {
                    if (!groups.hasNext()) {
                        drmInitData = null;
                        break;
                    }
                    to2 group = (to2) groups.next();
                    for (int track = 0; track < group.a; track++) {
                        if (group.e[track]) {
                            drmInitData = group.b.d[track].q;
                            if (drmInitData != null) {
                                break search;
                            }
                        }
                    }
                }
                if (drmInitData != null) {
                    PlaybackMetrics.Builder metricsBuilder = (PlaybackMetrics.Builder) listener.j;
                    // The first scheme whose UUID matches io.d, io.e or io.c decides the type. If
                    // none matches, the type is 1.
                    int schemeIndex = 0;
                    while (true) {
                        int drmType;
                        if (schemeIndex < drmInitData.s) {
                            UUID uuid = drmInitData.b[schemeIndex].e;
                            if (uuid.equals(io.d)) {
                                drmType = 3;
                            } else if (uuid.equals(io.e)) {
                                drmType = 2;
                            } else {
                                if (!uuid.equals(io.c)) {
                                    schemeIndex++;
                                    continue;
                                }
                                drmType = 6;
                            }
                        } else {
                            drmType = 1;
                        }
                        dj1.m(metricsBuilder, drmType);
                        break;
                    }
                }
            }
            // events is a flag set, so z grows by at most one per batch, however often 1011 fired.
            if (events.a.get(1011)) {
                listener.z++;
            }
            ju1 error = listener.n;
            // state stays 5 whenever listener.u is set. fallbackState is 13 on every path through
            // the error block below.
            int state = 5;
            int fallbackState;
            // An error is classified once into an errorInfo code and sub code, then reported. The
            // checks run in order, and the first match wins.
            if (error == null) {
                fallbackState = 13;
            } else {
                int errorCode = error.b;
                Context context = listener.a;
                int manifestError = listener.v == 4 ? 1 : 0;
                zy1 errorInfo;
                // Error code 1001 maps straight to 20 without looking at the cause.
                if (errorCode != 1001) {
                    int rendererFormatSupport;
                    int isRendererError;
                    if (error instanceof zk0) {
                        zk0 playbackException = (zk0) error;
                        if (playbackException.n == 1) {
                            isRendererError = 1;
                        } else {
                            isRendererError = 0;
                        }
                        rendererFormatSupport = playbackException.Z;
                    } else {
                        rendererFormatSupport = 0;
                        isRendererError = 0;
                    }
                    Throwable cause = error.getCause();
                    if (cause instanceof IOException) {
                        // y11 must be tested before the other IOException subtypes. Its n field
                        // becomes the sub code.
                        if (cause instanceof y11) {
                            int responseCode = ((y11) cause).n;
                            errorInfo = new zy1(5, responseCode, 1);
                            fallbackState = 13;
                        } else if (!(cause instanceof x11) && !(cause instanceof bs1)) {
                            boolean isDataSourceException = cause instanceof w11;
                            // Only w11 and gq2 go on to the connectivity check. Any other
                            // IOException is split by error code 1002, fg0 and wn0, and ends at 9.
                            if (!isDataSourceException && !(cause instanceof gq2)) {
                                if (errorCode == 1002) {
                                    errorInfo = new zy1(21, 0, 1);
                                    fallbackState = 13;
                                } else if (cause instanceof fg0) {
                                    Throwable drmCause = cause.getCause();
                                    int sdkInt = js2.a;
                                    // MediaDrmStateException and getDiagnosticInfo need API 21,
                                    // and MediaDrmResetException needs API 23. These checks keep
                                    // the instanceof tests off older platforms.
                                    if (sdkInt >= 21 && drmCause instanceof MediaDrm.MediaDrmStateException) {
                                        int diagnosticCode = js2.u(((MediaDrm.MediaDrmStateException) drmCause).getDiagnosticInfo());
                                        int drmErrorCode;
                                        // js2.t maps 6002, 6003, 6004 and 6005 to 24, 28, 25 and
                                        // 26. Every other value maps to 27. The raw diagnostic
                                        // code is kept as the sub code.
                                        switch (js2.t(diagnosticCode)) {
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
                                        errorInfo = new zy1(drmErrorCode, diagnosticCode, 1);
                                    } else if (sdkInt >= 23 && drmCause instanceof MediaDrmResetException) {
                                        errorInfo = new zy1(27, 0, 1);
                                    } else if (drmCause instanceof NotProvisionedException) {
                                        errorInfo = new zy1(24, 0, 1);
                                    } else if (drmCause instanceof DeniedByServerException) {
                                        errorInfo = new zy1(29, 0, 1);
                                    } else if (drmCause instanceof er2) {
                                        errorInfo = new zy1(23, 0, 1);
                                    } else if (drmCause instanceof za0) {
                                        errorInfo = new zy1(28, 0, 1);
                                    } else {
                                        errorInfo = new zy1(30, 0, 1);
                                    }
                                    fallbackState = 13;
                                } else if (cause instanceof wn0 && cause.getCause() instanceof FileNotFoundException) {
                                    Throwable notFound = cause.getCause();
                                    Throwable errnoCause = notFound.getCause();
                                    // EACCES under a FileNotFoundException gives 32, and any other
                                    // cause gives 31. ErrnoException needs API 21.
                                    if (js2.a >= 21 && errnoCause instanceof ErrnoException
                                            && ((ErrnoException) errnoCause).errno == OsConstants.EACCES) {
                                        errorInfo = new zy1(32, 0, 1);
                                    } else {
                                        errorInfo = new zy1(31, 0, 1);
                                    }
                                    fallbackState = 13;
                                } else {
                                    errorInfo = new zy1(9, 0, 1);
                                    fallbackState = 13;
                                }
                            } else if (yo1.b(context).c() != 1) {
                                Throwable networkCause = cause.getCause();
                                if (networkCause instanceof UnknownHostException) {
                                    errorInfo = new zy1(6, 0, 1);
                                    fallbackState = 13;
                                } else {
                                    if (networkCause instanceof SocketTimeoutException) {
                                        errorInfo = new zy1(7, 0, 1);
                                    } else if (isDataSourceException && ((w11) cause).e == 1) {
                                        errorInfo = new zy1(4, 0, 1);
                                    } else {
                                        errorInfo = new zy1(8, 0, 1);
                                    }
                                    fallbackState = 13;
                                }
                            } else {
                                errorInfo = new zy1(3, 0, 1);
                                fallbackState = 13;
                            }
                        } else {
                            errorInfo = new zy1(manifestError != 0 ? 10 : 11, 0, 1);
                            fallbackState = 13;
                        }
                    } else {
                        // This starts at 24 so that the empty 6002 case gives the same code as the
                        // MediaDrm table above.
                        int drmErrorCode = 24;
                        // For renderer errors, format support 0 or 1 gives 35, 3 gives 15 and 2
                        // gives 23. Other values fall through to the cause-based codes.
                        if (isRendererError != 0 && (rendererFormatSupport == 0 || rendererFormatSupport == 1)) {
                            errorInfo = new zy1(35, 0, 1);
                            fallbackState = 13;
                        } else if (isRendererError != 0 && rendererFormatSupport == 3) {
                            errorInfo = new zy1(15, 0, 1);
                            fallbackState = 13;
                        } else if (isRendererError == 0 || rendererFormatSupport != 2) {
                            if (cause instanceof uh1) {
                                int diagnosticCode = js2.u(((uh1) cause).s);
                                fallbackState = 13;
                                errorInfo = new zy1(13, diagnosticCode, 1);
                            } else {
                                fallbackState = 13;
                                if (cause instanceof oh1) {
                                    int subCode = ((oh1) cause).b;
                                    errorInfo = new zy1(14, subCode, 1);
                                } else if (cause instanceof OutOfMemoryError) {
                                    errorInfo = new zy1(14, 0, 1);
                                } else if (cause instanceof yb) {
                                    int subCode = ((yb) cause).b;
                                    errorInfo = new zy1(17, subCode, 1);
                                } else if (cause instanceof ac) {
                                    int subCode = ((ac) cause).b;
                                    errorInfo = new zy1(18, subCode, 1);
                                } else if (cause instanceof MediaCodec.CryptoException) {
                                    int cryptoErrorCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                                    switch (js2.t(cryptoErrorCode)) {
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
                                    errorInfo = new zy1(drmErrorCode, cryptoErrorCode, 1);
                                } else {
                                    errorInfo = new zy1(22, 0, 1);
                                }
                            }
                        } else {
                            errorInfo = new zy1(23, 0, 1);
                            fallbackState = 13;
                        }
                    }
                } else {
                    errorInfo = new zy1(20, 0, 1);
                    fallbackState = 13;
                }
                // Each error is reported once. n is cleared so the next batch does not report it
                // again, and A is set.
                listener.c.reportPlaybackErrorEvent(dj1.e().setTimeSinceCreatedMillis(elapsedRealtime - listener.d)
                        .setErrorCode(errorInfo.b).setSubErrorCode(errorInfo.c).setException(error).build());
                listener.A = true;
                listener.n = null;
            }
            if (events.a.get(2)) {
                player.J();
                uo2 tracks = (uo2) player.Z.i.X;
                boolean hasVideo = tracks.a(2);
                boolean hasAudio = tracks.a(1);
                boolean hasText = tracks.a(3);
                if (hasVideo || hasAudio || hasText) {
                    // When a track type vanishes from the selection, its last reported format is
                    // cleared and a null format is reported. Slots 1, 0 and 2 are video, audio and
                    // text.
                    if (!hasVideo && !js2.a(listener.r, null)) {
                        int reason = listener.r == null ? 1 : 0;
                        listener.r = null;
                        listener.e(1, elapsedRealtime, null, reason);
                    }
                    if (!hasAudio && !js2.a(listener.s, null)) {
                        int reason = listener.s == null ? 1 : 0;
                        listener.s = null;
                        listener.e(0, elapsedRealtime, null, reason);
                    }
                    if (!hasText && !js2.a(listener.t, null)) {
                        int reason = listener.t == null ? 1 : 0;
                        listener.t = null;
                        listener.e(2, elapsedRealtime, null, reason);
                    }
                }
            }
            // A pending format is applied only when listener.a accepts it. A video format also
            // needs a known height (t != -1); otherwise it stays pending for a later batch.
            if (listener.a(listener.o)) {
                d0 pendingVideo = listener.o;
                wu0 format = (wu0) pendingVideo.n;
                if (format.t != -1) {
                    int selectionReason = pendingVideo.e;
                    if (!js2.a(listener.r, format)) {
                        // A first format with selection reason 0 is reported with reason 1. Later
                        // changes keep their own reason.
                        int reason = listener.r == null && selectionReason == 0 ? 1 : selectionReason;
                        listener.r = format;
                        listener.e(1, elapsedRealtime, format, reason);
                    }
                    listener.o = null;
                }
            }
            if (listener.a(listener.p)) {
                d0 pendingAudio = listener.p;
                wu0 format = (wu0) pendingAudio.n;
                int selectionReason = pendingAudio.e;
                if (!js2.a(listener.s, format)) {
                    int reason = listener.s == null && selectionReason == 0 ? 1 : selectionReason;
                    listener.s = format;
                    listener.e(0, elapsedRealtime, format, reason);
                }
                listener.p = null;
            }
            if (listener.a(listener.q)) {
                d0 pendingText = listener.q;
                wu0 format = (wu0) pendingText.n;
                int selectionReason = pendingText.e;
                if (!js2.a(listener.t, format)) {
                    int reason = listener.t == null && selectionReason == 0 ? 1 : selectionReason;
                    listener.t = format;
                    listener.e(2, elapsedRealtime, format, reason);
                }
                listener.q = null;
            }
            int networkType;
            // A network event is sent only when the mapped type differs from the last one sent,
            // stored in m.
            switch (yo1.b(listener.a).c()) {
                case 0:
                    networkType = 0;
                    break;
                case 1:
                    networkType = 9;
                    break;
                case 2:
                    networkType = 2;
                    break;
                case 3:
                    networkType = 4;
                    break;
                case 4:
                    networkType = 5;
                    break;
                case 5:
                    networkType = 6;
                    break;
                case 7:
                    networkType = 3;
                    break;
                case 9:
                    networkType = 8;
                    break;
                case 10:
                    networkType = 7;
                    break;
                default:
                    networkType = 1;
                    break;
            }
            if (networkType != listener.m) {
                listener.m = networkType;
                listener.c.reportNetworkEvent(dj1.a().setNetworkType(networkType).setTimeSinceCreatedMillis(elapsedRealtime - listener.d)
                        .build());
            }
            // u is cleared once the player leaves state 2. w is cleared whenever Z.f is null and
            // set only by event 10.
            if (player.q() != 2) {
                listener.u = false;
            }
            player.J();
            if (player.Z.f == null) {
                listener.w = false;
            } else if (events.a.get(10)) {
                listener.w = true;
            }
            // Player state 4 gives 11. State 2 gives 2 unless the last state was something other
            // than 0, 2 or 12; then it gives 7 when not playing, 10 when Z.n is set, and 6
            // otherwise. State 3 gives 4, 9 or 3 by the same tests. State 1 gives 12 after any
            // earlier state.
            int playerState = player.q();
            if (!listener.u) {
                if (!listener.w) {
                    if (playerState == 4) {
                        state = 11;
                    } else {
                        state = 12;
                        fallbackState = 2;
                        if (playerState == 2) {
                            int current = listener.l;
                            if (current != 0 && current != 2 && current != 12) {
                                if (!player.p()) {
                                    state = 7;
                                } else {
                                    player.J();
                                    if (player.Z.n != 0) {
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
                                if (playerState != 1 || listener.l == 0) {
                                    state = listener.l;
                                }
                            } else if (!player.p()) {
                                state = 4;
                            } else {
                                player.J();
                                if (player.Z.n != 0) {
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
            // A state event is sent only on a change, and it also sets A.
            if (listener.l != state) {
                listener.l = state;
                listener.A = true;
                listener.c.reportPlaybackStateEvent(dj1.l().setState(listener.l).setTimeSinceCreatedMillis(elapsedRealtime - listener.d)
                        .build());
            }
            // On 1028 the current session is ended first, then every session is removed, and those
            // with e set are reported.
            if (events.a.get(1028)) {
                gc0 sessionManager = listener.b;
                v5 eventTime = (v5) eventTimesForEvents.get(1028);
                synchronized (sessionManager) {
                    String currentSessionId = sessionManager.f;
                    if (currentSessionId != null) {
                        fc0 currentSession = (fc0) sessionManager.c.get(currentSessionId);
                        sessionManager.a(currentSession);
                    }
                    Iterator iterator = sessionManager.c.values().iterator();
                    while (iterator.hasNext()) {
                        fc0 session = (fc0) iterator.next();
                        iterator.remove();
                        if (session.e) {
                            fj1 sessionListener = sessionManager.d;
                            if (sessionListener != null) {
                                sessionListener.d(eventTime, session.a);
                            }
                        }
                    }
                }
                return;
            }
            return;
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        int kind = this.kind;
        Object payload = this.payload;
        String name = (String) this.owner;
        switch (kind) {
            case 2:
                {
                    Component component = (Component) payload;
                    try {
                        // The finally block closes the trace section even when creation throws, so
                        // begin and end calls stay paired on this thread.
                        Trace.beginSection(name);
                        return component.factory.create(container);
                    } finally {
                        Trace.endSection();
                    }
                }
            default:
                {
                    // Any kind other than 2 reads a version from the container's Context and pairs
                    // it with the name.
                    String version = ((VersionExtractor) payload).extract((Context) ((RestrictedComponentContainer) container).get(Context.class));
                    return new LibraryVersion(name, version);
                }
        }
    }

    @Override
    public void handle(FirebaseProvider event) {
        DeferredHandler first = (DeferredHandler) this.owner;
        DeferredHandler second = (DeferredHandler) this.payload;
        // Forwards to both handlers in order. If first throws, second is not called.
        first.handle(event);
        second.handle(event);
    }

    @Override
    public Object execute() {
        int kind = this.kind;
        Object payload = this.payload;
        Uploader uploader = (Uploader) this.owner;
        switch (kind) {
            case 27:
                {
                    Iterable events = (Iterable) payload;
                    SQLiteEventStore store = (SQLiteEventStore) uploader.eventStore;
                    // The delete is skipped when there are no ids.
                    if (events.iterator().hasNext()) {
                        String statement = "DELETE FROM events WHERE _id in ".concat(SQLiteEventStore.toIdList(events));
                        store.getDb().compileStatement(statement).execute();
                    }
                    return null;
                }
            default:
                // Every map value is unboxed as an Integer count and recorded as INVALID_PAYLOD
                // under its key.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) payload).entrySet()) {
                    ((SQLiteEventStore) uploader.clientHealthMetricsStore).recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDroppedReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public void f(t41 callback) {
        int kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 21:
                {
                    AndroidPlaneProxy event = (AndroidPlaneProxy) owner;
                    ((s41) payload).f(event);
                    return;
                }
            default:
                {
                    pu event = (pu) owner;
                    ((s41) payload).f(event);
                    return;
                }
        }
    }

    /**
     * For kind 6 the payload is an int array indexed by track index, and one bd0 is built per
     * format in the group. Any other kind builds one yc0 per format instead, using the payload
     * string.
     */
    @Override
    public RegularImmutableList g(int trackIndex, jo2 group, int[] formatSupportState) {
        int kind = this.kind;
        Object payload = this.payload;
        vc0 parameters = (vc0) this.owner;
        switch (kind) {
            case 6:
                {
                    int mixedMimeTypeSupport = ((int[]) payload)[trackIndex];
                    int viewportWidth = parameters.e;
                    int viewportHeight = parameters.f;
                    boolean viewportOrientationMayChange = parameters.g;
                    int maxPixelsToRetain;
                    // Integer.MAX_VALUE in either viewport dimension means there is no viewport
                    // bound, so the pixel limit stays at Integer.MAX_VALUE and every format
                    // passes.
                    if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                        maxPixelsToRetain = Integer.MAX_VALUE;
                        for (int i = 0; i < group.a; i++) {
                            wu0 format = group.d[i];
                            int width = format.s;
                            int height = format.t;
                            if (width > 0 && height > 0) {
                                int maxHeight;
                                int maxWidth;
                                // When the orientation may change and the format and the viewport
                                // have opposite orientations, the viewport sides are swapped. A
                                // portrait format is then fitted against the rotated viewport.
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
                                // js2.g(4147200, 3840).
                                int scaledByHeight = width * maxHeight;
                                int scaledByWidth = height * maxWidth;
                                Point fittedSize;
                                if (scaledByHeight >= scaledByWidth) {
                                    fittedSize = new Point(maxWidth, js2.g(scaledByWidth, width));
                                } else {
                                    fittedSize = new Point(js2.g(scaledByHeight, height), maxHeight);
                                }
                                int formatWidth = format.s;
                                int pixelCount = formatWidth * height;
                                // A format counts as large enough when both sides reach 98% of the
                                // fitted size, so 1881x1058 qualifies against 1920x1080. The
                                // smallest such pixel count becomes the limit. With 3840x2160 and
                                // 1920x1080 both present, the limit is 2073600, so the larger
                                // format falls outside it.
                                if (formatWidth >= (int) (fittedSize.x * 0.98F) && height >= (int) (fittedSize.y * 0.98F) && pixelCount < maxPixelsToRetain) {
                                    maxPixelsToRetain = pixelCount;
                                }
                            }
                        }
                    } else {
                        maxPixelsToRetain = Integer.MAX_VALUE;
                    }
                    RepackagedImmutableListBuilder tasks = RepackagedImmutableList.builder();
                    for (int i = 0; i < group.a; i++) {
                        wu0 format = group.d[i];
                        int width = format.s;
                        int height;
                        int pixelCount;
                        if (width != -1 && (height = format.t) != -1) {
                            pixelCount = width * height;
                        } else {
                            pixelCount = -1;
                        }
                        // A format with an unknown side (-1) is inside the limit only when no
                        // limit applies.
                        boolean isWithinPixelLimit = maxPixelsToRetain == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixelsToRetain;
                        tasks.add(new bd0(trackIndex, group, i, parameters, formatSupportState[i], mixedMimeTypeSupport, isWithinPixelLimit));
                    }
                    return tasks.build();
                }
            default:
                {
                    String trackType = (String) payload;
                    RepackagedImmutableListBuilder tasks = RepackagedImmutableList.builder();
                    for (int i = 0; i < group.a; i++) {
                        tasks.add(new yc0(trackIndex, group, i, parameters, formatSupportState[i], trackType));
                    }
                    return tasks.build();
                }
        }
    }

    public void h(TransformationInfo images) {
        DefaultSurfaceProcessor processor = (DefaultSurfaceProcessor) this.owner;
        SurfaceRequest surfaceProvider = (SurfaceRequest) this.payload;
        InputFormat colorRange = InputFormat.DEFAULT;
        // YUV is used only when both the provider flag and the image flag are set. The renderer is
        // reconfigured only when the range actually changes.
        if (surfaceProvider.dynamicRange.is10BitHdr() && images.hasCameraTransform) {
            colorRange = InputFormat.YUV;
        }
        OpenGlRenderer renderer = processor.glRenderer;
        GLUtils.checkInitializedOrThrow(renderer.initialized, true);
        GLUtils.checkGlThreadOrThrow(renderer.glThread);
        if (renderer.currentInputFormat != colorRange) {
            renderer.currentInputFormat = colorRange;
            renderer.useAndConfigureProgramWithTexture(renderer.externalTextureId);
        }
    }

    @Override
    public void onComplete(CompletedTask task) {
        int kind = this.kind;
        Object payload = this.payload;
        TaskResultForwarder plugin = (TaskResultForwarder) this.owner;
        PigeonResult callback = (PigeonResult) payload;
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

    @Override
    public Object attachCompleter(Completer completer) {
        SurfaceRequest request = (SurfaceRequest) this.owner;
        ((AtomicReference) payload).set(completer);
        return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
    }

    @Override
    public ListenableFuture apply(Object o) {
        int kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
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
                    ImmediateFuture future;
                    // An empty result fails with IllegalArgumentException. A null entry fails with
                    // the deferred surface at the same index, so both lists must be in the same
                    // order. Only the first null is reported.
                    if (surfaces.isEmpty()) {
                        IllegalArgumentException exception = new IllegalArgumentException("Unable to open capture session without surfaces");
                        future = new ImmediateFuture(exception, 1);
                    } else if (surfaces.contains(null)) {
                        SurfaceClosedException closed = new SurfaceClosedException("Surface closed", (DeferrableSurface) deferredSurfaces.get(surfaces.indexOf(null)));
                        future = new ImmediateFuture(closed, 1);
                    } else {
                        future = CameraXFutures.immediateFuture(surfaces);
                    }
                    return future;
                }
        }
    }
}
