/*
 * Turns an InputStream into a future that is already complete. Kind 0 wraps the stream in a
 * JsonResponse for reading later and attaches the request's extras Bundle as a JSON string. Any
 * other kind reads the whole stream into memory, decodes it with charset i12.b into the request's
 * q field, and returns that same l70.
 */
package ads.signals;

import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.gms.internal.ads.g2_2;
import com.google.android.gms.internal.ads.i12;
import com.google.android.gms.internal.ads.i72;
import com.google.android.gms.internal.ads.k52;
import com.google.android.gms.internal.ads.l70;
import com.google.android.gms.internal.ads.n62;
import com.google.common.primitives.Ints;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayDeque;

import org.json.JSONException;

import client.ClientRegistry;

public final class ResponseParser implements n62 {
    public final int kind;
    public final l70 data;

    public ResponseParser(l70 data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final i72 e(Object obj) throws IOException {
        byte[] bytes;
        l70 request = this.data;
        switch (kind) {
            case 0:
                JsonResponse response = new JsonResponse(new JsonReader(new InputStreamReader((InputStream) obj)));
                Bundle bundle = request.h;
                try {
                    response.paramsJson = ClientRegistry.INSTANCE.jsonHelper.bundleToJson(bundle).toString();
                } catch (JSONException unused) {
                    response.paramsJson = "{}";
                }
                return g2_2.r(response);
            default:
                InputStream inputStream = (InputStream) obj;
                // getClass() makes a null stream fail with NullPointerException before any buffer
                // is made.
                inputStream.getClass();
                ArrayDeque arrayDeque = new ArrayDeque(20);
                // highestOneBit(0) is 0, so max(128, 0) is 128. The first chunk is then at most
                // 128 bytes, or k52.a if that is smaller.
                int highestOneBit = Integer.highestOneBit(0);
                int min = Math.min(k52.a, Math.max(128, highestOneBit + highestOneBit));
                int total = 0;
                loop1:
                while (true) {
                    // 2147483639 is Integer.MAX_VALUE minus 8, and it caps how many bytes can be
                    // gathered in total.
                    if (total < 2147483639) {
                        // The chunk is trimmed so that total can reach the cap but never pass it.
                        int chunkSize = Math.min(min, 2147483639 - total);
                        byte[] chunk = new byte[chunkSize];
                        arrayDeque.add(chunk);
                        int offset = 0;
                        // The inner loop fills the chunk, since read may return fewer bytes than
                        // asked. On -1, k52.a joins the queued chunks into exactly total bytes,
                        // leaving out the unfilled tail of the last chunk.
                        while (offset < chunkSize) {
                            int read = inputStream.read(chunk, offset, chunkSize - offset);
                            if (read == -1) {
                                bytes = k52.a(arrayDeque, total);
                                break loop1;
                            }
                            offset += read;
                            total += read;
                        }
                        // The chunk size grows fourfold while under 4096 and doubles after that,
                        // saturating at Integer.MAX_VALUE. Starting from 128 this gives 128, 512,
                        // 2048, 8192, 16384.
                        min = Ints.saturatedCast(((long) min) * ((long) (min < 4096 ? 4 : 2)));
                    } else if (inputStream.read() == -1) {
                        bytes = k52.a(arrayDeque, 2147483639);
                        break;
                    } else {
                        throw new OutOfMemoryError("input is too large to fit in a byte array");
                    }
                }
                request.q = new String(bytes, i12.b);
                return g2_2.r(request);
        }
    }
}
