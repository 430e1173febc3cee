package kr.cysalix.android.ui.fragments;

/**
 * A ViewModelFragment in a pager: it is told when its page becomes visible or hidden.
 */
public abstract class LazyLoadViewModelFragment extends ViewModelFragment {

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    protected abstract void onVisible();

    protected abstract void onInvisible();
}
