// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2): one permission's answer; `b` is
// the name the code reads for "granted".
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final String name;
    /** Granted. */
    public final boolean b;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.b = granted;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + b + '}';
    }
}
