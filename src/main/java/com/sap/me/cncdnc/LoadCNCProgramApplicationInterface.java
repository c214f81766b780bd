package com.sap.me.cncdnc;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * <h3>LoadCNCProgramApplicationInterface</h3>
 *
 * LoadCNCProgramApplicationInterface defines all the public methods provided by
 * the LoadCNCProgramAppWorker class.
 *
 * @see com.sap.me.cncdnc.LoadCNCProgramAppWorker
 * @see com.zaltero.frame.AbstractApplicationWorker
 * @see com.sap.me.frame.BasicAppWorker
 * @see com.sap.me.system.base.ApplicationInterface
 *
 */
public interface LoadCNCProgramApplicationInterface extends ApplicationInterface {
	
	
	/** Class Version*/
	final static String _classRevision_ = "$Revision$";
	
	/**
	 * These keys name the program and command selection fields.
	 */
	public static final String CNC_PROGRAM_SELECT = "CNC_PROGRAM_SELECT";
	
	public static final String CNC_COMMAND_SELECT = "CNC_COMMAND_SELECT";
	
	/**
	 * This holds program pairs, while CNC_SELECTED_PROGRAM holds the single chosen one.
	 */
	public static final String CNC_PROGRAMS_PAIR = "CNC_PROGRAMS_PAIR";
	
	public static final String CNC_SELECTED_PROGRAM = "CNC_SELECTED_PROGRAM";
	
	/**
	 * Note that this value is "PROGRAMS", not its constant name.
	 */
	public static final String CNC_PROGRAMS = "PROGRAMS";
	
	public static final String CNC_COMMANDS = "COMMANDS";
	
	/**
	 * This equals DNCSOInterface.CNC_DNC_SERVER_NAME, the setting the CNC_TYPE rule must hold.
	 */
	public static final String CNC_RULE_VALID = "CNC";
	
	/**
	 * This is a screen name, not a data key.
	 */
	public static final String COMPLETE_POD_PLUGIN_SCREEN = "CompletePodPluginScreen";
	
    /**
     * <h3>loadProgram</h3>
     *
     * Load the selected program to the selected machine.
     *
     * @param appVO - appVO
     * @return {@link ApplicationVO}
     * @throws BasicBOBeanException - BasicBOBeanException
     */
    public ApplicationVO loadProgram(ApplicationVO appVO)
            throws BasicBOBeanException;

    /**
     * <h3>loadSelectedProgram</h3>
     *
     * Load the program that user selected to the selected
     * machine
     *
     * @param appVO - appVO
     * @return {@link ApplicationVO}
     * @throws BasicBOBeanException - BasicBOBeanException
     */
    public ApplicationVO loadSelectedProgram(ApplicationVO appVO)
            throws BasicBOBeanException;
    
    /**
     * <h3>unloadProgram</h3>
     *
     * Unload the program from the machine
     *
     * @param appVO - appVO
     * @return {@link ApplicationVO}
     * @throws BasicBOBeanException - BasicBOBeanException
     */
    public ApplicationVO unloadProgram(ApplicationVO appVO)
            throws BasicBOBeanException;
}
