// Stand-in for appcompat's SuggestionsAdapter: queries the searchable's suggestions provider and turns a
// row into its query text.
package unnamed;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.database.Cursor;
import android.net.Uri;

import androidx.appcompat.widget.SearchView;

public final class SuggestionsAdapter extends CursorAdapter {
    public SearchView mSearchView;
    public SearchableInfo mSearchable;

    /** At most 50 suggestions for query; null when the searchable names no provider. */
    public Cursor getSearchManagerSuggestions(SearchableInfo searchable, String query) {
        if (searchable == null || searchable.getSuggestAuthority() == null) {
            return null;
        }
        Uri.Builder uri = new Uri.Builder().scheme("content").authority(searchable.getSuggestAuthority());
        if (searchable.getSuggestPath() != null) {
            uri.appendEncodedPath(searchable.getSuggestPath());
        }
        uri.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        // With a selection the query goes in as its argument, else as the last path segment.
        String selection = searchable.getSuggestSelection();
        String[] args = null;
        if (selection != null) {
            args = new String[] {query};
        } else {
            uri.appendPath(query);
        }
        uri.appendQueryParameter("limit", "50");
        return mSearchView.getContext().getContentResolver().query(uri.build(), null, selection, args, null);
    }

    @Override
    public CharSequence convertToString(Cursor cursor) {
        int column = cursor == null ? -1 : cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY);
        return column < 0 ? null : cursor.getString(column);
    }
}
