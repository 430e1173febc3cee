package kr.cysalix.android.domain.models;

import java.util.List;

/** One page of a profile timeline and the offset of the next. */
public class TimelineWrapper {
    private int offset;
    private List<TimeLine> timelineList;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public List<TimeLine> getTimelineList() {
        return timelineList;
    }

    public void setTimelineList(List<TimeLine> timelineList) {
        this.timelineList = timelineList;
    }
}
