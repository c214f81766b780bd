package com.sap.me.activity;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ActivityExecutionType.
 * <p>
 * 
 */
@XmlType(name = "ActivityExecutionType")
@XmlEnum
public enum ActivityExecutionType {

	/**
	 * Java activity.
	 * 
	 */
	@XmlEnumValue("JAVA")
	JAVA("V"),

	/**
	 * Enterprise Java Bean activity.
	 * 
	 */
	@XmlEnumValue("EJB")
	EJB("J"),

	/**
	 * Standalone JSP.
	 * 
	 */
	@XmlEnumValue("STANDALONE_JSP")
	STANDALONE_JSP("S"),

	/**
	 * POD plugin JSP.
	 * 
	 */
	@XmlEnumValue("POD_PLUGIN_JSP")
	POD_PLUGIN_JSP("P"),

	/**
	 * Rich plugin.
	 * 
	 */
	@XmlEnumValue("RICH_PLUGIN")
	RICH_PLUGIN("R"),

	/**
	 * Native Program.
	 * 
	 */
	@XmlEnumValue("NATIVE_EXECCUTABLE")
	NATIVE_EXECCUTABLE("N"),

	/**
	 * Collaboration data acquisition activity.
	 * 
	 */
	@XmlEnumValue("COLLABORATION_DATA_AQUISITION")
	COLLABORATION_DATA_AQUISITION("D"),

	/**
	 * Collaboration Format activity.
	 * 
	 */
	@XmlEnumValue("COLLABORATION_FORMAT")
	COLLABORATION_FORMAT("F"),

	/**
	 * Collaboration Transport activity.
	 * 
	 */
	@XmlEnumValue("COLLABORATION_TRANSPORT")
	COLLABORATION_TRANSPORT("T"),

	/**
	 * Collaboration Call Back activity.
	 * 
	 */
	@XmlEnumValue("COLLABORATION_CALLBACK")
	COLLABORATION_CALLBACK("C"),

	/**
	 * <p>
	 * link based activity
	 * 
	 */
	@XmlEnumValue("EXTERNAL_URL")
	EXTERNAL_URL("U"),

	/**
	 * <p>
	 * Activity is implemented as an automated workflow
	 * 
	 */
	@XmlEnumValue("PROCESS_WORKFLOW_AUTOMATIC")
	PROCESS_WORKFLOW_AUTOMATIC("W"),

	/**
	 * <p>
	 * Activity is implemented as a manual workflow
	 * 
	 */
	@XmlEnumValue("PROCESS_WORKFLOW_MANUAL")
	PROCESS_WORKFLOW_MANUAL("Y"),

	/**
	 * <p>
	 * Service based activity
	 * 
	 */
	@XmlEnumValue("SERVICE")
	SERVICE("I"),

	/**
	 * WPMF plugin.
	 * 
	 */
	@XmlEnumValue("WPMF_PLUGIN")
	WPMF_PLUGIN("X"),
	
	@XmlEnumValue("POD_SELECTION")
	POD_SELECTION(	"O"),

	/**
	 * Mobile view.
	 * 
	 */
	@XmlEnumValue("MOBILE_VIEW")
	MOBILE_VIEW(	"M");

	/**
	 * The one-letter code, distinct from the XML enum name; each code must stay unique so
	 * fromValue maps back to exactly one constant.
	 */
	private final String value;

	ActivityExecutionType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Looks up by the one-letter code, not the XML name: fromValue("V") gives JAVA, while
	 * fromValue("JAVA") throws. A null or unknown code throws IllegalArgumentException.
	 */
	public static ActivityExecutionType fromValue(String v) {
		for (ActivityExecutionType c : ActivityExecutionType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

	
}
