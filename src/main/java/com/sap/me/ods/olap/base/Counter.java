/*
 * A single shared instance hands out increasing numbers, starting at 1 on the first call.
 */
package com.sap.me.ods.olap.base;

public class Counter {
	public static String _classRevision_ = "$Revision: #1 $";
	
	private static Counter _instance = new Counter();
	private long _count = 0;
	
	private Counter()
	{
		
	}
	
	public static Counter getInstance()
	{
		return _instance;
	}
	
	public long getNextNumber()
	{
		_count = _count + 1;
		return _count;
	}

}
