package unnamed;

/**
 * What one item shows: an icon (a drawable resource), a title and a subtitle.
 */
public class ItemViewModel {
    public final int icon;
    public final CharSequence title;
    public final CharSequence subtitle;

    public ItemViewModel(int icon, CharSequence title, CharSequence subtitle) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
