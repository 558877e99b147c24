package unnamed;

import com.hikvision.hikconnect.R;

public final class LivePlayIds {
    public static final int capture_image = R.id.capture_image;
}
