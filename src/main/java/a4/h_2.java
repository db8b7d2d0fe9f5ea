package a4;

import com.draladex.photoframes.custom.ResponseModel;
import com.google.gson.Gson;

/**
 * Turns the cached promotion JSON into a ResponseModel.
 */
public final class h_2 {
    /**
     * Null or empty JSON, that is no stored response, gives null.
     */
    public final ResponseModel a(String json) {
        return new Gson().fromJson(json, ResponseModel.class);
    }
}
