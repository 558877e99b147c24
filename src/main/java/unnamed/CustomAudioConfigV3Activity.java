/*
 * Shows a channel's custom audio configuration results. onCreate builds a ChannelInfo from the
 * intent extra and hands it, with this screen as the view, to CustomAudioConfigV3Presenter, which
 * reports back through showConfigResult.
 */
package unnamed;

import android.os.Bundle;
import android.widget.TextView;

import com.hikvision.hikconnect.audioprocess.v3.config.CustomAudioConfigV3Presenter;
import com.hikvision.hikconnect.audioprocess.widget.CustomAudioConfigResultModel;
import com.hikvision.hikconnect.sdk.app.BaseActivity;

import java.util.List;

/**
 * The custom audio configuration screen of the channel named by EXTRA_CHANNEL_NAME; it shows the
 * configuration results as "channel: result" lines.
 */
public class CustomAudioConfigV3Activity extends BaseActivity implements CustomAudioConfigV3Presenter.View {
    public static final String EXTRA_CHANNEL_NAME = "channel_name";

    public CustomAudioConfigV3Presenter presenter;
    private TextView resultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultView = new TextView(this);
        setContentView(resultView);
        ChannelInfo channelInfo = new ChannelInfo();
        // A missing extra leaves channelName null, but the presenter still gets a ChannelInfo.
        channelInfo.channelName = getIntent().getStringExtra(EXTRA_CHANNEL_NAME);
        presenter = new CustomAudioConfigV3Presenter(this, channelInfo);
    }

    @Override
    public void showConfigResult(List<CustomAudioConfigResultModel> list) {
        // An empty list leaves the builder empty, so the view is cleared.
        StringBuilder text = new StringBuilder();
        for (CustomAudioConfigResultModel model : list) {
            // The newline goes before each entry after the first, so there is no trailing newline;
            // two models give "A: ok\nB: fail".
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(model.getChannelName()).append(": ").append(model.getResult());
        }
        resultView.setText(text);
    }
}
