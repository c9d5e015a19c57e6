// The picture zoom's data-binding fragment (album and permission screens): inflates layoutId, then
// initView, loadData and observeViewModel. Java, so that Kotlin callers reach getViewModel(), getModel()
// and getBinding() both as calls and as properties.
package app.main.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseBindingFragment<VB extends ViewDataBinding, VM> extends Fragment {
    private final int layoutId;
    private VB binding;
    private VM model;

    public BaseBindingFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract VM getViewModel();

    public abstract void initView();

    public void loadData() {}

    public void observeViewModel() {}

    public VB getBinding() {
        return binding;
    }

    /** The view model, made once by getViewModel(). */
    public VM getModel() {
        if (model == null) {
            model = getViewModel();
        }
        return model;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        loadData();
        observeViewModel();
    }
}
