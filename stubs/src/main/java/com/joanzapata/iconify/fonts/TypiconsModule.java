// Stand-in for com.joanzapata.iconify:android-iconify-typicons 2.2.2 (not served): a font module with no
// icons, on the served Font Awesome font file.
package com.joanzapata.iconify.fonts;

import com.joanzapata.iconify.Icon;
import com.joanzapata.iconify.IconFontDescriptor;

public class TypiconsModule implements IconFontDescriptor {
    @Override
    public String ttfFileName() { return "iconify/android-iconify-fontawesome.ttf"; }

    @Override
    public Icon[] characters() { return new Icon[0]; }
}
