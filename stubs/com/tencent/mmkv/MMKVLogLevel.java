// Stand-in for MMKV (com.tencent.mmkv): log levels; the file store keeps no log.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    /**
     * MMKV's other levels, LevelDebug through LevelError, are absent.
     */
    LevelNone
}
