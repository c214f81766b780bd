/*
 * Declares the BOM component application service. It converts between Data and ApplicationVO;
 * saves, adds, copies and bulk-deletes components; saves a template as components; and loads
 * details.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

import java.util.ArrayList;

public interface BOMComponentApplicationInterface extends ApplicationInterface {

	public final static String _classRevision_ = "$Revision: #1 $";

	/**
	 * Key names for values carried in the ApplicationVO.
	 */
	public final static String SITE = "SITE";
	public final static String BOM = "BOM";
	public final static String REVISION = "REVISION";
	public final static String DESCRIPTION = "DESCRIPTION";

	/**
	 * populateApplicationVO and populateData convert in opposite directions: Data to
	 * ApplicationVO, and ApplicationVO to Data.
	 */
	public ApplicationVO populateApplicationVO(Data appData) throws BasicBOBeanException;
	public ApplicationVO deleteAll(ArrayList deleteList) throws BasicBOBeanException;
	public ApplicationVO saveComponent(ApplicationVO componentVO) throws BasicBOBeanException;
	public ApplicationVO addComponent(ApplicationVO componentVO) throws BasicBOBeanException;
	/**
	 * Returns an ArrayList rather than an ApplicationVO like saveComponent and addComponent.
	 */
	public ArrayList saveTemplateAsComponent(ApplicationVO componentVO) throws BasicBOBeanException;
	public ApplicationVO copyBOMComponent(ApplicationVO componentVO) throws BasicBOBeanException;
	public Data populateData(ApplicationVO bomVO) throws BasicBOBeanException;
	public ApplicationVO loadDetails(ApplicationVO vo) throws BasicBOBeanException;


}
