package unnamed;

import android.content.Context;
import android.widget.ImageButton;

import java.util.Objects;

/** Makes the play page's buttons. */
public final class ButtonFactory {
    /** A new ImageButton in context; value is the parameter named name, which must not be null. */
    public static ImageButton newImageButton(Object value, String name, Context context) {
        Objects.requireNonNull(value, name);
        return new ImageButton(context);
    }
}
