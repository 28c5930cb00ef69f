package com.as.insan;

public final class R {
}
