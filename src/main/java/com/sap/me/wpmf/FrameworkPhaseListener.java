package com.sap.me.wpmf;

import com.sap.me.frame.Utils;
import com.sap.me.wpmf.util.FacesUtility;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.faces.FacesException;
import javax.faces.context.FacesContext;
import javax.faces.event.PhaseEvent;
import javax.faces.event.PhaseId;
import javax.faces.event.PhaseListener;
import javax.servlet.http.HttpServletRequest;

/**
 * Phase listener that restores the framework session and initializes the framework
 * around the JSF phases.
 */
public class FrameworkPhaseListener implements PhaseListener {

    private static final long serialVersionUID = 1L;

    /**
     * May be null until setFrameworkRequestHandler is called. The session restore in afterPhase
     * and the initialization before rendering are skipped while it is null.
     */
    private FrameworkRequestHandlerInterface requestHandler = null;

    /**
     * The three locks belong to this listener instance and are shared by all requests. Pod
     * switching before RESTORE_VIEW, session restore after it and initialization before
     * RENDER_RESPONSE each use their own lock, so one step never waits on another.
     */
    private Lock restoreLock1 = null;
    private Lock restoreLock2 = null;
    private Lock renderLock = null;

    /**
     * Initializes itself without a <strong>FrameworkRequestHandler</strong>. We still need to call <strong>setFrameworkRequestHandler(...)</strong> later.
     * */
    public FrameworkPhaseListener(){
        this(null);
    }

	/**
     * Initializes itself with the specified instance of <strong>FrameworkRequestHandler</strong>.
     * */
	public FrameworkPhaseListener(FrameworkRequestHandlerInterface requestHandler){
		this.requestHandler = requestHandler;

		restoreLock1 = new ReentrantLock();
		restoreLock2 = new ReentrantLock();
		renderLock = new ReentrantLock();

	}




    /**
     *Sets the frameworkRequestHandler to be used before and after every phase.
     * @param requestHandler the frameworkRequestHandler to be used to restore and initialize the framework.
     * */
    public void setFrameworkRequestHandler(FrameworkRequestHandlerInterface requestHandler){
        this.requestHandler = requestHandler;
    }

    /**
     *{@inheritDoc}
     */
    public void afterPhase(PhaseEvent event) {

    	try {

    		// Runs for every phase because getPhaseId returns ANY_PHASE.
    		FrameworkRequestHandler.logSessionMessage("FrameworkPhaseListener.afterPhase: Hi - Phase = " + event.getPhaseId().toString(), null);

    		FacesContext facesContext = event.getFacesContext();

    		HttpServletRequest request = null;

    		if (facesContext != null){
    			// drop requests with bad GET method using request.getMethod()
    			request = (HttpServletRequest)facesContext.getExternalContext().getRequest();
    			if (request != null){
    				// some internal request have request.getMethod() = null, we'll allow then.
    				String requestMethod = request.getMethod();
    				if (!Utils.isBlank(requestMethod)){
    					// A GET request that fails isValidGetRequest ends here with nothing
    					// restored. A blank request method is let through.
    					if (requestMethod.equalsIgnoreCase("GET") && !FrameworkRequestHandler.isValidGetRequest(request)){
    						// we don't allow any initialization with bogus GET requests.
    						return;
    					}
    				}
    			}
    		}

    		// Only RESTORE_VIEW restores the framework session; other phases stop after the GET
    		// check.
    		if (!(event.getPhaseId().equals(PhaseId.RESTORE_VIEW))) {
    			return;
    		}

    		if(facesContext != null && facesContext.getViewRoot() == null){
    			// there isn't a view root to restore at all
    			return;
    		}

    		if(requestHandler != null){
    			//Avoid multiple client actions
    			try{
    				// Waits up to 10 seconds; on timeout the restore is skipped for this request
    				// rather than run concurrently.
    				if(restoreLock2.tryLock(10, TimeUnit.SECONDS)){
    					requestHandler.restoreFrameworkSession(facesContext);
    				}
    			}catch(InterruptedException ie){
    				FacesUtility.log("FrameworkPhaseListener.afterPhase: Thread lock interupted", ie);
    			}finally{
        			try{
        				// If tryLock failed, unlock throws IllegalMonitorStateException, which is
        				// logged and ignored here.
        				restoreLock2.unlock();
        			}catch(Exception eu){
            			FrameworkRequestHandler.logSessionMessage("FrameworkPhaseListener.afterPhase: Exception unlocking restoreLock2 = " + eu.getLocalizedMessage(), null);
        			}
        		}
    		}

		}catch (Exception ex){
			// Nothing is thrown from the listener. The failure is stored as a FacesException under
			// WPMF_INITIALIZATION_EXCEPTION, and FrameworkLifecycle.render rethrows it.
			FacesException fE = null;
			if (ex instanceof FacesException){
				fE = (FacesException) ex;
			} else {
				fE = new FacesException(ex);
			}
			FacesUtility.setSessionMapValue(FrameworkLifecycle.WPMF_INITIALIZATION_EXCEPTION, fE);
		}finally{
			FrameworkRequestHandler.logSessionMessage("FrameworkPhaseListener.afterPhase: Bye - Phase = " + event.getPhaseId().toString(), null);
			// Removes the phase id stored by beforePhase, so it exists only while a phase runs.
			FacesUtility.removeSessionMapValue("CURRENT_PHASE_ID");
		}

    }

    /**
     *{@inheritDoc}
     */
    public void beforePhase(PhaseEvent event) {

		try{
			
			// Stored first, so the current phase is in the session even if a later step returns
			// early or fails.
			FacesUtility.setSessionMapValue("CURRENT_PHASE_ID",event.getPhaseId());

			FacesContext facesContext = event.getFacesContext();

			HttpServletRequest request = null;
			if (facesContext != null){
				// drop requests with bad GET method using request.getMethod()
				request = (HttpServletRequest)facesContext.getExternalContext().getRequest();
				if (request != null){
					// some internal request have request.getMethod() = null, we'll allow then.
					String requestMethod = request.getMethod();
					if (!Utils.isBlank(requestMethod)){
						if (requestMethod.equalsIgnoreCase("GET") && !FrameworkRequestHandler.isValidGetRequest(request)){
							// we don't allow any initialization with bogus GET requests.
							FrameworkRequestHandler.logSessionMessage("FrameworkPhaseListener.beforePhase: Bad GET request: ", request);
							return;
						}
					}
				}
			}

			// Every step below needs both the context and the request.
			if (facesContext == null || request == null){
				return;
			}

			// Only the RESTORE_VIEW entry log receives the request.
			if (event.getPhaseId().equals(PhaseId.RESTORE_VIEW)){
				FrameworkRequestHandler.logSessionMessage("FrameworkPhaseListener.beforePhase: Hi - Phase = " + event.getPhaseId().toString(), request);
			} else {
				FrameworkRequestHandler.logSessionMessage("FrameworkPhaseListener.beforePhase: Hi - Phase = " + event.getPhaseId().toString(), null);
			}

			if (event.getPhaseId().equals(PhaseId.RESTORE_VIEW)) {
				//--- check whether we are changing pod or not
				//check the session key
				String lastSessionKey = (String)FacesUtility.getSessionMapValue("WPMF_LAST_SESSION_KEY");
				// Without a stored last session key there is no pod to switch from.
				if(Utils.isBlank(lastSessionKey)){
					// bye, we haven't a last session key.
					FrameworkRequestHandler.logSessionMessage("FrameworkPhaseListener.beforePhase: LAST_SESSION_KEY is not defined - bye", null);
					return;
				}

				FrameworkRequestHandler.logSessionMessage("FrameworkPhaseListener.beforePhase: LAST_SESSION_KEY = " + lastSessionKey, null);

                // The current key is posted in the form field named by the handler. For example, a
                // last key "A" and a posted "B" restore the model for "B", while equal keys end
                // here.
                if (requestHandler == null) {
                    return;
                }
                String key = request.getParameter(requestHandler.getSessionFormFieldId());
                if(Utils.isBlank(key)){
					// bye, we don't know the current session key.
					FrameworkRequestHandler.logSessionMessage("FrameworkPhaseListener.beforePhase: session key is not defined - bye", null);
					return;
                }

                // key is not empty, let's parse it
                if(!key.equals(lastSessionKey)){
					// A different key means another pod is being opened. Its session model is
					// restored under restoreLock1 with the same 10-second wait, and is skipped on
					// timeout.
					FrameworkRequestHandler.logSessionMessage("FrameworkPhaseListener.beforePhase: pod changing to " + key + " from " + lastSessionKey, null);
				} else {
					FrameworkRequestHandler.logSessionMessage("FrameworkPhaseListener.beforePhase: pod NOT changing - bye", null);
					return;
				}

				// it seems WE ARE CHANGING
				try {
					//Avoid multiple client calls
					if(restoreLock1.tryLock(10, TimeUnit.SECONDS)){
						requestHandler.restoreSessionModel(key);
					}
				} catch(InterruptedException ie){
					FacesUtility.log("FrameworkPhaseListener.beforePhase: Thread lock interupted - POD not changed", ie);
				} finally{
					try{
						restoreLock1.unlock();
					}catch(Exception eu){
			   			FrameworkRequestHandler.logSessionMessage("FrameworkPhaseListener.beforePhase: Exception unlocking restoreLock1 = " + eu.getLocalizedMessage(), null);
					}
				}

            } else if (event.getPhaseId().equals(PhaseId.RENDER_RESPONSE)) {
            	
            	// With no view root there is nothing to initialize for rendering.
            	if(facesContext.getViewRoot() == null){
        			// there isn't a view root to render at all
            		return;
            	}

            	if(requestHandler != null){
            		// Initialization before rendering waits up to 10 seconds for renderLock and is
            		// skipped on timeout. Unlocking without holding the lock is logged and
            		// ignored.
            		try {
            			//Avoid multiple client actions
            			if(renderLock.tryLock(10, TimeUnit.SECONDS)){
            				requestHandler.initializeFramework(facesContext);
            			}
            		}catch(InterruptedException ie){
            			FacesUtility.log("FrameworkPhaseListener.beforePhase: Thread lock interupted", ie);
            		}finally{
            			try{
            				renderLock.unlock();
            			}catch(Exception eu){
                   			FrameworkRequestHandler.logSessionMessage("FrameworkPhaseListener.beforePhase: Exception unlocking renderLock = " + eu.getLocalizedMessage(), null);
            			}
            		}
            	}
            }

    	} catch (Exception ex) {
			FacesException fE = null;
			if (ex instanceof FacesException) {
				fE = (FacesException) ex;
			} else {
				fE = new FacesException(ex);
			}
			// setting that value indicates that the initialization failed
			FacesUtility.setSessionMapValue(FrameworkLifecycle.WPMF_INITIALIZATION_EXCEPTION, fE);
			// The render check has already run, so a failure before rendering is thrown here and
			// the response is completed, as the phase renders on after a listener's exception.
			if (PhaseId.RENDER_RESPONSE.equals(event.getPhaseId())) {
				event.getFacesContext().responseComplete();
				throw fE;
			}
    	} finally {
			FrameworkRequestHandler.logSessionMessage("FrameworkPhaseListener.beforePhase: Bye - Phase = " + event.getPhaseId().toString(), null);
    	}

	}

    /**
     *{@inheritDoc}
     */
    public PhaseId getPhaseId() {
        // Listens to every phase so CURRENT_PHASE_ID is set and cleared each time. The real work
        // happens only at RESTORE_VIEW and RENDER_RESPONSE.
        return PhaseId.ANY_PHASE;
    }

}
