package com.sap.me.diagnostics.impl;

import com.sap.me.frame.xml.DOMHelper;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

/**
 * XML strategy which defaults the data nodes to a production message format.
 * Attributes extracted are specifically for the format and the namespace.
 * 
 */
public class ProductionXmlDataExtractionStrategy extends
		XmlDataExtractionStrategy {

	public static final String OWNER_TAG = "OWNER";

	/** The type attribute. */
	protected static final String TYPE_ATTRIBUTE = "TYPE";

	/** The start by item tag. */
	private static final String START_BY_ITEM_TAG = "START_BY_ITEM";

	/** The production request tag. */
	private static final String PRODUCTION_REQUEST_TAG = "PRODUCTION_REQUEST";

	@Override
	protected NodeFilter createNodeFilter() {
		return new XmlNodeFilter(getSignificantTags());
	}

	/* (non-Javadoc)
	 * @see com.sap.me.diagnostics.impl.XmlDataExtractionStrategy#getTransactionNode(org.w3c.dom.Node)
	 */
	@Override
	protected Node getTransactionNode(Node parent) {
		// When a START_BY_ITEM child exists, extraction is narrowed to that child.
		Node defaultNode = super.getTransactionNode(parent);
		Node checkStartByItemNode = DOMHelper.getChildNodeByName(defaultNode,
				START_BY_ITEM_TAG);
		if (checkStartByItemNode != null) {
			return checkStartByItemNode;
		} else {
			return defaultNode;
		}
	}

	/* (non-Javadoc)
	 * @see com.sap.me.diagnostics.impl.XmlDataExtractionStrategy#resolveTagName(org.w3c.dom.Node)
	 */
	@Override
	protected String resolveTagName(Node node) {
		String nodeName = node.getNodeName();
		// OWNER elements are named by their TYPE attribute rather than by tag, looked up in the
		// significant tags. An unmapped TYPE yields null.
		if (OWNER_TAG.equals(nodeName)) {
			Element e = (Element) node;
			String attributeValue = e.getAttribute(TYPE_ATTRIBUTE);

			return getSignificantTags().get(attributeValue);
		} else {
			return super.resolveTagName(node);
		}
	}

	/* (non-Javadoc)
	 * @see com.sap.me.diagnostics.impl.XmlDataExtractionStrategy#isValidMessageType(org.w3c.dom.Node)
	 */
	@Override
	protected boolean isValidMessageType(final Node payload) {
		// Only a PRODUCTION_REQUEST root is accepted; subclasses override this for other message
		// types.
		if (payload != null) {
			return PRODUCTION_REQUEST_TAG.equals(payload.getNodeName());
		} else {
			return false;
		}
	}

}
