package com.sap.me.diagnostics.impl;

import org.w3c.dom.Node;

/**
 * Extracts significant attribute data from a clock in / out xml message.
 * 
 */
public class ClockInOutXmlDataExtractionStrategy extends ProductionXmlDataExtractionStrategy {

	/** The clock in / out tag. */
	private static final String CLOCK_INOUT_TAG = "CLOCK_INOUT";

	/* (non-Javadoc)
	 * @see com.sap.me.diagnostics.impl.ProductionXmlDataExtractionStrategy#isValidMessageType(org.w3c.dom.Node)
	 */
	@Override
	protected boolean isValidMessageType(final Node payload) {
		// Only a root element named CLOCK_INOUT is accepted; a null payload is rejected instead of
		// throwing.
		if (payload != null) {
			return CLOCK_INOUT_TAG.equals(payload.getNodeName());
		} else {
			return false;
		}
	}

}
