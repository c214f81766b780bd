/*
 * Builds and parses the handle of one BOM component, "BOMComponentBO:<BOM handle>,<item
 * handle>,sequence". parseValue replaces the default split so that an embedded ItemBO handle
 * becomes its own run of components. The getters then read the parent BOM's site, name, type and
 * revision and the component's item, revision and sequence at fixed indexes that depend on that
 * layout. convert and isBOMComponentHandle check component 0, and the builders nest this handle's
 * string in reference designator, alternate and operation handles.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Utils;

import java.util.Vector;

public class BOMComponentBOHandle extends BOHandle {

	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * The arguments are full handle strings, not field values, so the BOM and item handles keep
	 * their own prefixes inside this value.
	 */
	public BOMComponentBOHandle(String bomHandle, String compHandle, String sequence) {
		StringBuffer sb=new StringBuffer();

		sb.append("BOMComponentBO").append(':').append(bomHandle).append(",").append(compHandle).append(",").append(sequence);

		this.setValue(sb.toString());
	}

	public BOMComponentBOHandle(String handleString) {
		super(handleString);
	}

	/**
	 * With "BOMComponentBO:BOMBO:S,B,U,A,ItemBO:S,I,R1,10" the components are BOMComponentBO,
	 * BOMBO, S, B, U, A, ItemBO, S, I, R1, 10. So site is index 2, BOM 3, type 4, BOM revision 5,
	 * item 8, item revision 9 and sequence 10.
	 */
	public String getSite() {
		return getComponent(2);
	}

	public String getBOM() {
		return getComponent(3);
	}

	public String getBOMType() {
		return getComponent(4);
	}

	public String getBOMRevision() {
		return getComponent(5);
	}

	public String getBOMComponentItem() {
		return getComponent(8);
	}

	public String getBOMComponentRevision() {
		return getComponent(9);
	}

	public String getBOMComponentSequence() {
		return getComponent(10);
	}

	public void parseValue() {
		// A null value leaves the existing components untouched.
		if (value ==null)return;

		// the embedded item handle is kept as its own group of components
		int itemBOPos = value.indexOf("ItemBO");
		// A position of 0 also takes the default path, because nothing comes before the item
		// handle.
		if (itemBOPos <= 0) {
			// no embedded item handle: default parsing
			super.parseValue();
			return;
		}
		
		// split into the part before the item handle, the item's site, name and revision, and the rest
		String preItemBOStr = value.substring(0, itemBOPos);
		String postItemBOStr = value.substring(itemBOPos + "ItemBO:".length());
		// After "ItemBO:" the text must hold at least three commas, ending the site, name and
		// revision. Otherwise indexOf returns -1 and substring throws
		// StringIndexOutOfBoundsException.
		int commaPos =  postItemBOStr.indexOf(",");
		String itemSite = postItemBOStr.substring(0, commaPos);
		postItemBOStr = postItemBOStr.substring(commaPos+1);
		commaPos =  postItemBOStr.indexOf(",");
		String itemName = postItemBOStr.substring(0, commaPos);
		postItemBOStr = postItemBOStr.substring(commaPos+1);
		commaPos =  postItemBOStr.indexOf(",");
		String itemRev = postItemBOStr.substring(0, commaPos);
		postItemBOStr = postItemBOStr.substring(commaPos+1);
		// Both sides are split on colons and commas, so the prefixes, the BOM fields and the
		// trailing sequence become separate components.
		Vector preItemBOList = Utils.tokenize(preItemBOStr, ":,");
		Vector postItemBOList = Utils.tokenize(postItemBOStr, ":,");
		// components is replaced rather than appended to, so any earlier parse is discarded.
		components = new Vector();
		components.addAll(preItemBOList);
		components.add("ItemBO");
		components.add(itemSite);
		components.add(itemName);
		components.add(itemRev);
		components.addAll(postItemBOList);

	}

	/**
	 * A new handle is always built from the value, and a component 0 other than BOMComponentBO
	 * raises a ClassCastException with that value.
	 */
	public static BOMComponentBOHandle convert(BOHandle handle) {
		if (handle == null) {
			return null;
		}

		BOMComponentBOHandle newHandle = new BOMComponentBOHandle(handle.getValue());
		if (!"BOMComponentBO".equals(newHandle.getComponent(0))) {
			throw new ClassCastException(handle.getValue());
		}
		return newHandle;
	}

	public static boolean isBOMComponentHandle(BOHandle handle) {
		if (handle == null) {
			return false;
		}
		if (handle instanceof BOMComponentBOHandle) {
			return true;
		}
		return ("BOMComponentBO".equals(handle.getComponent(0)));
	}

	/**
	 * Produces the same strings as the builders of the same names in BOMBOHandle.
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
