package com.solrilio.minsthing.entity;

/**
 * A step counter held between 0 and its duration: each call moves it one step up or down and it
 * stops at either end. EntityGhasteerBeam uses it for its fade in and out.
 */
public class ControlledAnimation
{
	private final int duration;
	private int timer;

	public ControlledAnimation(int duration)
	{
		this.duration = duration;
	}

	public int getTimer()
	{
		return this.timer;
	}

	public void increaseTimer()
	{
		if(this.timer < this.duration)
		{
			this.timer++;
		}
	}

	public void decreaseTimer()
	{
		if(this.timer > 0)
		{
			this.timer--;
		}
	}
}
