package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Every method exchanges Data objects, so the attribute names inside them form the contract, and
 * errors come back as BasicBOBeanException. assembleSFCBOMComponents returns nothing, so its
 * outcome shows only through its effects or the exception.
 */
public interface AssemblyServiceAdapterInterface {
	/**
	 * The ask server to assemble the given components.
	 *
	 * @param	in_objData		the component list including attributes such as itemsAsSfcs, sfcs,
	 *							shop order, site, identifier, mode:(SEQUENCE, CHOOSE)
	 */
	public void assembleSFCBOMComponents( Data in_objData)throws BasicBOBeanException;

	/***********************************************************************************
	 * Ask Server to read the ShopFloor Entities and construct a result containing the
	 * BOM component value.  This result should be the infraStructure for the Operator
	 * UI component.
	 * This method is useful when someone wants to pass the entire AssemblyPointDTO
	 * (all of it's sfcs and possibly their selected steps).
	 * The sfc's should be in the savedPOD Assembly List.
	 *
	 * @return	this Data representation that contains the BOM components and relevant
	 * 			information for assembly.
	 */
	public Data getMultipleSFCBOMComponents( Data in_objData )throws BasicBOBeanException;

	/***********************************************************************************
	 * Find ALL component items in the SFC's specified including minor revisions.
	 * THIS CONSTRUCTS A CACHE OF DATA TO BE SENT OUT AS A Data (a subset of infrastructure)
	 * which relieves:
	 * 1) Object cache on the JSP AppServer adjustments (from InventoryToComponent objects)
	 * 2) Cut down on numerous repetitive queries to the ShopOrder to get the data.
	 * 3) Object cache/commit/rollback issues if this persisted for the entire chart.
	 * REMINDER:
	 * Although this is a subset of infrastructure on the premis that it
	 * caches data to reduce repetitive queries, this should not effect the Interface
	 * to the JSPs.  Object references should always be used to the JSP/JavaBeans in queries.
	 *
	 * @return	this Data representation that constructs a Data object describing
	 * 			each component and contains the following attributes:
	 * 			item, revision, qtyRequired, identifier
	 */
	public Data findAllBomComponents( Data in_objData ) throws BasicBOBeanException;
	
	public Data resolveIdentifier(Data objData) throws BasicBOBeanException;

}
