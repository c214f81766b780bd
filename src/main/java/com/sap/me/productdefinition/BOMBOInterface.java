/*
 * Declares the BOM business-object service on top of CRUDInterface. It covers reading properties
 * and the current revision, finding components by reference designator, copying and flattening
 * BOMs, release and archive actions, checks on operations and reference designators, and component
 * and alternate queries. Its methods take or return BOHandle, BOMBOHandle, String or Data values,
 * and every method is declared to throw BasicBOBeanException. The typed BOMBOHandle is returned
 * where a BOM is found from a site plus item or BOM name strings.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

import java.math.BigDecimal;

public interface BOMBOInterface extends CRUDInterface {
	final static String _classRevision_ = "$Revision: #2 $";

	/**
	 * One-letter BOM type codes; BOMComponentBOInterface repeats the same three values.
	 */
	public final static String PRODUCTION_BOM_TYPE = "U";
	public final static String SHOP_ORDER_BOM_TYPE = "H";
	public final static String SFC_BOM_TYPE = "S";


	//==========================================================================
	// Functional Methods
	//==========================================================================

	public Data getProperties(BOHandle handle, String directive) throws BasicBOBeanException;

	public String getCurrentRevision(BOHandle handle) throws BasicBOBeanException;

	public Data formatData(Data data) throws BasicBOBeanException;

	//==========================================================================
	// Business Logic Methods
	//==========================================================================
	public Data getComponentForRefDes(BOHandle bomHandle, String refDes, OperationBOHandle operationHandle) throws BasicBOBeanException;
	public Data getComponentForRefDes(BOHandle bomHandle, String refDes) throws BasicBOBeanException;
	public void copy(BOHandle sourceHandle, BOHandle targetHandle) throws BasicBOBeanException;
	public void copyBOM(BOHandle sourceHandle, BOHandle targetHandle) throws BasicBOBeanException;
	public boolean createFlattenedBom(BOHandle sourceBOM, BOHandle targetBOM) throws BasicBOBeanException;
	public void setHasBeenReleased(BOHandle handle, String value) throws BasicBOBeanException;
	public int archive(Data appData) throws BasicBOBeanException;
	/**
	 * Takes plain strings and returns the typed handle, whose components are site, BOM, type and
	 * revision.
	 */
	public BOMBOHandle getBOM (String site, String registrationItem, String registrationRevision) throws BasicBOBeanException;
	public Data getBOMComponentData(BOHandle bomHandle) throws BasicBOBeanException;
	/**
	 * The two flags are added to the single-argument getBOMComponentData, and both overloads
	 * return the component data as one Data object.
	 */
	public Data getBOMComponentData(BOHandle bomHandle, boolean ignoreUnderSize,boolean checkMfgReveiw) throws BasicBOBeanException ;
	public String compValidForCreateTrackable(BOHandle bomHandle, BOHandle itemHandle, BigDecimal qty) throws BasicBOBeanException ;
	public BOMBOHandle checkForCurrentRevision(String itemSite, String bomName) throws BasicBOBeanException;
	public boolean isBOMComponent(BOHandle bomHandle, BOMBOHandle itemHandle) throws BasicBOBeanException;
	public void expandArchiveHandles(String handle) throws BasicBOBeanException;
	public boolean isValid(BOHandle bomHandle) throws BasicBOBeanException;
	public boolean isBOMTemplate(BOHandle bomHandle) throws BasicBOBeanException;
	public boolean isBOMEditable(BOHandle bomHandle) throws BasicBOBeanException;
	public void validateOperationsInBOM(BOHandle bomHandle) throws BasicBOBeanException;
	public void validateRefDesInBOM(BOHandle bomHandle) throws BasicBOBeanException;
	public void validateRefDesInBOM(BOHandle bomHandle, boolean checkAllRefDes) throws BasicBOBeanException;
	/**
	 * Takes the typed BOMBOHandle, while the neighbouring methods accept any BOHandle.
	 */
	public boolean hasComponents(BOMBOHandle bomHandle) throws BasicBOBeanException;
	public Data populateDefaultValues(Data data) throws BasicBOBeanException;
	public Data getBOMComponentAlternates(BOHandle bomHandle, BOHandle itemHandle) throws BasicBOBeanException;

}
