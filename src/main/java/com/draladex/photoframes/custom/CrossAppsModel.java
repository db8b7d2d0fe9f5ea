package com.draladex.photoframes.custom;

/**
 * One promoted app: its package, the name a promotion row shows and the address of its logo.
 */
public final class CrossAppsModel {
    public String crossPackage;
    public String crossName;
    public String crossLogo;

    public String getCrossPackage() {
        return crossPackage;
    }

    public String getCrossName() {
        return crossName;
    }

    public String getCrossLogo() {
        return crossLogo;
    }
}
