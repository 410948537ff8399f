// Stands in for an obfuscated MVPArms-build next-day-login counter (only this name is used): it
// queues a client event for each next-day login.
package com.jess.arms.d;

import com.jess.arms.d.a.d_2;
import com.jess.arms.d.a.e_2;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 b() {
        return INSTANCE;
    }

    public void a() {
        e_2.b().a(new d_2("NextDayLogin", 0, ""));
    }
}
