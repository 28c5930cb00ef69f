// Stand-in for the AndEngine 2D engine (API subset the project uses; draws nothing).
package org.andengine.entity;

public interface IEntity {
	int I();
	IEntity f(int pIndex);
	void e(int pZIndex);
	void a(IEntity pEntity);
	void J();
}
