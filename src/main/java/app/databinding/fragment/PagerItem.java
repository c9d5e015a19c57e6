/*
 * Abstract base for pager entries: subclasses bind to an AnimationState and build a Fragment from
 * a PropertyItem, while any object can ride along as a tag.
 */
package app.databinding.fragment;

import androidx.fragment.app.Fragment;

import overlay.state.AnimationState;
import overlay.state.PropertyItem;

public abstract class PagerItem {
    private Object tag;

    public abstract void bindTo(AnimationState animationState);

    public abstract Fragment createFragment(PropertyItem propertyItem);

    public final Object getTag() {
        return this.tag;
    }

    public final void setTag(Object obj) {
        this.tag = obj;
    }
}
