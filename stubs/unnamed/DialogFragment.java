// Stand-in for androidx DialogFragment: only mShowsDialog.
package unnamed;

public final class DialogFragment {
    public boolean mShowsDialog;
}
