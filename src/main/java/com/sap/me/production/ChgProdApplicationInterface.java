package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Change Production Application Interface
 * 
 */
public interface ChgProdApplicationInterface extends ApplicationInterface
{

	/**
	  * Specifies the Class Revision
	  */
	 public static final String  _classRevision_ = "$Revision: #1 $";

    /**
     * Literal status words, matched case-sensitively wherever String.equals compares against them.
     */
    public static final String HOLD = "Hold";
    public static final String ACTIVE = "Active";
    public static final String REWORK = "Rework";
    /**
     * Activity code kept as an identifier, not display text.
     */
    public static final String ACTIVITY = "SU540";
    /**
     * Plain one-character marker string, not a revision number.
     */
    public static final String CURRENT_REV = "#";

    /**
     * Each operation-choice value equals its constant name, so text read back maps to the constant
     * of the same name.
     */
    public static final String SPECIFIED_OPERATION = "SPECIFIED_OPERATION";
    public static final String FIRST_OPERATION = "FIRST_OPERATION";
    public static final String UNCOMPLETE_OPERATION = "UNCOMPLETE_OPERATION";
    public static final String CURRENT_OPERATION = "CURRENT_OPERATION";

    /**
     * Apply the "prepare for save" rules to the view object.  
     * @param ApplicationVO vo view object to prepare
     * @return ApplicationVO updated view object.
     * @throws BasicBOBeanException
     */
    @Override
    public abstract ApplicationVO save( ApplicationVO vo ) throws BasicBOBeanException;
    
    /**
     * Perform retrieve actions on view object.
     * @param ApplicationVO vo view object to retrieve
     * @return ApplicationVO updated view object.
     * @throws BasicBOBeanException
     */
    @Override
    public abstract ApplicationVO retrieve( ApplicationVO vo ) throws BasicBOBeanException;
    
    /**
     * Apply the "prepare for servlet" rules to the view object
     * @param ApplicationVO vo view object to prepare
     * @return ApplicationVO updated view object.
     * @throws BasicBOBeanException
     */
    public abstract ApplicationVO prepareVO( ApplicationVO vo ) throws BasicBOBeanException;
    
    /**
     * Apply the "prepare for clear" rules to the view object.  
     * @param ApplicationVO view object to prepare for clear
     * @return ApplicationVO returned cleared version of the view object
     * @throws BasicBOBeanException
     */
    @Override
    public abstract ApplicationVO clear( ApplicationVO vo ) throws BasicBOBeanException;
    
    /**
     * Process search results after running the SFCSearch service to go to the
     * next screen
     * @param ApplicationVO vo view object to prepare
     * @return ApplicationVO updated view object.
     * @throws BasicBOBeanException
     */
    public abstract ApplicationVO processSFCSearchResults( ApplicationVO vo ) throws BasicBOBeanException;
    
    /**
     * Perform retrieve SFC actions on view object.
     * @param ApplicationVO vo view object to retrieve
     * @return ApplicationVO updated view object.
     * @throws BasicBOBeanException
     */
    @Override
    public abstract ApplicationVO sfcRetrieve( ApplicationVO vo ) throws BasicBOBeanException;  
    
    /** Call SFCServices.getFutureHoldInfo and return a
     * ChgProdApplicationVO with the database data retrieve.   
     * @param ApplicationVO vo ChgProdApplicationVO with fields set.
     * @return ApplicationVO updated ChgProdApplicationVO.
     * @throws BasicBOBeanException
     */
    public abstract ApplicationVO getFutureHoldInfo( ApplicationVO vo ) throws BasicBOBeanException;
    
    /** Call getSFCInfo and return a ChgProdApplicationVO with the database data retrieve.   
     * @param ApplicationVO vo ChgProdApplicationVO with LinkToSFC fields set.
     * @return ApplicationVO updated ChgProdApplicationVO, updating the LinkToSFC fields.
     * @throws BasicBOBeanException
     */
    public abstract ApplicationVO getSFCInfo( ApplicationVO vo ) throws BasicBOBeanException;
    
    /** Call getZoomSFCDetails and return a ChgProdApplicationVO with the database data retrieve.   
     * @param Application vo ChgProdApplicationVO with LinkToSFC field set.
     * @return ApplicationVO updated ChgProdApplicationVO, updating the LinkToSFC fields.
     * @throws BasicBOBeanException
     */
    public abstract ApplicationVO getZoomSFCDetails( ApplicationVO vo ) throws BasicBOBeanException;
    
    /** Call execute ChangeProdutionSO and return a ChgProdApplicationVO with the database data retrieve.   
     * @param ApplicationVO vo ChgProdApplicationVO with the ChgProd fields set.
     * @return ApplicationVO updated ChgProdApplicationVO.
     * @throws BasicBOBeanException
     */
    public abstract ApplicationVO changeProduction( ApplicationVO vo ) throws BasicBOBeanException;
    
    /**
     * @param ApplicationVO vo ChgProdApplicationVO with the ChgProd fields set.
     * @return ApplicationVO updated ChgProdApplicationVO with the error messages.
     * @throws BasicBOBeanException
     */
    public abstract ApplicationVO validateGUIproductionChanges( ApplicationVO vo ) throws BasicBOBeanException;
    
}
