package unnamed;

import android.content.Context;
import android.util.TypedValue;

/** Utility to resolve attributes that may or may not exist in a given theme. */
public abstract class ThemeAttributes {
  /**
   * Returns {@code attr} if it is contained in the current theme, and {@code defaultAttr} otherwise.
   */
  public static int resolveAttrOrDefault(
      Context context, int attr, int defaultAttr) {
    TypedValue typedValue = new TypedValue();
    context.getTheme().resolveAttribute(attr, typedValue, /* resolveRefs= */ true);
    // A resourceId of 0 means the attribute did not resolve to a resource in this theme, so the
    // fallback is returned.
    return (typedValue.resourceId != 0) ? attr : defaultAttr;
  }
}
