/*
 * Holds a toolbar, a value TextView and an AppCompatSeekBar of a bound layout in public final
 * fields, each assigned once in the constructor. The constructor also takes a labelText argument
 * between toolbar and valueText, so subclasses must pass four views in that order.
 */
package app.databinding4.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.abb.base.view.ComponentToolbar;

public abstract class SeekBarPanelBinding extends ViewDataBinding {

    @NonNull
    public final ComponentToolbar toolbar;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekBar;

    public SeekBarPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ComponentToolbar toolbar
        , TextView labelText
        , TextView valueText
        , androidx.appcompat.widget.AppCompatSeekBar seekBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.valueText = valueText;
        this.seekBar = seekBar;
    }

}
