package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RuleSetFile.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="RuleSetFile">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="QC_ATT"/>
 *     &lt;enumeration value="QC_ATT_R"/>
 *     &lt;enumeration value="QC_ATT_A"/>
 *     &lt;enumeration value="QC_FORD1_X"/>
 *     &lt;enumeration value="QC_FORD1_R"/>
 *     &lt;enumeration value="QC_NELSON"/>
 *     &lt;enumeration value="QC_SIGMA"/>
 *     &lt;enumeration value="FROM_TEMPLATE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "RuleSetFile")
@XmlEnum
public enum RuleSetFile {

	/**
	 * The QC_ATT rule set.
	 */
	@XmlEnumValue("QC_ATT")
	QC_ATT("qc_att"),
	/**
	 * The QC_ATT_R rule set.
	 */
	@XmlEnumValue("QC_ATT_R")
	QC_ATT_R("qc_attr"),
	/**
	 * The QC_ATT_A rule set.
	 */
	@XmlEnumValue("QC_ATT_A")
	QC_ATT_A("qc_atta"),
	/**
	 * The QC_FORD1_X rule set.
	 */
	@XmlEnumValue("QC_FORD1_X")
	QC_FORD1_X("qc_ford1_x"),
	/**
	 * The QC_FORD1_R rule set.
	 */
	@XmlEnumValue("QC_FORD1_R")
	QC_FORD1_R("qc_ford1_r"),
	/**
	 * The QC_NELSON rule set.
	 */
	@XmlEnumValue("QC_NELSON")
	QC_NELSON("qc_nelson"),
	/**
	 * The QC_SIGMA rule set.
	 */
	@XmlEnumValue("QC_SIGMA")
	QC_SIGMA("qc_sigrul"),
	/**
	 * The FROM_TEMPLATE rule set.
	 */
	@XmlEnumValue("FROM_TEMPLATE")
	FROM_TEMPLATE("from_template");
	/**
	 * This internal value differs from the XML name; for example, QC_SIGMA holds "qc_sigrul".
	 */
	private final String value;

	RuleSetFile(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matches the internal lower-case value, not the XML name, and the match is case-sensitive. So
	 * fromValue("qc_sigrul") returns QC_SIGMA, while fromValue("QC_SIGMA") throws.
	 */
	public static RuleSetFile fromValue(String v) {
		for (RuleSetFile c : RuleSetFile.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		// Also reached for null, since equals(null) is false; the exception message is then
		// "null".
		throw new IllegalArgumentException(v);
	}

}
