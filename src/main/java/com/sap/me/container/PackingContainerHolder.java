/*
 * Tracks which container each container-type packing level holds, using lookups inherited from
 * AbstractPackingHolder. Both add methods give an unkeyed level the container name as its key,
 * register the level through addToBlankMap, and then call inc before returning it.
 */
package com.sap.me.container;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

public class PackingContainerHolder extends AbstractPackingHolder  {

	public static final String _classRevision_ = "$Revision: #1 $";
	
	public void validate(String name) throws BasicBOBeanException {
		find(name, false);
	}
	
	public SimplePackingItemType add(String cont) throws BasicBOBeanException {
		SimplePackingItemType ct = find(cont, true);
		
		if (ct.getKey() == null)
		{
			ct.setKey(cont);
			addToBlankMap(ct);
		}
		
		ct.inc();
		
		return ct;
	}
	
	/**
	 * A level that cannot be incremented fails with 19111. An unkeyed level must still be
	 * removable from _freeBlank, otherwise the call fails with 19110. A level already keyed to a
	 * different non-empty name also fails with 19110, so a level keyed "" accepts any container.
	 */
	public SimplePackingItemType add(SimplePackingItemType ct, String cont) throws BasicBOBeanException {
		if (!ct.isIncrementPossible()) {
			Data d = new Data("NAME", cont);
			throw new BasicBOBeanException(19111, d);
		}

		if (ct.getKey() == null) {
			if (_freeBlank == null || !_freeBlank.remove(ct)) {
				Data d = new Data("NAME", cont);
				throw new BasicBOBeanException(19110, d);
			}

			ct.setKey(cont);
			addToBlankMap(ct);
		}
		else if (!"".equals(ct.getKey()) && !ct.getKey().equals(cont)) {
			Data d = new Data("NAME", cont);
			throw new BasicBOBeanException(19110, d);
		}

		ct.inc();

		return ct;
	}
	
	private SimplePackingItemType find(String cont, boolean remove) throws BasicBOBeanException {
		//Key comparison
		return find(cont, IPackingItems.ONE, remove);
	}
	


}
