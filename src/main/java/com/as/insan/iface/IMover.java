/*
 * Declares getting and setting an integer move mode for an entity.
 */
package com.as.insan.iface;

public interface IMover {

	void setMoveMode(int mode);
	
	public int getMoveMode();
}
