package com.sap.me.production;

public class ListConfigAdapterFactory
{

	/**
	 * Returns a list config adapter to use, given the type.
	 * 
	 * @param type
	 *            string repsenting type of adapter needed.
	 * @return ListConfigAdapterInterface
	 */
	public ListConfigAdapterInterface getAdapter(String type)
	{

		// Null, and any type other than an exact, case-sensitive "Worklist" or "ComponentList",
		// gets the default adapter.
		if (type == null)
		{
			return new ListConfigDefaultAdapter();
		}

		if (type.equals("Worklist"))
		{
			return new ListConfigWorklistAdapter();
		}

		if (type.equals("ComponentList"))
		{
			return new ListConfigComponentListAdapter();
		}

		return new ListConfigDefaultAdapter();
	}

	/**
	 * Returns a list config adapter to use, given the column adapter class that is to be used.
	 * 
	 * @param cls
	 *            the class of the column adapter
	 * @return
	 */
	public ListConfigAdapterInterface getAdapter(Class cls)
	{
		return null;
	}
}
