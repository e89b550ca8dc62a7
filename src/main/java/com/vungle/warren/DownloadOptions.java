/*
 * Holds download settings as one int bit-field plus separate priority and status values. Each
 * setBitN sets or clears a single bit and leaves the others alone, applyOptions maps a map entry
 * onto bit 0x20, and getFlags returns the combined mask.
 */
package com.vungle.warren;

import androidx.annotation.RestrictTo;

import java.util.Map;

public class DownloadOptions {

    /**
     * Each constant is a distinct single bit, so any mix can share one int.
     */
    public static final int FLAG_BIT_1 = 0x1;

    public static final int FLAG_BIT_2 = 0x2;

    public static final int FLAG_BIT_4 = 0x4;

    public static final int FLAG_BIT_8 = 0x8;

    public static final int FLAG_BIT_16 = 0x10;

    public static final int FLAG_BIT_32 = 0x20;

    public static final String DIRECT_DOWNLOAD_KEY = "direct_download";

    private int flags;
    private int priority;
    private int status;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public int getFlags() {
        return flags;
    }

    /**
     * OR sets the bit and AND with its inverse clears it; e.g. flags 0x3 becomes 0x7 after
     * setBit4(true), then 0x3 again after setBit4(false).
     */
    public void setBit4(boolean value) {
        if (value) {
            flags |= FLAG_BIT_4;
        } else {
            flags &= ~FLAG_BIT_4;
        }
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setBit2(boolean value) {
        if (value) {
            flags |= FLAG_BIT_2;
        } else {
            flags &= ~FLAG_BIT_2;
        }
    }

    public void setBit16(boolean value) {
        if (value) {
            flags |= FLAG_BIT_16;
        } else {
            flags &= ~FLAG_BIT_16;
        }
    }

    public void setBit1(boolean value) {
        if (value) {
            flags |= FLAG_BIT_1;
        } else {
            flags &= ~FLAG_BIT_1;
        }
    }

    public void setBit8(boolean value) {
        if (value) {
            flags |= FLAG_BIT_8;
        } else {
            flags &= ~FLAG_BIT_8;
        }
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * A present key must map to a Boolean, since the cast and unboxing throw otherwise; an absent
     * key leaves bit 0x20 unchanged.
     */
    public void applyOptions(Map<String, Object> options) {
        if (options == null || options.isEmpty()) {
            return;
        }
        if (options.containsKey(DIRECT_DOWNLOAD_KEY)) {
            boolean doDirectDownload = (Boolean) options.get(DIRECT_DOWNLOAD_KEY);
            if (doDirectDownload) {
                flags |= FLAG_BIT_32;
            } else {
                flags &= ~FLAG_BIT_32;
            }
        }
    }

    public @interface FlagMask {
    }
}
