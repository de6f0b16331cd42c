package app.cea;

import androidx.media3.extractor.text.SubtitleDecoderException;
import androidx.media3.extractor.text.SubtitleInputBuffer;
import androidx.media3.extractor.text.SubtitleOutputBuffer;

import app.decoder.SubtitleDecoder;

/**
 * Media3's CEA-608 decoder (a final class) under the app's name, with its default data-channel
 * timeout; every call goes to the Media3 decoder.
 */
public final class Cea608Decoder implements SubtitleDecoder {
    private final androidx.media3.extractor.text.cea.Cea608Decoder decoder;

    public Cea608Decoder(String mimeType, int accessibilityChannel) {
        this.decoder = new androidx.media3.extractor.text.cea.Cea608Decoder(mimeType, accessibilityChannel,
                androidx.media3.extractor.text.cea.Cea608Decoder.MIN_DATA_CHANNEL_TIMEOUT_MS);
    }

    @Override
    public String getName() {
        return decoder.getName();
    }

    @Override
    public void setPositionUs(long positionUs) {
        decoder.setPositionUs(positionUs);
    }

    @Override
    public void setOutputStartTimeUs(long outputStartTimeUs) {
        decoder.setOutputStartTimeUs(outputStartTimeUs);
    }

    @Override
    public SubtitleInputBuffer dequeueInputBuffer() throws SubtitleDecoderException {
        return decoder.dequeueInputBuffer();
    }

    @Override
    public void queueInputBuffer(SubtitleInputBuffer inputBuffer) throws SubtitleDecoderException {
        decoder.queueInputBuffer(inputBuffer);
    }

    @Override
    public SubtitleOutputBuffer dequeueOutputBuffer() throws SubtitleDecoderException {
        return decoder.dequeueOutputBuffer();
    }

    @Override
    public void flush() {
        decoder.flush();
    }

    @Override
    public void release() {
        decoder.release();
    }
}
