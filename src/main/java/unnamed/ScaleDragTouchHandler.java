/*
 * Turns touch events on a zoomable image into scale, drag and fling actions on a
 * ZoomImageAttacher. The attacher is reached through the listener, which must be a
 * ZoomImageAttacher.GestureListener or the casts fail. onTouchEvent tracks one active pointer and
 * waits until movement passes the touch slop before dragging. Each drag step translates the
 * attacher's dragMatrix and decides from the edge state whether the view's parent may intercept
 * the touch. On lift, a fast enough release starts a FlingTask bounded by the displayed image
 * rect. The scale detector's callback forwards scale factors to the listener's onScale.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public class ScaleDragTouchHandler {

    /**
     * INVALID_POINTER_ID means no active pointer. activePointerIndex is recomputed at the end of
     * every event.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;
    /**
     * Index of activePointerId within the current event, read by getActiveX and getActiveY;
     * findPointerIndex yields -1 when the id is absent, and the getters then fall back.
     */
    public int activePointerIndex = 0;

    /**
     * Obtained on ACTION_DOWN, then recycled and nulled on ACTION_UP or ACTION_CANCEL, so it
     * exists only during a gesture.
     */
    public VelocityTracker velocityTracker;
    /**
     * Stays false from ACTION_DOWN until one move goes past touchSlop; after that every move in
     * the gesture is applied.
     */
    public boolean dragging;

    /**
     * Point where the last drag step was applied. It advances only while dragging, so before the
     * slop is passed the slop test measures the total distance from the DOWN point.
     */
    public float lastTouchX;
    public float lastTouchY;
    /**
     * Both values come from ViewConfiguration and are scaled for screen density; minFlingVelocity
     * is in pixels per second.
     */
    public final float touchSlop;
    public final float minFlingVelocity;

    public final ScaleGestureDetector scaleDetector;
    public GestureCallback listener;

    public ScaleDragTouchHandler(Context context, GestureCallback listener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;

        ScaleGestureDetector.OnScaleGestureListener scaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true lets the detector go on to call onScale for this gesture.
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                // Returning false makes the detector keep accumulating from the previous span
                // instead of treating this step as consumed.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }

                // A negative factor is skipped but still reported as handled.
                if (scaleFactor >= 0) {
                    ((ZoomImageAttacher.GestureListener) ScaleDragTouchHandler.this.listener).onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        };
        scaleDetector = new ScaleGestureDetector(context, scaleGestureListener);

    }

    /**
     * If ev.getX rejects the stored index, for example -1 after the active pointer has left, the
     * first pointer's X is used instead.
     */
    public final float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    /**
     * Same fallback as getActiveX, applied to the Y coordinate.
     */
    public final float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    public final boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                // The first pointer becomes active, and a new tracker is obtained for each
                // gesture.
                activePointerId = ev.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                }

                lastTouchX = getActiveX(ev);
                lastTouchY = getActiveY(ev);
                dragging = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // Example with touchSlop 8 and DOWN at (100,100): a move to (105,104) is about 6.4
                // away, so nothing moves and lastTouch stays. A later move to (106,106) is about
                // 8.5 away, so dragging starts and the full (6,6) is applied.
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                final float dx = x - lastTouchX;
                final float dy = y - lastTouchY;

                if (!dragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (dragging) {
                    // During a pinch, translation and parent decisions are skipped, but lastTouch
                    // still advances below, so the image does not jump when the pinch ends.
                    ZoomImageAttacher attacher = ((ZoomImageAttacher.GestureListener) listener).attacher;
                    if (!attacher.scaleDragDetector.isScaling()) {
                        ViewDragListener dragListener = attacher.dragListener;
                        if (dragListener != null) {
                            dragListener.onDrag(dx, dy);
                        }
                        // The step is added to dragMatrix and applyMatrix pushes it to the view;
                        // the edge fields read next decide intercept.
                        attacher.dragMatrix.postTranslate(dx, dy);
                        attacher.applyMatrix();
                        // zoomedAtTop and zoomedAtBottom hold only when the scale differs from 1
                        // and verticalEdge is 0 or 1 respectively.
                        attacher.zoomedAtTop = attacher.verticalEdge == 0 && attacher.getScale() != 1.0F;
                        attacher.zoomedAtBottom = attacher.verticalEdge == 1 && attacher.getScale() != 1.0F;
                        if (attacher.horizontalEdge == 0) {
                            attacher.getScale();
                        }
                        if (attacher.horizontalEdge == 1) {
                            attacher.getScale();
                        }

                        // Decide whether the parent may take over the drag at the image edges
                        ViewParent parent = attacher.imageView.getParent();
                        if (parent != null) {
                            // When intercept is allowed, the parent may take the touch in these
                            // cases: horizontal edge 2 while horizontally unlocked, or a drag
                            // outward at a released side edge (edge 0 with dx >= 0, edge 1 with dx
                            // <= 0). Failing those, the vertical edges are tested the same way
                            // with dy. If nothing matches, the earlier request stays in force.
                            if (attacher.allowParentIntercept && !attacher.scaleDragDetector.isScaling() && !attacher.blockParentIntercept) {
                                int horizontalEdge = attacher.horizontalEdge;
                                if (horizontalEdge == 2 && !attacher.horizontalLocked
                                        || horizontalEdge == 0 && dx >= 0.0F && attacher.releaseHorizontalEdge
                                        || horizontalEdge == 1 && dx <= 0.0F && attacher.releaseHorizontalEdge) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                } else {
                                    int verticalEdge = attacher.verticalEdge;
                                    if (verticalEdge == 2 && attacher.releaseVerticalEdge
                                            || attacher.zoomedAtTop && dy > 0.0F && attacher.releaseVerticalEdge
                                            || attacher.zoomedAtBottom && dy < 0.0F && attacher.releaseVerticalEdge) {
                                        parent.requestDisallowInterceptTouchEvent(false);
                                    } else if (attacher.horizontalLocked
                                            && (verticalEdge == 0 && dy > 0.0F && attacher.releaseVerticalEdge
                                            || verticalEdge == 1 && dy < 0.0F && attacher.releaseVerticalEdge)) {
                                        parent.requestDisallowInterceptTouchEvent(false);
                                    }
                                }
                            } else {
                                // Otherwise the parent is shut out, except at edge 2 when both
                                // locked and released, or at edge 0 or 1 with neither lock nor
                                // release, where it is let in.
                                int horizontalEdge = attacher.horizontalEdge;
                                if (horizontalEdge == 2 && attacher.horizontalLocked && attacher.releaseHorizontalEdge) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                } else if (horizontalEdge != 1 && horizontalEdge != 0
                                        || attacher.horizontalLocked || attacher.releaseHorizontalEdge) {
                                    parent.requestDisallowInterceptTouchEvent(true);
                                } else {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        }
                    }
                    // Updated only after the slop is passed, which is what makes the slop test
                    // above cumulative.
                    lastTouchX = x;
                    lastTouchY = y;

                    if (null != velocityTracker) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                // A tap that never passed the slop only recycles the tracker; a fling needs an
                // active drag.
                if (dragging) {
                    if (null != velocityTracker) {
                        lastTouchX = getActiveX(ev);
                        lastTouchY = getActiveY(ev);

                        // Compute velocity within the last 1000ms
                        velocityTracker.addMovement(ev);
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker.getYVelocity();

                        // If the velocity is greater than minVelocity, perform
                        // a fling
                        if ((Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity)) {
                            ZoomImageAttacher attacher = ((ZoomImageAttacher.GestureListener) listener).attacher;
                            attacher.flingTask = attacher.new FlingTask(attacher.imageView.getContext());
                            ZoomImageAttacher.FlingTask flingTask = attacher.flingTask;
                            int viewWidth = attacher.getImageViewWidth(attacher.imageView);
                            int viewHeight = attacher.getImageViewHeight(attacher.imageView);
                            // Velocities are negated because the scroller works in scroll offsets,
                            // which move opposite to the finger.
                            int velocityX = (int) -vX;
                            int velocityY = (int) -vY;
                            RectF rect = attacher.getDisplayRect();
                            if (rect != null) {
                                // Example: a rect 2000 wide with left -300 in a 1080-wide view
                                // gives startX 300, minX 0 and maxX 920. An image no wider than
                                // the view pins both bounds to startX, so there is no horizontal
                                // motion.
                                int startX = Math.round(-rect.left);
                                int minX;
                                int maxX;
                                if (viewWidth < rect.width()) {
                                    maxX = Math.round(rect.width() - viewWidth);
                                    minX = 0;
                                } else {
                                    maxX = startX;
                                    minX = maxX;
                                }
                                int startY = Math.round(-rect.top);
                                int minY;
                                int maxY;
                                if (viewHeight < rect.height()) {
                                    maxY = Math.round(rect.height() - viewHeight);
                                    minY = 0;
                                } else {
                                    maxY = startY;
                                    minY = maxY;
                                }
                                flingTask.currentX = startX;
                                flingTask.currentY = startY;
                                // The scroller is skipped when the start already equals both
                                // maxima; the task is posted either way, including when rect is
                                // null.
                                if (startX != maxX || startY != maxY) {
                                    flingTask.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                                }
                            }
                            attacher.imageView.post(attacher.flingTask);
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                // Reads which pointer went up from the index bits packed into the action value.
                final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastTouchX = ev.getX(newPointerIndex);
                    lastTouchY = ev.getY(newPointerIndex);
                }
                break;
            }
        }

        // When no pointer is active, pointer id 0 is looked up instead.
        activePointerIndex = ev.findPointerIndex(activePointerId != MotionEvent.INVALID_POINTER_ID ? activePointerId : 0);
        // Every event is reported as consumed, whatever its action.
        return true;
    }
}
