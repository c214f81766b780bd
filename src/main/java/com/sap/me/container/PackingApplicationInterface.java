package com.sap.me.container;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.document.DocumentBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkstationBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.HookPointBOHandle;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.user.UserBOHandle;

import java.math.BigDecimal;
import java.util.List;

/**
 * PackingApplicationInterface interface defines semantic capabilities exposed by PackingAI
 */
public interface PackingApplicationInterface
	extends ApplicationInterface
{
	
	static final String _classRevision_ = "$Revision: #1 $";
	
    /**
     * Activity identifier of the packing application.
     */
    static final String ACTIVITY_ID = "PK020";


    //Application Options
    //SFC Packing Options
    static final String AO_ALLOW_INQUEUE_SFC = "ALLOW_INQUE_SFC";
    /**
     * Names of application options. A value is compared against YES and NO below.
     */
    static final String AO_ALLOW_ACTIVE_SFC = "ALLOW_ACTIVE_SFC";    
    static final String AO_ALLOW_DONE_SFC = "ALLOW_DONE_SFC";
    static final String AO_ACCESS_OPEN_CONTAINERS = "ACCESS_OPEN_CONTAINERS";   
    static final String AO_ACCESS_CLOSED_CONTAINERS = "ACCESS_CLOSED_CONTAINERS";
    
    static final String AO_ALLOW_PACK = "ALLOW_PACK";    
    static final String AO_ALLOW_UNPACK = "ALLOW_UNPACK";
    
    //Container Processing Options
    static final String AO_AUTO_START_SFC = "AUTO_START_SFC";
    static final String AO_AUTO_COMPLETE_SFC = "AUTO_COMPLETE_SFC";
    static final String AO_SFC_MUST_BE_AT_OPERATION = "SFC_MUST_BE_AT_OPERATION";
    
    /**
     * The two values an application option can take.
     */
    static final String YES = "YES";
    static final String NO = "NO";
    	
    /**
     * Field and content-type keys passed in Data and VO objects.
     */
    static final String SFC_CONTAINER = "SFC_CONTAINER";
    
    //Content Type
    static final String ITEM = "ITEM";
    
    static final String SHOP_ORDER = "SHOP_ORDER";
          
    static final String QTY = "QTY";

    //Container Fields
	static final String CF_CONTAINER_NAME = "CF_CONTAINER_NAME";
	/**
	 * Keys for the names and values of container and member fields.
	 */
	static final String CF_CONTAINER_VALUE = "CF_CONTAINER_VALUE";
	static final String CF_MEMBER_NAME = "CF_MEMBER_NAME";
	static final String CF_MEMBER_VALUE = "CF_MEMBER_VALUE";
	static final String IS_PACKED_PROCESS_LOT = "IS_PACKED_PROCESS_LOT";
	
	/**
	 * Error codes raised by the packing application. 19113 and 19114, used by
	 * ContainerMemberWorker, are not listed here.
	 */
	static final int ERR_CODE_SFC_ALREADY_PACKED = 19089;
	static final int ERR_CODE_CONTAINER_MISSING = 19059;
	static final int ERR_CODE_PACK_VALUE_MISSING = 19131;
	static final int ERR_CODE_INVALID_INPUT = 12901;
	static final int ERR_CODE_SFC_NOT_AVAILABLE = 19136;
	static final int ERR_CODE_INVALID_SFC_STATUS = 19137;
	static final int ERR_CODE_HAVENT_PERMISSION = 19130;

	//Methods
	
	// Packing
	//
	// Get Container info
	Data getContainerData(String site, String container)
		throws BasicBOBeanException;

	//TODO: reuse CustomDataBO methods
	public static final int INDEX_LABEL = 0;
	/**
	 * Starting with INDEX_LABEL at 0, these give positions 0 to 4 for label, field, required flag,
	 * validation and value. Each position must stay distinct.
	 */
	public static final int INDEX_FIELD = 1;
	public static final int INDEX_REQUIRED = 2;
	public static final int INDEX_VALIDATION = 3;
    public static final int INDEX_VALUE = 4;	

    /**
     * State names for SFCs and containers, kept as plain strings.
     */
    static final String STATE_STARTED = "STARTED";
    static final String STATE_COMPLETED = "COMPLETED";
    static final String STATE_DONE = "DONE";
    static final String STATE_STORED = "STORED";
    static final String STATE_OPEN = "OPEN";
    static final String STATE_CLOSED = "CLOSED";

    //Add Container - gets page parameters and proceeds them to Container and member promotion
    Data addContainer(
					String site	
					, String containerPid
					, String operation
					, boolean newContainer
					, Data params
					,String userPid)
					throws BasicBOBeanException;

	public Data printContainerInfo(DocumentBOHandle document, HookPointBOHandle hookPoint, ContainerDataBOHandle containerVO)
		throws BasicBOBeanException;
	
	//Creates container
	String createContainer(String siteName, String containerNumber, String containerType, 
							OperationBOHandle operation, ResourceBOHandle resource, 
							UserBOHandle user)
		throws BasicBOBeanException;
	       
    /**
     * add item to SFC
     */
    public Data addItem(
        String site,
        String sfc,    
        String operation,
        String resource,
        Data data,
        OperationBOHandle operationHandle,
        ResourceBOHandle resourceHandle,
        UserBOHandle user,
        String site1, /*todo: provide meaningful name*/
        WorkstationBOHandle workstation,
        String processLot,
        String slash,
        BigDecimal qty
        ) throws BasicBOBeanException;
     
    //Close - close and empties container
	public ApplicationVO close(ApplicationVO vo)
		throws BasicBOBeanException;
	
    //Create Container Number - creates container number if needed and appropriate flag for divers contains
	ApplicationVO createContainerNumber(ApplicationVO vo)
		throws BasicBOBeanException;

	//Add Contents - adds selected content to Container
	ApplicationVO addContents(ApplicationVO vo)
		throws BasicBOBeanException;

    //Remove Contents - removes content from Container
    ApplicationVO removeContents(ApplicationVO vo)
		throws BasicBOBeanException;

	//Transfer Values from AO to VO to pass them as the load-params to the page
    ApplicationVO transferValues(ApplicationVO sap, ApplicationVO vo, List containerParameters) 
		throws BasicBOBeanException;	

    //Unpack SFCs
    ApplicationVO unpack(ApplicationVO vo)
     throws BasicBOBeanException;
	
	// Custom data fields Utilities
	String checkReqiredCustomDataFields(String classValue, Data params)
		throws BasicBOBeanException;

	public Data getSFCData(String site, String sfc)
		throws BasicBOBeanException;

	void putSFC(Data sfcState,
					Data data
					,String site
					,List customData
					,Data options)
		throws BasicBOBeanException;
			
	Data getProcessLotData(String site
						,String processLot
						,String sfc
						,String operation
						,List customData)
		throws BasicBOBeanException;

	void putProcessLot(Data lotState,
						Data data
						,String site
						,String processLot
						,List customData
						,Data options)
		throws BasicBOBeanException;
			
	void putContainer(Data containerState,
		Data data
		,String site
		,List customData
		,Data options)
		throws BasicBOBeanException;


	//Every VO in content will contains one of the fields: String qty, ItemBOHandle item...
	//OperationBOHandle operation in URLB
	//BigDecimal quantity in AO
	//ShopOrderBOHandle shopOrder does not need currently to be processed --> could be simply augmented to content
	public void processContent(List contentVO, String site, String container
		, OperationBOHandle operation, ResourceBOHandle resource, UserBOHandle user
		, String specRev, boolean autoStart, boolean autoComplete
		, WorkstationBOHandle workstation, boolean skipWpv, boolean fromInquePage)
			throws BasicBOBeanException;

    /**
     * Takes the same arguments as the overload above, plus deltaFactor.
     */
    public void processContent(List contentVO, String site, String container
        , OperationBOHandle operation, ResourceBOHandle resource, UserBOHandle user
        , String specRev, boolean autoStart, boolean autoComplete
        , WorkstationBOHandle workstation, boolean skipWpv, boolean fromInquePage, BigDecimal deltaFactor)
            throws BasicBOBeanException;
    
	//Find how much items of the SFC (by number) is available for packing - 
	//just subtract alredy packed from total quantity
	public BigDecimal resolveSfcQuantityAvailableToPack(SFCBOHandle sfcHandle)
			throws BasicBOBeanException;

	//Checks how much items we can add to this SFC...
	public BigDecimal findSfcLevelCurrentContainerAllowedQty(Data dataCursor, SFCBOHandle sfcHandle)
			throws BasicBOBeanException;
	
	public BigDecimal getBigDecimalQtyNotZero(String qtyName, String value)
			throws BasicBOBeanException;

	public Data getContentDescription();
	
	/**
	 * Takes a container identifier of the same kind as the containerPid parameter of addContainer.
	 */
	public void initContainer(String containerPid)
				throws BasicBOBeanException;

	void removeFromProcessLot(String site, String processLotNum, String containerPid, UserBOHandle user)
			throws BasicBOBeanException;
}
