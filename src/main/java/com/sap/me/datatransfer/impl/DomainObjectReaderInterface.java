/*
 * Contract for loading transferred domain objects as TransferObjectCollections in a map keyed by
 * string.
 */
package com.sap.me.datatransfer.impl;

import com.sap.me.datatransfer.TransferObjectCollection;
import com.sap.me.frame.domain.BusinessException;

import java.util.Map;

public interface DomainObjectReaderInterface {
	public Map<String, TransferObjectCollection> readObjects()
		throws BusinessException;
}
