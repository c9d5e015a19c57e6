// The bindings that the mapper app.databinding.AdError2 makes for its 18 layouts. Where a layout's binding is
// in the tree, its class here is that binding; the others map no views, as no file looks up or binds them.
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public final class StyleConstants {
    private StyleConstants() {
    }

    /** R.layout.c7o. */
    public static class LayoutBinding1 extends app.ui.feature.input.StyleConstants.BindingImpl {
        public LayoutBinding1(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root);
        }
    }

    /** R.layout.pp3. */
    public static class LayoutBinding2 extends app.main.browser.web.databinding.AdError2Impl {
        public LayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root);
        }
    }

    /** R.layout.si. */
    public static class LayoutBinding3 extends app.ui.ad.binding.ItemBinding {
        public LayoutBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root);
        }
    }

    /** R.layout.ff7. */
    public static class LayoutBinding4 extends PlainBinding {
        public LayoutBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root);
            root.setTag(null);
        }
    }

    /** R.layout.y68. */
    public static class LayoutBinding5 extends PlainBinding {
        public LayoutBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root);
            root.setTag(null);
        }
    }

    /** R.layout.bxg. */
    public static class LayoutBinding6 extends PlainBinding {
        public LayoutBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root);
            root.setTag(null);
        }
    }

    /** R.layout.z0x. */
    public static class LayoutBinding7 extends PlainBinding {
        public LayoutBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root);
            root.setTag(null);
        }
    }

    /** R.layout.a09. */
    public static class LayoutBinding8 extends app.main.feature.page.binding.AdRootLocator {
        public LayoutBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root);
        }
    }

    /** R.layout.sax. */
    public static class LayoutBinding9 extends app.core.feature.content.databinding.RefreshListHelper {
        public LayoutBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root);
        }
    }

    /** R.layout.g77. */
    public static class LayoutBinding10 extends PlainBinding {
        public LayoutBinding10(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root);
            root.setTag(null);
        }
    }

    /** R.layout.kkv. */
    public static class LayoutBinding11 extends app.databinding.list.ItemListBinding {
        public LayoutBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root);
        }
    }

    /** R.layout.gu9. */
    public static class LayoutBinding12 extends app.core.feature.main.databinding.SheetBinding {
        public LayoutBinding12(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root);
        }
    }

    /** R.layout.dvc. */
    public static class LayoutBinding13 extends app.databinding.item.TextItemBinding {
        public LayoutBinding13(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root);
        }
    }

    /** R.layout.xmr. */
    public static class LayoutBinding14 extends app.ui.ad.feed.databinding.HomeBinding {
        public LayoutBinding14(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root);
        }
    }

    /** R.layout.dm2. */
    public static class LayoutBinding15 extends app.databinding.widget.ScaledLayoutBinding {
        public LayoutBinding15(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root);
        }
    }

    /** R.layout.zyb. */
    public static class LayoutBinding16 extends PlainBinding {
        public LayoutBinding16(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root);
            root.setTag(null);
        }
    }

    /** R.layout.cn5. */
    public static class LayoutBinding17 extends app.client.ui.ad.databinding.ItemBinding {
        public LayoutBinding17(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root);
        }
    }

    /** R.layout.sro. */
    public static class LayoutBinding18 extends PlainBinding {
        public LayoutBinding18(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root);
            root.setTag(null);
        }
    }
}
