// Stand-in for VolleyPlus (not served here): what a cached answer holds.
package com.android.volley;

public final class Cache {
    private Cache() {}

    public static final class Entry {
        public final byte[] data;
        /** Until then the entry is served without asking the network (ms since the epoch). */
        public final long softTtl;
        /** Until then the entry may stand in for a failed network request (ms since the epoch). */
        public final long ttl;

        public Entry(byte[] data, long softTtl, long ttl) {
            this.data = data;
            this.softTtl = softTtl;
            this.ttl = ttl;
        }

        boolean isExpired() {
            return ttl < System.currentTimeMillis();
        }

        boolean refreshNeeded() {
            return softTtl < System.currentTimeMillis();
        }
    }
}
