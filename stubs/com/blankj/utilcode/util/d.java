/** Stand-in for utilcodex's obfuscated disk-cache counters (d): total size c, file count d, last use e of each file. */
package com.blankj.utilcode.util;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class d {
    public final AtomicLong c = new AtomicLong();
    public final AtomicInteger d = new AtomicInteger();
    public final Map<File, Long> e = Collections.synchronizedMap(new HashMap<>());
}
