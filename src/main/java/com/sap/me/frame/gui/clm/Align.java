/*
 * Fixed set of nine anchor positions, one for each pairing of horizontal and vertical placement.
 * getHorizAlign and getVertAlign split each position into single-letter codes, and lookup resolves
 * a position from its two-letter name.
 */
package com.sap.me.frame.gui.clm;

import java.util.Hashtable;

/**
 * Enumeration Type
 */

public class Align
{
	public static final String LEFT = "L";
	public static final String CENTER = "C";
	public static final String RIGHT = "R";
	public static final String TOP = "T";
	public static final String BOTTOM = "B";

	private static Hashtable table = new Hashtable();
	private String s = null;

	private Align(String s)
	{
		this.s = s;
	}

	public String toString()
	{
		return s;
	}

	public String getHorizAlign()
	{
		String align = null;
		// Identity comparison works because the private constructor allows only the nine instances
		// below. The else branch covers RT, RC and RB.
		if (this == LT || this == LC || this == LB)
		{
			align = LEFT;
		}
		else if (this == CT || this == CC || this == CB)
		{
			align = CENTER;
		}
		else
		{
			align = RIGHT;
		}

		return align;
	}
	
	public String getVertAlign()
	{
		String align = null;
		if (this == LT || this == CT || this == RT)
		{
			align = TOP;
		}
		else if (this == LC || this == CC || this == RC)
		{
			align = CENTER;
		}
		else
		{
			align = BOTTOM;
		}

		return align;
	}	
	
	public static Align LT = new Align("LeftTop");
	public static Align LC = new Align("LeftCenter");
	public static Align LB = new Align("LeftBottom");
	public static Align CT = new Align("CenterTop");
	public static Align CC = new Align("CenterCenter");
	public static Align CB = new Align("CenterBottom");
	public static Align RT = new Align("RightTop");
	public static Align RC = new Align("RightCenter");
	public static Align RB = new Align("RightBottom");

	/**
	 * Runs after table and the nine instances are initialized, because static initializers execute
	 * in text order.
	 */
	static
	{
		table.put("LT",LT);
		table.put("LC",LC);
		table.put("LB",LB);
		table.put("CT",CT);
		table.put("CC",CC);
		table.put("CB",CB);
		table.put("RT",RT);
		table.put("RC",RC);
		table.put("RB",RB);
	}

	public static Align lookup(String s)
	{
		return (Align) table.get(s);
	}
}
