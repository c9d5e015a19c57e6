// Stands in for Pangle content (DP) SDK's widget: the fragment that shows it.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}
