package com.sap.me.report;

import com.sap.me.frame.BOHandle;

public class PortletConfigBOHandle extends BOHandle{
/**
 *     constructor
 * @param   site		site of the portlet configuration (not part of the handle)
 * @param   name		name of the portlet configuration
 */
		public PortletConfigBOHandle(String site, String name) {
			// The site is not stored. For name MAIN the value is "PortletConfigBO:MAIN", so the
			// same name in two sites gives equal handles.
			StringBuffer sb = new StringBuffer();
			sb.append("PortletConfigBO")
			    .append(':')
			   .append(name);
			setValue(sb.toString());
	}


/**
 * Constructor 
 *
 * @param   handle  the string value of the handle
 */
		public PortletConfigBOHandle(String handle) {
			super (handle);
	}


/**
 *  find the name of the portlet configuration
 *
 * @return  String the name of the PortletConfigBOHandle
 */
		public String getName(){
			// Component 1 is the name, the part after the type prefix.
			return(getComponent(1));
	}
	
	
/**
 * returns a PortletConfigBOHandle from the BOHandle that is passed in
 *
 * @return  the received BOHandle as a PortletConfigBOHandle
 * @param   handle of type BOHandle
 */
		public static PortletConfigBOHandle convert(BOHandle handle){
			if (handle == null)
			return null;
			if (handle instanceof PortletConfigBOHandle)
			return(PortletConfigBOHandle)handle;
		PortletConfigBOHandle newHandle = new PortletConfigBOHandle(handle.getValue());
			// A handle of any other BO type is rejected with a ClassCastException carrying its
			// value.
			if (!"PortletConfigBO".equals(newHandle.getComponent(0)))
				throw(new ClassCastException(handle.getValue()));
			return newHandle;
	}
}
