package com.as.insan;

/**
 * Declares no members, so no attribute resource ids exist under this type.
 */
public final class R$attr {
}
