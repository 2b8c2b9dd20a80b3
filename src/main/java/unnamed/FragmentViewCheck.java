package unnamed;

public final class FragmentViewCheck
implements zp1 {
    public final ue0 fragment;

    public FragmentViewCheck(ue0 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void b(Object object) {
        object = (sb1)object;
        // A null value is ignored. The check only throws when a value arrives and W0 is set on the
        // fragment.
        if (object == null) return;
        ue0 ue02 = this.fragment;
        if (!ue02.W0) return;
        object = new StringBuilder("Fragment ");
        ((StringBuilder)object).append(ue02);
        ((StringBuilder)object).append(" did not return a View from onCreateView() or this was called before onCreateView().");
        throw new IllegalStateException(((StringBuilder)object).toString());
    }
}
