package com.as.insan.engine;

import com.as.insan.engine.SeekAction.Seeker;
import com.as.insan.stage.StageItem;

import java.util.ArrayList;
import java.util.List;

public class SeekAssist
{
	/** Finds the item whose center is nearest, measured by the larger of the two axis distances. */
	public static StageItem findNearest(float x, float y, List items)
	{
		StageItem near = null;

		if (items != null)
		{
			// Starts above any real distance so the first item always wins; an empty list leaves
			// the result null.
			float nearDist = Float.MAX_VALUE;

			for (int i = 0; i < items.size(); ++i)
			{
				StageItem s = (StageItem) items.get(i);
				// Chebyshev distance, e.g. offsets (3, 7) give 7; the strict test keeps the
				// earliest item on a tie.
				float dist = Math.max(
					Math.abs(s.getCenterX() - x), 
					Math.abs(s.getCenterY() - y));
				if (nearDist > dist)
				{
					near = s;
					nearDist = dist;
				}
			}
		}

		return near;
	}
	
	public static StageItem findNearest(Seeker s, List items)
	{
		return findNearest(s.getSeekX(), s.getSeekY(), items);
	}

	/** Finds all StageItems that overlap the given item. */
	public static List findTouching(StageItem s, List items)
	{
		List touched = new ArrayList();

		if (s == null || items == null)
			return touched;

		for (int i = 0; i < items.size(); ++i)
		{
			if (overlaps(s, (StageItem) items.get(i)))
				touched.add(items.get(i));
		}

		return touched;
	}

	/** Checks whether two StageItems overlap. */
	public static boolean overlaps(StageItem a, StageItem b)
	{
		if (a == null || b == null)
			return false;

		float ax, ay;
		// Only the first argument is tested at its seek position; the second always uses its
		// center, so the result can differ when the arguments are swapped.
		if (a instanceof Seeker)
		{
			// A Seeker is tested at its seek position.
			ax = ((Seeker) a).getSeekX();
			ay = ((Seeker) a).getSeekY();
		}
		else
		{
			ax = a.getCenterX();
			ay = a.getCenterY();
		}

		// Half of the average of the two extents per axis, e.g. extents 40 and 60 touch when
		// centers are under 25 apart; edges exactly at the limit do not count.
		return (Math.abs(ax - b.getCenterX()) < ((a.getWidth() + b.getWidth()) / 4.0f))
				&& (Math.abs(ay - b.getCenterY()) < ((a.getHeight() + b.getHeight()) / 4.0f));
	}
}
