package com.sap.me.collaboration;

import com.sap.me.frame.BOHandle;

/**
*	ConfigDataGroupBOHandle
*		Specialized BOHandle that represents a ConfigDataGroup (Business Object).
*/
public class ConfigDataGroupBOHandle extends BOHandle {
	/**
	* ConfigDataGroupBOHandle is the constructor
	* @param site 
	* @param groupName 
	*/
	public ConfigDataGroupBOHandle(String site, String groupName) {
		// Produces "ConfigDataGroupBO:<site>,<groupName>", e.g. site "1000" and group "G1" give
		// "ConfigDataGroupBO:1000,G1".
		StringBuffer strbuf = new StringBuffer();
		strbuf.append("ConfigDataGroupBO:");
		strbuf.append(site);
		strbuf.append(",");
		strbuf.append(groupName);

		setValue(strbuf.toString());
	}
	/**
	* ConfigDataGroupBOHandle constructor from a handle string
	* @param handle String 
	*/
	public ConfigDataGroupBOHandle(String handle) {
		super(handle);
	}

	@Override
	public String getSite() {
		// Component 1 is the site and 2 the name, in the order the site/name constructor appends
		// them.
		return(getComponent(1));
	}
	public String getName() {
		return(getComponent(2));
	}

	/**
	*	Converts objects that have a BOHandle method into an ConfigDataGroupBOHandle
	* @param boh BOHandle object 
	* @return ConfigDataGroupBOHandle
	* @exception ClassCastException
	*			Thrown when the passed handle is not an ConfigDataGroup.
	*/
	public static ConfigDataGroupBOHandle convert(BOHandle boh) {
		ConfigDataGroupBOHandle retBOH = null;

		// A null handle returns null. Other handles are checked only for the type prefix, not for
		// the colon or the number of components.
		if (boh != null) {
			if (boh instanceof ConfigDataGroupBOHandle) {
					retBOH = (ConfigDataGroupBOHandle)boh;
			}
			else {
				String handleString = boh.getValue();
				if (!handleString.startsWith("ConfigDataGroupBO")) {
					throw new ClassCastException(handleString);
				}
				retBOH = new ConfigDataGroupBOHandle(handleString);
			}
		}

		return(retBOH);
	}
}
