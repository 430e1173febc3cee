package kr.cysalix.android.data.models;

/**
 * A comment in a profile's activity summary; nothing reads its fields.
 */
public class CommentEntity {
}
