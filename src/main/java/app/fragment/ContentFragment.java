/*
 * Adds only constructors that mirror BaseFragment's, with or without a content layout id.
 */
package app.fragment;

/**
 * The base the tutorial pages extend; it adds nothing to BaseFragment.
 */
public abstract class ContentFragment extends BaseFragment {

    public ContentFragment() {
    }

    public ContentFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
