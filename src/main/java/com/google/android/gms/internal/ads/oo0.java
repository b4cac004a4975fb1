/*
 * Exposes fields of a df1: a, c, d and e return its V, T, K and J values. b and f return
 * constants.
 */
package com.google.android.gms.internal.ads;

public class oo0 {
    public final df1 a;

    public oo0(df1 config) {
        this.a = config;
    }

    public yk a() {
        return this.a.V;
    }

    public String b() {
        return "";
    }

    public boolean c() {
        return this.a.T;
    }

    public boolean d() {
        return this.a.K;
    }

    public boolean e() {
        return this.a.J;
    }

    public boolean f() {
        return false;
    }
}
