/*
 * Copies a home menu tab's name, URL and color into a new domain OrbiMainMenu.
 */
package kr.cysalix.android.data.mapper;

import kr.cysalix.android.data.models.OrbiMainMenuEntity;
import kr.cysalix.android.domain.models.OrbiMainMenu;

public class OrbiMainMenuMapper implements Mapper<OrbiMainMenuEntity, OrbiMainMenu> {
    @Override
    public OrbiMainMenu map(OrbiMainMenuEntity entity) {
        OrbiMainMenu menu = new OrbiMainMenu();
        menu.setName(entity.getName());
        menu.setUrl(entity.getUrl());
        // getColor has already parsed the color text into an int, falling back to black when
        // parsing fails.
        menu.setColor(entity.getColor());
        return menu;
    }
}
