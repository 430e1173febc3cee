/*
 * Copies the balance from a DuckInfo entity into a new DuckInfo, using 0 when the entity is null.
 */
package kr.cysalix.android.data.mapper

import kr.cysalix.android.domain.models.DuckInfo

class DuckInfoWrapperMapper : Mapper<DuckInfo.Entity, DuckInfo> {
    override fun map(item: DuckInfo.Entity?): DuckInfo {
        return DuckInfo().apply {
            balance = item?.balance ?: 0
        }
    }
}
