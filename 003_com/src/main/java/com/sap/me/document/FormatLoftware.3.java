package com.sap.me.document;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * <p>
 * Title: Loftware Formatter
 * </p>
 * 
 * <p>
 * Description: This class takes care of formatting data for Loftware
 * </p>
 * 
 */
public class FormatLoftware implements PrintingPluginFormatter {
	
	/**
	 * The Class AdobeTemplateElement.
	 */
	protected class AdobeTemplateElement {

		/** The tag name. */
		private String tagName;
		
		/** The order. */
		private Integer order;

		/**
		 * Instantiates a new adobe template element.
		 * 
		 * @param tagName
		 *            the tag name
		 * @param order
		 *            the order
		 */
		public AdobeTemplateElement(String tagName, Integer order) {
			this.tagName = tagName;
			this.order = order;
		}

		/**
		 * Gets the tag name.
		 * 
		 * @return the tag name
		 */
		public String getTagName() {
			return tagName;
		}

		/**
		 * Gets the data order.
		 * 
		 * @return the data order
		 */
		public Integer getDataOrder() {
			return order;
		}
	}

	/*
	 * This method creates and returns a Vector of 29 elements which are
	 * StringBuffers
	 */
	@SuppressWarnings("unchecked")
	protected Vector tventyNineBuffers() {
		int iTventyNine = 29;
		// Capacity alone leaves the Vector empty. add(i, ...) works only because each index equals
		// the current size, so indices 0 to 28 get separate empty buffers.
		Vector vec = new Vector(iTventyNine);
		int i = 0;
		for (; i < iTventyNine; i++)
			vec.add(i, new StringBuffer());
		return vec;
	}

	/**
	 * The main method.
	 * 
	 * @param args
	 *            the arguments
	 */
	public static void main(String[] args) {
		
		Data input = new Data();
		
		Data documentData = new Data();
		Data docRequestData = new Data();
		Data bomData = new Data();
		Data bomHeader = new Data();
		Data bomComponent = new Data();
		Data bomComponent2 = new Data();
		
		bomComponent.put("BOM_COMPONENT", "Component");
		bomComponent.put("BOM_COMPONENT_REVISION", "A");
		bomComponent.put("ACTUAL_COMPONENT", "Component X");
		bomComponent.put("ACTUAL_COMPONENT_REVISION", "B");
		bomComponent.put("REMOVED_FLAG", "true");
		bomComponent.put("ASSEMBLED_DATE", "2/12/2004");
		
		bomComponent2.put("BOM_COMPONENT", "Component2");
		bomComponent2.put("BOM_COMPONENT_REVISION", "A2");
		bomComponent2.put("ACTUAL_COMPONENT", "Component X2");
		bomComponent2.put("ACTUAL_COMPONENT_REVISION", "B2");
		bomComponent2.put("REMOVED_FLAG", "true");
		bomComponent2.put("ASSEMBLED_DATE", "3/12/2004");
		
		bomHeader.put("BOM", "Header data1");
		bomHeader.put("BOM_REVISION", "Header data2");
		bomHeader.put("BOM_DESCRIPTION", "Header data3");
		bomHeader.put("BOM_TYPE", "Header data4");
		
		bomData.put("BOM_HEADER_DATA", bomHeader);
		// Both components share the key BOM_COMPONENT_DATA and differ only by the index argument,
		// 0 and 1.
		bomData.put("BOM_COMPONENT_DATA", bomComponent, 0);
		bomData.put("BOM_COMPONENT_DATA", bomComponent2, 1);
		
		docRequestData.put("BOM_DATA", bomData);
		
		// Nesting order: input, then DATA_BY_SFC, then SFC_DATA, then BOM_DATA, then the header
		// and components.
		documentData.put("SFC_DATA", docRequestData);
		
		input.put("DATA_BY_SFC", documentData);
		input.put("QUANTITY", "1");
		input.put("FORMAT", "NONE");
		input.put("PRINTER", "prn");
		input.put("DOCUMENT", "1JRECEIVING");
		
		try {
			Data result;
			FormatLoftware transky = new FormatLoftware();
			result = transky.execute(input);
			String formatType = null;
			if ((formatType = (String) result.get("FORMAT_TYPE")) != null) {
				// Output is logged at FINE, which the default logging level of INFO hides.
				Logger.getLogger(FormatLoftware.class.getName()).fine("Format type is " + formatType);
			}

			Logger.getLogger(FormatLoftware.class.getName()).fine("-------------------------------------");
			StringBuffer out = null;
			// The cast assumes PRINT_STRING holds a StringBuffer. Any other type throws
			// ClassCastException, which is not caught here.
			if ((out = (StringBuffer) result.get("PRINT_STRING")) != null) {
				Logger.getLogger(FormatLoftware.class.getName()).fine("Print string is :\n" + out.toString());
			}

		} catch (BasicBOBeanException e) {
			// Only BasicBOBeanException is caught. Runtime exceptions still leave main.
			Utils.traceMsg(e, 90);
		}
	}
}
