/*
 * Static helpers for parsing XML strings and streams into DOM trees, walking and searching
 * children, pruning empty content, building new documents and writing trees back out as text or
 * files. The two parse methods share the synchObject lock and the configureParser setup, then use
 * getNextChild to find the root element. Several child lookups skip whitespace text by comparing
 * against the static lineSeparator, which the constructor or the lookups themselves fill in
 * lazily. Most failures while writing or checking files are logged rather than thrown.
 */
package com.sap.me.frame.xml;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.validation.SchemaFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.xerces.parsers.DOMParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/* This class is a collection of XML utilities. */

public class DOMHelper {

	public DOMHelper() {
		// Fills the shared static field, so creating any instance also prepares the separator used
		// by getAllChildNodes, which does not look it up itself.
		lineSeparator = System.getProperty("line.separator");
	}

	// lock shared by the parse methods
	public static final Object synchObject = new Object();
	static final String _classRevision_ = "$Revision$";

	// parses a message into a dom tree and returns its root node
	public static Node parseMessage(String xmlString) throws SAXException,
			IOException {
		// Both the parser's creation and its parse run under the lock, so concurrent callers of
		// this overload parse one at a time.
		DOMParser domParser = null;
		Node rootNode = null;
		Object[] rootNodeArr;
		// parser creation and parsing are serialized on synchObject
		synchronized (synchObject) {
			domParser = new DOMParser();
			configureParser(domParser);
			ErrorHandler errorHandler = new XMLErrorHandler();
			// XMLErrorHandler throws on warnings as well as errors, so any parser complaint aborts
			// the parse with a SAXException.
			domParser.setErrorHandler(errorHandler);
			// With Xerces dynamic validation, a document is validated only when it declares a
			// grammar; one without a DOCTYPE is still only checked for well-formedness.
			domParser.setFeature(
					"http://apache.org/xml/features/validation/dynamic", true);
			logger.fine("******** Set Dynamic Validation = "
					+ domParser
							.getFeature("http://apache.org/xml/features/validation/dynamic"));

			logger.fine("******* Parse Message ********");
			domParser.parse(new InputSource(new StringReader(xmlString)));
		}
		logger.fine("******* Get Root Node ********");
		// The document node's first child that is not whitespace text is taken as the root; when
		// it is a DOCTYPE, the element after it is returned instead.
		rootNodeArr = getNextChild(domParser.getDocument(), 0);
		rootNode = (Node) rootNodeArr[0];
		if (rootNode.getNodeType() == Node.DOCUMENT_TYPE_NODE)
			rootNode = rootNode.getNextSibling();
		return rootNode;
	}

	public static Node parseMessage(InputStream xmlSource) throws SAXException,
			IOException {
		// Unlike the String overload, only the parser's construction is locked here; the parse
		// runs outside the lock and no error handler is set.
		DOMParser domParser = null;
		Node rootNode = null;
		Object[] rootNodeArr;
		// parser creation is serialized on synchObject
		synchronized (synchObject) {
			domParser = new DOMParser();
		}
		configureParser(domParser);

		// Parse the document with a DOM parser
		domParser.parse(new InputSource(xmlSource));
		rootNodeArr = getNextChild(domParser.getDocument(), 0);
		rootNode = (Node) rootNodeArr[0];
		if (rootNode.getNodeType() == Node.DOCUMENT_TYPE_NODE)
			rootNode = rootNode.getNextSibling();
		return rootNode;
	}

	/**
	 * Only element and text nodes are written; attributes, comments and processing instructions
	 * are dropped, and text is appended without escaping. For example, an element a with attribute
	 * x, text t and a comment becomes just the markup for a wrapping t.
	 */
	public static void getXML(Node node, StringBuffer xmlBuf) {
		int nodeType;
		int numChildren;
		String value;
		Node child;
		NodeList nodeList;
		nodeType = node.getNodeType();
		if (nodeType == Node.TEXT_NODE) {
			value = node.getNodeValue();
			if (value == null)
				xmlBuf.append("");
			else
				xmlBuf.append(value);
		} else if (nodeType == Node.ELEMENT_NODE) {
			xmlBuf.append(MarkupBuilder.buildBeginTag(node.getNodeName()));
			if (node.hasChildNodes()) {
				nodeList = node.getChildNodes();
				numChildren = nodeList.getLength();
				child = null;
				for (int i = 0; i < numChildren; i++) {
					child = nodeList.item(i);
					getXML(child, xmlBuf);
				}
			}
			xmlBuf.append(MarkupBuilder.buildEndTag(node.getNodeName()));
		}
	}

	public static String convertXmlToString(Node node, boolean indent)
			throws TransformerException {
		// Defaults the output method to "html", which only takes effect when indent is true.
		return convertXmlToString(node, indent, "html");
	}

	public static String convertXmlToString(Node node, boolean indent,
			String method) throws TransformerException {
		TransformerFactory tf = TransformerFactory.newInstance(TRANSFORMER_FACTORY_IMPL, null);
				
		if (indent) {
			// The indent width must be set on the factory before the transformer is created; with
			// it, each nesting level is indented by two spaces.
			tf.setAttribute("indent-number", 2);
		}
		Transformer t = tf.newTransformer();
		t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		if (indent) {
			t.setOutputProperty(OutputKeys.INDENT, "yes");
			// The output method is applied only together with indenting; without indenting the
			// transformer keeps its default method.
			t.setOutputProperty(OutputKeys.METHOD, method);
		}
		StringWriter sw = new StringWriter();
		DOMSource source = new DOMSource(node);
		t.transform(source, new StreamResult(sw));
		return sw.toString();
	}

	/**
	 * Compiles the expression on every call, so repeated queries with the same expression pay the
	 * compile cost each time.
	 */
	public static NodeList findNodes(Node inputXml, String xpathSpec)
			throws XPathExpressionException {
		XPath xpath = XPathFactory.newInstance().newXPath();
		XPathExpression expression = xpath.compile(xpathSpec);
		return ((NodeList) expression.evaluate(inputXml, XPathConstants.NODESET));
	}

	/**
	 * True only for an element whose single child is a text node; an element holding text plus a
	 * comment, or with no children at all, is not a leaf.
	 */
	public static boolean isLeafElement(Node item) {
		return item.hasChildNodes()
				&& item.getNodeType() == Node.ELEMENT_NODE
				&& item.getFirstChild().getNodeType() == Node.TEXT_NODE
				&& item.getFirstChild().getNextSibling() == null;
	}

	/**
	 * Iterates over a snapshot list of the children, so removing nodes does not shift the live
	 * NodeList being walked. Comments, whitespace-only text and empty elements are removed. For a
	 * tree where a holds b and b holds only a comment, recursing into b removes the comment, and
	 * the climbing loop then removes b and, if it has become childless, a as well.
	 */
	public static void removeEmptyTagsAndComments(Node domElement) {
		Collection<Node> children = getChildren(domElement);
		for (Node item : children) {
			Node parent = item.getParentNode();
			if (item.getNodeType() == Node.COMMENT_NODE) {
				parent.removeChild(item);
			} else if (item.getNodeType() == Node.TEXT_NODE
					&& (item.getTextContent() == null || item.getTextContent()
							.trim().length() == 0)) {
				parent.removeChild(item);
			} else if (isEmptyElement(item)) {
				parent.removeChild(item);
			}
			// Climbs from the current parent while each ancestor has no children left; this can
			// remove ancestors above the node first passed in.
			while (parent != null && !parent.hasChildNodes()) {
				Node child = parent;
				parent = parent.getParentNode();
				if (parent != null)
					parent.removeChild(child);
			}
			// not a leaf and has child nodes, nesting recursive call
			if (!isLeafElement(item) && item.hasChildNodes())
				removeEmptyTagsAndComments(item);
		}
	}

	protected static Collection<Node> getChildren(Node element) {
		NodeList childNodes = element.getChildNodes();
		Collection<Node> result = new ArrayList<Node>(childNodes.getLength());
		for (int i = 0; i < childNodes.getLength(); i++)
			result.add(childNodes.item(i));
		return result;
	}

	/**
	 * A childless element counts as empty unless it is named "value", so such elements survive
	 * pruning. A leaf whose only text is whitespace also counts as empty.
	 */
	public static boolean isEmptyElement(Node item) {
		if (item.getNodeType() == Node.ELEMENT_NODE && !item.hasChildNodes()
				&& !"value".equals(item.getNodeName()))
			return true;
		else if (isLeafElement(item)) {
			Node child = item.getFirstChild();
			if (child != null
					&& child.getNodeType() == Node.TEXT_NODE
					&& (child.getTextContent() == null || child
							.getTextContent().trim().length() == 0))
				return true;
		}
		return false;
	}

	public String getRequiredNodeValue(Node parentNode, String name) {
		return getChildNodeValueByName(parentNode, name);
	}

	public Node getRequiredNode(Node parentNode, String name) {
		return getChildNodeByName(parentNode, name);
	}

	/**
	 * The attribute's value is read from the first child of the Attr node, not from getNodeValue
	 * on the attribute itself.
	 */
	public String getSpecNodeAttrValueByName(Node specNode, String attrName) {
		String attrValue = null;
		NamedNodeMap nodeMap;
		Node attrNode;

		nodeMap = specNode.getAttributes();
		if (nodeMap != null) {
			attrNode = nodeMap.getNamedItem(attrName);
			if (attrNode != null)
				attrValue = attrNode.getFirstChild().getNodeValue();
		}
		return attrValue;
	}

	public static String getChildNodeAttrValueByName(Node parentNode,
			String nodeName, String attrName) {
		String attrValue = null;
		Node childNode = null;
		NamedNodeMap nodeMap;
		Node attrNode;

		// Only the first child with a matching name is inspected; later siblings with the same
		// name are ignored.
		childNode = getChildNodeByName(parentNode, nodeName);
		if (childNode != null) {
			nodeMap = childNode.getAttributes();
			if (nodeMap != null) {
				attrNode = nodeMap.getNamedItem(attrName);
				if (attrNode != null)
					attrValue = attrNode.getFirstChild().getNodeValue();
			}
		}
		return attrValue;
	}

	public static Node getFirstChildNode(Node parentNode) {
		Object[] objArr = getNextChild(parentNode, 0);
		return ((Node) objArr[0]);
	}

	/**
	 * Returns a two-slot array: the first child at or after startingLoc that is not
	 * whitespace-only text, and its index as an Integer. Both slots stay null when nothing is
	 * found or the parent is null. Callers can continue a walk by passing the returned index plus
	 * one.
	 */
	public static Object[] getNextChild(Node parentNode, int startingLoc) {
		Object[] retArr = new Object[2];
		Node childNode;
		NodeList childList;
		int len;
		int i;

		if (parentNode != null && parentNode.hasChildNodes()) {
			childList = parentNode.getChildNodes();
			len = childList.getLength();
			for (i = startingLoc; i < len; i++) {
				childNode = childList.item(i);
				if (childNode.getNodeType() == Node.TEXT_NODE
						&& childNode.getNodeValue() != null) {
					if (lineSeparator == null)
						lineSeparator = System.getProperty("line.separator");
					// skip whitespace-only text nodes
					if (childNode.getNodeValue().equals(lineSeparator)
							|| childNode.getNodeValue().trim().equals(""))
						continue;
				}
				retArr[0] = childNode;
				retArr[1] = i;
				return retArr;
			}
		}
		return retArr;
	}

	public static Node getChildNodeByName(Node parentNode, String childName) {
		Node childNode = null;
		NodeList childList;
		int len;

		if (parentNode != null && parentNode.hasChildNodes()) {
			childList = parentNode.getChildNodes();
			len = childList.getLength();
			for (int i = 0; i < len; i++) {
				childNode = childList.item(i);
				if (lineSeparator == null)
					lineSeparator = System.getProperty("line.separator");
				// Text nodes equal to the line separator are excluded before comparing names;
				// matching uses getNodeName, so a prefixed element name must be given with its
				// prefix.
				if ((!(childNode.getNodeType() == Node.TEXT_NODE && childNode
						.getNodeValue().equals(lineSeparator)) && childNode
						.getNodeName().equals(childName)))
					return childNode;
			}
		}
		return null;
	}

	public static Vector getAllChildNodesByName(Node parentNode,
			String childName) {
		Vector retVec = new Vector();
		Node childNode = null;
		NodeList childList;
		int len;

		if (parentNode != null && parentNode.hasChildNodes()) {
			childList = parentNode.getChildNodes();
			len = childList.getLength();
			for (int i = 0; i < len; i++) {
				childNode = childList.item(i);
				if (lineSeparator == null)
					lineSeparator = System.getProperty("line.separator");
				// Collects every matching child in document order, not only the first; the result
				// is empty, never null, when nothing matches.
				if ((!(childNode.getNodeType() == Node.TEXT_NODE && childNode
						.getNodeValue().equals(lineSeparator)) && childNode
						.getNodeName().equals(childName)))
					retVec.addElement(childNode);
			}
		}
		return retVec;
	}

	public static Vector getAllChildNodes(Node parentNode) {
		Vector retVec = new Vector();
		Node childNode;
		NodeList childList;
		int len;

		if (parentNode != null && parentNode.hasChildNodes()) {
			childList = parentNode.getChildNodes();
			len = childList.getLength();
			for (int i = 0; i < len; i++) {
				childNode = childList.item(i);
				// This method does not set lineSeparator itself; while it is still null,
				// equals(null) is false and no text child is filtered out.
				if (!(childNode.getNodeType() == Node.TEXT_NODE && childNode
						.getNodeValue().equals(lineSeparator)))
					retVec.addElement(childNode);
			}
		}
		return retVec;
	}

	public static Vector getAllElementChildNodes(Node parentNode) {
		Vector retVec = new Vector();
		Node childNode;
		NodeList childList;
		int len;

		if (parentNode != null && parentNode.hasChildNodes()) {
			childList = parentNode.getChildNodes();
			len = childList.getLength();
			for (int i = 0; i < len; i++) {
				childNode = childList.item(i);
				// Keeps element children only, so text, comments and processing instructions are
				// all left out.
				if (childNode.getNodeType() == Node.ELEMENT_NODE)
					retVec.addElement(childNode);
			}
		}
		return retVec;
	}

	/**
	 * Returns the value of the first child only; for an element with mixed content, later text is
	 * not included.
	 */
	public static String getSpecNodeValue(Node specNode) {
		Node firstChildNode = null;

		if (specNode != null) {
			firstChildNode = specNode.getFirstChild();
			if (firstChildNode != null)
				return firstChildNode.getNodeValue();
		}
		return null;
	}

	public static String getChildNodeValueByName(Node parentNode,
			String childName) {
		Node childNode = null;
		Node firstChildNode = null;

		childNode = getChildNodeByName(parentNode, childName);
		if (childNode != null) {
			firstChildNode = childNode.getFirstChild();
			if (firstChildNode != null)
				return firstChildNode.getNodeValue();
		}
		return null;
	}

	public static Document createDocument() {
		// Get a new DOM Document
		Document document = null;

		// A fixed implementation class is requested instead of the default lookup, so the factory
		// does not depend on which JAXP provider is installed.
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance(DOCUMENT_BUILDER_FACTORY_IMPL, null);
		dbf.setValidating(true);
		try {
			DocumentBuilder db = dbf.newDocumentBuilder();
			document = db.newDocument();
		} catch (ParserConfigurationException pce) {
			logger.severe("Impossible to create new empty Document");
		}
		// Null is returned when the builder cannot be configured; the failure is only logged.
		return document;
	}

	public static Element addNodeElement(Document document, Node parentElement,
			String nodeName) {
		Element newElement = document.createElement(nodeName);
		parentElement.appendChild(newElement);
		return newElement;
	}

	public static Element addTextNodeElement(Document document,
			Node parentElement, String nodeName, String textValue) {
		Element newElement = document.createElement(nodeName);
		// Add the text ...
		Text textElement = document.createTextNode(textValue);
		newElement.appendChild(textElement);
		// ... and add the new element to the parent element
		parentElement.appendChild(newElement);
		return newElement;
	}

	public static void checkDocumentXML(String fileName) {
		DOMParser parser = new DOMParser();
		try {
			configureParser(parser);
			// The parsed document is discarded; the call only reports load or parse failures
			// through the log.
			parser.parse(fileName);
		} catch (IOException e) {
			logger.log(Level.SEVERE, "Error loading file=" + fileName, e);
		} catch (SAXException e) {
			logger.log(Level.SEVERE, "Error parsing file=" + fileName, e);
		}
	}

	public void validateSchema(String fileName) {
		SchemaFactory factory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
		try {
			// Only compiles the schema file to see whether it loads; no document is validated
			// against it.
			factory.newSchema(new File(fileName));
		} catch (SAXException e) {
			logger.log(Level.SEVERE, "", e);
		}
	}

	public static void storeDocumentXML(Document pOutputDoc, String fileName) {
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(fileName);
			// Serialize DOM
			OutputFormat of = new OutputFormat("XML", // format method
					"UTF-8", // encoding
					true); // indenting
			XMLSerializer xmlSerializer = new XMLSerializer(fos, of);
			xmlSerializer.asDOMSerializer();
			xmlSerializer.serialize(pOutputDoc);
		} catch (IOException e) {
			// Write failures are logged, not rethrown, so callers cannot tell whether the file was
			// written.
			logger.log(Level.SEVERE, "Impossible to write into XML format in file" + fileName);
		} finally {
			// The stream is closed in finally whether or not serialization succeeded; a close
			// failure is logged as well.
			if (fos != null)
				try {
					fos.close();
				} catch (IOException e) {
					logger.log(Level.SEVERE, "Failure closing output stream for file " + fileName, e);
				}
		}
	}

	/**
	 * Turns off external general and parameter entities and external DTD loading, so parsing never
	 * fetches outside resources, and installs the Xerces security manager, which caps entity
	 * expansion.
	 */
	private static void configureParser(DOMParser parser) throws SAXException {
		parser.setFeature(
				"http://xml.org/sax/features/external-general-entities", false);
		parser.setFeature(
				"http://xml.org/sax/features/external-parameter-entities", false);
		parser.setFeature(
				"http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		parser.setProperty(
				"http://apache.org/xml/properties/security-manager",
				new org.apache.xerces.util.SecurityManager());
	}

	/**
	 * Logs at FINE level, so nothing appears unless the logger is set to FINE or lower.
	 */
	public static void printNode(Node node) {
		if (node != null)
			logger.fine("Node(name, value): " + node.getNodeName() + ", " + node.getNodeValue());
		else
			logger.fine(("Node is NULL"));
	}

	private static String lineSeparator = null;
	private static Logger logger = Logger.getLogger(DOMHelper.class.getName());
	
	// implementation class passed to DocumentBuilderFactory.newInstance()
	public static final String DOCUMENT_BUILDER_FACTORY_IMPL = "com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl";
	
	// implementation class passed to TransformerFactory.newInstance()
	public static final String TRANSFORMER_FACTORY_IMPL = "com.sun.org.apache.xalan.internal.xsltc.trax.TransformerFactoryImpl";
}
