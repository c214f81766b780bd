/*
 * Declares the BOM application service: copying a BOM with options, renumbering components,
 * getting increments and loading details, with each method exchanging ApplicationVO objects and
 * failing with BasicBOBeanException.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

import java.util.ArrayList;

public interface BOMApplicationInterface extends ApplicationInterface {

	public final static String _classRevision_ = "$Revision: #1 $";

	/**
	 * Key names for values carried in the ApplicationVO arguments.
	 */
	public final static String SITE = "SITE";
	public final static String ERP_INTEGRATION = "ERP_INTEGRATION";

	public ApplicationVO createBOMCopy(ApplicationVO copyBomVO, ApplicationVO copyOptionsVO) throws BasicBOBeanException;
	public ApplicationVO renumberBOMComponents(ApplicationVO renumberBOMComponentsVO) throws BasicBOBeanException;
	public ArrayList getIncrement(ApplicationVO setOptionsVO) throws BasicBOBeanException;
	public ApplicationVO loadDetails(ApplicationVO searchVO) throws BasicBOBeanException;
}
