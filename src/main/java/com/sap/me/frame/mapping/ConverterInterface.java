package com.sap.me.frame.mapping;

/**
 * Converts values while mapping, e.g. for the GBO mappings.
 */
public interface ConverterInterface<IN, OUT> {
	/**
	 * Returns the input converted to OUT; every converter shown here maps null to null.
	 */
	abstract public OUT convert(IN input);
}
