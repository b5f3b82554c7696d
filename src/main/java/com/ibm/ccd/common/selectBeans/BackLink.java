/*
 * Keeps a chain of back links as one string and renders its newest entry as a hidden POST form
 * plus a back button. Entries are joined by "$$", newest first, and each entry is url, message and
 * html joined by "||". encodeTxt escapes those delimiters so content cannot split an entry, and
 * decodeTxt undoes this when UrlMsgHtmlRest parses the chain. Chains read from a request pass
 * through validateBackLink before they are stored. The back form posts the remaining entries as
 * the sBackLink parameter, so each page can go back one more step.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;

import java.util.Enumeration;

import org.apache.commons.lang.StringEscapeUtils;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

public class BackLink {

   final static public String copyright =
      "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Inc. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   /**
    * Request parameter and hidden-field name that carries the serialized chain between pages.
    */
   public static final String sBL_NAME = "sBackLink";

   /**
    * Shared by all instances so each BackLink gets a distinct form name: the first one built is
    * form0, the next form1, and so on.
    */
   private static int      seq = 0; //used to generate unique form names

   private static final char cDELIM= '$';
   private static final char cINNER_DELIM= '|';
   /**
    * Two-character separators: "$$" sits between entries and "||" between the url, message and
    * html of one entry.
    */
   private static final String sDELIM= cDELIM+""+cDELIM;
   private static final String sINNER_DELIM= cINNER_DELIM+""+cINNER_DELIM;

   /**
    * Holds the whole chain with every double quote turned into &quot;, so it can sit inside a
    * value="..." attribute in getIntoForm.
    */
   private String   sLink;
   private String   sFormName;

   private static Logger logger = Logger.getLogger(BackLink.class.getName());  //debugging...

   public BackLink(String sLink) {
      // A null link becomes "". validateBackLink then keeps it or replaces it with "", and
      // afterwards quotes are entity-escaped.
      this.sLink     = StringUtils.replaceString(validateBackLink(StringUtils.checkString(sLink, "")), "\"", "&quot;");
      sFormName  = "form"+(seq++);
   }
   
   /**
    * Builds the BackLink without validating it; used for links assembled by addNewLink.
    */
   public BackLink(String sLink, boolean fromAddLink) {
      // Quote escaping still runs here, so the chain stays safe to place inside a double-quoted
      // attribute.
      this.sLink     = StringUtils.replaceString(StringUtils.checkString(sLink, ""), "\"", "&quot;");
      sFormName  = "form"+(seq++);
   }


   public BackLink(HttpServletRequest request) {
      // An empty or missing parameter is validated to "". Otherwise the validated value has each
      // "$$$" turned into "&". Either way this(String) validates the result once more.
      this(
      	"".equals(
		   	StringUtils.checkString(request.getParameter(sBL_NAME), ""))
		  	?validateBackLink(request.getParameter(sBL_NAME))
	      :StringUtils.replaceString(validateBackLink(request.getParameter(sBL_NAME)), "$$$", "&"));
   }

   public String getCurrent() {
      return sLink;
   }

   /**
    * Adds a new backLink (action, label, post) onto the current backLink.
    *
    * for backLink
    * post should be a full form sub.
    * i.e. <select name="..."><option>a<option>b</select>
    * which will be submitted w/ the next page.
    *
    * @return backLink consisting of the new backlink values followed by the current backLink values
    */
   public BackLink addNewLink(String sUrl, String sMsg, String sHtml) {

      // Example: addNewLink("a","b","c") on an empty chain gives "a||b||c", and on chain X it
      // gives "a||b||c$$X", so the newest entry is always first.
      String sNewLink=
         encodeTxt(sUrl) + sINNER_DELIM +
         encodeTxt(sMsg)+ sINNER_DELIM +
         encodeTxt(sHtml);

      if (sLink.equals(""))
         return (new BackLink(sNewLink,true));
      else
         return (new BackLink(sNewLink + sDELIM + sLink,true));
   }


   /**
    * Accepts a ServletRequest object
    * and generates a set of hidden fields for all the name,value pairs
    * that are in the request object.
    *
    * @param request ServletRequest object that contains the parameters to be used
    * @return html tags for all of the hidden fields (one per name,value pair)
    */
   public static String makeHiddenOutOfRequestParameters(ServletRequest request) {
     StringBuffer buf=new StringBuffer();
     Enumeration e=request.getParameterNames();
     String[] values;
     while (e.hasMoreElements()) {
       String name=(String)e.nextElement();
       // Only the sBackLink parameter goes through validateBackLink first; a value that fails
       // becomes an empty field rather than being dropped.
       if (BackLink.sBL_NAME.equals(name))
          values = BackLink.validateBackLink(request.getParameterValues(name));
       else
          values = request.getParameterValues(name);
       if (values!=null)
         for (int i=0; i<values.length; i++){
           // Writes one hidden input per value, so multi-valued parameters repeat. Names are
           // HTML-escaped and values pass the security check with "" as the fallback.
           buf.append("<input type=\"hidden\" name=\""+StringEscapeUtils.escapeHtml(name)+"\" value=\""+ StringUtils.checkStringForSecurityExposures(values[i], "")+"\">");
         }
     }
      
     return buf.toString();     
  }
  
  public static String makeHiddenOutOfRequestParameters2(ServletRequest request) {
	     StringBuffer buf=new StringBuffer();
	     Enumeration e=request.getParameterNames();
	     
	     while (e.hasMoreElements()) {
	       String name=(String)e.nextElement();
	       String[] values = request.getParameterValues(name);
	       // Unlike makeHiddenOutOfRequestParameters, this leaves the sBackLink parameter out
	       // entirely instead of validating it.
	       if (values!=null)
	       if (!BackLink.sBL_NAME.equals(name))
	         for (int i=0; i<values.length; i++){
	           buf.append("<input type=\"hidden\" name=\""+StringEscapeUtils.escapeHtml(name)+"\" value=\""+ StringUtils.checkStringForSecurityExposures(values[i], "")+"\">");
	         }
	     }
	     return buf.toString();     
	  }

   public String displayBackButton() {
      // With no chain there is nothing to go back to, so neither a form nor a button is emitted.
      if (sLink.equals(""))
         return "";
      else
      	{
      	UrlMsgHtmlRest umhr = getFirstLink();
      	// The button is given sFormName, the same name as the hidden form emitted just before it.
      	return  "" + getBackButtonForm() + "" + getBackButtonWithoutFormWithoutTable()+""
      	+ "";
      	}
   }

   public String getBackButtonWithoutFormWithoutTable() {
	   // Each call reparses the chain; the button label is the decoded message of the newest
	   // entry.
	   UrlMsgHtmlRest umhr = getFirstLink();
	   return UtilBean.getBackLinkButton(umhr.sMsg, sFormName);
   }

   public String getBackButtonFormName() {
	   return sFormName;
   }

   public String getBackButtonForm() {
	   UrlMsgHtmlRest umhr = getFirstLink();
	   // Posts to the newest entry's url and replays its stored html fields. It sends the
	   // remaining entries as sBackLink, so the target page receives the chain one entry shorter.
	   return
			"<form style='display:none' method=post name='" + sFormName + "' action='" + umhr.sUrl + "' onsubmit='return true'>\n" +
	      umhr.sHtml + "\n<input type=hidden name="+sBL_NAME+" value=\"" + umhr.sRest + "\">\n" +
	      "</form>\n" + ""
	    ;
   }

   public String getIntoForm() {
	   // Emits the full chain unchanged, unlike getBackButtonForm, which drops the newest entry.
	   return "<input type=hidden name="+sBL_NAME+" value=\""+sLink+"\">";
   }

   public String displayBackTable() {
      return "<table border=0 cellspacing=0 cellpadding=0><tr>"
      +"<td>"+displayBackButton()+"</td>"
      +"</tr></table>";
   }

   /**
    * This method performs the following validations on each passed in
    *   BackLink, looking at its first link (the part before "$$"):
    *
    * 1.  If the link has more than three "||" delimited elements, it is rejected.
    * 2.  If the link has three elements:
    *     a.  the url and message strings must survive the security check
    *           without becoming empty.
    *     b.  the html element may only contain tags (no text between them),
    *           and every tag must contain "name" and "value".
    * 3.  Otherwise the whole link is passed through the security check.
    *
    * @param backLinks
    * @return the validated values, with "" for each value that failed validation,
    *           or null if backLinks is null
    */
   public static String[] validateBackLink(String[] backLinks)
   {
	   String[] retValues = null;
	   if(backLinks != null)
	   {
		   retValues = new String[backLinks.length];
		   for(int i=0; i<backLinks.length; i++)
		   {
			   retValues[i] = validateBackLink(backLinks[i]);
		   }
	   }
	   return retValues;
   }

   /**
    * Called when the reponse has an html or script element in a backlink and needs to validate
    *
    * @param backLink 
	* @return validated sBackLink value, or "" if validation failed.
    * @see validateBackLink(String[] checkValues)
    *
    */
   public static String validateBackLink(String backLink){
	   String currBackLink;
	   String locale="";
	   
	   // Reads the user's locale setting for DEFAULT_INSTANCE; only fr_FR changes which security
	   // check the url and message receive.
	   locale = StringUtils.checkString(
			 AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(
			 UserSettingEnum.LOCALE_ENUM.db,
			 "DEFAULT_INSTANCE"), "");

	   // Only the first entry, before the first "$$", is inspected. On success the whole input,
	   // including all older entries, is returned unchanged.
	   if (StringUtils.isEmpty(backLink))
		   return "";
	   else
		   currBackLink = org.apache.commons.lang.StringUtils.substringBefore(backLink, sDELIM);


	   // Example: "u||m||<input name=x value=1>" splits into three elements, while plain text
	   // without "||" yields one element.
	   String[] blElem = org.apache.commons.lang.StringUtils.splitByWholeSeparator(currBackLink, sINNER_DELIM);

	   // Fewer than three elements, including a null split, skip the element checks, and the whole
	   // input gets a plain security check instead.
	   if (blElem != null && blElem.length>2)
	   {
		   // Four or more elements are rejected outright by returning "".
		   if (blElem.length>3)
		   {
			   if (logger.isDebugEnabled())
			   {
				   String msg = "Invalid number of arguments in bElem passed (more than 3): "+blElem.length;
				   AustinException e = new AustinException(msg);
				   logger.debug(msg,e);
			   }

			    return "";
		   }
		   else //blElem.length == 3  -- STATIC HTML CONTENT
		   {
			   //The url and message elements are validated just like a normal string
			   if (locale.equals("fr_FR")) {
			       // fr_FR uses the check variant that allows apostrophes and backslashes, and
			       // other locales use the plain check. Either way, a url or message reduced to
			       // empty rejects the link.
			       if (StringUtils.isEmpty(StringUtils.checkStringForSecurityExposuresAposBackSlashAllowed(blElem[0],""))  ||
			           StringUtils.isEmpty(StringUtils.checkStringForSecurityExposuresAposBackSlashAllowed(blElem[1],"")))
			       return "";
			   } else {
			       if (StringUtils.isEmpty(StringUtils.checkStringForSecurityExposures(blElem[0],""))  ||
			           StringUtils.isEmpty(StringUtils.checkStringForSecurityExposures(blElem[1],"")))
			       return "";
			       }
			   if (!StringUtils.isEmpty(blElem[2]))
			   {
				   String tempStr = StringUtils.removeCarriageReturnsAndLineFeeds(blElem[2]);	// This makes sure that the check on the next line works properly: (tempStr.trim().length() > 0)
				   // Walks the html one tag at a time. Text before the next '<' must be blank, and
				   // the text up to the next '>' must contain both "name" and "value". Example:
				   // "<input name=a value=1> <input name=b value=2>" passes, but "x<input name=a
				   // value=1>" fails on "x". Html with no '<' at all is rejected, because the
				   // whole remainder counts as text before a tag.
				   while(!StringUtils.isEmpty(tempStr) && tempStr.trim().length() > 0){
					   
					   String notExpectedStr = org.apache.commons.lang.StringUtils.substringBefore(tempStr, "<");
					   if (StringUtils.isEmpty (notExpectedStr.trim()))
					   {
						   // Without a closing '>', the whole remainder is checked as one tag, and
						   // substringAfter then yields "", which ends the loop.
						   String expectedStr = org.apache.commons.lang.StringUtils.substringBefore(tempStr, ">");
						   if(!StringUtils.isEmpty(expectedStr))
						   {
								   if(!expectedStr.contains("name") || !expectedStr.contains("value"))
								   {
									   if (logger.isDebugEnabled())
									   {
										   String msg = "Missing name and value params for backlink: "+expectedStr;
										   AustinException e = new AustinException(msg);
										   logger.debug(msg,e);
									   }
									   return "";
								   }
						   }
					   } else
					   {
						   if (logger.isDebugEnabled())
						   {
							   String msg = "Invalid backlink: Detected extra stuff: "+notExpectedStr;
							   AustinException e = new AustinException(msg);
							   logger.debug(msg,e);
						   }
						   return "";
					   }
					   tempStr = org.apache.commons.lang.StringUtils.substringAfter(tempStr, ">");
					   }
				   }
		  }
	   }
	   else
	   {
		   //validate request Parameters
		   return StringUtils.checkStringForSecurityExposures(backLink, "");
	   }
	   //if it passes all the checks and loops above, return the value
	   return backLink;
   }

   /**
    * Called when creating a new backlink and escaping special charaters in the elements
    *
    * IMPORTANT:  DO NOT CALL THIS METHOD ON ANY EXISTING BACK LINK
    *  AS THESE ARE ALREADY ESCAPED AND WILL BE DOUBLE ESCAPED
    */
   private static String encodeTxt(String sTxt) {
	   // Order matters: backslashes are doubled first, so the backslashes added for '$' and '|'
	   // are not doubled again. Example: "a$b|c" becomes "a\$b\|c", which no longer contains "$$"
	   // or "||".
	   if (sTxt == null || sTxt.length() == 0)
		   return "";
	   else
	   {
		   String sRes= StringUtils.replaceString(sTxt, "\\", "\\\\");
		   sRes= StringUtils.replaceString(sRes, cDELIM+"", "\\"+cDELIM);
		   sRes= StringUtils.replaceString(sRes, cINNER_DELIM+"", "\\"+cINNER_DELIM);
		   sRes= StringUtils.replaceString(sRes, "\"", "&quot;");
		   sRes= StringUtils.replaceString(sRes, "'", "\\'");
		   return sRes;
	   }
   }

   private static String decodeTxt(String sTxt) {
      if (sTxt==null || sTxt.length()==0)
         return "";
      else {
         // Undoes encodeTxt in reverse order, so doubled backslashes are collapsed last. Example:
         // the text \$ encodes to \\\$ and decodes back to \$.
         String sRes= StringUtils.replaceString(sTxt, "\\'", "'");
         sRes= StringUtils.replaceString(sRes, "&quot;", "\"");
         sRes= StringUtils.replaceString(sRes, "\\"+cINNER_DELIM, cINNER_DELIM+"");
         sRes= StringUtils.replaceString(sRes, "\\"+cDELIM, cDELIM+"");
         sRes= StringUtils.replaceString(sRes, "\\\\", "\\");
         return sRes;
      }
   }

   /**
    * Builds a fresh parse of the current chain on every call; nothing is cached.
    */
   public UrlMsgHtmlRest getFirstLink() {
     return new UrlMsgHtmlRest();
   }

   // Helper class
   public class UrlMsgHtmlRest {
      public String sUrl=null;
      public String sMsg=null;
      public String sHtml=null;
      public String sRest=null;

      public UrlMsgHtmlRest() {
         // Separator divides sLink at "$$" into the newest entry and sRest, and sRest stays
         // encoded so it can be posted back as a chain. The entry is then divided twice at "||"
         // into url, message and html, and only those three are decoded.
         Separator sepDelim = new Separator(sLink, sDELIM);
         String sFirst= sepDelim.sBefore;
         sRest= sepDelim.sAfter;

         Separator sepInner= new Separator(sFirst, sINNER_DELIM);
         sUrl = decodeTxt(sepInner.sBefore);

         Separator sepInnerLast= new Separator(sepInner.sAfter, sINNER_DELIM);
         sMsg = decodeTxt(sepInnerLast.sBefore);
         sHtml = decodeTxt(sepInnerLast.sAfter);
      }
   }

   /**
    * Prints a three-entry chain whose content contains "$$", "||", quotes and apostrophes, showing
    * how encodeTxt escapes each of them.
    */
   public static void main(String[] args) {
      try {
      BackLink bl1= new BackLink("");
      BackLink bl2= bl1.addNewLink("a", "b", "<input onsubmit='"+cDELIM+cDELIM+"hello"+cINNER_DELIM+cINNER_DELIM+"world'>");
      BackLink bl3= bl2.addNewLink("d", "e", "f");
      BackLink bl4= bl3.addNewLink("g", "h", "onsubmit=\"i='"+cDELIM+"i'; b=\\\"pat "+cDELIM+cDELIM+" example "+cINNER_DELIM+cINNER_DELIM+"\\\"\"");

      System.out.println(bl4.sLink);
      }
      catch (Exception e) {
         e.printStackTrace();
      }

      System.exit(0);
    }

}
