package com.as.insan.iface;

public interface IMover {

	void setSpeed(int speed);
	
	public int getSpeed();
}
