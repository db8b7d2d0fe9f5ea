package com.draladex.photoframes.custom;

import java.util.List;

/**
 * The promotion inside the response: the apps it lists.
 */
public final class CrossPromotionModel {
    public List<CrossAppsModel> crossApps;

    public List<CrossAppsModel> getCrossApps() {
        return crossApps;
    }
}
