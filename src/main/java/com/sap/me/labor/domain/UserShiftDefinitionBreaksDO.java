package com.sap.me.labor.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * DO UserShiftDefinitionBreaks defined by: UserShiftBO
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserShiftDefinitionBreaksDO", propOrder = {
    "breakTypeRef",
    "breakEnd",
    "userShiftDefinitionRef",
    "breakStart",
    "breakGroupID",
    "breakID",
    "userShiftDefinitionBreaksTranslationList"
})
@DataObject(
    name = "UserShiftBO",
    allowNonUnique = false,
    interfaceClass = "com.sap.me.labor.UserShiftBO",
    custom = false,
    dateValidity = false,
    prefix = "UserShiftDefinitionBreaksBO"
)
@Table(
    name = "USER_SHIFT_DEFINITION_BREAKS"
)
public class UserShiftDefinitionBreaksDO
    extends DomainObject
    implements Serializable {

    private final static long serialVersionUID = 1001;

    @XmlElement(required = true)
    @MaxLength(412)
    @Column(
        name = "BREAK_TYPE_BO",
        parent = "ShiftBreakTypeDO",
        keyOrder = 2,
        crudType = "SHIFT_BREAK_TYPE_BO",
        globalConstraintName = "Handle"
    )
    protected String breakTypeRef;
    @XmlElement(required = true)
    @MinLength(0)
    @Column(
        name = "BREAK_END",
        keyOrder = 4,
        crudType = "TIME_COMPONENT",
        globalConstraintName = "TimeComponent"
    )
    protected BigDecimal breakEnd;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(
        name = "USER_SHIFT_DEFINITION_BO",
        parent = "UserShiftDefinitionDO",
        cascade = true,
        keyOrder = 1,
        crudType = "USER_SHIFT_DEFINITION_BO",
        globalConstraintName = "Handle"
    )
    protected String userShiftDefinitionRef;
    @XmlElement(required = true)
    @MinLength(0)
    @Column(
        name = "BREAK_START",
        keyOrder = 3,
        crudType = "TIME_COMPONENT",
        globalConstraintName = "TimeComponent"
    )
    protected BigDecimal breakStart;
    @MaxLength(4)
    @Column(
        name = "BREAK_GROUP_ID",
        crudType = "BREAK_GROUP_ID",
        globalConstraintName = "BreakGroupID"
    )
    protected String breakGroupID;
    @MinLength(0)
    @Column(
        name = "BREAK_ID",
        crudType = "BREAK_ID",
        globalConstraintName = "BreakID"
    )
    protected BigDecimal breakID;
    @XmlElement(required = true)
    @CollectionElementType(UserShiftDefinitionBreaksTDO.class)
    protected List<UserShiftDefinitionBreaksTDO> userShiftDefinitionBreaksTranslationList;

    /**
     * Default Constructor
     */
    public UserShiftDefinitionBreaksDO() {
        super();
    }

    /**
     * Constructor for the key attributes
     * 
     * @param breakTypeRef
     * @param breakEnd
     * @param userShiftDefinitionRef
     * @param breakStart
     */
    public UserShiftDefinitionBreaksDO(String breakTypeRef, BigDecimal breakEnd, String userShiftDefinitionRef, BigDecimal breakStart) {
        super();
        this.breakTypeRef = breakTypeRef;
        this.breakEnd = breakEnd;
        this.userShiftDefinitionRef = userShiftDefinitionRef;
        this.breakStart = breakStart;
    }

    /**
     * Getter for breakTypeRef
     * 
     * @return String breakTypeRef
     */
    public String getBreakTypeRef() {
        return breakTypeRef;
    }

    /**
     * Setter for breakTypeRef
     * 
     * @param value breakTypeRef to set
     */
    public void setBreakTypeRef(String value) {
        this.breakTypeRef = value;
    }

    /**
     * Getter for breakEnd
     * 
     * @return BigDecimal breakEnd
     */
    public BigDecimal getBreakEnd() {
        return breakEnd;
    }

    /**
     * Setter for breakEnd
     * 
     * @param value breakEnd to set
     */
    public void setBreakEnd(BigDecimal value) {
        this.breakEnd = value;
    }

    /**
     * Getter for userShiftDefinitionRef
     * 
     * @return String userShiftDefinitionRef
     */
    public String getUserShiftDefinitionRef() {
        return userShiftDefinitionRef;
    }

    /**
     * Setter for userShiftDefinitionRef
     * 
     * @param value userShiftDefinitionRef to set
     */
    public void setUserShiftDefinitionRef(String value) {
        this.userShiftDefinitionRef = value;
    }

    /**
     * Getter for breakStart
     * 
     * @return BigDecimal breakStart
     */
    public BigDecimal getBreakStart() {
        return breakStart;
    }

    /**
     * Setter for breakStart
     * 
     * @param value breakStart to set
     */
    public void setBreakStart(BigDecimal value) {
        this.breakStart = value;
    }

    /**
     * Getter for breakGroupID
     * 
     * @return String breakGroupID
     */
    public String getBreakGroupID() {
        return breakGroupID;
    }

    /**
     * Setter for breakGroupID
     * 
     * @param value breakGroupID to set
     */
    public void setBreakGroupID(String value) {
        this.breakGroupID = value;
    }

    /**
     * Getter for breakID
     * 
     * @return BigDecimal breakID
     */
    public BigDecimal getBreakID() {
        return breakID;
    }

    /**
     * Setter for breakID
     * 
     * @param value breakID to set
     */
    public void setBreakID(BigDecimal value) {
        this.breakID = value;
    }

    /**
     * Getter for userShiftDefinitionBreaksTranslationList
     * 
     * @return List userShiftDefinitionBreaksTranslationList
     */
    @CollectionElementType(UserShiftDefinitionBreaksTDO.class)
    public List<UserShiftDefinitionBreaksTDO> getUserShiftDefinitionBreaksTranslationList() {
        if (userShiftDefinitionBreaksTranslationList == null) {
            userShiftDefinitionBreaksTranslationList = new ArrayList<UserShiftDefinitionBreaksTDO>();
        }
        return userShiftDefinitionBreaksTranslationList;
    }

    /**
     * Equals implementation based on the key attributes
     * 
     * @param value the object to compare
     * @return boolean
     */
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof UserShiftDefinitionBreaksDO)) {
            return false;
        }
        UserShiftDefinitionBreaksDO compareValue = ((UserShiftDefinitionBreaksDO) value);
        if ((breakTypeRef!= null)&&(!breakTypeRef.equals(compareValue.getBreakTypeRef()))) {
            return false;
        }
        if ((breakTypeRef == null)&&(compareValue.getBreakTypeRef()!= null)) {
            return false;
        }
        if ((breakEnd!= null)&&(!breakEnd.equals(compareValue.getBreakEnd()))) {
            return false;
        }
        if ((breakEnd == null)&&(compareValue.getBreakEnd()!= null)) {
            return false;
        }
        if ((userShiftDefinitionRef!= null)&&(!userShiftDefinitionRef.equals(compareValue.getUserShiftDefinitionRef()))) {
            return false;
        }
        if ((userShiftDefinitionRef == null)&&(compareValue.getUserShiftDefinitionRef()!= null)) {
            return false;
        }
        if ((breakStart!= null)&&(!breakStart.equals(compareValue.getBreakStart()))) {
            return false;
        }
        if ((breakStart == null)&&(compareValue.getBreakStart()!= null)) {
            return false;
        }
        return true;
    }

    /**
     * Hash Code implementation based on the key attributes
     * 
     * @return int
     */
    @Override
    public int hashCode() {
        int result = 0;
        if (breakTypeRef!= null) {
            result += breakTypeRef.hashCode();
        }
        if (breakEnd!= null) {
            result += breakEnd.hashCode();
        }
        if (userShiftDefinitionRef!= null) {
            result += userShiftDefinitionRef.hashCode();
        }
        if (breakStart!= null) {
            result += breakStart.hashCode();
        }
        return result;
    }

    public void setUserShiftDefinitionBreaksTranslationList(List<UserShiftDefinitionBreaksTDO> userShiftDefinitionBreaksTranslationList) {
        this.userShiftDefinitionBreaksTranslationList = userShiftDefinitionBreaksTranslationList;
    }

}
