package com.sap.me.wpmf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation of the BrowseSelectionModelInterface.
 * 
 */
public class BrowseSelectionModel implements BrowseSelectionModelInterface, SessionDataModelInterface
{
	private static final long serialVersionUID = 1L;

	public BrowseSelectionModel()
	{
		// The wrapper synchronizes each single map call, not a sequence of calls.
		selectionMap = Collections.synchronizedMap(new HashMap<String, List<?>>());
	}
	
	/**
	 * Map for storing all instances of selection objects.
	 */
	private Map<String, List<?>> selectionMap = null;
	
	/* (non-Javadoc)
	 * @see com.sap.me.wpmf.BrowseSelectionModelInterface#putSelections(java.lang.String, java.util.List)
	 */
	@Override
	public void putSelections(String plugId, List<?> selections)
	{
		// A null id or list is ignored. The list is stored by reference, so later changes by the
		// caller show up here.
		if(plugId == null || selections == null)
			return;
		
		selectionMap.put(plugId, selections);
	}

	/* (non-Javadoc)
	 * @see com.sap.me.wpmf.BrowseSelectionModelInterface#addSelections(java.lang.String, java.util.List)
	 */
	@Override
	public void addSelections(String plugId, List<?> selections)
	{
		if(plugId == null || selections == null)
			return;
		
		// An existing list is copied with the new selections added, so neither a read-only list
		// nor the caller's own list is changed.
		if(selectionMap.containsKey(plugId))
		{
			List curselections = new ArrayList(selectionMap.get(plugId));
			curselections.addAll(selections);
			selectionMap.put(plugId, curselections);
		}
		else
		{
			selectionMap.put(plugId, selections);
		}
	}

	/* (non-Javadoc)
	 * @see com.sap.me.wpmf.BrowseSelectionModelInterface#removeSelections(java.lang.String)
	 */
	@Override
	public void removeSelections(String plugId)
	{
		if(plugId == null)
			return;
		
		selectionMap.remove(plugId);
	}

	/* (non-Javadoc)
	 * @see com.sap.me.wpmf.BrowseSelectionModelInterface#clearAll()
	 */
	@Override
	public void clearAll()
	{
		selectionMap.clear();
	}

	/* (non-Javadoc)
	 * @see com.sap.me.wpmf.BrowseSelectionModelInterface#getSelections(java.lang.String)
	 */
	@Override
	public List<?> getSelections(String plugId)
	{
		// Never returns null: a null or unknown id gives an immutable empty list, while a stored
		// list is returned live.
		if(plugId == null)
			return Collections.emptyList();
		
		if(selectionMap.containsKey(plugId))
			return selectionMap.get(plugId);
		else
			return Collections.emptyList();
	}
}
