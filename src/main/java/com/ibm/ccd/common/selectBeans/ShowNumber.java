package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/** This class converts integer data type into String text using predefined images
 * before rendering the contents to the screen */
public class ShowNumber
{
	public static final String copyright = 
		"IBM Confidential OCO Source Materials, 5725-E59. "
		+"Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
		+"The source code for this program is not published or "
		+"otherwise divested of its trade secrets, irrespective "
		+"of what has been deposited with the U.S. Copyright Office.";
	/**
	 * Passing B_LIGHT to getNumberImgrSrc selects the light image.
	 */
	public static final boolean B_LIGHT = true;


	/** This method creates a HTML form for the select step page.
   * @param url String object of the URL of the page.
   * @param current_back_links String object of current back links.
   * @return the HTML form that submits step number as sequence value or 
   * default action. */
	public static String initNumbers(String url, String current_back_links)
	{
		// The sequence field starts empty; the links for earlier steps fill it in just before
		// submitting.
		return "<form method=post name=select_step_form action='"+url+"' >"+
			"<input type=hidden name=doit value=select_step>"+
			"<input type=hidden name=back_links value=\""+current_back_links+"\">\n"+
			"<input type=hidden name=sequence></form>";
	}
	
	/** This method displays the given step number image to screen. 
   * @param sequence int value of given step number.
   * @param current int value of current step number.
   * @param subMenu int value of the sub menu ID.
   * @return String object of the image HTML tag for the step number. */
	public static String showNumber(int sequence, int current, int subMenu)
	{
		String s;
		AustinContext ctx = AustinContext.getCurrentContext();
		// The current step shows a light image plus a separator. Later steps show a light image
		// with no link. Earlier steps show a dark image whose link sets the sequence and submits
		// select_step_form, so initNumbers must have emitted that form on the page.
		if (sequence == current)
		{		
			s = "<table border=0 cellspacing=0 cellpadding=0><tr>" +
          "<td><img border=0 src='"+getNumberImgrSrc(sequence, true)+"'></td>" +
				  "<td>&nbsp;&nbsp;"+ctx.getGUIContext().getColorScheme(ctx.getPageColorScheme(subMenu)).getSeparatorImgTag()+"</td>" +
          "</tr></table>\n";
		}
		else if (sequence > current)
			s = "<img border=0 src='"+getNumberImgrSrc(sequence, true)+"'>";
		else
			s = "<a href='' onclick='document.select_step_form.sequence.value="+sequence+"; "+
					"document.select_step_form.submit(); return false'>"+
					"<img border=0 src='"+getNumberImgrSrc(sequence, false)+"'></a>";

		return s;
	}

	/** This method returns the step number text as sequence value.
   * @param defaultSequence int value of default sequence value.
   * @param request HttpServletRequest object.
   * @return int of step number. */
	public static int getSequence(int defaultSequence, HttpServletRequest request)
	{     
		// Reads the sequence set by the step links; defaultSequence is passed to checkInt as the
		// fallback.
		return StringUtils.checkInt(request.getParameter("sequence"), defaultSequence);
	}

	// Returns the light or dark number image for steps 1 to 13
	public static String getNumberImgrSrc( int index, boolean bLight )
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		// Only steps 1 to 13 have images. The light id is 1693 + n and the dark id is 1706 + n;
		// for example, step 4 gives 1697 light and 1710 dark. Any other index returns an empty
		// string.
		switch( index )
		{
			case 1:
				return ctx.getImageSrc( bLight ? 1694 : 1707 );
			case 2:
				return ctx.getImageSrc( bLight ? 1695 : 1708 );
			case 3:
				return ctx.getImageSrc( bLight ? 1696 : 1709 );
			case 4:
				return ctx.getImageSrc( bLight ? 1697 : 1710 );
			case 5:
				return ctx.getImageSrc( bLight ? 1698 : 1711 );
			case 6:
				return ctx.getImageSrc( bLight ? 1699 : 1712 );
			case 7:
				return ctx.getImageSrc( bLight ? 1700 : 1713 );
			case 8:
				return ctx.getImageSrc( bLight ? 1701 : 1714 );
			case 9:
				return ctx.getImageSrc( bLight ? 1702 : 1715 );
			case 10:
				return ctx.getImageSrc( bLight ? 1703 : 1716 );
			case 11:
				return ctx.getImageSrc( bLight ? 1704 : 1717 );
			case 12:
				return ctx.getImageSrc( bLight ? 1705 : 1718 );
			case 13:
				return ctx.getImageSrc( bLight ? 1706 : 1719 );
			default:
				return "";
		}
	}
}
