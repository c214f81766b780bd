package com.sap.me.labor.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UserShiftDefinitionBreaksDO complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserShiftDefinitionBreaksDO", propOrder = {
	"breakTypeRef",
	"breakEnd",
	"userShiftDefinitionRef",
	"breakStart"
})
@DataObject(
    name = "UserShiftBO"	
	,allowNonUnique = false
	,interfaceClass = "com.sap.me.labor.UserShiftBO"
	,custom = false
	,dateValidity = false
	,prefix = "UserShiftDefinitionBreaksBO"
)
@Table(
	name="USER_SHIFT_DEFINITION_BREAKS"
)
public class UserShiftDefinitionBreaksDO extends DomainObject implements Serializable 
{

	private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name="BREAK_TYPE_BO", parent = "ShiftBreakTypeDO", keyOrder=2, crudType = "SHIFT_BREAK_TYPE_BO", globalConstraintName = "Handle")
    protected String breakTypeRef;
    @XmlElement(required = true)
    @MinLength(0)	
    @Column(name="BREAK_END", keyOrder=4, crudType = "TIME_COMPONENT", globalConstraintName = "TimeComponent")
    protected BigDecimal breakEnd;
    @XmlElement(required = true)
    @MaxLength(412)    
    @Generated
    @Column(name="USER_SHIFT_DEFINITION_BO", parent = "UserShiftDefinitionDO", cascade = true, keyOrder=1, crudType = "USER_SHIFT_DEFINITION_BO", globalConstraintName = "Handle")
    protected String userShiftDefinitionRef;
    @XmlElement(required = true)
    @MinLength(0)	
    @Column(name="BREAK_START", keyOrder=3, crudType = "TIME_COMPONENT", globalConstraintName = "TimeComponent")
    protected BigDecimal breakStart;
    
    /**
	 * Default constructor
	 */
    public UserShiftDefinitionBreaksDO() 
    {
    }
    
    /**
	 * Constructor containing all definable fields
	 */
    public UserShiftDefinitionBreaksDO(
		String breakTypeRef
		,BigDecimal breakEnd
		,String userShiftDefinitionRef
		,BigDecimal breakStart
    ) 
    {
    	this.breakTypeRef = breakTypeRef;
    	this.breakEnd = breakEnd;
    	this.userShiftDefinitionRef = userShiftDefinitionRef;
    	this.breakStart = breakStart;
    }

    /**
     * Gets the value of the breakTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBreakTypeRef() {
        return breakTypeRef;
    }

    /**
     * Sets the value of the breakTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBreakTypeRef(String value) {
        this.breakTypeRef = value;
    }

    /**
     * Gets the value of the breakEnd property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getBreakEnd() {
        return breakEnd;
    }

    /**
     * Sets the value of the breakEnd property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setBreakEnd(BigDecimal value) {
        this.breakEnd = value;
    }

    /**
     * Gets the value of the userShiftDefinitionRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserShiftDefinitionRef() {
        return userShiftDefinitionRef;
    }

    /**
     * Sets the value of the userShiftDefinitionRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserShiftDefinitionRef(String value) {
        this.userShiftDefinitionRef = value;
    }

    /**
     * Gets the value of the breakStart property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getBreakStart() {
        return breakStart;
    }

    /**
     * Sets the value of the breakStart property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setBreakStart(BigDecimal value) {
        this.breakStart = value;
    }
    
    /**
	 * equals method comparing all fields.
	 * 
	 * @param value
	 *            to be compared
	 */
    @Override
    public boolean equals(Object value) 
    {
    	if (value == null) 
    	{
    		return false;
    	}
    	
    	if (!(value instanceof UserShiftDefinitionBreaksDO)) 
    	{
    		return false;
    	}
    	
    	UserShiftDefinitionBreaksDO compareValue = (UserShiftDefinitionBreaksDO) value;
		if ((this.breakTypeRef != null)
				&& !this.breakTypeRef.equals(compareValue.getBreakTypeRef())) {
			return false;
		}

		if ((this.breakTypeRef == null)
				&& (compareValue.getBreakTypeRef() != null)) {
			return false;
		}
		
		
		if ((this.breakEnd != null)
				&& !this.breakEnd.equals(compareValue.getBreakEnd())) {
			return false;
		}

		if ((this.breakEnd == null)
				&& (compareValue.getBreakEnd() != null)) {
			return false;
		}
		
		
		if ((this.userShiftDefinitionRef != null)
				&& !this.userShiftDefinitionRef
						.equals(compareValue.getUserShiftDefinitionRef())) {
			return false;
		}

		if ((this.userShiftDefinitionRef == null)
				&& (compareValue.getUserShiftDefinitionRef() != null)) {
			return false;
		}
		
		
		if ((this.breakStart != null)
				&& !this.breakStart.equals(compareValue.getBreakStart())) {
			return false;
		}

		if ((this.breakStart == null)
				&& (compareValue.getBreakStart() != null)) {
			return false;
		}
		
	  return true;
    }

    /**
	 * hashCode method based on all fields.
	 * 
	 * @return hashCode
	 */
    @Override
    public int hashCode() {
        int result = 0;
    	
    	if (this.getBreakTypeRef() != null)
    	{
    		result += this.getBreakTypeRef().hashCode();
    	}	
    	
    	if (this.getBreakEnd() != null)
    	{
    		result += this.getBreakEnd().hashCode();
    	}	
    	
    	if (this.getUserShiftDefinitionRef() != null)
    	{
    		result += this.getUserShiftDefinitionRef().hashCode();
    	}	
    	
    	if (this.getBreakStart() != null)
    	{
    		result += this.getBreakStart().hashCode();
    	}	
    	
        return result;
    }
    
}
