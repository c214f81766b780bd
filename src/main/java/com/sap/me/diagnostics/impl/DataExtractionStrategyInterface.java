package com.sap.me.diagnostics.impl;

import com.sap.me.common.AttributeValue;

import java.util.Collection;

/**
 * Shown implementations may return null for payloads they do not handle.
 */
public interface DataExtractionStrategyInterface {

	/** Extract data from the given payload and return as collection of {@link AttributeValue}
	 * objects.
	 * 
	 * @param payload - payload to extract data
	 * @return extracted attribute values
	 */
	public Collection<AttributeValue> execute(final Object payload);
}
