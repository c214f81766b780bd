package com.sap.me.backgroundprocess;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * <b>Background Process (ME)</b><br>
 * The BackgroundProcess Interface exposes the BackgroundProcess Business Object to the
 * web interface.
 */
public interface BackgroundProcessApplicationInterface extends ApplicationInterface {

    /**
     * Interface fields are implicitly public static final, so this revision marker is a
     * compile-time constant seen the same way by every implementation of the background process
     * interface.
     */
    String _classRevision_ = "$Revision: #1 $";
    
    /**
     * Lookup background process configuration information.
     * @param inVO The ApplicationVO from the web interface.
     * @return The updated ApplicationVO.
     * @throws BasicBOBeanException If an error occurs
     */
    ApplicationVO retrieveBkgProcessSetup(ApplicationVO inVO) throws BasicBOBeanException;
    
    
    /**
     * Save background process configuration information.
     * @param inVO The ApplicationVO from the web interface.
     * @return The ApplicationVO to display on the web.
     * @throws BasicBOBeanException If an error occurs
     */
    ApplicationVO saveBkgProcessSetup(ApplicationVO inVO) throws BasicBOBeanException;

    /**
     * Retrieve the results of the last run.
     * @param inVO The ApplicationVO from the web interface.
     * @return The ApplicationVO to display on the web.
     * @throws BasicBOBeanException If an error occurs
     */
    ApplicationVO getLastRunResult(ApplicationVO inVO) throws BasicBOBeanException;
}
