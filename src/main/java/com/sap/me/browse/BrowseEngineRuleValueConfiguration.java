/*
 * Holds one browse engine rule value as a JAXB-bound bean: the key data inherited from
 * BrowseEngineRuleKeyData plus table, field, value pattern, operator, criteria and activity
 * strings, each read and written by a plain getter and setter that applies no checks.
 */
package com.sap.me.browse;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the six fields directly and writes them in the
 * propOrder sequence after the superclass elements; the MaxLength and MinLength annotations only
 * declare limits, such as 2048 characters for ValuePattern, and the setters do not enforce them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseEngineRuleValueConfiguration", propOrder = {"table",
	"field", "valuePattern", "operator", "criteria", "activity"})
public class BrowseEngineRuleValueConfiguration	extends BrowseEngineRuleKeyData	implements Serializable {

	private final static long serialVersionUID = 1001L;
	@XmlElement(name = "Table")
	@MaxLength(64)
	@MinLength(0)
	protected String table;
	@XmlElement(name = "Field")
	@MaxLength(64)
	@MinLength(0)
	protected String field;
	@XmlElement(name = "ValuePattern")
	@MaxLength(2048)
	@MinLength(0)
	protected String valuePattern;
	@XmlElement(name = "Operator")
	@MaxLength(10)
	@MinLength(0)
	protected String operator;
	@XmlElement(name = "Criteria")
	@MaxLength(512)
	@MinLength(0)
	protected String criteria;
	@XmlElement(name = "Activity")
	@MaxLength(40)
	@MinLength(0)
	protected String activity;

	public BrowseEngineRuleValueConfiguration() {
		super();
	}

	// Passes both key values to the superclass constructor and leaves all six value strings null.
	public BrowseEngineRuleValueConfiguration(String browseObjectRef, String name) {
		super(browseObjectRef, name);
	}

	public String getTable() {
		return table;
	}

	public void setTable(String value) {
		this.table = value;
	}

	public String getField() {
		return field;
	}

	public void setField(String value) {
		this.field = value;
	}

	public String getValuePattern() {
		return valuePattern;
	}

	public void setValuePattern(String value) {
		this.valuePattern = value;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String value) {
		this.operator = value;
	}

	public String getCriteria() {
		return criteria;
	}

	public void setCriteria(String value) {
		this.criteria = value;
	}

	public String getActivity() {
		return activity;
	}

	public void setActivity(String value) {
		this.activity = value;
	}

}
