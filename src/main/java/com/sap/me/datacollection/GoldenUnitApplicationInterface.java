/*
 * Declares the string keys, screen element names, error numbers and four action methods for an
 * application that works on SFCs and turns them into golden units. Each action takes an
 * ApplicationVO and returns an ApplicationVO.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface GoldenUnitApplicationInterface extends ApplicationInterface
{
	final String _classRevision_ = "$Revision: #1 $";

	// Application Inputs
	final String SITE = "SITE";
	/**
	 * Together with SITE, these are the input keys. SFC holds the same string as _SFC, and SITE
	 * holds the same string as _SITE.
	 */
	final String SFC = "SFC";

	// Application Output Eements
	final String SFC_TEXT = "SFC_TEXT";
	final String ITEM_TEXT = "ITEM_TEXT";
	final String STATUS_TEXT = "STATUS_TEXT";
	final String SFC_TABLE = "SFC_TABLE";

	// Application Hidden Outputs Eements
	final String SFC_BO = "SFC_BO";
	final String ITEM_BO = "ITEM_BO";
	final String STATUS_BO = "STATUS_BO";
	
	//Gui addressable elements
	final String SFC_TABLE_ROW_SELECT = "SFC_TABLE$rowselect";
	/**
	 * This value is the SFC_TABLE name followed by the "$rowselect" suffix, so it refers to row
	 * selection in that table.
	 */
	final String GOLDEN_UNIT_BUTTON = "GOLDEN_UNIT_BUTTON";
	final String CLEAR_BUTTON = "CLEAR_BUTTON";
	final String DONE_BUTTON = "DONE_BUTTON";
	final String RETRIEVE_BUTTON = "RETRIEVE_BUTTON";
	
	//Beanshell and Internal command access terms
	final public static String _SFC = "SFC";
	final public static String _SFC_LIST = "SFC_LIST";
	final public static String _SITE = "SITE";
	final public static String _USER_BO = "USER_BO";
	final public static String _ITEM_AND_REV = "ITEM_AND_REV";
	final public static String _ITEM_REV = "ITEM_REV";
	final public static String _STATUS_DESCRIPTION = "STATUS_DESCRIPTION";
	final public static String _STATUS = "STATUS";
	// Error IDs
	final int SFC_WAS_NOT_FOUND_ERROR = 13008;
	final int SFC_WAS_NOT_SELECTED_ERROR = 15048;
	
	//Methods needed for action calls
	public ApplicationVO clear(ApplicationVO vo);
	/**
	 * Unlike clear, these three actions declare BasicBOBeanException and may fail with it.
	 */
	public ApplicationVO changeToGoldenUnit(ApplicationVO vo) throws BasicBOBeanException;
	public ApplicationVO changeToDone(ApplicationVO vo) throws BasicBOBeanException;
	public ApplicationVO retrieve(ApplicationVO vo) throws BasicBOBeanException;

}
