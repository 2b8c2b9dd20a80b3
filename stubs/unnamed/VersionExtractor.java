// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor.
package unnamed;

import android.content.Context;

public interface VersionExtractor {
    String extract(Context context);
}
