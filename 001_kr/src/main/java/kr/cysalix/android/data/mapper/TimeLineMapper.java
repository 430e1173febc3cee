/*
 * Copies a timeline entity's id, title, content, creation time, fun count and comment count into a
 * new domain TimeLine, field by field, with no checks.
 */
package kr.cysalix.android.data.mapper;

import kr.cysalix.android.data.models.TimeLineEntity;
import kr.cysalix.android.domain.models.TimeLine;

public class TimeLineMapper implements Mapper<TimeLineEntity, TimeLine> {
    @Override
    public TimeLine map(TimeLineEntity input) {
        TimeLine timeLine = new TimeLine();
        timeLine.setId(input.getId());
        timeLine.setTitle(input.getTitle());
        timeLine.setContent(input.getContent());
        timeLine.setCreatedAt(input.getCreatedAt());
        timeLine.setFunCount(input.getFunCount());
        timeLine.setCommentCount(input.getCommentCount());
        return timeLine;
    }
}
