package com.zaltero.frame.mapping.bean;

/**
 * Options of a bean mapping.
 * <ul>
 * <li>FLAT: only properties of simple types (strings, numbers, booleans, enums, dates and types
 * with a registered property mapper) are mapped; nested beans and collections are left alone.</li>
 * <li>OVERWRITE_INITIALIZED_VALUES: values the destination already holds are overwritten even by
 * null source values, and nested beans and collections are replaced instead of being merged into.
 * Without it a null source value leaves the destination value as it is.</li>
 * <li>OVERWRITE_COLLECTION_ELEMENTS: a destination collection is emptied before the mapped source
 * elements are added. Without it the mapped elements are added to the elements already there.</li>
 * </ul>
 */
public enum BeanMapperFlag {
    FLAT,
    OVERWRITE_INITIALIZED_VALUES,
    OVERWRITE_COLLECTION_ELEMENTS;

    /**
     * True when flag is one of flags; null arrays and null entries are allowed.
     */
    static boolean isSet(BeanMapperFlag flag, BeanMapperFlag... flags) {
        if (flags != null) {
            for (BeanMapperFlag f : flags) {
                if (f == flag) {
                    return true;
                }
            }
        }
        return false;
    }
}
