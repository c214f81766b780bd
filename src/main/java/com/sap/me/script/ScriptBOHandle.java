package com.sap.me.script;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>This bean is used to represent a Script object instance.</p>
 *
 *  The format for the ScriptBOHandle is
 *  ScriptBO:<scriptContext>,<scriptID>,<one-twenty>
 */
public class ScriptBOHandle extends BOHandle {

	protected static String _classRevision_ = "$Revision$";

	protected static Pattern pattern = Pattern.compile ("ScriptBO:(.+)\\,(.+)\\,(.+)");


	/**
	 * @param scriptContextGBO The  BOHandle to the context GBO
	 * @param sequence "one-twenty" sequence
	 * @param scriptID The ScriptID associated with the script
	 */
	public ScriptBOHandle(BOHandle scriptContextGBO, BigDecimal sequence,
			String scriptID) {
		super();
		StringBuffer sb = new StringBuffer();
		sb.append("ScriptBO").append(":").append(scriptContextGBO);
		sb.append(",").append(scriptID).append(",").append(sequence);
		setValue(sb.toString());
	}

	/**
	 * @param handleString A string representing the ScriptBOHandle
	 */
	public ScriptBOHandle(String handleString) {
		super(handleString);
	}

	/**
	 * @param handle
	 *            BOHandle
	 * @return ScriptBOHandle
	 * @exception ClassCastException
	 */
	public static ScriptBOHandle convert(BOHandle handle) {
		if (handle == null) {
			return null;
		}
		if (handle instanceof ScriptBOHandle) {
			return (ScriptBOHandle) handle;
		}
		ScriptBOHandle newHandle = new ScriptBOHandle(
				handle.getValue());
		if (!"ScriptBO".equals(newHandle.getComponent(0))) {
			throw new ClassCastException(handle.getValue());
		}
		return newHandle;
	}

	/**
	 * @param orignalHandle - Handle to change into another site (GBO or BO) 
	 * @param newSite - String representing the new site that should be included into the handle
	 * @return - String representing a Handle into the destination site
	 * @throws IllegalArgumentException if the type of the Handle is not supported 
	 */
	public static String changeSite(String orignalHandle, String newSite) {
		BOHandle h = new BOHandle(orignalHandle);
		String type = h.getComponent(1);
		if ( type.equals("ScriptGBO")) {
			return orignalHandle;
		} else if (type.equals("RouterNextStepBO"))  {
			StringBuffer sb = new StringBuffer();
			sb.append(h.getComponent(0)).append(":");
			sb.append(h.getComponent(1)).append(":");
			sb.append(h.getComponent(2)).append(":");
			sb.append(h.getComponent(3)).append(":");
			sb.append(newSite).append(",");
			sb.append(h.getComponent(5)).append(",");
			sb.append(h.getComponent(6)).append(",");
			sb.append(h.getComponent(7)).append(",");
			sb.append(h.getComponent(8)).append(",");
			sb.append(h.getComponent(9)).append(":");
			sb.append(h.getComponent(10)).append(",");
			sb.append(newSite).append(",");
			sb.append(h.getComponent(12)).append(",");
			sb.append(h.getComponent(13)).append(",");
			sb.append(h.getComponent(14)).append(",");
			sb.append(h.getComponent(15)).append(",");
			sb.append(h.getComponent(16)).append(",");
			sb.append(h.getComponent(17));
			return sb.toString();
		} else {
			throw new IllegalArgumentException(Utils
					.replaceParameters(new Data("KEY", orignalHandle),
							"orignalHandle '%KEY%' is not in a format that is supported."));
		}
	}

	/**
	 * @return The scriptID associated with the script (Generic)/""  if not
	 *         script (extended class)
	 */
	public String getScriptID() {
		Matcher m = pattern.matcher(getValue());
		if (m.matches()) {
			return m.group(2);
		}
		return "";
	}

	/**
	 * @return The sequence of the script (Generic)/ZERO if not script (extended
	 *         class)
	 */
	public BigInteger getSequence() {
		Matcher m = pattern.matcher(getValue());
		if (m.matches()) {
			NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService
					.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
			return numberService.parseAsBigInteger(m.group(3));
		}
		return BigInteger.ZERO;
	}

	/**
	 * @return The script context of the script (Generic)/"" if not script
	 *         (extended class)
	 */
	public String getScriptContext() {
		Matcher m = pattern.matcher(getValue());
		if (m.matches()) {
			return m.group(1);
		}
		return "";
	}

}
