package com.sap.me.appconfig;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.domain.BusinessRuntimeException;

/**
 * SystemRuleBOHandle
 */
public class SystemRuleBOHandle extends BOHandle {


	/**
	 * Constructs a new SystemRuleBOHandle
	 */
	public SystemRuleBOHandle(String systemRule) {
		super();
		StringBuffer sb = new StringBuffer();
	      // The stored value is "SystemRuleBO:" followed by the rule; for example, rule R gives
	      // "SystemRuleBO:R".
	      sb.append("SystemRuleBO").append(":").append(systemRule);
	      setValue(sb.toString());
		
	}
	
	
	

	/** getSystemRule 
	 * @return String the rule, the component after the "SystemRuleBO" prefix
	 */
	public String getSystemRule() {
		return getComponent(1);
	} 
	
	/** convert Converts a BOHandle into an SystemRuleBOHandle
	 * @param handle BOHandle
	 * @return SystemRuleBOHandle
	 */
	public static SystemRuleBOHandle convert(BOHandle handle) {
		// A null handle gives null rather than an exception.
		if(handle==null){
			return null;
		}
		// A handle that is already this type is returned as is, without a new object.
		if(handle instanceof SystemRuleBOHandle){
			return (SystemRuleBOHandle)handle;
		} else {
			SystemRuleBOHandle newHandle = new SystemRuleBOHandle("");
			newHandle.setValue(handle.getValue());
			// A handle whose first component is not SystemRuleBO is rejected with a runtime
			// exception that wraps a ClassCastException.
			if(!"SystemRuleBO".equals(newHandle.getComponent(0))){
				throw new BusinessRuntimeException(new ClassCastException(handle.getValue()));				
			}
			return newHandle;
		}
  }
	
	public static BOHandle buildOverrideHandle(BOHandle systemRuleHandle, BOHandle overridingGBO){
	      // The value is "SystemRuleOverrideBO:" followed by the string forms of both handles,
	      // separated by a comma.
	      return new BOHandle("SystemRuleOverrideBO:" + systemRuleHandle + "," + overridingGBO);
	}
}
