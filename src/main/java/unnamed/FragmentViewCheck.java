package unnamed;

public final class FragmentViewCheck
implements Observer {
    public final DialogFragment fragment;

    public FragmentViewCheck(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        value = (LifecycleOwner)value;
        // A null value is ignored. The check only throws when a value arrives and mShowsDialog is set
        // on the fragment.
        if (value == null) return;
        if (!this.fragment.mShowsDialog) return;
        StringBuilder message = new StringBuilder("Fragment ");
        message.append(this.fragment);
        message.append(" did not return a View from onCreateView() or this was called before onCreateView().");
        throw new IllegalStateException(message.toString());
    }
}
