package client;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the ad SDK: shared client helpers. */
public final class ClientRegistry {
    public static final ClientRegistry INSTANCE = new ClientRegistry();

    public final JsonHelper jsonHelper = new JsonHelper();

    private ClientRegistry() {
    }

    /** Stand-in for the ad SDK: JSON conversions. */
    public static final class JsonHelper {
        /** Each key of bundle becomes a JSON key, nested bundles nested objects; null gives {}. */
        public JSONObject bundleToJson(Bundle bundle) throws JSONException {
            JSONObject json = new JSONObject();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    json.put(key, value instanceof Bundle
                            ? bundleToJson((Bundle) value) : JSONObject.wrap(value));
                }
            }
            return json;
        }
    }
}
