/*
 * Declares an empty helper class with no fields or methods.
 */
package kr.cysalix.android.ui.helpers;

public class FragmentHelper {
}
