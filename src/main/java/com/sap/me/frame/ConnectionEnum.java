/*
 * Defines typed constants for two connections, WIP (index 0) and ODS (index 1), whose get returns
 * the index. The private constructor means no other instances can be made.
 */
package com.sap.me.frame;

public class ConnectionEnum
{
	static public String	_classRevision_	= "$Revision: #1 $";

	static public final int	WIP_ID			= 0;
	static public final int ODS_ID			= 1;

	static public final ConnectionEnum	WIP	= new ConnectionEnum(WIP_ID);
	static public final ConnectionEnum	ODS	= new ConnectionEnum(ODS_ID);

	private int				_connectionIndex;

	private ConnectionEnum(int index)
	{
		_connectionIndex = index;
	}

	public int get()
	{
		return _connectionIndex;
	}
}	// EOF public class ConnectionEnum
