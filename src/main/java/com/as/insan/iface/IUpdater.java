/*
 * Declares no methods, so implementing it adds no behavior.
 */
package com.as.insan.iface;

public interface IUpdater {
	
}
