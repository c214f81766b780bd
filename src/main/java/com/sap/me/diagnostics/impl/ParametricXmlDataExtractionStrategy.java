package com.sap.me.diagnostics.impl;

import com.sap.me.frame.xml.DOMHelper;

import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

/**
 * Parses the transaction data for the ParametricXml Messages,
 * Returns a collection of significant attribute values from the input.
 *
 */
public class ParametricXmlDataExtractionStrategy extends ProductionXmlDataExtractionStrategy {

	private static String LEGACY_PARAMETRIC_TAG = "PARAMETRICDATA";
	private static String PARAMETRIC_TAG = "PARAMETRIC";

	private boolean isLegacyMessage;


	/**
	 * The new format is recognised by a PARAMETRIC child, the legacy one by a PARAMETRICDATA root.
	 * The legacy flag set here is read by getTransactionNode, so this must run first.
	 */
	@Override
	protected boolean isValidMessageType(final Node payload){
		isLegacyMessage = false;
		// Support both the new and legacy version
		if (payload != null) {
			// Try to find the new version
			Node childNode = DOMHelper.getChildNodeByName(payload, PARAMETRIC_TAG);
			if(childNode != null){ return true; }

			// Try to find the legacy version
			if( LEGACY_PARAMETRIC_TAG.equals( payload.getNodeName() ) ){
				isLegacyMessage = true;
				return true;
			}
		}
		return false;
	}

	@Override
	protected Node getTransactionNode(Node parent){
		// Legacy messages use the root itself as the transaction node.
		if( isLegacyMessage ) return parent;
		return super.getTransactionNode(parent);
	}

	@Override
	protected NodeFilter createNodeFilter() {
		return new ParametricXmlNodeFilter(getSignificantTags());
	}


}
