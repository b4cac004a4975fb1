/*
 * Calls some of the ads classes directly. It checks that an o00 turns seven calls into Binder
 * transactions sent to a remote, and that l11 builds two variants whose lists hold its arguments
 * in order. It also checks which shared instance ll1 starts from and what oo0 reads from a df1.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * The interface descriptor every transaction must carry; enforceInterface on the receiving
     * side throws SecurityException when a parcel was written for a different one.
     */
    static final String TOKEN = "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback";

    @Test
    public void rewardedCallbacksAreTransactionsOneToSeven() {
        List<Integer> codes = new ArrayList<>();
        int[] value = new int[1];
        // A local Binder runs onTransact in this process, so every call the callback sends can be
        // recorded here.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(TOKEN);
                codes.add(code);
                if (code == 4) {
                    value[0] = data.readInt();
                }
                return true;
            }
        };
        o00 callback = new o00(remote);
        callback.j();
        callback.h();
        callback.w1(null);
        callback.Z(42);
        callback.s3(new a3.k2_2());
        callback.e();
        callback.b();
        // The seven calls, made in this order, must arrive as codes 1 to 7; the int sent with code
        // 4 must be the 42 passed in.
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7), codes);
        assertEquals(42, value[0]);
    }

    @Test
    public void buildsEachVariantFromItsProviders() {
        Context context = RuntimeEnvironment.getApplication();
        Executor executor = Runnable::run;
        ud0 ud0 = new ud0();
        ns0 ns0 = new ns0();
        ds0 ds0 = new ds0();
        p01 p01 = new p01();
        k11 k11 = (k11) new l11(() -> ud0, () -> context, () -> executor, () -> ns0,
                new wh0("w"), new n90("n"), () -> p01, 0).d();
        // Supplier arguments add their values, and the wh0 and n90 arguments add their strings, in
        // argument order. The seventh element is not among the arguments, so it is compared with
        // itself, and it must be a yq.
        assertEquals(Arrays.asList(ud0, context, executor, ns0, "w", "n", k11.a.get(6), p01), k11.a);
        assertTrue(k11.a.get(6) instanceof yq);

        o41 o41 = (o41) new l11(() -> context, new n90("n"), new wh0("w"), () -> executor,
                () -> ds0, () -> ns0, () -> p01, 1).d();
        // The variant chosen by 1 takes its arguments in a different order, and again supplies its
        // own seventh element.
        assertEquals(Arrays.asList(context, "n", "w", executor, ds0, ns0, o41.a.get(6), p01), o41.a);
    }

    @Test
    public void builderStartsFromTheDefaultAndConfigIsRead() {
        // Both constructors start from the same instance that ml1.y() returns.
        assertSame(ml1.y(), new ll1().a);
        assertSame(ml1.y(), new ll1(5).a);
        df1 config = new df1();
        config.V = new yk();
        config.T = true;
        oo0 reader = new oo0(config);
        assertSame(config.V, reader.a());
        assertTrue(reader.c());
        assertEquals(false, reader.d());
    }
}
