package com.sap.me.diagnostics.impl;

import com.sap.me.common.AttributeValue;
import com.sap.me.frame.xml.DOMHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;
import java.util.logging.Logger;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.traversal.DocumentTraversal;
import org.w3c.dom.traversal.NodeFilter;
import org.w3c.dom.traversal.NodeIterator;

/**
 * The Class XmlDataExtractionStrategy extracts a collection of metrics from an XML message (the sAIF equivalent of an execution context).
 * it makes use of a significant tag map and it is the responsibility of the client to inject the map to the strategy.
 * The result list, at the end of the process, contains the transaction name extracted from the first node of the XML message, and,
 * a set of possible outputs for each significant tag. If the XML contains twice MATERIAL_NAME on the first level and one on the third level,
 * the collection of metrics will contain a duplicate metric name MATERIAL_NAME with all the possible values. Thus, the collection of metrics
 * looks as follows:
 * <pre>
 * TRANSACTION_NAME  MFUpdateMaterialItem
 * MATERIAL_NAME     150-LASER
 * MATERIAL_NAME     MAT-8402-B
 * CUSTOM_LENGTH_VALUE  1234
 * 
 */
public abstract class XmlDataExtractionStrategy implements DataExtractionStrategyInterface {

  @Override
  public Collection<AttributeValue> execute(Object payload) {
    Node xmlNode = validatePayload(payload);

    if (isValidMessageType(xmlNode)) {
      // Tags are checked only after the message type is accepted, so rejected messages never throw
      // for missing tags.
      validateSignificantTags();
      // Per-call state lives in fields and is rebuilt here. The returned list is that same field,
      // and the next call replaces it.
      this.tagValuesTable = new HashMap<String, Map<Integer, List<String>>>();
      attributeResultList = new LinkedList<AttributeValue>();

      /*
       * the very first step is to do a discovery and resolve the most common attributes:
       * transaction name
       */
      attributeResultList.add(createTransactionNameAttribute(xmlNode));

      // use the DOM Level 2 API to traverse the DOM tree
      NodeFilter nodeFilter = createNodeFilter();

      // start at the first node in the DOM message, here the very first tag is of interest.
      NodeIterator nodeIterator = ((DocumentTraversal) xmlNode.getOwnerDocument()).createNodeIterator(xmlNode,
          NodeFilter.SHOW_ELEMENT, nodeFilter, true);

      Node currentNode = null;
      while ((currentNode = nodeIterator.nextNode()) != null) {

        /*
         * if the text value of the tag is associated with a significant tag, then
         * collect the information. We can map the text node to get the value.
         */
        String tagText = getNodeTextValue(currentNode);
        if (tagText != null) {
          String tagName = resolveTagName(currentNode);
          Integer tagDepth = getDepthOfTag(currentNode);

          Map<Integer, List<String>> tagValuesMap = getTagValuesTable(tagName);
          List<String> tagValuesList = getTagValuesList(tagValuesMap, tagDepth);

          // Duplicates at the same depth are kept in document order.
          tagValuesList.add(tagText);
        }
      }

      // release traversal resources
      nodeIterator.detach();

      // create now the attributes from the collection of metrics
      createAttributesFromTagValuesTable();
    } else {
      attributeResultList = null;
    }
    // If the message type is rejected, this returns null.
    return this.attributeResultList;
  }

  public void setSignificantTags(Map<String, String> significantTags) {
    this.significantTags = significantTags;
  }

  public Map<String, String> getSignificantTags() {
    return significantTags;
  }

  /**
   * Gets the transaction node. By default, the transaction name is the very first element tag in the XML. As most
   * of the XML messages look the same, this can be resolved now.
   * In case of the XML being different, clients can override this method.
   * 
   * @param rootNode the root node
   * 
   * @return the transaction node or null if this could not be resolved.
   */
  protected Node getTransactionNode(Node rootNode) {
    Node txnNode = null;
    Vector allNodes = DOMHelper.getAllElementChildNodes(rootNode);
    // This is the first element child of the given node. For a Document, that is its root element.
    if (allNodes.size() > 0) {
      txnNode = (Node) allNodes.get(0);
    }
    return txnNode;
  }

  /**
   * Creates the attributes from tag values form the tag values table. the tag values table is created on the fly
   */
  protected void createAttributesFromTagValuesTable() {
    Iterator<String> nodeNameIterator = tagValuesTable.keySet().iterator();
    while (nodeNameIterator.hasNext()) {
      String nodeName = nodeNameIterator.next();
      // The cast holds because getTagValuesTable only ever stores TreeMaps. Only the values at the
      // shallowest depth of each tag are emitted. For example, MATERIAL_NAME twice at depth 3 and
      // once at depth 5 gives keys {3, 5}, so only the two depth-3 values are used.
      TreeMap<Integer, List<String>> treeMap = (TreeMap<Integer, List<String>>) tagValuesTable.get(nodeName);
      // the treemap is sorted. the first key is the lowest one. Thus, get the first key of the map
      // to get the list of values.
      List<String> nodeValues = treeMap.get(treeMap.firstKey());
      for (Iterator<String> nodeValueIterator = nodeValues.iterator(); nodeValueIterator.hasNext();) {
        String value = nodeValueIterator.next();
        AttributeValue aValue = new AttributeValue();
        aValue.setAttribute(nodeName);
        aValue.setValue(value);
        attributeResultList.add(aValue);
      }
    }
  }

  /**
   * Gets the text value contained inside a tag
   * 
   * @param parentNode the parent node
   * 
   * @return the string trimmed from space characters contained VALUE inside MATERIAL_NAME. For example, <MATERIAL_NAME>
   *          1200-LASER </MATERIAL_NAME>, the result is 1200-LASER.
   */
  protected String getNodeTextValue(Node parentNode) {
    NodeList childNodes = parentNode.getChildNodes();
    int numChildren = childNodes.getLength();

    // Only elements with exactly one child yield a value. Empty elements are skipped. So are
    // elements whose child elements are surrounded by whitespace text, because they have several
    // children.
    if (numChildren == 0 || numChildren > 1) {
      return null;
    }
    
    String value = childNodes.item(0).getNodeValue();
    return value != null ? value.trim() : null;
  }

  /**
   * Resolves the tag name based on the provides injected map containing the
   * significant tag names and a transformed tag name.
   * 
   * @param node the current node before evaluating the data value
   * 
   * @return the string the alias name mapped to the node name, or null if none is defined
   */
  protected String resolveTagName(Node node) {
    // Returns the alias mapped to the element name, which becomes the attribute name in the
    // result.
    String tagName = getSignificantTags().get(node.getNodeName());
    return tagName;
  }

  /**
   * Gets the tag values table.
   * 
   * @param key the transformed name of the current node
   * 
   * @return the tag values table
   */
  private Map<Integer, List<String>> getTagValuesTable(String key) {
    // Created lazily as a TreeMap so that depths stay sorted ascending for
    // createAttributesFromTagValuesTable.
    Map<Integer, List<String>> tagTable = tagValuesTable.get(key);
    if (tagTable == null) {
      tagTable = new TreeMap<Integer, List<String>>();
      tagValuesTable.put(key, tagTable);
    }
    return tagTable;
  }

  /**
   * Gets the tag values list.
   * 
   * @param tagTable the tag table
   * @param depth the depth
   * 
   * @return the list of the given depth of the current tag
   */
  private List<String> getTagValuesList(Map<Integer, List<String>> tagTable, Integer depth) {
    // One list per depth, created on first use.
    List<String> tagValuesList = tagTable.get(depth);
    if (tagValuesList == null) {
      tagValuesList = new LinkedList<String>();
      tagTable.put(depth, tagValuesList);
    }
    return tagValuesList;
  }

  /**
   * Gets the depth of the current node
   * 
   * @param node the current node
   * 
   * @return the int the depth of the node within the XML hierarchy
   */
  private int getDepthOfTag(Node node) {
    int result = 1;

    // Every ancestor up to the Document counts, so a root element gets depth 2. Only the relative
    // order of depths matters here.
    while (node.getParentNode() != null) {
      result++;
      node = node.getParentNode();
    }
    return result;
  }

  /**
   * Creates the transaction name attribute by resolving with the getTransactionNode method
   * the transaction name.
   * 
   * @param rootNode the root node
   * 
   * @return the attribute value
   */
  private AttributeValue createTransactionNameAttribute(Node rootNode) {
    AttributeValue attributeValue = new AttributeValue();
    attributeValue.setAttribute(TXN_NAME);

    // resolve the transaction node
    Node txnNode = getTransactionNode(rootNode);
    if (txnNode != null) {
      attributeValue.setValue(txnNode.getNodeName());
    } else {
      // Used when the node has no element children.
      attributeValue.setValue("unknown");
    }
    return attributeValue;
  }

  /**
   * Validates the message payload and ensures a valid Node exists
   * 
   * @param payload An object retrieved from the execution context
   * 
   * @return the node
   * 
   * @throws InvalidTransactionPayloadException if no payload exists.
   */
  private Node validatePayload(Object payload) {
    // A null payload throws. A non-Node payload yields null, which is passed on to
    // isValidMessageType.
    if (payload == null) {
      throw new InvalidTransactionPayloadException();
    }
    Node result = null;
    if (payload instanceof Node) {
      result = (Node) payload;
    }
    return result;
  }

  /**
   * Checks the given significant tag objects for completeness
   * 
   * @throws InvalidSignificantTagsException if no significant tags are defined
   */
  private void validateSignificantTags() {
    Map<String, String> sigTags = getSignificantTags();
    // A null or empty map is rejected, since no tag could ever be collected.
    if (sigTags == null || sigTags.keySet() == null || (sigTags.keySet().size() <= 0)) {
      throw new InvalidSignificantTagsException();
    }
  }

  /**
   * Checks if the given node has a valid document type and returns true if it is valid
   * 
   * @param document the node to validate
   * 
   * @return true, if the node represents a valid document type
   */
  protected abstract boolean isValidMessageType(Node document);

  protected abstract NodeFilter createNodeFilter();

  private Map<String, String> significantTags;
  private List<AttributeValue> attributeResultList;
  private Map<String, Map<Integer, List<String>>> tagValuesTable;
  private static String TXN_NAME = "TRANSACTION_NAME";

  private static final Logger logger = Logger.getLogger(XmlDataExtractionStrategy.class.getName());
}
