/** Stand-in for utilcodex's obfuscated permission-screen delegate (u_2) that UtilsTransActivity runs. */
package com.blankj.utilcode.util;

public abstract class u_2 extends UtilsTransActivity.TransActivityDelegate {
}
