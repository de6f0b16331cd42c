package app.cea;

import androidx.media3.extractor.text.SubtitleDecoderException;
import androidx.media3.extractor.text.SubtitleInputBuffer;
import androidx.media3.extractor.text.SubtitleOutputBuffer;

import app.decoder.SubtitleDecoder;

/**
 * Media3's CEA-708 decoder (a final class) under the app's name; every call goes to the
 * Media3 decoder.
 */
public final class Cea708Decoder implements SubtitleDecoder {
    private final androidx.media3.extractor.text.cea.Cea708Decoder decoder;

    public Cea708Decoder(int accessibilityChannel, java.util.List<byte[]> initializationData) {
        this.decoder = new androidx.media3.extractor.text.cea.Cea708Decoder(accessibilityChannel, initializationData);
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
