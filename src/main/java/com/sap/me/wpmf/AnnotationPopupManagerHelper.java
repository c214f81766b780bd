package com.sap.me.wpmf;

import com.sap.me.wpmf.util.FacesUtility;

import javax.faces.component.UIComponent;

/**
 * This class supports an easy access to the annotationPopupManager
 */
public final class AnnotationPopupManagerHelper
{

	/**
	 * private constructor - exclude instantiation of this helper class
	 */
	private AnnotationPopupManagerHelper()
	{
	}

	/**
	 * Every helper method does nothing, or returns null, when no manager can be obtained.
	 */
	public static void setAnnotationPopupSize( String width, String height, String position )
	{
		AnnotationPopupManagerInterface api = getAnnotationPopupManager();
		if ( api != null )
		{
			api.setAnnotationPopupSize( width, height, position );
		}
	}

	public static void showAnnotationPopup( String iframeUrl )
	{
		AnnotationPopupManagerInterface api = getAnnotationPopupManager();
		if ( api != null )
		{
			api.showAnnotationPopup( iframeUrl );
		}
	}

	public static void hideAnnotationPopup()  
	{
		AnnotationPopupManagerInterface api = getAnnotationPopupManager();
		if ( api != null )
		{
			api.hideAnnotationPopup();
		}
	}

	public static UIComponent getAnnotationPopupContainer() 
	{
		AnnotationPopupManagerInterface api = getAnnotationPopupManager();
		if ( api == null )
		{
			return null;
		}

		return api.getAnnotationPopupContainer();
	}

	/**
	 * Adds a AnnotationCloseEventListener to fire when annotation popup is closed.
	 * @param listener to be added
	 */
	public static void addAnnotationCloseListener(AnnotationCloseEventListener listener)
	{
		AnnotationPopupManagerInterface api = getAnnotationPopupManager();
		if ( api == null )
		{
			return;
		}
		api.addAnnotationCloseListener(listener);
	}

	/**
	 * Removes AnnotationCloseEventListener.
	 * @param listener to be removed
	 */
	public static void removeAnnotationCloseListener(AnnotationCloseEventListener listener)
	{
		AnnotationPopupManagerInterface api = getAnnotationPopupManager();
		if ( api == null )
		{
			return;
		}
		api.removeAnnotationCloseListener(listener);
	}

	/**
	 * The session entry is checked first. If it is missing, resolving the EL expression lets the
	 * faces context create the managed bean on first use.
	 */
	private static AnnotationPopupManagerInterface getAnnotationPopupManager() 
	{
		AnnotationPopupManagerInterface api = (AnnotationPopupManagerInterface) FacesUtility
				.getSessionMapValue( "annotationPopupManager" );
		if ( api == null )
		{
			// initialized in first time
			api = (AnnotationPopupManagerInterface) FacesUtility.resolveExpression( "#{annotationPopupManager}" );
		}
		return api;
	}

}
