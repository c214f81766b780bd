package com.sap.me.plant;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

public interface WorkstationBOInterface extends CRUDInterface {

	public static final String _classRevision_ = "$Revision: #1 $";

    // Special instruction display  never
    public static final String SPECIAL_INSTR_DISPLAY_NEVER = "N";

    // Special instruction display  pop up
    public static final String SPECIAL_INSTR_DISPLAY_POPUP = "P";

    // Special Instruction Display  infoarea     I
    public static final String SPECIAL_INSTR_DISPLAY_INFO = "I"; 
		
	/**
	 * The properties arrive as one Data result rather than as separate values.
	 */
	Data getProperties(BOHandle wksHandle, String wksProperties)
									throws BasicBOBeanException;

	/**
	 * This method returns the PODConfig of a given Workstation
	 */
	Data getPODConfig(BOHandle wksHandle) throws BasicBOBeanException;
	
	/**
	 * This method returns if the PODConfig has Changed or not in comparison with a 
	 * given localVersion of a PODConfig
	 */
	boolean hasPODConfigChanged(Data input) throws BasicBOBeanException;

    /**
     * This method return printer name (if any) by Workstation 
     * and document type
     * 
     * @param workstation
     * @param documentType
     * @return printer name (VISI_STRING, TEXT1)
     * @throws BasicBOBeanException
     */
    public Data getPrinterByWorkstationAndDocumentType(String workstation, String documentType)
            throws BasicBOBeanException;

}
