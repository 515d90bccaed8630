package com.mivorio.dev593483.app560641;

public final class Easing 
{
	/**
	 * Modeled after the cubic y = (t - 1)^3 + 1
	 * 
	 * @param t time
	 * @param c change in value
	 * @param d duration
	 */
	public static float easeOutCubic(float t, float c, float d)
	{
		// Normalises t to 0..1, then shifts it to -1..0. For example, t=250, d=500, c=100 gives
		// (-0.125+1)*100 = 87.5.
		t /= d;
		t--;
		return (t * t * t + 1) * c;
	}

}
