package app.core.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Binding of the quiz's result detail layout; its Impl passes the views in this order. */
public abstract class ResultDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  protected ResultDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat sc9, TextView meo, TextView amd, ConstraintLayout rootLayout,
      LinearLayoutCompat u13, TextView aba) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
