/*
 * Converts a timeline page entity into the domain wrapper. It copies the offset, then maps each
 * non-null timeline entry through a new TimeLineMapper into the wrapper's list.
 */
package kr.cysalix.android.data.mapper;

import kr.cysalix.android.data.models.TimeLineWrapperEntity;
import kr.cysalix.android.domain.models.TimelineWrapper;

import rx.Observable;

public class TimelineWrapperMapper implements Mapper<TimeLineWrapperEntity, TimelineWrapper> {
    @Override
    public TimelineWrapper map(TimeLineWrapperEntity input) {
        TimelineWrapper timelineWrapper = new TimelineWrapper();
        timelineWrapper.setOffset(input.getOffset());

        // With no scheduler the stream runs synchronously on subscribe, so the list is set before
        // the return. Null entries are dropped, and an empty input list yields an empty list.
        Observable.from(input.getTimeLineEntityList())
                .filter(entity -> entity != null)
                .map(entity -> new TimeLineMapper().map(entity))
                .toList().subscribe(timelineWrapper::setTimelineList);

        return timelineWrapper;
    }
}
