// Binding of R.layout.fc1, which the main feature's mapper lists: the first commit names no views in it.
package app.feature.main.binder.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class FrameBinder extends PlainBinding {
    public FrameBinder(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        setRootTag(root);
        invalidateAll();
    }
}
