// Stand-in for appcompat's SearchView (the served appcompat is an Android archive that needs its generated
// resources): the framework SearchView, with onSubmitQuery submitting the current query.
package androidx.appcompat.widget;

import android.content.Context;

public class SearchView extends android.widget.SearchView {
    public SearchView(Context context) {
        super(context);
    }

    /** Submits the current query; the framework passes over a blank one. */
    public void onSubmitQuery() {
        setQuery(getQuery(), true);
    }
}
