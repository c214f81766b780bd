/*
 * Wraps a DCGroupDTO together with worklist and worklist-operation data, parameter lists,
 * quantities and status fields. Several getters derive values from dcGroup or worklistOperation
 * instead of storing them; some guard against null and some do not. equals and hashCode rest only
 * on dcGroup and worklistOperation, so two instances that differ in any other field compare equal.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.BaseDTO;
import com.sap.me.production.WorklistDTO;
import com.sap.me.production.WorklistOperationDTO;
import com.zaltero.model.ParametricRef;

import java.util.List;

public class DCGroupViewDTO extends BaseDTO {
    private WorklistDTO worklist;
    private WorklistOperationDTO worklistOperation;
    private DCGroupDTO dcGroup;
    private String collectDataAt;
    private List parameters;
    private String currentParameter;
    private String currentParameterDescription;
    /**
     * Boxed Integer, so unlike an int these quantities can be null when never set.
     */
    private Integer qtyRequired;
    private Integer qtyOptional;
    private boolean existedValue;
    private ParametricRef parametricID;

    private Exception serverException;

    private String lastCollected;

    public void setParameters(List parameters) {
        this.parameters = parameters;
    }

    public void setWorklist(WorklistDTO worklist) {
        this.worklist = worklist;
    }

    public void setWorklistOperation(WorklistOperationDTO worklistOperation) {
        this.worklistOperation = worklistOperation;
    }

    public void setDcGroup(DCGroupDTO dcGroup) {
        this.dcGroup = dcGroup;
    }


    public List getParameters() {
        return parameters;
    }

    public WorklistDTO getWorklist() {
        return worklist;
    }

    public WorklistOperationDTO getWorklistOperation() {
        return worklistOperation;
    }

    public DCGroupDTO getDcGroup() {
        return dcGroup;
    }

    /**
     * Builds group/revision from the group reference: for group G1 at revision A it returns G1/A.
     * It returns null when dcGroup or its reference is null.
     */
    public String getDcGroupRev() {
        if(dcGroup == null || dcGroup.getDcGroupRef() == null) return null;

        StringBuffer sb = new StringBuffer(dcGroup.getDcGroupRef().getDcGroup());
        sb.append("/");
        sb.append(dcGroup.getDcGroupRef().getRevision());
        
        return sb.toString();
    }

    /**
     * Reads the step id straight from worklistOperation and gives null when that object is absent.
     */
    public String getOperationStepID() {
        if(worklistOperation != null)
            return worklistOperation.getOperationStepId();
        else return null;
    }

    /**
     * Delegates without a null check, so dcGroup must be set before this, getDescription or
     * getPassFailGroup is called.
     */
    public boolean isAllDataCollected() {
        return dcGroup.isAllDataCollected();
    }

    public String getDescription() {
        return dcGroup.getDescription();
    }

    /**
     * Converts the primitive result to the shared Boolean.TRUE or Boolean.FALSE constants instead
     * of allocating a new Boolean.
     */
    public Boolean getPassFailGroup() {
        return dcGroup.isPassFailGroup() ? Boolean.TRUE : Boolean.FALSE;
    }

    public Integer getQtyRequired() {
        return qtyRequired;
    }

    public void setQtyRequired(Integer qtyRequired) {
        this.qtyRequired = qtyRequired;
    }

    public Integer getQtyOptional() {
        return qtyOptional;
    }

    public void setQtyOptional(Integer qtyOptional) {
        this.qtyOptional = qtyOptional;
    }

    /**
     * Same null guard as getDcGroupRev: returns null when dcGroup or its certification reference
     * is missing.
     */
    public String getCertification(){
        if((dcGroup == null) || (dcGroup.getCertificationRef() == null))
           return null;

        return dcGroup.getCertificationRef().getCertification();
    }

    public ParametricRef getParametricID() {
        return parametricID;
    }

    public void setParametricID(ParametricRef parametricID) {
        this.parametricID = parametricID;
    }

    public boolean isExistedValue() {
        return existedValue;
    }

    public void setExistedValue(boolean existedValue) {
        this.existedValue = existedValue;
    }

    /**
     * Compares only dcGroup and worklistOperation and treats two nulls as equal; parameters,
     * quantities and all other fields are ignored. An instance of a subclass never equals a
     * DCGroupViewDTO, because getClass must match.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DCGroupViewDTO that = (DCGroupViewDTO) o;

        if (dcGroup != null ? !dcGroup.equals(that.dcGroup) : that.dcGroup != null) return false;
        if (worklistOperation != null ? !worklistOperation.equals(that.worklistOperation) : that.worklistOperation != null)
            return false;

        return true;
    }

    /**
     * Mixes the same two fields that equals uses, so equal objects get equal hashes; with hashes 3
     * for worklistOperation and 5 for dcGroup it gives 29 * 3 + 5 = 92, and a null field counts as
     * 0.
     */
    public int hashCode() {
        int result = (worklistOperation != null ? worklistOperation.hashCode() : 0);
        result = 29 * result + (dcGroup != null ? dcGroup.hashCode() : 0);
        return result;
    }

    public String getCollectDataAt() {
        return collectDataAt;
    }

    public void setCollectDataAt(String collectDataAt) {
        this.collectDataAt = collectDataAt;
    }

    public String getCurrentParameter() {
        return currentParameter;
    }

    public void setCurrentParameter(String currentParameter) {
        this.currentParameter = currentParameter;
    }

    public java.lang.String getCurrentParameterDescription() {
        return currentParameterDescription;
    }

    public void setCurrentParameterDescription(java.lang.String currentParameterDescription) {
        this.currentParameterDescription = currentParameterDescription;
    }

    public Exception getServerException() {
        return serverException;
    }

    public void setServerException(Exception serverException) {
        this.serverException = serverException;
    }

    public String getLastCollected() {
        return lastCollected;
    }

    public void setLastCollected(String lastCollected) {
        this.lastCollected = lastCollected;
    }
}
