package com.sap.me.wpmf;

import com.sap.me.frame.Utils;
import com.sap.me.wpmf.util.FacesUtility;

import javax.faces.FacesException;
import javax.faces.context.FacesContext;
import javax.faces.event.PhaseListener;
import javax.faces.lifecycle.Lifecycle;

/**
 * <p>
 * The <strong>FrameworkLifecycle</strong> wrapper class for the framework.
 * </p>
 */
public class FrameworkLifecycle extends Lifecycle {


	/**
	 * Every phase-listener, execute and render call is forwarded to this lifecycle.
	 */
	private Lifecycle delegate;

	/**
	 * Session key for a failure raised during execute or by the phase listener; render rethrows it
	 * once and then removes it.
	 */
	public static final String WPMF_INITIALIZATION_EXCEPTION = "WPMF_INITIALIZATION_EXCEPTION";

	/**
	 * Initialize the new lifecycle as a wrapper for the given lifecycle
	 * */
	public FrameworkLifecycle(Lifecycle lifecycle) {
		delegate = lifecycle;
	}

	protected Lifecycle getWrapped() {
		return delegate;
	}


	/* (non-Javadoc)
	 * @see javax.faces.lifecycle.Lifecycle#addPhaseListener(javax.faces.event.PhaseListener)
	 */
	@Override
	public void addPhaseListener(PhaseListener listener) {
		// propagate to delegate
		getWrapped().addPhaseListener(listener);
	}

	/* (non-Javadoc)
	 * @see javax.faces.lifecycle.Lifecycle#execute(javax.faces.context.FacesContext)
	 */
	@Override
	public void execute(FacesContext context) throws FacesException {

		// A non-blank closed-pod marker ends this request before any phase runs. The marker is
		// removed, so only one request is dropped.
		String closedPodKey = (String) FacesUtility.getSessionMapValue("@@@POD_CLOSED_SESSION_KEY@@@");
		if (!Utils.isBlank(closedPodKey)) {
			FacesUtility.removeSessionMapValue("@@@POD_CLOSED_SESSION_KEY@@@");
			context.responseComplete();
			return;
		}
		
		
		// Clears a failure left by an earlier request, so render only sees one recorded during
		// this request.
		FacesUtility.removeSessionMapValue(WPMF_INITIALIZATION_EXCEPTION);
		try {
			// propagate to delegate
			getWrapped().execute(context);
		} catch (FacesException e) {
			// remember the failure in the session and stop the request
			FacesUtility.setSessionMapValue(WPMF_INITIALIZATION_EXCEPTION, e);
			// The failure is stored for render, the response is marked complete and the exception
			// is rethrown.
			context.responseComplete();
			throw e;
		} catch (Exception e){
			// we have to wrap the exception if is no FacesException
			FacesUtility.setSessionMapValue(WPMF_INITIALIZATION_EXCEPTION, e);
			context.responseComplete();
			// Exceptions other than FacesException are wrapped, so callers only ever receive a
			// FacesException.
			throw new FacesException(e);
		}

	}

	/* (non-Javadoc)
	 * @see javax.faces.lifecycle.Lifecycle#getPhaseListeners()
	 */
	@Override
    public PhaseListener[] getPhaseListeners() {
		// propagate to delegate
		PhaseListener[] listeners = getWrapped().getPhaseListeners();
		return listeners;
	}

	/* (non-Javadoc)
	 * @see javax.faces.lifecycle.Lifecycle#removePhaseListener(javax.faces.event.PhaseListener)
	 */
	@Override
    public void removePhaseListener(PhaseListener listener) {
		// propagate to delegate
		getWrapped().removePhaseListener(listener);
	}

	/* (non-Javadoc)
	 * @see javax.faces.lifecycle.Lifecycle#render(javax.faces.context.FacesContext)
	 */
	@Override
	public void render(FacesContext context) throws FacesException {
		
		try {
			// With no view root there is nothing to render, and the request is completed quietly.
			if (context != null && context.getViewRoot() == null){
				context.responseComplete();
				return;
				
			}
			
			// A failure stored during execute or by the phase listener is rethrown here instead of
			// rendering. It is removed first, so it is raised only once.
			Throwable executeException = (Throwable) FacesUtility.getSessionMapValue(WPMF_INITIALIZATION_EXCEPTION);
			if (executeException != null) {
				// here we won't use the delegate.
				// we rethrow the stored initialization exception and kill the request
				FacesUtility.removeSessionMapValue(WPMF_INITIALIZATION_EXCEPTION);
				context.responseComplete();
				
				FacesException fE = (FacesException) executeException;
				Utils.errorMsg(executeException);
				throw fE;
			}
			getWrapped().render(context);
        } catch (Exception e) {
			Utils.errorMsg(e);
			// A FacesException is rethrown unchanged; anything else is wrapped, after being logged
			// through Utils.errorMsg.
			if (e instanceof FacesException){
				throw(FacesException) e;
			} else {
				throw new FacesException(e);
			}
        } 

	}

}
