/*
 * Wraps an Android GestureDetector, built with a null Handler, behind the GestureDetectorApi type.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;

import androidx.annotation.NonNull;

public final class GestureDetectorHolder {

    public final GestureDetectorApi detector;

    public GestureDetectorHolder(@NonNull Context context, @NonNull GestureDetector.OnGestureListener listener) {
        this.detector = new GestureDetectorWrapper(context, listener, null);
    }

    public static class GestureDetectorWrapper implements GestureDetectorApi {

        public final GestureDetector detector;

        public GestureDetectorWrapper(Context context, GestureDetector.OnGestureListener listener, Handler handler) {
            this.detector = new GestureDetector(context, listener, handler);
        }
    }

    /**
     * Declares no methods, so code holding detector only as GestureDetectorApi must cast to
     * GestureDetectorWrapper to reach the GestureDetector.
     */
    public interface GestureDetectorApi {

    }
}
