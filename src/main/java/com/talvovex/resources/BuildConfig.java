package com.talvovex.resources;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
