// Stands in for Pangle content (DP) SDK's privacy controller, which apps extend.
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {
}
