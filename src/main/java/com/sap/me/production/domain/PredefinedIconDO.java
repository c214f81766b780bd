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
 * A PredefinedIcon defines an icon field for PredefinedField
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PredefinedIconDO", propOrder = {
	"predefinedFieldRef",
	"iconId"
})
@DataObject(
	name="PredefinedFieldGroupBO",
	allowNonUnique=false,
	interfaceClass="com.sap.me.production.PredefinedFieldGroupBO",
	custom=false,
	dateValidity=false,
	prefix="PredefinedIconBO"
)
@Table(
	name="PREDEFINED_ICON"
)
public class PredefinedIconDO extends DomainObject implements Serializable {
	private static final long serialVersionUID = 1001L;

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

	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(90)
	@Column(
		name="ICON_ID",
		keyOrder=2,
		crudType="ICON_ID",
		globalConstraintName="IconId"
	)
	protected String iconId;

	/**
	 * Creates a new instance of a PredefinedIconDO without setting 
	 *    the required fields.
	 */
	public PredefinedIconDO() {
	}

	/**
	 * Creates a new instance of a PredefinedIconDO with all
	 *    required fields set.
	 * @param predefinedFieldRef
	 *    {@link #getPredefinedFieldRef() BuiltInPredefinedFieldBo}BOHandle of the parent
	 *    PredefinedField
	 * @param iconId
	 *    {@link #getIconId() BuiltInIconId}Required. The Icon identifier
	 */
	public PredefinedIconDO(String predefinedFieldRef, String iconId) {
		this.predefinedFieldRef = predefinedFieldRef;
		this.iconId = iconId;
	}

	/**
	 * Returns the value of BuiltInPredefinedFieldBo.
	 * Required. BOHandle of the parent PredefinedField
	 * @return
	 *    BuiltInPredefinedFieldBo (predefinedFieldRef) in PredefinedIconBO.
	 */

	public String getPredefinedFieldRef() {
		return predefinedFieldRef; 
	}
		
	/**
	 * Sets the value of BuiltInPredefinedFieldBo.
	 * Sets the value of
	 *    {@link #getPredefinedFieldRef() BuiltInPredefinedFieldBo} in
	 *    PredefinedIconBO. This field is required.
	 * @param value
	 *    Value to assign to BuiltInPredefinedFieldBo.
	 * @see #getPredefinedFieldRef
	 */

	public void setPredefinedFieldRef(String value) {
		predefinedFieldRef = value;
	}

	/**
	 * Returns the value of BuiltInIconId.
	 * Required. The Icon identifier
	 * @return
	 *    BuiltInIconId (iconId) in PredefinedIconBO.
	 */

	public String getIconId() {
		return iconId;
	}
	
	/**
	 * Sets the value of BuiltInIconId.
	 * Sets the value of
	 *    {@link #getIconId() BuiltInIconId} in
	 *    PredefinedIconBO. This field is required.
	 * @param value
	 *    Value to assign to BuiltInIconId.
	 * @see #getIconId
	 */

	public void setIconId(String value) {
		iconId = value;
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
		if (!(value instanceof PredefinedIconDO)) {
			return false;
		}

		/*	Compare the primary keys.
		 */
		PredefinedIconDO compareValue = (PredefinedIconDO)value;
		if (predefinedFieldRef != null) {
			if (! predefinedFieldRef.equals(compareValue.getPredefinedFieldRef())) {
				return false;
			}
		} else {
			if (compareValue.getPredefinedFieldRef() != null) {
				return false;
			}
		}
		if (iconId != null) {
			if (! iconId.equals(compareValue.getIconId())) {
				return false;
			}
		} else {
			if (compareValue.getIconId() != null) {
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
		if (iconId != null) {result += iconId.hashCode();}
		return result;
	}
}
