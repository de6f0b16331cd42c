package androidx.media3.exoplayer.hls.playlist;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.UriUtil;


import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Media3's HlsPlaylistParser (the HLS module is not served), reading what the app
 * uses: a playlist with #EXT-X-STREAM-INF gives an HlsMultivariantPlaylist of variant URIs;
 * otherwise an HlsMediaPlaylist of #EXTINF segments (duration, URI) and #EXT-X-TARGETDURATION. Relative URIs are
 * resolved against the playlist's URI. Input without the #EXTM3U header throws ParserException.
 */
public class HlsPlaylistParser {

    public HlsPlaylist parse(Uri uri, InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        List<String> lines = new ArrayList<>();
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (!line.isEmpty()) {
                lines.add(line);
            }
        }
        String baseUri = uri.toString();
        if (lines.isEmpty() || !lines.get(0).startsWith("#EXTM3U")) {
            throw ParserException.createForMalformedManifest("Input does not start with the #EXTM3U header.", null);
        }
        List<String> tags = new ArrayList<>();
        boolean master = false;
        for (String l : lines) {
            if (l.startsWith("#EXT-X-STREAM-INF")) {
                master = true;
                break;
            }
        }
        if (master) {
            List<Uri> variants = new ArrayList<>();
            boolean variantNext = false;
            for (String l : lines) {
                if (l.startsWith("#")) {
                    tags.add(l);
                    if (l.startsWith("#EXT-X-STREAM-INF")) {
                        variantNext = true;
                    }
                } else if (variantNext) {
                    variants.add(Uri.parse(UriUtil.resolve(baseUri, l)));
                    variantNext = false;
                }
            }
            return new HlsMultivariantPlaylist(baseUri, tags, variants);
        }
        List<HlsMediaPlaylist.Segment> segments = new ArrayList<>();
        long targetDurationUs = 0;
        long segmentDurationUs = 0;
        long startTimeUs = 0;
        for (String l : lines) {
            if (l.startsWith("#")) {
                tags.add(l);
                // Only #EXT-X-TARGETDURATION and #EXTINF are read here; Media3's parser also reads
                // keys, byte ranges, media sequence, end list and other tags, which this stub
                // keeps only as text in tags.
                if (l.startsWith("#EXT-X-TARGETDURATION:")) {
                    targetDurationUs = (long) (parseNumber(l.substring("#EXT-X-TARGETDURATION:".length())) * 1_000_000);
                } else if (l.startsWith("#EXTINF:")) {
                    String value = l.substring("#EXTINF:".length());
                    int comma = value.indexOf(',');
                    segmentDurationUs = (long) (parseNumber(comma >= 0 ? value.substring(0, comma) : value) * 1_000_000);
                }
            } else {
                segments.add(new HlsMediaPlaylist.Segment(l, segmentDurationUs, startTimeUs));
                startTimeUs += segmentDurationUs;
                segmentDurationUs = 0;
            }
        }
        return new HlsMediaPlaylist(baseUri, tags, segments, targetDurationUs);
    }

    private static double parseNumber(String value) throws ParserException {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw ParserException.createForMalformedManifest("Invalid number: " + value, e);
        }
    }
}
