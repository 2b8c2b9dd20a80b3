// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor.
package unnamed;

import android.content.Context;

public interface cb1 {
    String b(Context context);
}
