// Stand-in for Fragmentation (me.yokeyword.fragmentation): what a fragment started through
// SupportActivity/SupportFragment offers.
package me.yokeyword.fragmentation;

import android.os.Bundle;

/**
 * Declares far fewer members than the library's interface of the same name.
 */
public interface ISupportFragment {
    void onSupportVisible();

    void onSupportInvisible();

    /** True when the fragment handled the back press itself. */
    boolean onBackPressedSupport();

    void setFragmentResult(int resultCode, Bundle data);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);
}
