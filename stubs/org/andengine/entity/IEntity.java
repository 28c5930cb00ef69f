// Stand-in for the AndEngine 2D engine (API subset the project uses; draws nothing).
package org.andengine.entity;

public interface IEntity {
	int getChildCount();
	IEntity getChildByIndex(int pIndex);
	void setZIndex(int pZIndex);
	void attachChild(IEntity pEntity);
	void sortChildren();
}
