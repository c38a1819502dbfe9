// Stand-in for an unidentified library's com.c.a.b_2 (name kept as obfuscated): not served; its one call,
// made before super.onCreate, looks like a LayoutInflater hook, and nothing here depends on it, so it is a no-op.
package com.c.a;

import android.app.Activity;

public final class b_2 {

    private b_2() {
    }

    public static void a(Activity activity) {
    }
}
