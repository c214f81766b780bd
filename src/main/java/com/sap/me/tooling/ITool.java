/*
 * Declares getter and setter pairs for a tool record keyed by job and operation numbers;
 * implementing classes decide storage and validation.
 */
package com.sap.me.tooling;

public interface ITool {
    String getJobNumber();
    void setJobNumber(String jobNumber);
    String getOperNumber();
    void setOperNumber(String operNumber);
    String getToolId();
    void setToolId(String toolId);
    String getToolGroup();
    void setToolGroup(String toolGroup);
    String getDescription();
    void setDescription(String description);
    String getStatus();
    void setStatus(String status);
    String getCustomData();
    void setCustomData(String customData);
    String getSequence();
    void setSequence(String sequence);
    /**
     * Quantity is the only int property; every other value, sequence included, is a String.
     */
    int getQtyRequired();
    void setQtyRequired(int qtyRequired);
    String getAttachmentPoints();
    void setAttachmentPoints(String attachmentPoints);
}
