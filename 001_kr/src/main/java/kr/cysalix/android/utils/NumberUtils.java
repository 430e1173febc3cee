/*
 * Shortens counts above 1000 to thousands with one decimal and a plus sign, so 1500 gives 1.5k+
 * and 1000 stays 1000, with the decimal separator taken from the default locale.
 */
package kr.cysalix.android.utils;

public class NumberUtils {
    public static String shortenNumber(int number) {
        String numberText;
        if (number > 1000) {
            numberText = String.format("%.1fk+", number / 1000f);
        } else {
            numberText = String.valueOf(number);
        }
        return numberText;
    }
}
