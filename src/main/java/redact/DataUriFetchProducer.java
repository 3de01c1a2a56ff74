/*
 * Serves data: URIs by decoding the payload after the first comma into bytes and handing them to
 * createResult as an in-memory stream of known length.
 */
package redact;

import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public final class DataUriFetchProducer extends BaseProducer {
    @Override
    public final FetchResult produceResult(final FetchRequest fetchRequest)
            throws IOException {
        String uriString = fetchRequest.sourceUri.toString();
        // A URI shorter than five characters throws from substring before the prefix is compared.
        Preconditions3.checkArgument(uriString.substring(0, 5).equals("data:"));
        int idx = uriString.indexOf(',');
        String dataString =
                uriString.substring(idx + 1, uriString.length());
        // Everything before the first comma is metadata, e.g. data:image/png;base64 in
        // data:image/png;base64,...; with no comma idx is -1 and this substring throws.
        String metaString = uriString.substring(0, idx);
        boolean isBase64 = false;
        if (metaString.contains(";")) {
            String[] split = metaString.split(";");
            // Only the last segment counts, so data:text/plain;base64 decodes as Base64 but
            // data:;base64;x does not, and is percent-decoded and encoded with the default charset
            // instead.
            if (split[split.length - 1].equals("base64")) {
                isBase64 = true;
            }
        }
        byte[] bytes;
        if (isBase64) {
            bytes = Base64.decode(dataString, Base64.DEFAULT);
        } else {
            bytes = Uri.decode(dataString).getBytes();
        }
        InputStream is = new ByteArrayInputStream(bytes);
        return createResult(is, bytes.length);
    }

    @Override
    public final String getProducerName() {
        return "DataFetchProducer";
    }

    public DataUriFetchProducer(Executor executor, ResponseCodec responseCodec) {
        super(executor, responseCodec);
    }
}
