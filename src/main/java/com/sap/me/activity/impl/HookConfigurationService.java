/*
 * Attaches activities to hook points on a context object through an injected domain service of
 * HookDO records. The context can be a site, operation, resource, router step, NC code, item,
 * substep or router substep. Every public method rejects a null request, maps it onto a HookDO and
 * rejects a non-positive sequence or a missing context. validateHookPointToContextType then checks
 * the hook point against the list allowed for that context type, and the method reads matching
 * hooks with KEYS_ONLY. Enable and disable flip the flag on the first match, maintain updates or
 * creates one hook, remove deletes every match, and read returns every match as response members.
 * setDomainService must be called before any request method.
 */
package com.sap.me.activity.impl;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.AssignActivityToHookPointRequest;
import com.sap.me.activity.DeleteActivityFromHookPointRequest;
import com.sap.me.activity.DisableHookAtHookPointRequest;
import com.sap.me.activity.EnableHookAtHookPointRequest;
import com.sap.me.activity.HookConfigurationServiceInterface;
import com.sap.me.activity.HookPointAttachmentMember;
import com.sap.me.activity.HookPointAttachmentResponse;
import com.sap.me.activity.HookPointNotSupportedAtObjectLevelException;
import com.sap.me.activity.ReadHookPointAttachmentRequest;
import com.sap.me.activity.RequiredValueMissingException;
import com.sap.me.activity.SequenceNumberDuplicatedException;
import com.sap.me.activity.domain.HookDO;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.production.HookPointBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.globalization.util.NullArgumentException;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class HookConfigurationService implements HookConfigurationServiceInterface
{
	/**
	 * Set only through setDomainService. Until then, each request method that passes validation
	 * fails at its first readByExample call.
	 */
	private DomainServiceInterface<HookDO> domainService;

	// Resource and Operation have the same list
	private static final String[] operationResourceHookPoints = new String[]
	{
		"POST_COMPLETE","PRE_SIGNOFF","PRE_BATCH_START","PRE_START","POST_BATCH_COMPLETE",
		"PRE_VALIDATE_START","POST_START","POST_SIGNOFF","POST_BATCH_START","PRE_COMPLETE",
		"PRE_BATCH_COMPLETE"
	};
	
	/**
	 * These five entries all also appear in the operation and resource list. A router step has no
	 * batch or sign-off hook points.
	 */
	private static final String[] routerStepHookPoints = new String[]
	{
		"PRE_COMPLETE","PRE_START","POST_START","PRE_VALIDATE_START","POST_COMPLETE"
	};
	
	/**
	 * Used whenever the context has a site reference, because that branch is tested first in
	 * validateHookPointToContextType.
	 */
	private static final String[] siteHookPoints = new String[]
	{
		"POST_PL_REMOVE","POST_PL_ADD","REMOVE_COMPONENT","ADD_COMPONENT","PACKING_VALIDATION",
		"PRE_PACKING_SFC","POST_CONTAINER_CLOSE","POST_CONTAINER_SAVE","POST_RMA_SFC_RECEIPT",
		"PRE_RMA_SFC_RECEIPT","POST_MERGE","PRE_MERGE","POST_SPLIT","PRE_SPLIT",
		"POST_SERIALIZE","PRE_SERIALIZE","PARSE_SLOT_COMPONENT","PARSE_COMPONENT",
		"POST_PROD_CHANGE","POST_ORDER_RELEASE","POST_ORDER_CLOSE","POST_INV_RECEIPT",
		"CALC_DIMENSIONS","REOPEN_CONTAINER"
	};

	private static final String[] ncCodeHookPoints = new String[]
	{
		"POST_DISP","PRE_DISP"
	};
	
	/**
	 * An item context allows only PARSE_COMPONENT, which is also one of the site hook points.
	 */
	private static final String[] itemHookPoints = new String[]
	{
		"PARSE_COMPONENT"
	};
	
	private static final String[] substepHookPoints = new String[]
	{
		"PRE_BYPASS","POST_BYPASS","PRE_FINISH","POST_FINISH","PRE_UNFINISH","POST_UNFINISH"
	};
	
	/**
	 * Holds the same six entries as substepHookPoints, but as a separate array, so editing one
	 * list leaves the other unchanged.
	 */
	private static final String[] routerSubstepHookPoints = new String[]
	{
		"PRE_BYPASS","POST_BYPASS","PRE_FINISH","POST_FINISH","PRE_UNFINISH","POST_UNFINISH"
	};
	
	public void setDomainService(DomainServiceInterface<HookDO> domainService)
	{
		this.domainService = domainService;
	}

	@Override
	public void enableHookAtHookPoint(EnableHookAtHookPointRequest request) throws BusinessException, RequiredValueMissingException, HookPointNotSupportedAtObjectLevelException
	{
		// Thrown before any mapping, so BeanMappingUtils never sees a null source.
		if ( request == null )
		{
			throw new NullArgumentException( "request" );
		}

		// Map the request
		HookDO readHookDO = BeanMappingUtils.map( request, HookDO.class );
		
		// Sequence is optional, so null passes. compareTo ignores scale, so 0, 0.00 and -5 are all
		// rejected with code 12976, while 10 passes.
		if ( readHookDO.getSequence() != null && ( readHookDO.getSequence().compareTo(BigDecimal.ZERO) <= 0 ) )
		{
			throw new BusinessException( 12976 );
		}
		
		// Context must be present because validateHookPointToContextType dereferences
		// getContextGbo() whenever a hook point reference is set.
		if ( readHookDO.getContextGbo() == null )
		{
			throw new RequiredValueMissingException( "contextRef" );
		}

		validateHookPointToContextType(readHookDO);

		// Search via Key values ...
		Collection<HookDO> activityHooks = domainService.readByExample(readHookDO, DomainFilterType.KEYS_ONLY);

		HookDO updateHookDO;
		// With no match, enabling does nothing and raises no error. With several matches, only the
		// first one the collection yields is updated.
		if ( activityHooks != null && activityHooks.isEmpty()==false )
		{
			updateHookDO = activityHooks.iterator().next();

			updateHookDO.setEnabled(true);
			// Update
			domainService.update(updateHookDO);
		}
	}

	@Override
	public void disableHookAtHookPoint(DisableHookAtHookPointRequest request) throws BusinessException, RequiredValueMissingException, HookPointNotSupportedAtObjectLevelException
	{
		if ( request == null )
		{
			throw new NullArgumentException( "request" );
		}

		// Map the request
		HookDO readHookDO = BeanMappingUtils.map( request, HookDO.class );

		if ( readHookDO.getSequence() != null && ( readHookDO.getSequence().compareTo(BigDecimal.ZERO) <= 0 ) )
		{
			throw new BusinessException( 12976 );
		}

		if ( readHookDO.getContextGbo() == null )
		{
			throw new RequiredValueMissingException( "contextRef" );
		}

		validateHookPointToContextType(readHookDO);

		// Search via Key values ...
		Collection<HookDO> activityHooks = domainService.readByExample(readHookDO, DomainFilterType.KEYS_ONLY);

		HookDO updateHookDO;
		// Same rule as enabling: no match is silently ignored and only the first match is changed.
		if ( activityHooks != null && activityHooks.isEmpty()==false )
		{
			updateHookDO = activityHooks.iterator().next();

			updateHookDO.setEnabled(false);
			// Update
			domainService.update(updateHookDO);
		}
	}

	@Override
	public HookPointAttachmentResponse maintainActivityAtHookPoint( AssignActivityToHookPointRequest request ) throws BusinessException, SequenceNumberDuplicatedException, RequiredValueMissingException, HookPointNotSupportedAtObjectLevelException
	{
		if ( request == null )
		{
			throw new NullArgumentException( "request" );
		}

		HookPointAttachmentResponse response = new HookPointAttachmentResponse();

		// Map the request
		HookDO readHookDO = BeanMappingUtils.map( request, HookDO.class );

	    if ( readHookDO.getSequence() != null && ( readHookDO.getSequence().compareTo(BigDecimal.ZERO) <= 0 ) )
	    {
	    	throw new BusinessException( 12976 );
	    }

		if ( readHookDO.getContextGbo() == null )
		{
			throw new RequiredValueMissingException( "contextRef" );
		}

		validateHookPointToContextType(readHookDO);

		Collection<HookDO> activityHooks = domainService.readByExample(readHookDO, DomainFilterType.KEYS_ONLY);
		HookDO updateHookDO;
		// An existing hook at these keys is either updated or returned as it is. A new hook is
		// created only when nothing matches.
		if ( activityHooks != null && activityHooks.isEmpty()==false )
		{
			updateHookDO = activityHooks.iterator().next();

		    // The override flag is a nullable Boolean, and the null check stops unboxing from
		    // throwing. When it is null or false, the stored hook is reported back unchanged and
		    // the request's argument, enabled flag and activity are ignored.
		    if (request.getOverrideHookConfiguration()!=null && request.getOverrideHookConfiguration() == true)
			{
				// Change the Argument String + Enabled + Activity
				updateHookDO.setUserArgument( request.getUserArgument() );
				updateHookDO.setEnabled( request.isEnabled() );
				// The activity is stored as the string form of an ActivityBOHandle built from the
				// request's activity value, not as the raw request value.
				ActivityBOHandle activityBOHandle = new ActivityBOHandle( request.getHookActivity() );
				updateHookDO.setActivityRef(activityBOHandle.toString());

				// Update by Primary Key
				domainService.update(updateHookDO);
			}
			// Reached whether or not the override ran, so the response always holds the stored
			// hook's current values as one flat member.
			HookPointAttachmentMember hookPointAttachmentMember = new HookPointAttachmentMember();
			BeanMappingUtils.map(updateHookDO,hookPointAttachmentMember, BeanMapperFlag.FLAT);
			response.getHookPointMemberList().add(hookPointAttachmentMember);
		}
		else
		{
			// Need to check sequence at context is unique
			// Create the domainObject to Search for Duplicates via Context and Sequence Number
			HookDO checkDuplicateHookDO = new HookDO();
			// The duplicate probe carries only context and sequence. Any existing hook on the same
			// context with the same sequence counts, whatever its hook point or activity.
			checkDuplicateHookDO.setContextGbo( readHookDO.getContextGbo() );
			checkDuplicateHookDO.setSequence( readHookDO.getSequence() );
			Collection<HookDO> existingHooks = domainService.readByExample(checkDuplicateHookDO, DomainFilterType.KEYS_ONLY);

			if ( existingHooks != null && existingHooks.isEmpty()==false )
			{
				// The exception reports the sequence taken from the request itself rather than
				// from the mapped HookDO.
				throw new SequenceNumberDuplicatedException(request.getSequence());
			}
			// If create returns null, no id is set and the response comes back with an empty
			// member list.
			Object hookRef = domainService.create(readHookDO);
			if ( hookRef != null )
			{
				// Copies the generated id onto the mapped object, so the response member carries
				// the new hook's identifier.
				readHookDO.setId(hookRef.toString());
				HookPointAttachmentMember hookPointAttachmentMember = new HookPointAttachmentMember();
				BeanMappingUtils.map(readHookDO,hookPointAttachmentMember, BeanMapperFlag.FLAT);
				response.getHookPointMemberList().add(hookPointAttachmentMember);
			}
		}

		return response;
	}

	@Override
	public void removeActivityFromHookPoint( DeleteActivityFromHookPointRequest request ) throws BusinessException, RequiredValueMissingException, HookPointNotSupportedAtObjectLevelException
	{
		if ( request == null )
		{
			throw new NullArgumentException( "request" );
		}

		// Map the request
		HookDO deleteHookDO = BeanMappingUtils.map( request, HookDO.class );

		// Unlike enable, disable and maintain, this method checks the context before the sequence.
		// A request missing the context and holding sequence 0 therefore gets
		// RequiredValueMissingException.
		if ( deleteHookDO.getContextGbo() == null )
		{
			throw new RequiredValueMissingException( "contextRef" );
		}

		if ( deleteHookDO.getSequence() != null && ( deleteHookDO.getSequence().compareTo(BigDecimal.ZERO) <= 0 ) )
		{
			throw new BusinessException( 12976 );
		}

		validateHookPointToContextType(deleteHookDO);

		// Find the Hook Activity ...
		Collection<HookDO> activityHooks = domainService.readByExample(deleteHookDO, DomainFilterType.KEYS_ONLY);

	    // Deletes every hook matching the key fields, one delete call each. A null or empty result
	    // deletes nothing and raises no error.
	    if ( activityHooks != null )
	    {
	        for (HookDO hookDO : activityHooks)
	        {
	      	  domainService.delete(hookDO);
	        }
	    }
	}

	@Override
	public HookPointAttachmentResponse readHookPointAttachment( ReadHookPointAttachmentRequest request ) throws BusinessException, RequiredValueMissingException, HookPointNotSupportedAtObjectLevelException
	{
		if ( request == null )
		{
			throw new NullArgumentException( "request" );
		}

		HookPointAttachmentResponse response = new HookPointAttachmentResponse();

		// Map the request
		HookDO readHookDO = BeanMappingUtils.map( request, HookDO.class );

		// Checks in the same order as removal: a missing context is reported before a bad
		// sequence.
		if ( readHookDO.getContextGbo() == null )
		{
			throw new RequiredValueMissingException( "contextRef" );
		}

		if ( readHookDO.getSequence() != null && ( readHookDO.getSequence().compareTo(BigDecimal.ZERO) <= 0 ) )
		{
			throw new BusinessException( 12976 );
		}

		validateHookPointToContextType(readHookDO);

		// Find the Hook Activity ...
		Collection<HookDO> activityHooks = domainService.readByExample(readHookDO, DomainFilterType.KEYS_ONLY);
		// Each match becomes one flat member, in the order the collection yields them. No match
		// gives an empty, non-null response.
		if ( activityHooks != null )
		{
			for (HookDO hookDO : activityHooks)
			{
				HookPointAttachmentMember hookPointAttachmentMember = new HookPointAttachmentMember();
				BeanMappingUtils.map(hookDO,hookPointAttachmentMember, BeanMapperFlag.FLAT);
				response.getHookPointMemberList().add(hookPointAttachmentMember);
			}
		}

		return response;
	}

	/**
	 * validate that the context to hook point combination is valid
	 * @param readHookDO
	 * @throws HookPointNotSupportedAtObjectLevelException 
	 */
	private void validateHookPointToContextType(HookDO readHookDO) throws HookPointNotSupportedAtObjectLevelException
	{
		// Without a hook point reference nothing is validated, so any context type is accepted.
		if ( readHookDO.getHookPointRef () != null )
		{
			List<String> supportedHookPointsList = null;

			// The hook point name is taken from the handle built on the reference string and
			// compared against the name lists.
			HookPointBOHandle hookPointBOHandle = HookPointBOHandle.convert(new BOHandle(readHookDO.getHookPointRef()));

			// Context references are tested in the order site, operation, resource, router step,
			// NC code, item, substep, router substep, and only the first non-null one picks the
			// list. For example, a context with both a site and an operation reference plus
			// POST_START is rejected as SiteBO. A context with none of these references passes.
			if (readHookDO.getContextGbo().getSiteRef() != null)
			{
				 supportedHookPointsList = Arrays.asList(siteHookPoints);

				 if( !supportedHookPointsList.contains(hookPointBOHandle.getHookPoint()))
				 {
					 throw new HookPointNotSupportedAtObjectLevelException(hookPointBOHandle.getHookPoint(), "SiteBO");
				 }
			}
			else if (readHookDO.getContextGbo().getOperationRef() != null)
			{
				 supportedHookPointsList = Arrays.asList(operationResourceHookPoints);

				 if(!supportedHookPointsList.contains(hookPointBOHandle.getHookPoint()))
				 {
					 throw new HookPointNotSupportedAtObjectLevelException(hookPointBOHandle.getHookPoint(), "OperationBO");
				 }
			}
			else if (readHookDO.getContextGbo().getResourceRef() != null)
			{
				 supportedHookPointsList = Arrays.asList(operationResourceHookPoints);

				 if(!supportedHookPointsList.contains(hookPointBOHandle.getHookPoint()))
				 {
					 throw new HookPointNotSupportedAtObjectLevelException(hookPointBOHandle.getHookPoint(), "ResourceBO");
				 }
			}
			else if (readHookDO.getContextGbo().getRouterStepRef() != null)
			{
				 supportedHookPointsList = Arrays.asList(routerStepHookPoints);

				 if(!supportedHookPointsList.contains(hookPointBOHandle.getHookPoint()))
				 {
					 throw new HookPointNotSupportedAtObjectLevelException(hookPointBOHandle.getHookPoint(), "RouterStepBO");
				 }
			}
			else if (readHookDO.getContextGbo().getNcCodeDefRef() != null)
			{
				 supportedHookPointsList = Arrays.asList(ncCodeHookPoints);

				 if(!supportedHookPointsList.contains(hookPointBOHandle.getHookPoint()))
				 {
					 throw new HookPointNotSupportedAtObjectLevelException(hookPointBOHandle.getHookPoint(), "NCCodeDefBO");
				 }
			}
			else if (readHookDO.getContextGbo().getItemRef() != null)
			{
				 supportedHookPointsList = Arrays.asList(itemHookPoints);

				 if(!supportedHookPointsList.contains(hookPointBOHandle.getHookPoint()))
				 {
					 throw new HookPointNotSupportedAtObjectLevelException(hookPointBOHandle.getHookPoint(), "ItemBO");
				 }
			}
			else if (readHookDO.getContextGbo().getSubstepRef() != null)
			{
				 supportedHookPointsList = Arrays.asList(substepHookPoints);

				 if(!supportedHookPointsList.contains(hookPointBOHandle.getHookPoint()))
				 {
					 throw new HookPointNotSupportedAtObjectLevelException(hookPointBOHandle.getHookPoint(), "SubstepBO");
				 }
			}
			else if (readHookDO.getContextGbo().getRouterSubstepRef() != null)
			{
				 supportedHookPointsList = Arrays.asList(routerSubstepHookPoints);

				 if(!supportedHookPointsList.contains(hookPointBOHandle.getHookPoint()))
				 {
					 throw new HookPointNotSupportedAtObjectLevelException(hookPointBOHandle.getHookPoint(), "RouterSubstepBO");
				 }
			}
		}
	}
}
