/*
 * Maps user attributes to Android resource ids: border colors by name, and nickname colors and
 * level icons by numeric level, with a default or null when nothing matches.
 */
package kr.cysalix.android.utils

import kr.cysalix.android.R
import kr.cysalix.android.domain.models.Author

object UserUtils {

    /**
     * Unknown or unlisted border names fall back to normal_border, the same as "normal".
     */
    fun getBorderColor(author: Author) : Int {
        return when (author.avatarFollowBorder) {
            "normal" -> R.color.normal_border
            "quartz" -> R.color.quartz_border
            "silver" -> R.color.silver_border
            "gold" -> R.color.gold_border
            "platinum" -> R.color.platinum_border
            "rainbow" -> R.color.rainbow_border
            "diamond" -> R.color.diamond_border
            "bronze" -> R.color.bronze_border
            else -> R.color.normal_border
        }
    }

    /**
     * Exact levels are checked first, then ranges. For example, 26 gives vip_nickname, 77 gives
     * default_nickname, and 85 or 150 gives admin_nickname. Any level not listed, such as 0 or 45,
     * gives default_nickname.
     */
    fun getNickNameColorForLevel(level: Int) : Int {
        return when {
            level == 9 -> R.color.default_nickname
            level == 10 -> R.color.default_nickname
            level == 20 -> R.color.default_nickname
            level == 21 -> R.color.default_nickname
            level == 23 -> R.color.default_nickname
            level == 26 -> R.color.vip_nickname
            level == 30 -> R.color.centurion_nickname
            level == 31 -> R.color.crown_nickname
            level == 40 -> R.color.default_nickname
            level == 50 -> R.color.epi_nickname
            level == 52 -> R.color.epi_nickname
            level == 55 -> R.color.epi_nickname
            level == 60 -> R.color.epi_nickname
            level == 73 -> R.color.epi_nickname
            level == 74 -> R.color.epi_nickname
            // Levels 75 through 79 fall back to the default color.
            75 <= level && 79 >= level -> R.color.default_nickname
            80 <= level && 89 >= level -> R.color.admin_nickname
            90 <= level && 101 >= level -> R.color.admin_nickname
            level >= 102 -> R.color.admin_nickname
            else -> R.color.default_nickname
        }
    }

    /**
     * Returns null when a level has no icon: levels 9 and 10, and any level not listed, such as 0
     * or 45. Levels 75 and up all map to the admin icon.
     */
    fun getLevelIcon(level: Int) : Int? {
        return when {
            level == 9 -> null
            level == 10 -> null
            level == 20 -> R.drawable.user_level_academystudent1
            level == 21 -> R.drawable.user_level_academystudent2
            level == 23 -> R.drawable.user_level_crewbion
            level == 26 -> R.drawable.user_level_vip
            level == 30 -> R.drawable.user_level_centurion
            level == 31 -> R.drawable.user_level_crown
            level == 40 -> R.drawable.user_level_manager
            level == 50 -> R.drawable.user_level_epioptimus
            level == 52 -> R.drawable.user_level_epicrown
            level == 55 -> R.drawable.user_level_epiroyalcrown
            level == 60 -> R.drawable.user_level_cug
            level == 73 -> R.drawable.user_level_bestseller
            level == 74 -> R.drawable.user_level_classteacher
            // This range already includes 102, so the next branch handles only levels above 102.
            75 <= level && 102 >= level -> R.drawable.user_level_admin
            level >= 102 -> R.drawable.user_level_admin
            else -> null
        }
    }
}
