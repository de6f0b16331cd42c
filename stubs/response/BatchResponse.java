package response;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

/**
 * Stand-in for Google datatransport (not served): the body of a batch upload answer. Only
 * nextRequestWaitMillis is read; it may be sent as a number or as a string, and is 0 when absent.
 */
public final class BatchResponse {
    public final long nextRequestWaitMillis;

    public BatchResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static BatchResponse fromJson(Reader reader) throws IOException {
        long wait = 0L;
        try (JsonReader json = new JsonReader(reader)) {
            json.beginObject();
            while (json.hasNext()) {
                String name = json.nextName();
                if ("nextRequestWaitMillis".equals(name)) {
                    if (json.peek() == JsonToken.STRING) {
                        wait = Long.parseLong(json.nextString());
                    } else {
                        wait = json.nextLong();
                    }
                } else {
                    json.skipValue();
                }
            }
            json.endObject();
        } catch (IllegalStateException | NumberFormatException e) {
            throw new IOException("Malformed upload response", e);
        }
        return new BatchResponse(wait);
    }
}
