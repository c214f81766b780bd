package com.sap.me.frame;

/**
 * An interface for allowing an object to localize itself.
 */
public interface Localizable
{
	public static final String _classRevision = 
        "$Revision: #1 $";
	/**
	 * Implementations carry a property key, the object to localize and its replacement parameters.
	 */
	boolean hasPropertyKey();

	void setPropertyKey(String key);

	String getPropertyKey();

	void setLocalizedObject(Object object);

	Object getLocalizedObject();

	void setReplacementParams(Data data);

	Data getReplacementParams();
}
