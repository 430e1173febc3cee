/*
 * Declares no fields, so each memo parsed from JSON becomes an empty object.
 */
package kr.cysalix.android.data.models;

public class MemoEntity {
}
