/*
 * Builds and reads the handle "BOMBO:site,bom,bomType,revision" and produces the string handles of
 * objects nested under a BOM. The getters map components 1 to 4 to site, BOM, type and revision,
 * and convert and isBOMHandle recognise the form by component 0. The builders nest a parent handle
 * string and append fields, returning plain BOHandle objects. getSequenceFromBOMCompHandle reads
 * back the last field of a component handle.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;

public class BOMBOHandle extends BOHandle {

	public static String _classRevision_ = "$Revision: #1 $";

	public BOMBOHandle(String site, String bom, String bomType, String revision) {
		StringBuffer sb = new StringBuffer();
		sb.append("BOMBO").append(':').append(site).append(',');
		sb.append(bom).append(',').append(bomType).append(',').append(revision);
		this.setValue(sb.toString());
	}

	public BOMBOHandle(String handleString) {
		super(handleString);
	}

	public String getSite() {
		return getComponent(1);
	}

	public String getBOM() {
		return getComponent(2);
	}

	public String getBOMType() {
		return getComponent(3);
	}

	public String getRevision() {
		return getComponent(4);
	}

	/**
	 * A new BOMBOHandle is built from the value even when the argument already is one. A
	 * ClassCastException with the value is thrown if component 0 is not BOMBO.
	 */
	public static BOMBOHandle convert(BOHandle handle) {
		if (handle == null) {
			return null;
		}

		BOMBOHandle newHandle = new BOMBOHandle(handle.getValue());
		if (!"BOMBO".equals(newHandle.getComponent(0))) {
			throw new ClassCastException(handle.getValue());
		}
		return newHandle;
	}

	/**
	 * Null gives false rather than an exception, and any other handle is judged only by component
	 * 0.
	 */
	public static boolean isBOMHandle(BOHandle handle) {
		if (handle == null) {
			return false;
		}
		if (handle instanceof BOMBOHandle) {
			return true;
		}
		return ("BOMBO".equals(handle.getComponent(0)));
	}

	public static BOHandle buildBOMComponentHandle(String bomHandle, String compHandle, String sequence) {
		String newBOMCompHandle = "BOMComponentBO" + ":" + bomHandle + "," + compHandle + "," + sequence;
		return new BOHandle(newBOMCompHandle);
	}

	/**
	 * Returns the text after the last comma, for example "10" from "...,ItemBO:S,I,R1,10". With no
	 * comma, lastIndexOf gives -1 and the whole string is returned.
	 */
	public static String getSequenceFromBOMCompHandle(BOHandle bomCompHandle) {
		String handleStr = bomCompHandle.toString();
		return handleStr.substring(handleStr.lastIndexOf(",") + 1);
	}

	/**
	 * The reference designator and sequence follow the component handle, giving
	 * "BOMRefDesBO:<component handle>,refdes,sequence".
	 */
	public static BOHandle buildBOMCompRefDesHandle(String bomCompHandle, String refdes, String sequence) {
		String newBOMCompHandle = "BOMRefDesBO" + ":" + bomCompHandle + "," + refdes + "," + sequence;
		return new BOHandle(newBOMCompHandle);
	}

	public static BOHandle buildBOMAltCompHandle(String bomCompHandle, String itemHandle) {
		String newBOMCompHandle = "AlternateComponentBO" + ":" + bomCompHandle + "," + itemHandle;
		return new BOHandle(newBOMCompHandle);
	}

	public static BOHandle buildBOMOperationHandle(String bomCompHandle, String operationHandle) {
		String newBOMCompHandle = "BOMOperationBO" + ":" + bomCompHandle + "," + operationHandle;
		return new BOHandle(newBOMCompHandle);
	}

}
