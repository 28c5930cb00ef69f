package com.as.insan.iface;

/*
 * Marker interface
 */
public interface ITypeble {

}
