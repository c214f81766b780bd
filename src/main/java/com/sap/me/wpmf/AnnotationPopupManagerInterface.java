package com.sap.me.wpmf;

import javax.faces.component.UIComponent;

/**
 * Interface for the Annotation Popup Manager
 */
public interface AnnotationPopupManagerInterface 
{
	/**
	 * This method will set the size and the position of the annotation popup.
	 * 
	 * @param width
	 *            width of the popup
	 * @param height
	 *            height of the popup
	 * @param position
	 *            position of the popup
	 */
	public void setAnnotationPopupSize(String width, String height, String position) ;
	
	/**
	 * Shows and sets the value of the annotation popup
	 * 
	 * @param iframeUrl
	 *            The url to the content that must be displayed inside of an iframe
	 */
	public void showAnnotationPopup(String iframeUrl) ;

	/**
	 * Hides the annotation popup
	 */
	public void hideAnnotationPopup() ;
	
	/**
	 * Returns the container UIComponent
	 */
	public UIComponent getAnnotationPopupContainer() ;
	
	/**
	 * Adds a AnnotationCloseEventListener to fire when annotation popup is closed.
	 * @param listener to be added
	 */
    public void addAnnotationCloseListener(AnnotationCloseEventListener listener) ;

	/**
	 * Removes AnnotationCloseEventListener.
	 * @param listener to be removed
	 */
	public void removeAnnotationCloseListener(AnnotationCloseEventListener listener) ;

}
