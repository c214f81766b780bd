package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a material (item and revision) does not exist.
 */
public class MaterialNotFoundException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 14965;
    private String item;
    private String revision;
    private String itemRef;

    public MaterialNotFoundException() {
        super(errorCode, MaterialNotFoundException.class.getName());
    }

    public MaterialNotFoundException(String item, String revision) {
        super(errorCode);
        this.item = item;
        this.revision = revision;
    }

    public String getItem() {
        return item;
    }

    public String getRevision() {
        return revision;
    }

    public String getItemRef() {
        return itemRef;
    }

    public void setItemRef(String itemRef) {
        this.itemRef = itemRef;
    }
}
