// Holds the binding of R.layout.c7o, the search input page: its text field and its save and search buttons.
package app.ui.feature.input;

import android.toolbox.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class StyleConstants {
    private StyleConstants() {}

    public abstract static class Binding extends ViewDataBinding {
        @NonNull
        public final EditText editText;
        @NonNull
        public final Button saveButton;
        @NonNull
        public final Button submitButton;

        protected Binding(Object component, View root, int localFieldCount, EditText editText, Button saveButton, Button submitButton) {
            super(component, root, localFieldCount);
            this.editText = editText;
            this.saveButton = saveButton;
            this.submitButton = submitButton;
        }
    }

    /** Written as data binding generates it for R.layout.c7o; binds no variables. */
    public static class BindingImpl extends Binding {
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();

        static {
            sViewsWithIds.put(R.id.edit_text, 1);
            sViewsWithIds.put(R.id.save_button, 2);
            sViewsWithIds.put(R.id.submit_button, 3);
        }

        private long mDirtyFlags = -1;

        public BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        }

        private BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0, (EditText) bindings[1], (Button) bindings[2], (Button) bindings[3]);
            ((LinearLayout) bindings[0]).setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                return mDirtyFlags != 0;
            }
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
            synchronized (this) {
                mDirtyFlags = 0;
            }
        }
    }
}
