/*
 * Both constructors pass ml1.y() to the u72 superclass. The int argument is ignored.
 */
package com.google.android.gms.internal.ads;

public final class ll1 extends u72 implements d92 {
    public ll1() {
        super(ml1.y());
    }

    public ll1(int i) {
        super(ml1.y());
    }
}
