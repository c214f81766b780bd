/*
 * Holds one data field of a data type: its name, label, description, validation type, required and
 * browse flags, sort sequence and current value. It is filled either from a Data row, read key by
 * key with defaults, or from a constructor taking description, name and flags. Its natural order
 * follows sequence, so sorted lists of fields come out in display order.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.Data;

import java.io.Serializable;
import java.math.BigDecimal;

public class DataFieldJB implements Serializable,Comparable<DataFieldJB>
{
	public static final String _classRevision_ = "$Revision: #1 $";

	public static final long serialVersionUID = 8781374514398053919L;
	private String description, datafield, label, value;
	private boolean required;
	private String type;
	private String defaultValue = "";
	private BigDecimal sequence;
	private boolean browseable;
	
	public DataFieldJB()
	{
		
	}
	
	public DataFieldJB(Data data)
	{
		this.datafield = data.getString("DATA_FIELD", null);
		this.label = data.getString("DATA_TAG", null);
		this.description = data.getString("DESCRIPTION", null);
		// Only the exact string "true" sets the flag, so "TRUE", "yes" or a missing key all give
		// false; IS_BROWSE below follows the same rule.
		this.required = "true".equals(data.getString("REQUIRED", null));
		this.type = data.getString("VALIDATION_TYPE","T");
		// A missing SEQUENCE becomes 99999, which puts the field after fields with lower numbers.
		// The text passes through a double, so "10" becomes BigDecimal 10.0, and non-numeric text
		// throws NumberFormatException.
		String seq = data.getString("SEQUENCE", "99999");
		sequence = BigDecimal.valueOf(Double.valueOf(seq).doubleValue());
		
		browseable = "true".equals(data.getString("IS_BROWSE", null));
		
		// Only list-type fields get a default: their value starts equal to DEFAULT_LIST_VALUE.
		// Other types keep a null value and an empty default.
		if("L".equals(type))
		{
			defaultValue = data.getString("DEFAULT_LIST_VALUE", "");
			value = defaultValue;
		}
	
		
	}
	
	/**
	 * Leaves sequence and type null, so such fields sort after every field that has a sequence.
	 */
	public DataFieldJB(String description, String dataField, boolean required, boolean browsable )
	{
		this.description = description;
		this.datafield = dataField;
		this.required = required;
		this.browseable = browsable;
	}
	
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDatafield() {
		return datafield;
	}

	public String getLabel() {
		return label;
	}
	
	public void setDatafield(String datafield) {
		this.datafield = datafield;
	}

	public boolean isRequired() {
		return required;
	}
	
	public String getRequired(){
		return String.valueOf(required);
	}

	public void setRequired(boolean required) {
		this.required = required;
	}

	public boolean isBrowseable() {
		return browseable;
	}
	
	public String getBrowseable(){
		return String.valueOf(browseable);
	}

	public void setBrowseable(boolean browseable) {
		this.browseable = browseable;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
	
    public BigDecimal getSequence() {
		return sequence;
	}

	public void setSequence(BigDecimal sequence) {
		this.sequence = sequence;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}

	// fields without a sequence sort last
	public int compareTo(DataFieldJB o) {
		// BigDecimal.compareTo ignores scale, so 10.0 and 10 tie. Two null sequences also tie, and
		// 5 against 10 gives a negative result.
		return ( this.sequence == null ? (o.sequence == null ? 0 : 1) : (o.sequence == null ? -1 : this.sequence.compareTo(o.sequence)) );
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}
	
	


}
