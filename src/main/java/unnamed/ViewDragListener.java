package unnamed;

/** Told each step by which the user drags a zoomable image. */
public interface ViewDragListener {
    void onDrag(float dx, float dy);
}
