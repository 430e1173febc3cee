package kr.cysalix.android.data.models;

/**
 * Has no fields, so Gson ignores every key in whatever JSON it is given.
 */
public class VoidEntity {
    // 비어있는 Class
}
