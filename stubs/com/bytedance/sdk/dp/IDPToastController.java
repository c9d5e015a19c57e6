// Stands in for Pangle content (DP) SDK's toast controller.
package com.bytedance.sdk.dp;

public interface IDPToastController {
}
