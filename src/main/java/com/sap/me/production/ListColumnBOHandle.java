/*
 * Business-object handle for a list column, identified by its list configuration reference and
 * sequence, with a converter from generic handles.
 */
package com.sap.me.production;

import com.sap.me.frame.BOHandle;

public class ListColumnBOHandle extends BOHandle
{
	static final String _classRevision_ = "$Revision$";

	public ListColumnBOHandle(String listConfigRef, Double sequence)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("ListColumnBO").append(':');
		sb.append(listConfigRef).append(',');
		// String.valueOf gives "null" for a null sequence and keeps the Double's decimal form, so
		// reference CFG with sequence 1 yields "ListColumnBO:CFG,1.0".
		sb.append(String.valueOf(sequence));

		setValue(sb.toString());
	}

	public ListColumnBOHandle(String handleString)
	{
		super(handleString);
	}

	public String getListConfigRef()
	{
		return getComponent(1);
	}

	public String getSequence()
	{
		return getComponent(2);
	}

	public static ListColumnBOHandle convert(BOHandle handle)
	{
		if (handle == null)
			return null;
		if (handle instanceof ListColumnBOHandle)
			return (ListColumnBOHandle) handle;
		else
		{
			ListColumnBOHandle newHandle = new ListColumnBOHandle(
					handle.getValue());
			// The prefix is checked on the reparsed handle, and a mismatch throws
			// ClassCastException with the original value.
			if (!"ListColumnBO".equals(newHandle.getComponent(0)))
				throw new ClassCastException(handle.getValue());
			else
				return newHandle;
		}
	}

}
