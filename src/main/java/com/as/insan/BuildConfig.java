package com.as.insan;

public final class BuildConfig {
}
