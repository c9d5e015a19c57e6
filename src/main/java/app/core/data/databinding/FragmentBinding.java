// Written as data binding generates it for R.layout.fragment_dalravex_answer: the quiz answer page.
package app.core.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.module.eg1.impl.LayoutIngBinding;
import com.abb.base.view.ComponentToolbar;

public abstract class FragmentBinding extends ViewDataBinding {
  @NonNull
  public final ComponentToolbar back;

  @NonNull
  public final DalravexEndBinding endRoot;

  @NonNull
  public final LayoutIngBinding ingRoot;

  @NonNull
  public final DalravexStartBinding startRoot;

  protected FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ComponentToolbar back,
      DalravexEndBinding endRoot, LayoutIngBinding ingRoot, DalravexStartBinding startRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.endRoot = endRoot;
    setContainedBinding(this.endRoot);
    this.ingRoot = ingRoot;
    setContainedBinding(this.ingRoot);
    this.startRoot = startRoot;
    setContainedBinding(this.startRoot);
  }
}
