// Stand-in for Android's numeric-address check (android.net.InetAddresses.isNumericAddress) under
// Robolectric, whose own shadow answers it by resolving the name, so that every resolvable host
// name (localhost too) counts as an IP address. The OSS SDK asks it to choose the URL form for its
// endpoint: an IP address makes it send a Host header the app never configures (null, and the
// request fails), while a host name such as the stand-in's http://localhost:PORT makes it put the
// object key straight in the path, as on a device. Register it with
// shadows=com.dornebex.mua.server.ShadowNumericAddresses in robolectric.properties or @Config.
package com.dornebex.mua.server;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.regex.Pattern;

@Implements(InetAddresses.class)
public class ShadowNumericAddresses {

    private static final Pattern IPV4 = Pattern.compile("(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)(\\.(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)){3}");
    /**
     * Any run of hex digits, dots and colons that holds a colon passes, even ":", unlike Android.
     */
    private static final Pattern IPV6 = Pattern.compile("\\[?[0-9A-Fa-f:.]*:[0-9A-Fa-f:.]*(%[^\\]]+)?\\]?");

    @Implementation
    protected static boolean isNumericAddress(String address) {
        return address != null && (IPV4.matcher(address).matches() || IPV6.matcher(address).matches());
    }
}
