/** Stand-in for the Pangle (bytedance) mediation SDK's constants (com.bytedance.sdk.openadsdk.mediation). */
package com.bytedance.sdk.openadsdk.mediation;

public class MediationConstant {
    public enum AdIsReadyStatus {
        AD_IS_READY, AD_IS_NOT_READY
    }
}
