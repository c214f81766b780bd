/*
 * Holds one common dashboard parameter for display: its name, value and visibility flag as passed
 * in. It also holds a label looked up at construction from the user's locale bundle under
 * paramName plus ".default.LABEL". oldName starts as null and is only filled by setOldName.
 */
package com.sap.me.report;

import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.io.Serializable;

/**
 *
 *
 * @exclude
 */
public class DBViewerCommonParameterJB implements Serializable
{
	/** @memo-off */
	public final static String _classRevision_  = "$Revision: #1 $";
    /**
     * Fixed serialization id, kept stable so that stored instances still deserialize after
     * compatible field changes.
     */
    private static final long serialVersionUID = 5799831626089147538L;

	/** @memo-on */
	private String paramName;

	/** @memo-on */
	private String oldName;

	/** @memo-on */
	private String labelName;

	/** @memo-on */
	private String paramValue;

	/** @memo-on */
	private boolean visibility;

	/** @memo-on */
	public DBViewerCommonParameterJB(String paramName, String paramValue, boolean status)
	{
		this.paramName = paramName;
		this.paramValue = paramValue;

		ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface)
		    GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		// The label is resolved once, so it stays in the locale that was active at creation, even
		// after serialization.
		labelName = bundle.getString(paramName + ".default.LABEL");
		visibility = status;
	}

	/** @memo-on */
	public String getParamName()
	{
		return paramName;
	}

	/** @memo-on */
	public String getParamValue()
	{
		return paramValue;
	}

	/** @memo-on */
	public String getLabelName()
	{
		return labelName;
	}

	/** @memo-on */
	public boolean getVisibility()
	{
		return visibility;
	}

	/** @memo-on */
	public String getOldName()
	{
		return oldName;
	}

	/** @memo-on */
	public void setOldName(String oldName)
	{
		this.oldName = oldName;
	}

}
// end of class
/** @memo-on */
