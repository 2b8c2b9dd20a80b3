// Stand-in for androidx DialogFragment: W0 is mShowsDialog.
package unnamed;

public final class ue0 {
    public boolean W0;
}
