package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.OverScroller;

/**
 * Makes an ImageView draggable, pinch-zoomable and flingable: the view's touches go to a
 * ScaleDragTouchHandler, which moves dragMatrix; applyMatrix keeps the image inside the view and
 * shows it.
 *
 * Edges (horizontalEdge, verticalEdge): 0 the left/top edge of the image is shown, 1 the
 * right/bottom one, 2 both (the image fits the view), -1 neither.
 */
public class ZoomImageAttacher implements View.OnTouchListener {

    public final ImageView imageView;
    public final Matrix dragMatrix = new Matrix();
    public final ScaleDragTouchHandler scaleDragDetector;
    public ViewDragListener dragListener;
    public FlingTask flingTask;

    public int horizontalEdge = 2;
    public int verticalEdge = 2;
    public boolean zoomedAtTop;
    public boolean zoomedAtBottom;

    /** Whether the parent may take a drag over at the edges, see ScaleDragTouchHandler. */
    public boolean allowParentIntercept = true;
    public boolean blockParentIntercept;
    public boolean horizontalLocked;
    public boolean releaseHorizontalEdge = true;
    public boolean releaseVerticalEdge;

    public ZoomImageAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        scaleDragDetector = new ScaleDragTouchHandler(imageView.getContext(), new GestureListener(this));
    }

    /** A new gesture keeps its events and stops a running fling; pinch and drag see each event. */
    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ViewParent parent = v.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            if (flingTask != null) {
                flingTask.scroller.forceFinished(true);
            }
        }
        scaleDragDetector.scaleDetector.onTouchEvent(ev);
        return scaleDragDetector.onTouchEvent(ev);
    }

    public float getScale() {
        float[] values = new float[9];
        dragMatrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public int getImageViewWidth(ImageView view) {
        return view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
    }

    public int getImageViewHeight(ImageView view) {
        return view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
    }

    /** Where the image is drawn now, or null without a drawable. */
    public RectF getDisplayRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        dragMatrix.mapRect(rect);
        return rect;
    }

    /**
     * Centres an image smaller than the view and pulls a larger one back so that it covers the
     * view, records the edges shown, then sets the matrix on the view.
     */
    public void applyMatrix() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            int width = getImageViewWidth(imageView);
            int height = getImageViewHeight(imageView);
            float dx = offset(rect.left, rect.right, width);
            float dy = offset(rect.top, rect.bottom, height);
            dragMatrix.postTranslate(dx, dy);
            horizontalEdge = edge(rect.left + dx, rect.right + dx, width);
            verticalEdge = edge(rect.top + dy, rect.bottom + dy, height);
        }
        imageView.setImageMatrix(dragMatrix);
    }

    private static float offset(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }

    private static int edge(float start, float end, int size) {
        if (end - start <= size) {
            return 2;
        }
        if (start >= -0.5f) {
            return 0;
        }
        if (end <= size + 0.5f) {
            return 1;
        }
        return -1;
    }

    /** Receives the handler's pinch: scales the image about the focus. */
    public static class GestureListener implements GestureCallback {
        public final ZoomImageAttacher attacher;

        public GestureListener(ZoomImageAttacher attacher) {
            this.attacher = attacher;
        }

        public void onScale(float factor, float focusX, float focusY) {
            attacher.dragMatrix.postScale(factor, factor, focusX, focusY);
            attacher.applyMatrix();
        }
    }

    /**
     * Moves the image while its scroller runs, one step per animation frame. The scroller tracks
     * -left and -top of the image, so the image moves by the opposite of the scroller's step.
     */
    public class FlingTask implements Runnable {
        public final OverScroller scroller;
        public int currentX;
        public int currentY;

        public FlingTask(Context context) {
            scroller = new OverScroller(context);
        }

        @Override
        public void run() {
            if (!scroller.computeScrollOffset()) {
                return;
            }
            int newX = scroller.getCurrX();
            int newY = scroller.getCurrY();
            dragMatrix.postTranslate(currentX - newX, currentY - newY);
            applyMatrix();
            currentX = newX;
            currentY = newY;
            imageView.postOnAnimation(this);
        }
    }
}
