/*
 * Glide decoder that reads an InputStream fully into a byte array and hands it, wrapped in a
 * ByteBuffer, to the ByteBuffer-to-GifDrawable decoder it was built with. handles gates it on the
 * header parsers' type check and the animation option, and decode returns null when reading fails.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
    public final List<ImageHeaderParser> parsers;
    public final ResourceDecoder<ByteBuffer, GifDrawable> decoder;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(List<ImageHeaderParser> parsers,
                            ResourceDecoder<ByteBuffer, GifDrawable> decoder,
                            ArrayPool arrayPool) {
        this.parsers = parsers;
        this.decoder = decoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        // Claims the stream only when animation is not disabled in the options and the parsers
        // report the GIF type.
        return !options.get(GifOptions.DISABLE_ANIMATION) && ImageHeaderParserUtils.getType(this.parsers, source, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public Resource<GifDrawable> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        // 16 << 10 is 16384 bytes, used both as the initial capacity and as the read chunk size;
        // larger streams grow the output array.
        ByteArrayOutputStream out = new ByteArrayOutputStream(16 << 10);
        byte[] data;
        try {
            byte[] buffer = new byte[16 << 10];

            int len;
            while ((len = source.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            data = out.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            data = null;
        }
        // A null result tells Glide this decoder could not decode the source; width, height and
        // options otherwise pass to the delegate unchanged.
        if (data == null) {
            return null;
        } else {
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            return this.decoder.decode(byteBuffer, width, height, options);
        }
    }
}
