/*
 * Builds and parses handle strings of the form "ToolGroupBO:site,toolGroup". getSite and
 * getToolGroup read components 1 and 2 through BOHandle.getComponent.
 */
package com.sap.me.tooling;

import com.sap.me.frame.BOHandle;

public class ToolGroupBOHandle extends BOHandle {

	public ToolGroupBOHandle(String site, String toolGroup) {
		// A tool group containing ':' or ',' is rejected. Example: site "1000" with group "TG1"
		// yields "ToolGroupBO:1000,TG1".
		if ((toolGroup != null) && (toolGroup.indexOf(':') >= 0 || toolGroup.indexOf(',') >= 0)) {
			throw new IllegalArgumentException("ToolGroupBOHandle: Tool Group may not contain ',' or ':'");
		}
		StringBuffer sb = new StringBuffer();
		sb.append("ToolGroupBO").append(':').append(site).append(',');
		sb.append(toolGroup);
		this.setValue(sb.toString());
	}
	
	public ToolGroupBOHandle(String handleString) {
		super(handleString);
	}
	
	public String getSite() {
		return getComponent(1);
	}
	
	public String getToolGroup() {
		return getComponent(2);
	}

	public static ToolGroupBOHandle convert(BOHandle handle) {
		if(handle == null){
			return null;
		}
		if(handle instanceof ToolGroupBOHandle){
			return (ToolGroupBOHandle)(handle);
		}else{
			ToolGroupBOHandle newHandle = new ToolGroupBOHandle(handle.getValue());
			// A null handle maps to null. Any other handle is re-parsed, and one whose first
			// component is not "ToolGroupBO" throws ClassCastException.
			if(!"ToolGroupBO".equals(newHandle.getComponent(0))){
				throw new ClassCastException(handle.getValue());
			}
			return newHandle;
		}
	}
}
