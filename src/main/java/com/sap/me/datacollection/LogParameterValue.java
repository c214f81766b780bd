/*
 * Holds one logged parameter value with its name, raw value, comment and the flags that describe
 * existing records, sequence and override state, plus a list of user-defined field values. The XML
 * binding accesses fields directly; the constructor sets the required name and the six primitive
 * flags, leaving the value, references and sequence number null. The UDF list is created on first
 * read, and softLimitCheckConfirmed uses a Boolean, so it can be left unset as well as true or
 * false. Limits on length and characters are only declared through annotations here.
 */
package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogParameterValue", propOrder = {
    "name",
    "value",
    "dcComment",
    "existingValue",
    "firstSequence",
    "firstSequenceNumber",
    "overrideRequired",
    "overrideDone",
    "overrideDoneUserRef",
    "parametricMeasureRef",
    "pmExistingRecord",
    "pmExistingRecordNotCollected",
    "udfValueList",
    "softLimitCheckConfirmed"
})
public class LogParameterValue implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Required key value limited to 30 characters from the same upper-case, digit and symbol set
    // as other key fields; the adapter trims and collapses whitespace on unmarshal, so " TEMP  1 "
    // becomes "TEMP 1".
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String name;
    // Kept as text up to 1024 characters, whatever the parameter's type, so any parsing of it
    // happens outside this class.
    @MaxLength(1024)
    protected String value;
    @MaxLength(256)
    protected String dcComment;
    // These primitive flags default to false when the element is missing, so missing and false
    // cannot be told apart.
    protected boolean existingValue;
    protected boolean firstSequence;
    // BigDecimal stays null until set, unlike the primitive flags around it.
    @MinLength(1)
    protected BigDecimal firstSequenceNumber;
    protected boolean overrideRequired;
    protected boolean overrideDone;
    @MaxLength(412)
    protected String overrideDoneUserRef;
    @MaxLength(412)
    protected String parametricMeasureRef;
    protected boolean pmExistingRecord;
    protected boolean pmExistingRecordNotCollected;
    // Marked required in the binding, yet the field itself stays null until the getter or setter
    // runs.
    @XmlElement(required = true)
    @CollectionElementType(LogUdfParameterValue.class)
    protected List<LogUdfParameterValue> udfValueList;
    // Wrapper type gives three states: null when never set, or an explicit true or false.
    protected Boolean softLimitCheckConfirmed;

    public LogParameterValue()
    {
    }

    // Takes the required name and all six primitive flags; value, comment, sequence number, user
    // and measure references, the UDF list and softLimitCheckConfirmed remain null.
    public LogParameterValue(
            String name,
            boolean existingValue,
            boolean firstSequence,
            boolean overrideRequired,
            boolean overrideDone,
            boolean pmExistingRecord,
            boolean pmExistingRecordNotCollected
    )
    {
        this.name = name;
        this.existingValue = existingValue;
        this.firstSequence = firstSequence;
        this.overrideRequired = overrideRequired;
        this.overrideDone = overrideDone;
        this.pmExistingRecord = pmExistingRecord;
        this.pmExistingRecordNotCollected = pmExistingRecordNotCollected;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public String getDcComment()
    {
        return dcComment;
    }

    public void setDcComment(String value)
    {
        this.dcComment = value;
    }

    public boolean isExistingValue()
    {
        return existingValue;
    }

    public void setExistingValue(boolean value)
    {
        this.existingValue = value;
    }

    public boolean isFirstSequence()
    {
        return firstSequence;
    }

    public void setFirstSequence(boolean value)
    {
        this.firstSequence = value;
    }

    public BigDecimal getFirstSequenceNumber()
    {
        return firstSequenceNumber;
    }

    public void setFirstSequenceNumber(BigDecimal value)
    {
        this.firstSequenceNumber = value;
    }

    public boolean isOverrideRequired()
    {
        return overrideRequired;
    }

    public void setOverrideRequired(boolean value)
    {
        this.overrideRequired = value;
    }

    public boolean isOverrideDone()
    {
        return overrideDone;
    }

    public void setOverrideDone(boolean value)
    {
        this.overrideDone = value;
    }

    public String getOverrideDoneUserRef()
    {
        return overrideDoneUserRef;
    }

    public void setOverrideDoneUserRef(String value)
    {
        this.overrideDoneUserRef = value;
    }

    public String getParametricMeasureRef()
    {
        return parametricMeasureRef;
    }

    public void setParametricMeasureRef(String value)
    {
        this.parametricMeasureRef = value;
    }

    public boolean isPmExistingRecord()
    {
        return pmExistingRecord;
    }

    public void setPmExistingRecord(boolean value)
    {
        this.pmExistingRecord = value;
    }

    public boolean isPmExistingRecordNotCollected()
    {
        return pmExistingRecordNotCollected;
    }

    public void setPmExistingRecordNotCollected(boolean value)
    {
        this.pmExistingRecordNotCollected = value;
    }

    @CollectionElementType(LogUdfParameterValue.class)
    public List<LogUdfParameterValue> getUdfValueList()
    {
        // First call stores a new empty list, so additions through the returned list stay in this
        // object.
        if (udfValueList == null) {
            udfValueList = new ArrayList<>();
        }
        return this.udfValueList;
    }

    /**
     * Gets the value of the softLimitCheckConfirmed property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isSoftLimitCheckConfirmed()
    {
        return softLimitCheckConfirmed;
    }

    /**
     * Sets the value of the softLimitCheckConfirmed property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setSoftLimitCheckConfirmed(Boolean value)
    {
        this.softLimitCheckConfirmed = value;
    }

    // Returns the same field as isSoftLimitCheckConfirmed; JavaBeans introspection accepts the is
    // prefix only for primitive boolean, so this get form is the one bean-based tools see for a
    // Boolean.
    public Boolean getSoftLimitCheckConfirmed() {
      return softLimitCheckConfirmed;
    }

    // Stores the caller's list itself; null makes the next getUdfValueList call create a new empty
    // list.
    public void setUdfValueList(List<LogUdfParameterValue> udfValueList) {
      this.udfValueList = udfValueList;
    }

}
