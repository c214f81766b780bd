package com.sap.me.production.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A PredefinedFieldOption defines an option of a PredefinedField.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PredefinedFieldOptionDO", propOrder = {
	"optionValue",
	"predefinedFieldRef",
	"optionName"
})
@DataObject(
	name="PredefinedFieldGroupBO",
	allowNonUnique=false,
	interfaceClass="com.sap.me.production.PredefinedFieldGroupBO",
	custom=false,
	dateValidity=false,
	prefix="PredefinedFieldOptionBO"
)
@Table(
	name="PREDEFINED_FIELD_OPTION"
)
public class PredefinedFieldOptionDO extends DomainObject implements Serializable {
	private static final long serialVersionUID = 1001L;

	@MaxLength(32)
	@Column(
		name="OPTION_VALUE",
		crudType="LABEL",
		globalConstraintName="string"
	)
	protected String optionValue;

	@XmlElement(required = true)
	@MaxLength(412)
	@Column(
		name="PREDEFINED_FIELD_BO",
		parent="PredefinedFieldDO",
		keyOrder=1,
		crudType="HANDLE",
		cascade=true,
		globalConstraintName="Handle"
	)
	@Generated
	protected String predefinedFieldRef;

	@XmlElement(required = true)
	@MaxLength(32)
	@Column(
		name="OPTION_NAME",
		keyOrder=2,
		crudType="LABEL",
		globalConstraintName="string"
	)
	protected String optionName;

	/**
	 * Creates a new instance of a PredefinedFieldOptionDO without setting 
	 *    the required fields.
	 */
	public PredefinedFieldOptionDO() {
	}

	/**
	 * Creates a new instance of a PredefinedFieldOptionDO with all
	 *    required fields set.
	 * @param predefinedFieldRef
	 *    {@link #getPredefinedFieldRef() BuiltInPredefinedFieldBo}Name of the
	 *     parent PredefinedField
	 * @param optionName
	 *    {@link #getOptionName() OptionName}Required. The option name.
	 */
	public PredefinedFieldOptionDO(String predefinedFieldRef, String optionName) {
		this.predefinedFieldRef = predefinedFieldRef;
		this.optionName = optionName;
	}

	/**
	 * Returns the value of BuiltInOptionValue.
	 * Optional. The custom option value that corresponds to the displayed option
	 *    name.
	 * @return
	 *    BuiltInOptionValue (optionValue) in PredefinedFieldOptionBO.
	 */

	public String getOptionValue() {
		return optionValue;
	}
	
	/**
	 * Sets the value of BuiltInOptionValue.
	 * Sets the value of
	 *    {@link #getOptionValue() BuiltInOptionValue} in
	 *    PredefinedFieldOptionBO. This field is optional.
	 * @param value
	 *    Value to assign to BuiltInOptionValue.
	 * @see #getOptionValue
	 */

	public void setOptionValue(String value) {
		optionValue = value;
	}

	/**
	 * Returns the value of BuiltInPredefinedFieldBo.
	 * Required. Name of the parent PredefinedField
	 * @return
	 *    BuiltInPredefinedFieldBo (predefinedFieldRef) in PredefinedFieldOptionBO.
	 */

	public String getPredefinedFieldRef() {
		return predefinedFieldRef;
	}
		
	/**
	 * Sets the value of BuiltInPredefinedFieldBo.
	 * Sets the value of
	 *    {@link #getPredefinedFieldRef() BuiltInPredefinedFieldBo} in
	 *    PredefinedFieldOptionBO. This field is required.
	 * @param value
	 *    Value to assign to BuiltInPredefinedFieldBo.
	 * @see #getPredefinedFieldRef
	 */
	public void setPredefinedFieldRef(String value) {
		predefinedFieldRef = value;
	}

	/**
	 * Returns the value of BuiltInOptionName.
	 * Required. The option name.
	 * @return
	 *    BuiltInOptionName (optionName) in PredefinedFieldOptionBO.
	 */

	public String getOptionName() {
		return optionName;
	}
	
	/**
	 * Sets the value of BuiltInOptionName.
	 * Sets the value of
	 *    {@link #getOptionName() BuiltInOptionName} in
	 *    PredefinedFieldOptionBO. This field is required.
	 * @param value
	 *    Value to assign to BuiltInOptionName.
	 * @see #getOptionName
	 */
	public void setOptionName(String value) {
		optionName = value;
	}

	/**
	 * Performs the default equals comparison.
	 */
	@Override
	public boolean equals(Object value) {
		/*	Check for null.
		 */
		if (value == null) {
			return false;
		}

		/*	Check for equivalent class.
		 */
		if (!(value instanceof PredefinedFieldOptionDO)) {
			return false;
		}

		/*	Compare the primary keys.
		 */
		PredefinedFieldOptionDO compareValue = (PredefinedFieldOptionDO)value;
		if (predefinedFieldRef != null) {
			if (! predefinedFieldRef.equals(compareValue.getPredefinedFieldRef())) {
				return false;
			}
		} else {
			if (compareValue.getPredefinedFieldRef() != null) {
				return false;
			}
		}
		if (optionName != null) {
			if (! optionName.equals(compareValue.getOptionName())) {
				return false;
			}
		} else {
			if (compareValue.getOptionName() != null) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Gets the default hash code for comparison through 
	 *    indices and of collections.
	 */
	@Override
	public int hashCode() {
		int result = 0;

		/*	Add hash codes for key values.
		 */
		if (predefinedFieldRef != null) {result += predefinedFieldRef.hashCode();}
		if (optionName != null) {result += optionName.hashCode();}
		return result;
	}
}
