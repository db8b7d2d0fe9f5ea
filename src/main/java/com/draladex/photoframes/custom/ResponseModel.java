package com.draladex.photoframes.custom;

/**
 * The promotion server's JSON response.
 */
public final class ResponseModel {
    public CrossPromotionModel crossPromotion;

    public CrossPromotionModel getCrossPromotion() {
        return crossPromotion;
    }
}
