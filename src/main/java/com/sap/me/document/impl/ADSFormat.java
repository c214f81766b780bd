package com.sap.me.document.impl;

import com.sap.me.document.PrintingPluginFormatter;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;

import java.io.StringWriter;
import java.util.Enumeration;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Formatter step that serializes the whole input Data as XML and stores it as UTF-8 bytes under
 * DATA_XML, which ADSTransport requires.
 */
public class ADSFormat implements PrintingPluginFormatter {

	/**
	 * Formatting Plugin to format the indata
	 * 
	 * @param inData
	 * @return Data
	 * @throws BasicBOBeanException
	 */

	public Data execute(Data inData) throws BasicBOBeanException {
		if (Utils.isTraceEnabled(Utils.ENTRY_DATA)) {
			Utils.traceEntryData(inData);
		}

		// Null input yields null rather than an empty XML document.
		if (inData == null) {
			return null;
		}

		try {
			DocumentBuilderFactory domFactory = DocumentBuilderFactory
					.newInstance();
			domFactory.setValidating(true);
			DocumentBuilder docBuilder = domFactory.newDocumentBuilder();

			// create a new XML object
			Document doc = docBuilder.newDocument();

			// Generate the XML code by calling the method 
			generateXML(doc, "Data", inData, doc, "");

			// XML object serialization
			Transformer trans = TransformerFactory.newInstance()
					.newTransformer();
			trans.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
			trans.setOutputProperty(OutputKeys.INDENT, "yes");
			StringWriter sw = new StringWriter();
			StreamResult result = new StreamResult(sw);
			DOMSource source = new DOMSource(doc);
			trans.transform(source, result);
			String xmlString = sw.toString();

			// ADSTransport returns null without printing when this key is absent.
			inData.put("DATA_XML", xmlString.getBytes("UTF-8"));
		} catch (Exception e) {
			// Any parser, transformer or encoding failure surfaces as error 15945 carrying only
			// the message text.
			throw new BasicBOBeanException(15945, new Data("ERROR", e
					.getLocalizedMessage()));
		}

		return inData;
	}

	
	/**
	 * Method for generating XML code from object in Data structur
	 * 
	 * @param doc
	 * @param elementName
	 * @param data
	 * @param parent
	 * @param index
	 */

	private void generateXML(Document doc, String elementName, Data data,
			Node parent, String index) {
		if (data != null) {
			Element elm = null;
			// Check if element is already exist under the parent
			elm = findChild(parent, elementName);
			if (elm == null) {
				elm = doc.createElement(elementName);
				parent.appendChild(elm);
			}

			// Loop through all the elements in the data by getting the element name
			for (int i = 0; i < data.size(); i++) {
				Enumeration enu = data.getElementNames(i);

				while (enu != null && enu.hasMoreElements()) {
					Object key = enu.nextElement();
					Object value = data.get("" + key, i);

					// Null values produce no element at all.
					if (value != null) {
						if (value instanceof Data) {
							Data data1 =  (Data)value;
							for (int j = 0; j < data1.size(); j++) {
								// With several rows, the row number suffixes the leaf names, so
								// key QTY in row 1 becomes element QTY1; a single row keeps plain
								// names.
								if (data1.size() > 1)
									generateXML(doc, key.toString(),
											data1.extractRow(j), elm, index + j);
								else
									generateXML(doc, key.toString(),
											data1.extractRow(j), elm, index);
							}
						} else {
							// Index is empty at the top level and for single-row nested Data outside
							// multi-row blocks.
							Element child = doc.createElement(key.toString()
									+ index);
							elm.appendChild(child);
							
							Text text = doc.createTextNode(value.toString());
							child.appendChild(text);
						}
					}
				}
			}
		}

	}

	private Element findChild(Node parent, String name) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && name.equals(n.getNodeName())) {
				return (Element) n;
			}
		}
		return null;
	}

}
