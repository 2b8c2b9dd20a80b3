package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

/**
 * Consumes every editor action by calling onSubmitQuery on the search view.
 */
public final class SearchViewEditorListener implements TextView.OnEditorActionListener {
   public final SearchView searchView;

   public SearchViewEditorListener(SearchView searchView) {
      this.searchView = searchView;
   }

   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      this.searchView.onSubmitQuery();
      // Returning true marks the action handled, so default processing does not run.
      return true;
   }
}
