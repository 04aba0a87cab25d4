package com.ralreno.popstar;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
