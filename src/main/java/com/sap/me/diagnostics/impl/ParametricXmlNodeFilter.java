package com.sap.me.diagnostics.impl;

import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Node filter for parametric messages. The parametric list nodes and all of
 * their children are rejected; only significant tags are accepted.
 *  
 */
public class ParametricXmlNodeFilter extends XmlNodeFilter {
	
	private static final String PARAMETRIC_MEASURE_LIST_TAG = "PARAMETRIC_MEASURE_LIST"; 
	private static final String PARAMETRIC_CUSTOM_LIST_TAG = "PARAMETRIC_CUSTOM_LIST"; 
	private static final String SIMPLE_MEASURE_TAG = "SIMPLE_MEASURE";
	

	public ParametricXmlNodeFilter(Map<String, String> tags) {
		super(tags);
	}

	@Override
	public short acceptNode(Node node) {
		if (node.getNodeType() == Node.ELEMENT_NODE) {
			Element e = (Element)node;
			String nodeName = e.getNodeName();
			
			// If we are one of the ParametricData nodes, skip it and
			// all of its children.
			if(PARAMETRIC_MEASURE_LIST_TAG.equals(nodeName)
					||PARAMETRIC_CUSTOM_LIST_TAG.equals(nodeName)
					||SIMPLE_MEASURE_TAG.equals(nodeName)){
				// In a TreeWalker, FILTER_REJECT also drops the whole subtree. A NodeIterator
				// treats it like FILTER_SKIP and still visits the children.
				return FILTER_REJECT;
			}
			// Check for valid tag names
			else if (getSignificantTags().get(nodeName)!=null) {
				// A tag is accepted only when it maps to a non-null key.
				return FILTER_ACCEPT;
			}
		}
		// Non-element nodes and unlisted tags are skipped, but their children are still visited.
		return FILTER_SKIP;
	}

}
