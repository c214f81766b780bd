package com.sap.me.cncdnc;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * <h3>DNCSOInterface</h3>
 * 
 * <p>
 * The DNCSO remote interface. This interface is exposed to all of the caller
 * such as the application. This also provides local access to those who wants
 * to use directly (hook for example).
 * <p>
 * 
 * 
 * @see DNCSOWorker
 * @see DNCSOLocal
 * 
 * 
 */

public interface DNCSOInterface {
	/** Class Version */
	public static final String _currentRevision_ = "$Revision$";

	/** DNC server name and system rule constants */
	public static final String CNC_DNC_SERVER_NAME = "CNC";
	/**
	 * The value "CNC_TYPE" is a system rule name. A site is treated as CNC-enabled only when that
	 * rule's setting equals CNC_DNC_SERVER_NAME, "CNC". LoadCNCProgramHK.validateCNCRule checks
	 * this and throws 19851 for any other setting.
	 */
	public static final String DNC_TYPE_SYSTEM_RULE = "CNC_TYPE";
	/**
	 * The value "CNC_SERVER" is the rule name, even though the constant is prefixed DNC.
	 * CNCBOInterface._CNC_SERVER holds "DNC" instead.
	 */
	public static final String DNC_SERVER_ADDRESS_SYSTEM_RULE = "CNC_SERVER";

	/**
	 * <h3>getCNCMachines</h3>
	 * Provide the List of CNC machines to which the program could be loaded (DNC features).
	 * The names shall be defined on the server. 
	 * 
	 * @param site - Site
	 * @return Data - machine Lists
	 * @throws BasicBOBeanException 
	 */
   public Data getCNCMachines(String site) throws BasicBOBeanException;
    
	/**
	 * <h3>sendFile</h3>
	 * Send a CNC program to a CNC machine.
	 * 
	 * @param site - Site
	 * @param machineName - machine Name
	 * @param localFileName Name of the file to send.
	 * @param remoteFileName Name of the file at the receiving end.
	 * @throws BasicBOBeanException
	 */   
   
	public void sendFile(String site, String machineName, String localFileName, String remoteFileName) 
    throws BasicBOBeanException;
     
	/**
	 * <h3>deleteFile</h3>
	 * Delete the specified file.
	 * 
	 * @param machineName - machine Name
	 * @param fileName  Name of the file to be deleted.
	 * @throws BasicBOBeanException
	 */ 
    public void deleteFile(String machineName, String fileName) throws BasicBOBeanException;

    /**
	 * <h3>getCNCMachineCommands</h3>
	 * Provide the list of commands that could done for the given machine.
	 *  
	 * @param site - Site
	 * @param machineName -machine Name
	 * @return Data - command List*/
    public Data getCNCMachineCommands(String site, String machineName) throws BasicBOBeanException;
	
    /**
     * <h3>loadCNCProgram</h3>
     * Send a CNC program file to a CNC machine.
     *  
     * @param site - Site
     * @param machineName -machine Name
     * @param programReferenceFile - program Reference File Name
     * @param commandName - command Name
     */
     public void loadCNCProgram(String site, String machineName, String programReferenceFile, String commandName) 
     throws BasicBOBeanException;
    
}
