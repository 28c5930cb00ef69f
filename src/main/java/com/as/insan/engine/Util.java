/*
 * Static helpers for reading decimal digits from strings and for comparing floats with a 0.01
 * tolerance.
 */
package com.as.insan.engine;

public class Util
{
	/**
	 * Reads consecutive digits starting at cursor. A non-digit at cursor yields 0, and
	 * defaultValue comes back only when an exception is thrown, for example for null text.
	 */
	public static int parseDigits(String text, int cursor, int defaultValue)
	{
		try
		{
			int value = 0;
			while (cursor < text.length())
			{
				char digit = text.charAt(cursor);
				if (!Character.isDigit(digit))
					break;
				else
				{
					value = value * 10 + digit - '0';
					++cursor;
				}
			}
			return value;
		}
		catch (Exception e)
		{
		}
		return defaultValue;
	}

	public static boolean nearlyEqual(float a, float b)
	{
		return Math.abs(a - b) < 0.01f;
	}

	public static int[] parseIndexPair(String text)
	{
		// Reads the numbers after the last two underscores,
		// e.g. "name_2_3" gives { 2, 3 }.
		try
		{
			int[] rc = new int[2];

			int under = text.lastIndexOf('_');
			// Without underscores, both searches give -1 and parsing starts at index 0.
			rc[1] = Util.parseDigits(text, under + 1, rc[1]);
			under = text.lastIndexOf('_', under - 1);
			rc[0] = Util.parseDigits(text, under + 1, rc[0]);

			return rc;
		}
		catch (Exception e)
		{
		}

		return null;
	}
}
