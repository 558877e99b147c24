/*
 * Handles share page clicks: type 12 draws the drawable of the share_qrcode ImageView into a
 * bitmap of its intrinsic size, saves it as a PNG in the activity's external pictures folder and
 * toasts the saved path or a failure; other types do nothing.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.hikvision.hikconnect.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Share page actions by type: 12 saves the QR code picture the page shows into the app's pictures
 * folder and says so in a toast.
 */
public final class ShareClickListener implements View.OnClickListener {
    /**
     * A fixed name, so each save overwrites the last one.
     */
    public static final String FILE_NAME = "share_qrcode.png";

    public final Activity activity;
    public final int type;

    public ShareClickListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (type != 12) {
            return;
        }
        Drawable picture = ((ImageView) activity.findViewById(R.id.share_qrcode)).getDrawable();
        Bitmap bitmap = Bitmap.createBitmap(picture.getIntrinsicWidth(), picture.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        // Setting bounds to the whole bitmap makes draw fill it; otherwise the drawable draws into
        // whatever bounds it already had.
        picture.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        picture.draw(new Canvas(bitmap));
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), FILE_NAME);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(activity, activity.getString(R.string.share_qrcode_saved, file.getPath()), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            LogUtil.e("ShareClickListener", "save failed", e);
            Toast.makeText(activity, R.string.share_qrcode_save_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
