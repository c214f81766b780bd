package com.sap.me.nonconformance.wsimpl;

import com.sap.me.common.ObjectAliasEnum;
import com.sap.me.customdata.CustomDataConfigurationServiceInterface;
import com.sap.me.customdata.FindCustomFieldDefinitionRequest;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.UserTransactionExceptionDecorator;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.nonconformance.NCCodeBOHandle;
import com.sap.me.nonconformance.NCCodeBOInterface;
import com.sap.me.nonconformance.NCCodeDefBOInterface;
import com.sap.me.nonconformance.NCCodeServiceInterface;
import com.sap.me.nonconformance.NCGroupBOInterface;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.xi.me.NCCode;
import com.sap.xi.me.NCCodeIn;
import com.sap.xi.me.NCCodeRef;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of the NCCodeService Use this service to
 * {@link #createNCCode  create} ,
 * {@link #deleteNCCode  delete} ,
 * {@link #changeNCCode change} NC codes.
 *
 * @webservicerefpoint.service.end
 */
public class NCCodeServiceHandler implements NCCodeServiceInterface {
	private static final String DEFAULT_PRIORITY = "500";
	private static final String DEFAULT_MAX_NC_LIMIT = "0";

	private CustomDataConfigurationServiceInterface
		customDataConfigurationService;

	/**
	 * Handles changing the NC code in MES.
	 *
	 * @webservicerefpoint.operation.end
	 * @param ncCodeIn A data transfer object for the NCCode business object that
	 * holds all of the data required for updating the information of an
	 * existing nonconformance code.
	 *
	 * @throws BusinessException Authoritative collection of error information
     * that describes technical or business problems.
	 *
	 * @return none
	 */
	public void changeNCCode(NCCodeIn ncCodeIn) throws BusinessException {
		save(ncCodeIn, true); //update
	}

	/**
	 * Handles creating the NC code in MES.
	 *
	 * @webservicerefpoint.operation.end
	 * @param ncCodeIn A data transfer object for the NCCode business object that
	 * holds all of the data required for creating a nonconformance code.
	 *
	 * @throws BusinessException Authoritative collection of error information
     * that describes technical or business problems.
	 *
	 * @return none
	 */
	public void createNCCode(NCCodeIn ncCodeIn) throws BusinessException {
		save(ncCodeIn, false); //create
	}

	/**
	 * Returns the CustomDataConfigurationService reference.
	 *
	 * @return CustomDataConfigurationServiceInterface instance.
	 */
	private CustomDataConfigurationServiceInterface
		getCustomDataConfigurationService() {
		
		// The service is looked up on first use and reused after that.
		if (customDataConfigurationService == null) {
			customDataConfigurationService = (CustomDataConfigurationServiceInterface)
				ServiceLocator.getService(
					"com.sap.me.customdata",
					"CustomDataConfigurationService");
		}
		
		return customDataConfigurationService;
	}

	/**
	 * Saves information from the NCCodeIn to the NCCode and NCCodeDef
	 * business objects.
	 *
	 * @webservicerefpoint.operation.begin
	 * @param ncCodeIn from which data is taken.
	 * @param update boolean value that holds the info about do we modify the
	 * info or not.
	 *
	 * @throws BusinessException Authoritative collection of error information
	 * that describes technical or business problems.
	 *
	 * @return none
	 */
	private void save(NCCodeIn ncCodeIn, boolean update)
		throws BusinessException {

		//map ws object to data
		ClassMapper ncCodeMapperRefMapper = MapperFactory.instance()
			.getMapper(NCCodeIn.class, "WebServiceGenericClassMapper");
		Data ncCodeData = ncCodeMapperRefMapper.mapVOToData(ncCodeIn);

		String 			site 			= ncCodeIn.getSiteRef()
			.getSite();
		String 			ncCode 			= ncCodeIn.getNcCode().getValue();
		// The handle combines site and code. It is used both as the definition owner and for
		// parent lookups.
		NCCodeBOHandle 	ncCodeHandle 	= new NCCodeBOHandle(site, ncCode);

		//patch data
		Data ncCodeDefData = (Data)ncCodeData.get("NC_CODE_DEF");
		// When the caller gives no owner for the definition, it is tied to the code being saved.
		if (null==ncCodeDefData.get("NC_CODE_OR_GROUP_GBO")) {
			ncCodeDefData.put( "NC_CODE_OR_GROUP_GBO", ncCodeHandle.toString() );
		}

		NCCodeBOInterface 		ncCodeBO 		= (NCCodeBOInterface)ServiceLocator
			.getService("NCCodeBO");
		NCCodeDefBOInterface 	ncCodeDefBO 	= (NCCodeDefBOInterface)ServiceLocator
			.getService("NCCodeDefBO");

		UserTransactionExceptionDecorator userTxn = null;
        boolean committedOK = false;

        try {
    		//validate data
		    {
	    		// An absent or empty PRIORITY becomes "500". The value is parsed with the user's
	    		// number format and stored back as a BigDecimal in place of the string.
	    		String priority = ncCodeDefData.getString("PRIORITY", DEFAULT_PRIORITY);
	    		if(priority.length() == 0)
	    			priority = DEFAULT_PRIORITY;
	    		
	    		NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
				try
				{
					ncCodeDefData.put("PRIORITY", numberService.parseAsBigDecimal(priority));
				}
				catch(NumberFormatException nfex)
				{
					// An unparsable value is reported as error 100 with the rejected text.
					throw new BasicBOBeanException(
						100,
						new Data("NUMBER", priority)
					);
				}

		    	// An absent or empty MAX_NC_LIMIT becomes "0" and is parsed the same way.
		    	String maxNCLimit = ncCodeDefData.getString("MAX_NC_LIMIT", DEFAULT_MAX_NC_LIMIT);
	    		if(maxNCLimit.length() == 0)
	    			maxNCLimit = DEFAULT_MAX_NC_LIMIT;
				try
				{
					ncCodeDefData.put("MAX_NC_LIMIT", numberService.parseAsBigDecimal(maxNCLimit));
				}
				catch(NumberFormatException nfex)
				{
					throw new BasicBOBeanException(
						100,
						new Data("NUMBER", maxNCLimit)
					);
				}

				Data ncSecondaries = (Data)ncCodeDefData.get("NC_SECONDARY_CODE");
				if( ncSecondaries!=null ){
					for(int i=0; i<ncSecondaries.size(); i++){
						String ncSecondaryCode = ncSecondaries.getString("NC_CODE", null, i);
						// A code may not be its own secondary. This check is case-sensitive and is
						// skipped for rows without NC_CODE.
						if( ncSecondaryCode!=null && ncCode.equals(ncSecondaryCode) ){
							throw new BasicBOBeanException(
								18021,
								new Data("NAME", ncCode));
						}
						// Each secondary code starts with a null list, so no visited codes carry
						// over between secondaries.
						isSecondaryAllowed(ncCode, ncSecondaryCode, site, null, ncCodeBO);
					}
				}
			}

			//update
			userTxn = JNDIUtils.getWrappedUserTransaction();
            // All validation runs before the transaction begins, so a validation error never opens
            // or rolls back a transaction.
            userTxn.begin();

			//resolve action
			if(update) {
				// The NC code and its definition are written in one transaction. A failure in the
				// definition step undoes the code step.
				ncCodeBO.DXImportUpdate( ncCodeData, null, true );
				ncCodeDefBO.DXImportUpdate( ncCodeDefData, null, true );
			} else {
				ncCodeBO.DXImportCreate( ncCodeData, null, true );
				ncCodeDefBO.DXImportCreate( ncCodeDefData, null, true );
			}

            //commit
            userTxn.commit();
            committedOK = true;

        } catch (BasicBOBeanException ex) {
            throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
        } finally {
            // Rollback runs only if the transaction was started and not committed. This covers
            // BasicBOBeanException and unchecked exceptions alike.
            if (!committedOK && userTxn != null) {
                userTxn.rollback();
            }
        }
	}

	/**
	 * Checks if secondary NC is allowed.
	 *
	 * @param ncCode the NC code.
	 * @param secNcCode the secondary NC code.
	 * @param site the site.
	 * @param parentList list of parents.
     * @param ncCodeBO NCCodeBOInterface instance.
	 *
	 * @throws BasicBOBeanException If the secondary code is a parent of the
	 * NC code or the parent chain contains a cycle.
	 *
	 */
    private void isSecondaryAllowed(String ncCode, String secNcCode, String site, List<String> parentList, NCCodeBOInterface ncCodeBO)
			throws BasicBOBeanException {
		Data parentCodes = null;
		
		NCCodeBOHandle ncCodeHandle = new NCCodeBOHandle(site, ncCode);
		parentCodes = ncCodeBO.getParentNCCodes(ncCodeHandle);
		if(parentCodes != null) {
			for (int n = 0; n<parentCodes.size(); n++) {
				NCCodeBOHandle parentNCCodeHnd = new NCCodeBOHandle((String)parentCodes.get("HANDLE", n)); 
				if(parentNCCodeHnd != null) {
					String parentNCCode = parentNCCodeHnd.getNCCode();
					// Any ancestor of the code, at any depth, that matches the secondary code
					// ignoring case is rejected with 18029. A null secondary code never matches,
					// because equalsIgnoreCase(null) returns false.
					if(parentNCCode.equalsIgnoreCase(secNcCode)) {
						throw new BasicBOBeanException(
							18029,
							new Data("NAME", secNcCode));
					}
					
					// The list is created on the first parent found and then passed down through
					// the recursion. Each branch receives its own copy, so codes recorded in one
					// branch do not reach later branches or sibling parents.
					if ( parentList==null ){
						parentList = new ArrayList<String>();
					}
										
					// This comparison is case-sensitive, unlike the secondary check above. It
					// fails with 18033 when a parent equals the current code or is already in the
					// shared list.
					if(parentNCCode.equals(ncCode) || parentList.contains(parentNCCode)) {
						Data errData = new Data("NC_CODE1", parentNCCode);
						errData.put("NC_CODE2", ncCode);
						throw new BasicBOBeanException(
							 18033,
							 errData);
					}
					
					//remember visited codes to detect cycles
					parentList.add(ncCode);
					// Recursion climbs one parent level per call, so the depth follows the length
					// of the parent chain.
					isSecondaryAllowed(parentNCCode, secNcCode, site, new ArrayList<String>(parentList), ncCodeBO);
					
				}
			}
		}
	}

	/**
	 * Handles deleting the NC code in MES.
	 *
	 * @webservicerefpoint.operation.begin
	 * @param ncCodeRef A data transfer object for the NCCode business object that
	 * holds all of the data required for retrieving a NCCode.
	 *
	 * @throws BusinessException Authoritative collection of error information
     * that describes technical or business problems.
	 *
	 * @return none
	 */
	public void deleteNCCode(NCCodeRef ncCodeRef) throws BusinessException {
        UserTransactionExceptionDecorator userTxn = null;
        boolean committedOK = false;

        try {
	        // The NC code must be present before any mapping or handle building, otherwise 18017
	        // is raised with no parameters.
	        if (ncCodeRef.getNcCode() == null) {
	            throw new BasicBOBeanException(
	                18017,
	                new Data());
	        }

	        //step1: map ws to data
			ClassMapper 		ncCodeMapperRefMapper 	= MapperFactory.instance()
				.getMapper(NCCodeRef.class, "WebServiceGenericClassMapper");
			Data 				inNCCode				= ncCodeMapperRefMapper.mapVOToData(ncCodeRef);
        	NCCodeBOHandle		ncCodeHandle			= new NCCodeBOHandle(
				ncCodeRef.getSiteRef().getSite(),
				ncCodeRef.getNcCode().getValue());
        	Data 				inNCCodeDef				= new Data(
    			"NC_CODE_OR_GROUP_GBO", ncCodeHandle.toString());

	        //step2: set up the bo management
			NCCodeBOInterface 		ncCodeBO 		= (NCCodeBOInterface)ServiceLocator
				.getService("NCCodeBO");
			NCCodeDefBOInterface 	ncCodeDefBO 	= (NCCodeDefBOInterface)ServiceLocator
				.getService("NCCodeDefBO");
            NCGroupBOInterface 		ncGroupBO 		= (NCGroupBOInterface)ServiceLocator
            	.getService("NCGroupBO");

			//delete code
			userTxn = JNDIUtils.getWrappedUserTransaction();
            userTxn.begin();

            //remove secondary codes, definition and group memberships
            ncCodeDefBO.deleteNCSecondaryCodeEx(ncCodeHandle.getValue());
			// The definition is removed by its owner handle before group memberships and the code
			// itself.
			ncCodeDefBO.dbDelete(inNCCodeDef);
			ncGroupBO.deleteNCCodeFromGroups( ncCodeHandle );
			// A count below one means no NC code row existed. Throwing here rolls back the
			// secondary-code, definition and group deletions already made.
			if( ncCodeBO.dbDelete(inNCCode)<1 ) {
				Data data = new Data("NCCODE_BO", ncCodeHandle);
				throw new BasicBOBeanException(14947, data);
			}

	        //commit
	        userTxn.commit();
	        committedOK = true;

        } catch (BasicBOBeanException ex) {
            throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
        } finally {
            if (!committedOK && userTxn != null) {
                userTxn.rollback();
            }
        }
	}

	/**
	 * Handles retrieving the NC code in MES.
	 *
	 * @webservicerefpoint.operation.begin
	 * @param ncCodeRef A data transfer object for the NCCode business object that
	 * holds all of the data required for retrieving a NCCode.
	 *
	 * @throws BusinessException Authoritative collection of error information
     * that describes technical or business problems.
	 *
	 * @return the found NCCode, or null if it does not exist
	 */
	public NCCode findNCCodeByBasicData(NCCodeRef ncCodeRef) throws BusinessException {
		//step1: map ws to data
		ClassMapper 	ncCodeMapperRefMapper 	= MapperFactory.instance()
			.getMapper(NCCodeRef.class, "WebServiceGenericClassMapper");
		Data 			inNCCode 				= ncCodeMapperRefMapper.mapVOToData(ncCodeRef);
        NCCodeBOHandle	ncCodeHandle			= new NCCodeBOHandle(
			ncCodeRef.getSiteRef().getSite(),
			ncCodeRef.getNcCode().getValue());
        Data 			inNCCodeDef				= new Data(
			"NC_CODE_OR_GROUP_GBO", ncCodeHandle.toString());

        //step2: DX
        NCCodeBOInterface 		ncCodeBO 		= (NCCodeBOInterface)ServiceLocator
        	.getService("NCCodeBO");
    	NCCodeDefBOInterface 	ncCodeDefBO 	= (NCCodeDefBOInterface)ServiceLocator
        	.getService("NCCodeDefBO");

    	Data out					 = null;
    	Data outNCCodeDef 			 = null;
    	Data customData 			 = null;
    	
        try{
	    	// A null export means the code does not exist. In that case the method returns null,
	    	// and updateNCCode relies on this to choose between create and update.
	    	out = ncCodeBO.DXExport(inNCCode, null);
    		outNCCodeDef = ncCodeDefBO.DXExport(inNCCodeDef, null);
    		
    		FindCustomFieldDefinitionRequest customFieldRequest =
				new FindCustomFieldDefinitionRequest();
			customFieldRequest.setObjectAlias(
					ObjectAliasEnum.NC_CODE.value());
			customData = MapperFactory.mapCollectionToData(
				getCustomDataConfigurationService()
					.findCustomFieldConfigurationsByCategory(
						customFieldRequest));
			if (customData != null) {
				for (int i = 0; i  < customData.size(); i++) {
					// Every configured custom field gets a FIELD_VALUE. It stays an empty string
					// when the configuration row has no FIELD_NAME.
					Data rowData = customData.extractRow(i);
					String dataAttribute = (String) rowData.get("FIELD_NAME");
					String fieldValue = "";
					if (dataAttribute != null) {
						fieldValue = ncCodeBO.getCustomProperty(
								ncCodeHandle, dataAttribute);
					}
					customData.put("FIELD_VALUE", fieldValue, i);
				}
			}
        }catch (BasicBOBeanException ex){
            throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
		}

		//step3: map the out parameters
    	NCCode 				ncCode 		= null;
		if(out != null) {
			// The definition and custom fields are nested under the keys the NCCode mapper reads.
			out.put("NC_CODE_DEF", outNCCodeDef);
			out.put("CUSTOM_FIELD",customData);
			ClassMapper 	ncCodeMapper 	= MapperFactory.instance()
				.getMapper(NCCode.class);
			ncCode = (NCCode) ncCodeMapper.mapDataToVO(out);
		}
		return ncCode;
	}

	/**
	 * Handles updating the NC code in MES. This method is used to create a nc 
	 * code if it does not exist or to change the information of an existing one.
	 * 
	 * @webservicerefpoint.operation.end
	 * @param ncCode  A data transfer object for the NCCode business object that 
	 * holds all of the data required for retrieving a NCCode and updating its 
	 * values..
	 * 
	 * @return String with invalues  CREATE or UPDATE.
	 * 
	 * @throws BusinessException Authoritative collection of error information 
	 * that describes technical or business problems.
	 */
	public String updateNCCode(NCCodeIn ncCode) throws BusinessException {
		NCCodeRef ncCodeRef = new NCCodeRef();
		ncCodeRef.setNcCode(ncCode.getNcCode());
		ncCodeRef.setSiteRef(ncCode.getSiteRef());


		// The lookup and the later write run separately, and the write opens its own transaction.
		NCCode existedNCCode = findNCCodeByBasicData(ncCodeRef);

		if (existedNCCode == null) {
			createNCCode(ncCode);
			// The return value is "CREATE" when the lookup found nothing, otherwise "UPDATE".
			return "CREATE";
		} else {
			changeNCCode(ncCode);
			return "UPDATE";
		}
	}

} //#NCCodeServiceHandler.java
