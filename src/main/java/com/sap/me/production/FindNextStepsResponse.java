package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for FindNextStepsResponse complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindNextStepsResponse", propOrder = {
        "routerRef",
        "routerNextStepRef",
        "scriptRef",
        "stepId",
        "invokeNextStep",
        "scriptScore",
        "sequence",
        "description",
        "nextStepRef",
        "routerComponentRef",
        "routerComponentType",
        "queueDecisionType",
        "rework",
        "routerOperationStepDetails",
        "routerScrapStepDetails",
        "routerReturnStepDetails",
        "routerHoldStepDetails",
        "routerDoneStepDetails",
        "routerLinkStepDetails",
        "routerStepGroupDetails"
})
public class FindNextStepsResponse implements Serializable {

    // Keep this value fixed, or instances serialized earlier will fail to deserialize. Fields are
    // bound directly, and each mapped field must appear in propOrder, which sets the element
    // order.
    private static final long serialVersionUID = 1001L;
    // routerRef, routerNextStepRef, scriptRef, scriptScore, sequence and description are required
    // in the schema. The seven-argument constructor fills exactly these, plus invokeNextStep.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String routerRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String routerNextStepRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String scriptRef;
    // Whitespace is collapsed on unmarshal, so " 10 " becomes "10". The key pattern rejects
    // lowercase letters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    // Being a primitive, this defaults to false and is always written. Unlike rework, it has no
    // unset state.
    protected boolean invokeNextStep;
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal scriptScore;
    // Has both a lower and an upper bound, whereas scriptScore has only the lower one.
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    @XmlElement(required = true)
    @MaxLength(40)
    protected String description;
    @MaxLength(412)
    protected String nextStepRef;
    @MaxLength(412)
    protected String routerComponentRef;
    protected RouterComponentType routerComponentType;
    protected QueueDecisionType queueDecisionType;
    // Boxed, so null means not reported. isRework and getRework both return this same field.
    protected Boolean rework;
    // Each detail field below is set on its own; null means that detail was not supplied.
    protected RouterOperation routerOperationStepDetails;
    protected RouterScrapStep routerScrapStepDetails;
    protected RouterReturnStep routerReturnStepDetails;
    protected RouterHoldStep routerHoldStepDetails;
    protected RouterDoneStep routerDoneStepDetails;
    protected RouterLinkStep routerLinkStepDetails;
    protected RouterStepGroup routerStepGroupDetails;

    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    public String getRouterNextStepRef() {
        return routerNextStepRef;
    }

    /**
     * Sets the value of the routerNextStepRef property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRouterNextStepRef(String value) {
        this.routerNextStepRef = value;
    }

    public String getScriptRef() {
        return scriptRef;
    }

    /**
     * Sets the value of the scriptRef property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setScriptRef(String value) {
        this.scriptRef = value;
    }

    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

    public boolean isInvokeNextStep() {
        return invokeNextStep;
    }

    /**
     * Sets the value of the invokeNextStep property.
     */
    public void setInvokeNextStep(boolean value) {
        this.invokeNextStep = value;
    }

    public BigDecimal getScriptScore() {
        return scriptScore;
    }

    /**
     * Sets the value of the scriptScore property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setScriptScore(BigDecimal value) {
        this.scriptScore = value;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    public String getNextStepRef() {
        return nextStepRef;
    }

    /**
     * Sets the value of the nextStepRef property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNextStepRef(String value) {
        this.nextStepRef = value;
    }

    public String getRouterComponentRef() {
        return routerComponentRef;
    }

    /**
     * Sets the value of the routerComponentRef property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRouterComponentRef(String value) {
        this.routerComponentRef = value;
    }

    public RouterComponentType getRouterComponentType() {
        return routerComponentType;
    }

    /**
     * Sets the value of the routerComponentType property.
     *
     * @param value allowed object is
     *              {@link RouterComponentType }
     */
    public void setRouterComponentType(RouterComponentType value) {
        this.routerComponentType = value;
    }

    public QueueDecisionType getQueueDecisionType() {
        return queueDecisionType;
    }

    /**
     * Sets the value of the queueDecisionType property.
     *
     * @param value allowed object is
     *              {@link QueueDecisionType }
     */
    public void setQueueDecisionType(QueueDecisionType value) {
        this.queueDecisionType = value;
    }

    // Returns null when rework was never set, so unboxing it into a boolean throws
    // NullPointerException.
    public Boolean isRework() {
        return rework;
    }

    /**
     * Sets the value of the rework property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setRework(Boolean value) {
        this.rework = value;
    }

    public RouterOperation getRouterOperationStepDetails() {
        return routerOperationStepDetails;
    }

    /**
     * Sets the value of the routerOperationStepDetails property.
     *
     * @param value allowed object is
     *              {@link RouterOperation }
     */
    public void setRouterOperationStepDetails(RouterOperation value) {
        this.routerOperationStepDetails = value;
    }

    public RouterScrapStep getRouterScrapStepDetails() {
        return routerScrapStepDetails;
    }

    /**
     * Sets the value of the routerScrapStepDetails property.
     *
     * @param value allowed object is
     *              {@link RouterScrapStep }
     */
    public void setRouterScrapStepDetails(RouterScrapStep value) {
        this.routerScrapStepDetails = value;
    }

    public RouterReturnStep getRouterReturnStepDetails() {
        return routerReturnStepDetails;
    }

    /**
     * Sets the value of the routerReturnStepDetails property.
     *
     * @param value allowed object is
     *              {@link RouterReturnStep }
     */
    public void setRouterReturnStepDetails(RouterReturnStep value) {
        this.routerReturnStepDetails = value;
    }

    public RouterHoldStep getRouterHoldStepDetails() {
        return routerHoldStepDetails;
    }

    /**
     * Sets the value of the routerHoldStepDetails property.
     *
     * @param value allowed object is
     *              {@link RouterHoldStep }
     */
    public void setRouterHoldStepDetails(RouterHoldStep value) {
        this.routerHoldStepDetails = value;
    }

    public RouterDoneStep getRouterDoneStepDetails() {
        return routerDoneStepDetails;
    }

    /**
     * Sets the value of the routerDoneStepDetails property.
     *
     * @param value allowed object is
     *              {@link RouterDoneStep }
     */
    public void setRouterDoneStepDetails(RouterDoneStep value) {
        this.routerDoneStepDetails = value;
    }

    public RouterLinkStep getRouterLinkStepDetails() {
        return routerLinkStepDetails;
    }

    /**
     * Sets the value of the routerLinkStepDetails property.
     *
     * @param value allowed object is
     *              {@link RouterLinkStep }
     */
    public void setRouterLinkStepDetails(RouterLinkStep value) {
        this.routerLinkStepDetails = value;
    }

    public RouterStepGroup getRouterStepGroupDetails() {
        return routerStepGroupDetails;
    }

    /**
     * Sets the value of the routerStepGroupDetails property.
     *
     * @param value allowed object is
     *              {@link RouterStepGroup }
     */
    public void setRouterStepGroupDetails(RouterStepGroup value) {
        this.routerStepGroupDetails = value;
    }

    // Reads the same field as isRework.
    public Boolean getRework() {
        return rework;
    }

    // Leaves every required field null until it is set.
    public FindNextStepsResponse() {
    }

    // stepId, the optional references and all detail fields stay null.
    public FindNextStepsResponse(String routerRef, String routerNextStepRef, String scriptRef, boolean invokeNextStep,
                                 BigDecimal scriptScore, BigDecimal sequence, String description) {
        this.routerRef = routerRef;
        this.routerNextStepRef = routerNextStepRef;
        this.scriptRef = scriptRef;
        this.invokeNextStep = invokeNextStep;
        this.scriptScore = scriptScore;
        this.sequence = sequence;
        this.description = description;
    }

}
