// Stand-in for Fragmentation (me.yokeyword.fragmentation): the global settings object BaseApp sets
// (debug flag, stack-view mode). The stand-in shows no debug stack view.
package me.yokeyword.fragmentation;

public final class Fragmentation {
    public static final int NONE = 0;
    public static final int SHAKE = 1;
    public static final int BUBBLE = 2;

    private static final Fragmentation DEFAULT = new Fragmentation();

    private volatile boolean debug;
    private volatile int mode = BUBBLE;

    private Fragmentation() {
    }

    public static Fragmentation getDefault() {
        return DEFAULT;
    }

    public Fragmentation setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public Fragmentation setMode(int mode) {
        this.mode = mode;
        return this;
    }
}
