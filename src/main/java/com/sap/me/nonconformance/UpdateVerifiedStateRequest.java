/*
 * A request to update the verified state of an SFC at an operation, with optional NC retest data
 * and a forceUpdate flag. Both references are required; verifiedState and ncData stay null unless
 * they are set.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateVerifiedStateRequest", propOrder = {
    "sfcRef",
    "operationRef",
    "verifiedState",
    "ncData",
    "forceUpdate"
})
public class UpdateVerifiedStateRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    protected VerifiedState verifiedState;
    protected NCRetestData ncData;
    // Set to FALSE by the field initializer in both constructors and declared with a false default
    // in the schema, but as a Boolean it can still be set to null.
    @XmlElement(defaultValue = "false")
    protected Boolean forceUpdate = Boolean.FALSE;

    public UpdateVerifiedStateRequest() {
        super();
    }

    // Sets only the two references; the field initializer has already set forceUpdate to FALSE.
    public UpdateVerifiedStateRequest(String sfcRef, String operationRef) {
        this.sfcRef = sfcRef;
        this.operationRef = operationRef;
    }

    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    public String getOperationRef() {
        return operationRef;
    }

    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    public VerifiedState getVerifiedState() {
        return verifiedState;
    }

    public void setVerifiedState(VerifiedState value) {
        this.verifiedState = value;
    }

    public NCRetestData getNcData() {
        return ncData;
    }

    public void setNcData(NCRetestData value) {
        this.ncData = value;
    }

    // Returns the same object as getForceUpdate, so a null passed to setForceUpdate comes back as
    // null and throws NullPointerException if it is unboxed in a condition.
    public Boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(Boolean value) {
        this.forceUpdate = value;
    }

    public Boolean getForceUpdate() {
        return forceUpdate;
    }

}
