package com.sap.me.frame.service;

import com.sap.me.frame.dao.DataAccessUtils;
import com.sap.me.frame.domain.BusinessValidationInterface;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.security.MEPrincipal;
import com.sap.me.user.UserBOHandle;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.proxy.MethodContext;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.service.ext.ExtensionRepositoryInterface;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.frame.service.ext.SecurityContext;
import com.zaltero.frame.service.ext.ServiceExecutionProcessInterface;
import com.zaltero.frame.service.ext.TransactionContextInterface;
import com.zaltero.frame.service.ext.TransactionDecoratorSupport;
import com.zaltero.frame.utils.ServiceUtils;

import java.security.Principal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

/** This is the abstract base implementation for transactional service execution.
 * It validates the input, provides the activity id, site and user to the transaction context
 * and leaves the retrieval of the caller information to subclasses.
 */
public abstract class BaseTransactionExecutionProcess
	extends TransactionDecoratorSupport
	implements ServiceExecutionProcessInterface {
	private static final ServiceReference VALIDATOR_REF =
	    new ServiceReference( "com.sap.me.common", "GenericSchemaValidator" );
	private static final ServiceReference EXTENSION_REPO_REF =
		new ServiceReference( "com.sap.me.extension", "ExtensionRepository" );
	private static final String ACTIVITY_ID = "ACTIVITY_ID";
	protected static FactoryServiceInterface<ExtensionRepositoryInterface> extensionRepositoryFactory =
		ServiceUtils.getFactoryService( EXTENSION_REPO_REF );
	protected static FactoryServiceInterface<BusinessValidationInterface> businessValidatorFactory =
	    ServiceUtils.getFactoryService( VALIDATOR_REF );
	protected BusinessValidationInterface<Object> validator;

	/** This is the entry point for an execution process.
	 * It stores the activity id in the invocation context, validates each input element
	 * if a validator is available and validation is needed, and then delegates to the
	 * superclass.
	 * @param invocationContext
	 * @return the result of the execution
	 * @throws Exception
	 * @throws IllegalArgumentException if the single input element is missing
	 */
	@Override
	public Object execute( InvocationContext invocationContext ) throws Exception {
	    // The activity id is stored before validation, so it is already in the context when
	    // validation throws.
	    invocationContext.setProperty( ACTIVITY_ID, getActivityId() );
        if ( validator != null && isValidationNeeded( invocationContext ) ) {
            Collection<?> inputCollection = getInputCollection( invocationContext );

            for ( Object o : inputCollection ) {
                // A null element is rejected only when it is the sole input. Null elements inside
                // a larger collection or array are passed to the validator as they are.
                if ( o == null && inputCollection.size() == 1 ) {
                    throw new IllegalArgumentException( "Input is missing" );
                }
                validator.validate( o );
            }
        }

        return super.execute( invocationContext );
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	protected Collection<?> getInputCollection( InvocationContext invocationContext ) {
	    Object input = invocationContext.getInput();
	    if ( input == null ) {
	        return Collections.EMPTY_LIST;
	    }
	    if ( input instanceof Collection ) {
	        return (Collection<?>) input;
	    }
	    if ( input.getClass().isArray() ) {
	        return Arrays.asList( (Object[]) input );
	    }

	    return Collections.singletonList( input );
	}

	/**
	 * Validation is skipped only for readByExample. Without method information it is assumed to be
	 * needed.
	 */
	protected boolean isValidationNeeded( InvocationContext invocationContext ) {
	    MethodContext methodContext = invocationContext.getMethodContext();
	    if ( methodContext == null || methodContext.getMethod() == null ) {
	        return true;
	    }

	    String methodName = methodContext.getMethod().getName();
	    return !"readByExample".equals( methodName );
	}

	protected void commit() {
        DataAccessUtils.commitCurrentTransactionCache();
	}

	protected void rollback() {
        DataAccessUtils.rollbackCurrentTransactionCache();
	}

	/**
	 * Lookup order is the security context, then the service context, then the principal if it is
	 * an MEPrincipal. The result may still be null.
	 */
	protected String getSite() {
		String site = SecurityContext.instance().getSite();
		if ( site == null ) {
			site = ServiceContext.instance().getSite();
		}
		if ( site == null ) {
			Principal principal = getPrincipal();
			if (principal instanceof MEPrincipal) {
				site = ((MEPrincipal) principal).getSite();
			}
		}
		return site;
	}

	/**
	 * An id from the security context or the principal is turned into a user handle string for the
	 * current site. The principal name is upper-cased with the English locale, so the default
	 * locale has no effect. Only when neither source yields an id is the service context user
	 * returned unchanged.
	 */
	protected Object getUser() {
	    String userId = SecurityContext.instance().getUserId();
	    if ( userId == null ) {
	    	Principal prin = getPrincipal();
			if (prin != null) {
				userId = prin.getName().toUpperCase( Locale.ENGLISH );
			}
	    }
		if (userId == null) {
			return ServiceContext.instance().getUser();
		} else {
			String user = new UserBOHandle( getSite(), userId ).toString();
		
			return user;
		}
	}

	/**
	 * Falls back to "EXTERNAL", so the result is never null.
	 */
	protected Object getActivityId() {
		Object activityId = SecurityContext.instance().getActivityId();
		if ( activityId == null ) {
			activityId = ServiceContext.instance().getProperty( ACTIVITY_ID );
		}
		if ( activityId == null ) {
			activityId = "EXTERNAL";
		}

		return activityId;
	}

	/**
	 * Implementations of this class have to decide how the Principal information is retrieved.
	 *
	 * @return the caller information or <code>null</code>.
	 */
	protected abstract Principal getPrincipal();


	@SuppressWarnings( "unchecked" )
	@Override
	protected TransactionContextInterface createTransactionContext(
			InvocationContext invocationContext ) {
		// Both the transaction context and the invocation context get the same activity id. The
		// invocation context then takes the site and user chosen by the transaction context, so
		// the two agree.
		TransactionContextInterface result = super.createTransactionContext( invocationContext );
		Object activityId = getActivityId();
		result.setProperty( ACTIVITY_ID, activityId );
		invocationContext.setProperty( ACTIVITY_ID, activityId );
		invocationContext.setSite( result.getSite() );
		invocationContext.setUser( result.getUser() );

		return result;
	}

	/**
	 * Connects the extension repository and the validator.
	 */
	public void initialize(){
		// The factories are static and shared by all subclasses. If no validator service is
		// returned, validator stays null and execute skips validation.
		ExtensionRepositoryInterface repository = BaseTransactionExecutionProcess.extensionRepositoryFactory.getService();
		setExtensionRepository( repository );
		setName( getClass().getName() );
		validator = BaseTransactionExecutionProcess.businessValidatorFactory.getService();
	}
}
