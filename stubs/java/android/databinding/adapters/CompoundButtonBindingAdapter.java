package android.databinding.adapters;

import android.widget.CompoundButton;

/**
 * Stand-in for the data-binding adapters library's CompoundButtonBindingAdapter: changes the
 * checked state only when it differs, so no checked-change listener fires for nothing.
 */
public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
