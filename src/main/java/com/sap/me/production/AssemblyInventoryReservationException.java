/*
 * Business exception that always carries error code 16637, either wrapping a lower-level cause or
 * holding four string details about the rejected input: data field, type, inventory id and input
 * value. Setters let a handler change any detail after construction, for example filling them in
 * on a cause-wrapping instance before rethrowing.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class AssemblyInventoryReservationException extends BusinessException{
    private static final int ERR_CODE = 16637;
    private static final long serialVersionUID = 1L;
    private String dataField;
    private String type;
    private String inventoryId;
    private String inputValue;
    
    /**
     * All four details stay null here; only the cause is recorded alongside the fixed code.
     */
    public AssemblyInventoryReservationException(Exception cause) {
        super(ERR_CODE, cause);
    }

    /**
     * No cause is attached; each of the four strings is stored exactly as passed, null included.
     */
    public AssemblyInventoryReservationException(String dataField, String type, String inventoryId, String inputValue) {
        super(ERR_CODE);
        this.dataField = dataField;
        this.type = type;
        this.inventoryId = inventoryId;
        this.inputValue = inputValue;
    }
    
    public String getDataField() {
        return dataField;
    }
    
    public String getType() {
        return type;
    }
    
    public String getInventoryId(){
        return inventoryId;
    }
    
    public String getInputValue(){
        return inputValue;
    }
    
    public void setDataField(String dataField){
        this.dataField = dataField;
    }
    
    public void setType(String type){
        this.type = type;
    }
    
    public void setInventoryId(String inventoryId){
        this.inventoryId = inventoryId;
    }
    
    public void setInputValue(String inputValue){
        this.inputValue = inputValue;
    }
}
