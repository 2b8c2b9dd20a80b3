package unnamed;

public final class FragmentViewCheck
implements Observer {
    public final DialogFragment fragment;

    public FragmentViewCheck(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        object = (LifecycleOwner)object;
        // A null value is ignored. The check only throws when a value arrives and mShowsDialog is set
        // on the fragment.
        if (object == null) return;
        DialogFragment dialogFragment = this.fragment;
        if (!dialogFragment.mShowsDialog) return;
        object = new StringBuilder("Fragment ");
        ((StringBuilder)object).append(dialogFragment);
        ((StringBuilder)object).append(" did not return a View from onCreateView() or this was called before onCreateView().");
        throw new IllegalStateException(((StringBuilder)object).toString());
    }
}
