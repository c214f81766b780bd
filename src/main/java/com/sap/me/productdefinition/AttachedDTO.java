package com.sap.me.productdefinition;

import com.sap.me.frame.BaseDTO;

/**
 * One object an attachment is attached to: its handle, the attachment type, and the item and
 * operation names of the attachment point.
 */
public class AttachedDTO extends BaseDTO {

    private String attachedToGBO;
    private String attachmentType;
    private String item;
    private String operation;

    public String getAttachedToGBO() {
        return attachedToGBO;
    }

    public void setAttachedToGBO(String attachedToGBO) {
        this.attachedToGBO = attachedToGBO;
    }

    public String getAttachmentType() {
        return attachmentType;
    }

    public void setAttachmentType(String attachmentType) {
        this.attachmentType = attachmentType;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }
}
