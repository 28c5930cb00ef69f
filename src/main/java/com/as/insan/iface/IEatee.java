/*
 * Exposes an item's size; Cram.eat treats zero or less as nothing eaten.
 */
package com.as.insan.iface;

public interface IEatee {

	int getSize();
}
