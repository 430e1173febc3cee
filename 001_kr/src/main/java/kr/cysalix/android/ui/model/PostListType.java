/*
 * Three list kinds; fromInt maps an ordinal back to its constant.
 */
package kr.cysalix.android.ui.model;

public enum PostListType {
	GENERAL, TAG, KEYWORD;
	/**
	 * Only 0 to 2 are valid; any other value throws ArrayIndexOutOfBoundsException.
	 */
	public static PostListType fromInt(int value) {
		return values()[value];
	}
}
