/** Stand-in for the Tencent GDT ad SDK (com.qq.e): one loaded native ad's data. */
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
