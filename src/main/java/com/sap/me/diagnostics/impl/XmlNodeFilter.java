package com.sap.me.diagnostics.impl;

import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

/**
 * The Class XmlNodeFilter implements a generic XML node filter of the Document Object Model.
 * The filter makes use of a map containing an XML tag list with associated tag names. Elements inside
 * this list are used for further data extraction by the XmlDataExtractionStrategy.
 * 
 * @see XmlDataExtractionStrategy
 */
public class XmlNodeFilter implements NodeFilter {

  @Override
  public short acceptNode(Node n) {
    // Accepts only elements whose name maps to a non-null alias. For a NodeIterator, skipped nodes
    // still have their descendants visited.
    if (n.getNodeType() == Node.ELEMENT_NODE) {
      Element e = (Element) n;
      String nodeName = e.getNodeName();
      if (significantTags.get(nodeName) != null) {
        return NodeFilter.FILTER_ACCEPT;
      } else {
        return NodeFilter.FILTER_SKIP;
      }
    } else {
      return NodeFilter.FILTER_SKIP;
    }
  }

  /**
   * The map is stored without copying, so later changes to it alter filtering.
   */
  public XmlNodeFilter(Map<String, String> significantTags) {
    this.significantTags = significantTags;
  }

  public Map<String, String> getSignificantTags() {
    return this.significantTags;
  }

  private Map<String, String> significantTags;

}
