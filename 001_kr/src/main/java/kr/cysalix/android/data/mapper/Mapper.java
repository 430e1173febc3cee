package kr.cysalix.android.data.mapper;

/**
 * Turns a network entity into its domain model.
 */
public interface Mapper<I, O> {
    O map(I item);
}
