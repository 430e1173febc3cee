package kr.cysalix.android.domain.models;

/** Unread count posted on RxBus for the main screen's badges. */
public class FeedCount {
    private final int count;

    public FeedCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
