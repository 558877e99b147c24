package unnamed;

/**
 * What a ScaleDragTouchHandler reports its gestures to; the handler reaches the receiver as a
 * ZoomImageAttacher.GestureListener.
 */
public interface GestureCallback {
}
