package com.sap.me.productdefinition;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;
import com.sap.me.production.WorklistDTO;
import com.zaltero.model.SFCRef;
import com.zaltero.model.SiteRef;
import com.zaltero.model.UserRef;
import com.zaltero.model.WorkInstructionRef;

import java.util.List;

/**
 * Session Remote interface.
 * 
 */
public interface WIDisplaySOInterface {

    /** Gets active work instructions for the operations passed in. */
    public DTOListInterface getWorkInstructions(List operationsNeedingWIs, WorklistDTO worklist) throws BasicBOBeanException;
    
    /**
     * Logs a WI view
     * @param sfc
     * @param user
     * @param instructionRef reference to WI that was viewed.
     * @param siteRef
     * @throws BasicBOBeanException
     */
    public void logWorkInstructionView(SFCRef sfc, UserRef user, WorkInstructionRef instructionRef, SiteRef siteRef) throws BasicBOBeanException;

}
