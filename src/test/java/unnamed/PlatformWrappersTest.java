/*
 * Unit tests for small classes that wrap Android APIs, each built directly with its fields set by
 * hand instead of through a running app. Several tests use a fresh BinaryMessenger as the Dart
 * side and read what was sent from its toDart map, keyed by channel. They idle the main looper
 * wherever the wrapper posts its work there. The others check local behavior: image reader and
 * image frame wrappers, the dialog fragment view check, a gravity-based layout, search view
 * listeners and suggestion filtering, and theme attribute lookup.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.media.*;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.FrameLayout;
import androidx.appcompat.widget.SearchView;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import io.flutter.view.AccessibilityBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboCursor;

@RunWith(RobolectricTestRunner.class)
public class PlatformWrappersTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void imageReaderAndStreamExtra() {
        // Each helper changes the builder in place, so the reader built afterwards must report the
        // format, usage and image count those helpers set.
        ImageReader.Builder builder = AndroidApi.newImageReaderBuilder(640, 480);
        AndroidApi.setPrivateFormat(builder);
        AndroidApi.setGpuSampledUsage(builder);
        AndroidApi.limitToFourImages(builder);
        ImageReader reader = builder.build();
        assertEquals(34, reader.getImageFormat());
        assertEquals(256L, reader.getUsage());
        assertEquals(4, reader.getMaxImages());
        Uri uri = Uri.parse("content://x/1");
        // getStreamExtra gives back the EXTRA_STREAM Uri, or null when the intent carries none.
        assertEquals(uri, AndroidApi.getStreamExtra(new Intent().putExtra(Intent.EXTRA_STREAM, uri)));
        assertNull(AndroidApi.getStreamExtra(new Intent()));
    }

    @Test
    public void contrastChangeSendsHighContrastFlag() {
        UiModeManager modes = context.getSystemService(UiModeManager.class);
        BinaryMessenger dart = new BinaryMessenger();
        AccessibilityBridge bridge = new AccessibilityBridge();
        bridge.uiModeManager = modes;
        bridge.binaryMessenger = dart;
        // Runnable::run delivers each contrast change on the calling thread, so every setContrast
        // is seen at once. Contrast 1 sends the flag value 32 on flutter/accessibility, and
        // contrast 0 sends 0.
        modes.addContrastChangeListener(Runnable::run, new ContrastListener(bridge));
        shadowOf(modes).setContrast(1f);
        shadowOf(modes).setContrast(0f);
        List<MethodCall> sent = dart.toDart.get("flutter/accessibility");
        assertEquals(asList(32, 0), asList(sent.get(0).arguments, sent.get(1).arguments));
    }

    @Test
    public void downloadStartReachesDartOnMainThread() {
        BinaryMessenger dart = new BinaryMessenger();
        DownloadListenerProxyApi api = new DownloadListenerProxyApi();
        api.pigeonRegistrar = new ProxyApiRegistrar();
        api.pigeonRegistrar.binaryMessenger = dart;
        // onDownloadStart posts to the main looper, so nothing is sent before it idles. Then one
        // call carries the five arguments in their original order.
        new DownloadListenerImpl(api).onDownloadStart("http://h/f.zip", "UA", "attachment", "application/zip", 42L);
        assertTrue(dart.toDart.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        MethodCall call = dart.toDart.values().iterator().next().get(0);
        assertEquals(asList("http://h/f.zip", "UA", "attachment", "application/zip", 42L), call.arguments);
    }

    @Test
    public void dialogFragmentWithoutViewThrows() {
        DialogFragment fragment = new DialogFragment();
        FragmentViewCheck check = new FragmentViewCheck(fragment);
        // A non-null owner passes while mShowsDialog is false, and a null owner passes once it is
        // true. Only a non-null owner with mShowsDialog set and no fragment view throws.
        check.onChanged(new LifecycleOwner() {});
        fragment.mShowsDialog = true;
        check.onChanged(null);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> check.onChanged(new LifecycleOwner() {}));
        assertTrue(e.getMessage().contains(" did not return a View from onCreateView()"));
    }

    @Test
    public void imageFrameWrapsImage() {
        boolean[] closed = {false};
        // The plane sits at index 1, behind a null, so the test can check that wrapped planes keep
        // their array positions.
        Image.Plane plane = new Image.Plane() {
            public int getRowStride() { return 4; }
            public int getPixelStride() { return 1; }
            public java.nio.ByteBuffer getBuffer() { return null; }
        };
        Image image = new Image() {
            public int getFormat() { return 35; }
            public int getWidth() { return 4; }
            public int getHeight() { return 2; }
            public long getTimestamp() { return 99L; }
            public int getTransform() { return 0; }
            public int getScalingMode() { return 0; }
            public Plane[] getPlanes() { return new Plane[] {null, plane}; }
            public void close() { closed[0] = true; }
        };
        ImageFrame frame = new ImageFrame(image);
        assertEquals(asList(4, 2, 35), asList(frame.getWidth(), frame.getHeight(), frame.getFormat()));
        // The same array comes back on each call, so the planes are wrapped once and kept.
        assertSame(frame.getPlanes(), frame.getPlanes());
        assertSame(plane, ((AndroidPlaneProxy) frame.getPlanes()[1]).plane);
        assertEquals(99L, ((ImmutableImageInfo) frame.getImageInfo()).timestamp);
        assertSame(image, frame.getImage());
        // Closing the frame must close the image it wraps.
        frame.close();
        assertTrue(closed[0]);
    }

    @Test
    public void pickedImageIsCopiedToCacheOrReportsError() throws Exception {
        File picked = File.createTempFile("pick", ".jpg");
        Files.write(picked.toPath(), new byte[] {1, 2, 3});
        BinaryMessenger.Reply reply = new BinaryMessenger.Reply();
        // Result code -1 is RESULT_OK. The picked file is copied into the cache dir, and the
        // copy's path is answered inside a list with the same bytes.
        new ImagePickerResult(picker(reply), -1, new Intent().setData(Uri.fromFile(picked)), 0).run();
        String path = (String) ((List) reply.value).get(0);
        assertTrue(path.startsWith(context.getCacheDir().getPath()));
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(path).toPath()));

        reply = new BinaryMessenger.Reply();
        // A URI with no file behind it ends in the no_valid_image_uri error rather than a path.
        new ImagePickerResult(picker(reply), -1, new Intent().setData(Uri.fromFile(new File("/no/such.jpg"))), 0).run();
        assertEquals("no_valid_image_uri", reply.errorCode);

        reply = new BinaryMessenger.Reply();
        // A canceled pick with no intent answers an empty list, not an error.
        new ImagePickerResult(picker(reply), 0, null, 2).run();
        assertEquals(new ArrayList<>(), reply.value);
    }

    private ImagePickerDelegate picker(MethodResult reply) {
        // The delegate gets only the context, which supplies the cache dir, and the reply as its
        // pending result.
        ImagePickerDelegate picker = new ImagePickerDelegate();
        picker.context = context;
        picker.pendingResult = reply;
        return picker;
    }

    @Test
    public void overlayPlacesChildrenByGravity() {
        OverlayLayout layout = new OverlayLayout(context);
        View a = child(layout, 100, 50, Gravity.TOP | Gravity.LEFT, 10, 20);
        View b = child(layout, 80, 40, Gravity.BOTTOM | Gravity.RIGHT, 5, 15);
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 400, 300);
        // a sits at top-left, offset 10 and 20, so it spans 10..110 by 20..70. b sits at
        // bottom-right in the 400 by 300 layout, ending 5 from the right and 15 from the bottom,
        // so it spans 315..395 by 245..285.
        assertEquals(asList(10, 20, 110, 70), asList(a.getLeft(), a.getTop(), a.getRight(), a.getBottom()));
        assertEquals(asList(315, 245, 395, 285), asList(b.getLeft(), b.getTop(), b.getRight(), b.getBottom()));
    }

    private View child(OverlayLayout layout, int w, int h, int gravity, int x, int y) {
        FrameLayout child = new FrameLayout(context);
        child.setMinimumWidth(w);
        child.setMinimumHeight(h);
        // The asserted sizes come from the child's minimum width and height, not from these
        // params. x and y become offsets from the gravity edge.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(0, 0, x, y, 0, 0, 0);
        params.gravity = gravity;
        layout.addView(child, params);
        return child;
    }

    @Test
    public void editorActionSubmitsNonBlankQuery() {
        SearchView search = new SearchView(context);
        List<String> submitted = new ArrayList<>();
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            public boolean onQueryTextSubmit(String q) { return submitted.add(q); }
            public boolean onQueryTextChange(String q) { return false; }
        });
        SearchViewEditorListener listener = new SearchViewEditorListener(search);
        search.setQuery("rose", false);
        // Action id 3 is IME_ACTION_SEARCH. A non-blank query is submitted and the call returns
        // true, while a blank one is never submitted.
        assertTrue(listener.onEditorAction(null, 3, null));
        search.setQuery("  ", false);
        listener.onEditorAction(null, 3, null);
        assertEquals(asList("rose"), submitted);
    }

    @Test
    public void suggestionsQueriedOnlyWhileVisible() {
        // A searchable whose only field is the suggestions authority, in SearchableInfo's parcel order.
        Parcel p = Parcel.obtain();
        p.writeInt(0);
        p.writeString(null);
        for (int i = 0; i < 10; i++) p.writeInt(0);
        p.writeString("authority");
        p.setDataPosition(0);
        SearchableInfo searchable = SearchableInfo.CREATOR.createFromParcel(p);
        RoboCursor rows = new RoboCursor();
        rows.setColumnNames(asList("suggest_intent_query"));
        rows.setResults(new Object[][] {{"abcd"}});
        // The cursor is bound to the exact URI the adapter builds for the query abc, including its
        // limit of 50.
        shadowOf(context.getContentResolver())
                .setCursor(Uri.parse("content://authority/search_suggest_query/abc?limit=50"), rows);
        SearchView search = new SearchView(context);
        SuggestionFilter filter = new SuggestionFilter();
        SuggestionsAdapter suggestions = new SuggestionsAdapter();
        suggestions.mSearchView = search;
        suggestions.mSearchable = searchable;
        filter.adapter = suggestions;
        // While the window is hidden, filtering yields no cursor for the adapter.
        filter.publishResults("abc", filter.performFiltering("abc"));
        assertNull(filter.adapter.mCursor);
        // Robolectric leaves the app window hidden until told otherwise.
        Robolectric.setupActivity(Activity.class).setContentView(search);
        // Once the app window is visible, the same query's cursor becomes the adapter's, and
        // convertResultToString reads its suggest_intent_query column.
        search.getViewRootImpl().dispatchAppVisibility(true);
        shadowOf(Looper.getMainLooper()).idle();
        filter.publishResults("abc", filter.performFiltering("abc"));
        assertSame(rows, filter.adapter.mCursor);
        rows.moveToFirst();
        assertEquals("abcd", filter.convertResultToString(rows));
        // A failing query gives none: the adapter keeps its cursor.
        shadowOf(context.getContentResolver()).setCursor(
                new RoboCursor() { public int getCount() { throw new IllegalStateException(); } });
        filter.publishResults("x", filter.performFiltering("x"));
        assertSame(rows, filter.adapter.mCursor);
    }

    @Test
    public void themeAttributeOrDefault() {
        context.setTheme(android.R.style.Theme_Material_Light);
        assertEquals(android.R.attr.colorPrimary,
                ThemeAttributes.resolveAttrOrDefault(context, android.R.attr.colorPrimary, 7));
        // An attribute that does not resolve in this theme, such as textSize, falls back to the
        // given default of 7.
        assertEquals(7, ThemeAttributes.resolveAttrOrDefault(context, android.R.attr.textSize, 7));
    }
}
