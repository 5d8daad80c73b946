/*
 * NONE comes first, so ordinal 0 is the entry without a filter.
 */
package com.cyvero.common.view.record.other;

/**
 * 滤镜，顺序即录制页滤镜列表的顺序
 */
public enum MagicFilterType {
    NONE,
    WARM,
    ANTIQUE,
    INKWELL,
    BRANNAN,
    N1977,
    FREUD,
    HEFE,
    HUDSON
}
