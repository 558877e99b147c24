package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.hikvision.hikconnect.R;

/**
 * The binding of the item layout, as the data binding compiler generates it: it shows the model
 * it is given in the views.
 */
public class ItemBindingImpl extends ItemBinding {

    public ItemBindingImpl(View root) {
        super(null, root, 0, root.findViewById(R.id.container), root.findViewById(R.id.icon),
                root.findViewById(R.id.title), root.findViewById(R.id.subtitle));
    }

    public static ItemBindingImpl inflate(LayoutInflater inflater, @Nullable ViewGroup parent) {
        return new ItemBindingImpl(inflater.inflate(R.layout.item, parent, false));
    }

    @Override
    public void setViewModel(@Nullable ItemViewModel viewModel) {
        this.viewModel = viewModel;
        if (viewModel == null) {
            icon.setImageDrawable(null);
            title.setText(null);
            subtitle.setText(null);
        } else {
            icon.setImageResource(viewModel.icon);
            title.setText(viewModel.title);
            subtitle.setText(viewModel.subtitle);
        }
    }
}
