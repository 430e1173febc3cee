package com.peldavo.nplayer.media;

import java.util.Comparator;

/**
 * Raw comparator: both arguments must be non-null Long values, or the casts and compareTo throw.
 */
final class LongComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ((Long)first).compareTo((Long)second);
    }
}
