package com.ibm.ccd.rendering.interfaces;

import java.io.Writer;

import javax.servlet.http.HttpServletRequest;

/**
 * Interface which deals with rendering actual content
 */

public interface IRenderer {

    /**
     * All fields in this interface are implicitly public, static and final. FROM_REQUEST is a
     * marker value that tells the renderer to read a property from the request. The other
     * constants are names of flags the renderer receives, not their values.
     */
    static String copyright="Acme Software Confidential OCO Source Materials, 5725-E59. Copyright Acme Software 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /*
     * A flag telling the renderer to read the property from the request.
     */
    public static final String FROM_REQUEST = "$fromRequest$";

    /*
     * A flag telling the renderer that we are building for an update process.
     */
    public static final String B_UPDATE = "bUpdate";

    /*
     * A flag giving the type of widget processing.
     */
    public static final String TYPE = "type";

    /*
     * A flag telling the renderer the name of the widget to be processed.
     */
    public static final String NAME = "name";

    /*
     * A flag telling the renderer the path to the widget that is to be rebuilt and rendered independently
     * from the other widgets in the page.
     */
    public static final String SUBWIDGETPATH = "subwidgetpath";

    /*
     * A flag telling the renderer whether it should free the top level widget.
     */
    public static final String FREETOPWIDGET = "freetopwidget";

    /**
     * Returns the underlying HTTP request for the current rendering
	 * 
	 * @return The current HTTP request
	 */
	public HttpServletRequest getRequest();

    /**
     * Returns this renderer associated widgets manager.
     *
     * @return The widgets manager
     */
    public IWidgetsManager getWidgetsManager();

    /**
     * Return the top level widget. This is where the tree begins.
     * 
	 * @return The top level widget
	 */
	public IWidget getTopWidget();

    /**
     * Return the current level of the submenu, or 'menu index'.
     */
    public int getSubMenu();

    /**
     * Return the path to the current subwidget (if we are in updating mode) or null.
     */
    public String getSubWidgetPath();

    /**
     * Return the top level widget type.
     */
    public String getTopWidgetType();

    /**
     * Return the top level widget name.
     */
    public String getTopWidgetName();


    /**
     * Render the entire page to the Writer provided.
     * 
	 * @param writer An open Writer object.
	 */
	public void render(Writer writer);


	/**
	 * Render the desired page to the Writer provided.
	 * 
	 * @param writer An open Writer object.
	 * @param sCurrentPage The name of the page we want to render.
	 */
    public void render(Writer writer,String sCurrentPage);
    
    /**
     * Render the desired page to the Writer provided.
     * 
     * @param writer An open Writer object.
     * @param sCurrentPage The name of the page we want to render.
     * @param bErrorPage True if we are rendering an error page
     */
    public void render(Writer writer, String sCurrentPage, boolean bErrorPage);

    /**
	 * Prepare a page to be rendered from the request provided.
	 * 
	 * @param request servlet request object.
	 */
    public void processRequest(HttpServletRequest request);

	/**
	 * Sets the debug flag
	 * 
	 * @param debug The debug flag
	 */			
	public void setDebug(boolean debug);
	
	/**
	 * Returns the debug flag
	 * 
	 * @return The debug flag
	 */	
	public boolean isDebug();
	
	/**
	 * True if we are in the "main()" widget, as opposed to a
	 * rendering triggered by the animation UI.
	 * @return Set or not
	 */
	public boolean isInMain ();

}
