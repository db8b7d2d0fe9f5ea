package com.draladex.photoframes.custom;

import com.google.gson.Gson;

/**
 * Turns the cached promotion JSON into a ResponseModel.
 */
public final class ResponseModelParser {
    /**
     * Null or empty JSON, that is no stored response, gives null.
     */
    public final ResponseModel parse(String json) {
        return new Gson().fromJson(json, ResponseModel.class);
    }
}
