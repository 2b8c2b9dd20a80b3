/*
 * Runs search suggestion queries for a cursor adapter through Android's Filter. performFiltering
 * runs on the filter's worker thread, queries only while the search view and its window are
 * visible, and turns a failing query into an empty result. publishResults then gives the adapter
 * the new cursor when a different non-null one arrives.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

public final class SuggestionFilter extends Filter {

    public CursorAdapter adapter;

    @Override
    public CharSequence convertResultToString(Object cursor) {
        return adapter.convertToString((Cursor) cursor);
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        // Assumes the adapter is a SuggestionsAdapter; the cast throws otherwise.
        SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) this.adapter;
        View searchView = suggestionsAdapter.mSearchView;

        String query;
        if (constraint == null) {
            // A null constraint is queried as the empty string.
            query = "";
        } else {
            query = constraint.toString();
        }

        Cursor cursor = null;
        if (searchView.getVisibility() == View.VISIBLE && searchView.getWindowVisibility() == View.VISIBLE) {
            try {
                cursor = suggestionsAdapter.getSearchManagerSuggestions(suggestionsAdapter.mSearchable, query);

                // Makes the cursor load its rows on this thread.
                if (cursor != null) {
                    cursor.getCount();
                }
            } catch (RuntimeException runtimeException) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", runtimeException);
                cursor = null;
            }
        }

        Filter.FilterResults filterResults = new Filter.FilterResults();

        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }

        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults filterResults) {
        CursorAdapter owner = adapter;
        Cursor cursor = owner.mCursor;
        Object newCursor = filterResults.values;
        // An empty result leaves the current cursor in place, and the same cursor is not set
        // twice.
        if (newCursor != null && newCursor != cursor) {
            owner.changeCursor((Cursor) newCursor);
        }
    }
}
