package com.sap.me.annotation;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Filter for the find service. workInstruction and sfc are required in XML; revision and
 * bomComponentRef are optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindWorkInstructionAnnotationsRequest", propOrder = {
    "workInstruction",
    "workInstructionRevision",
    "sfc",
    "bomComponentRef"
})
public class FindWorkInstructionAnnotationsRequest implements Serializable {

    private final static long serialVersionUID = 1001L;
    // CollapsedStringAdapter trims the ends and folds inner whitespace runs on unmarshal. The
    // pattern takes only uppercase letters, digits, the listed symbols and space. The + makes an
    // empty string fail. Unlike the revision and sfc patterns, it excludes '#'.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String workInstruction;
    // Same rules as workInstruction, except '#' is allowed here.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String workInstructionRevision;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String sfc;
    // A plain reference with no key pattern, so any text up to 412 characters fits.
    @MaxLength(value = 412)
    protected String bomComponentRef;

    public FindWorkInstructionAnnotationsRequest() {
        super();
    }

    /**
     * Constructor.
     * 
     * @param aWorkInstruction Work Instruction filter value
     * @param aSfc Sfc filter value
     */
    public FindWorkInstructionAnnotationsRequest(String aWorkInstruction, String aSfc) {
        // Leaves workInstructionRevision and bomComponentRef null, which means no revision or
        // component filter is set.
        super();
        this.workInstruction = aWorkInstruction;
        this.sfc = aSfc;
    }

    /**
     * Gets the original Work Instruction; required.
     * 
     * @return the original Work Instruction; possible object is {@link String }
     */
    public String getWorkInstruction() {
        return workInstruction;
    }

    /**
     * Sets original Work Instruction; required; allowed object is {@link String }
     */
    public void setWorkInstruction(String value) {
        this.workInstruction = value;
    }

    /**
     * Gets original Work Instruction Revision.
     * 
     * @return original Work Instruction Revision; possible object is {@link String }
     */
    public String getWorkInstructionRevision() {
        return workInstructionRevision;
    }

    /**
     * Sets original Work Instruction Revision; allowed object is {@link String }
     */
    public void setWorkInstructionRevision(String value) {
        this.workInstructionRevision = value;
    }

    /**
     * Gets Sfc.
     *
     * @return Sfc filter value.
     *
     */
    public String getSfc() {
        return sfc;
    }

    /**
     * Sets Sfc.
     *
     * @param aValue Sfc filter value.
     */
    public void setSfc(String aValue) {
        this.sfc = aValue;
    }

    /**
     * Gets bomComponent reference Filter;.
     * 
     * @return bomComponent reference; possible object is {@link String }
     */
    public String getBomComponentRef() {
        return bomComponentRef;
    }

    /**
     * Sets bomComponent reference Filter; allowed object is {@link String }
     */
    public void setBomComponentRef(String value) {
        this.bomComponentRef = value;
    }
}
