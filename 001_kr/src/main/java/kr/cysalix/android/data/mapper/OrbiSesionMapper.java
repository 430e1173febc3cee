/*
 * Wraps the session key of a session entity in a new domain OrbiSession; no other field is copied.
 */
package kr.cysalix.android.data.mapper;

import kr.cysalix.android.data.models.SessionEntity;
import kr.cysalix.android.domain.models.OrbiSession;

public class OrbiSesionMapper implements Mapper<SessionEntity, OrbiSession> {
    @Override
    public OrbiSession map(SessionEntity entity) {
        OrbiSession session = new OrbiSession();
        session.setSessionKey(entity.getSessionKey());
        return session;
    }
}
