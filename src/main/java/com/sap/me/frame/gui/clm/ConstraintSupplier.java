/*
 * Builds a lookup of Constraints by widget ID, either from a resource file parsed by
 * Resource.parse or from an array already in memory. Each row must hold a widget ID, a size
 * expression or null, a location expression or null, and an Align. arrayToHashtable turns each row
 * into a Constraints object, and get returns it, or null when the ID is absent.
 */
package com.sap.me.frame.gui.clm;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

public class ConstraintSupplier
{
	private Hashtable widgetIDToConstraints = null;

	public ConstraintSupplier(String fileName) throws ParseException, IOException
	{
		FileInputStream fis = new FileInputStream(fileName);
		Object[][] array;
		try
		{
			array = Resource.parse(fis);
		}
		finally
		{
			// The stream is closed even when parsing throws.
			fis.close();
		}
		widgetIDToConstraints = arrayToHashtable(array);
	}
	
	public ConstraintSupplier(Object[][] array) throws ParseException
	{
		widgetIDToConstraints = arrayToHashtable(array);
	}
	
	private static Hashtable arrayToHashtable(Object[][] array)
	throws ParseException
	{
		Hashtable h = new Hashtable();

		for (int i = 0; i < array.length; i++)
		{
			// A row with a wrong type prints its index and column classes before failing. A
			// repeated widget ID silently replaces the earlier row.
			if ( !( (array[i][0] instanceof String) &&
				  (array[i][1] == null || array[i][1] instanceof String) && 
				  (array[i][2] == null || array[i][2] instanceof String) &&
				  array[i][3] instanceof Align ) )
	
			{
				System.out.println("i: " + i);		
				System.out.println(array[i][0].getClass());
				System.out.println(array[i][1] == null ? null : array[i][1].getClass());
				System.out.println(array[i][2] == null ? null : array[i][2].getClass());
				System.out.println(array[i][3].getClass());
				throw new ParseException("Types must be: " + 
					"(String, String, String, Align)");
			}
			
			// Keyed by the ID exactly as given, while Constraints stores it in lower case, so get
			// must use the original spelling.
			h.put(array[i][0],
			  new Constraints((String) array[i][0],
			                  (String) array[i][1],
			                  (String) array[i][2],
					  (Align) array[i][3]));
		}
		
		return h;
	}
	
	public Constraints get(String widgetID)
	{
		Constraints c = (Constraints) widgetIDToConstraints.get(widgetID);
		return c;
	}
	
	private void dumpTable()
	{
		Enumeration e = widgetIDToConstraints.keys();
		while (e.hasMoreElements())
		{
			String s = (String) e.nextElement();
			Constraints c = (Constraints) widgetIDToConstraints.get(s);
			System.out.println("[" + s + "]");
			System.out.println(c + "\n");
		}
	}
}
