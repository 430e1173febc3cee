package kr.cysalix.android.data.models;

/**
 * A post in a profile's activity summary; nothing reads its fields.
 */
public class SummaryPostEntity {
}
