/*
 * Builds and applies the detail-editing step for one Distribution's transfer settings. getBefore
 * prints a heading, and getCurrent reads the distribution's stored type and hands off to one
 * private form builder. Each builder emits a client-side validation script and a POST form whose
 * action comes from Tools.getURL(subMenu) and which carries the back link's hidden fields. When
 * that form is posted, doSelect copies the request parameters onto the same Distribution, and
 * getAfter then prints a read-only summary for the stored type. The forms reuse one fixed set of
 * parameter names (hostname, userid, password, path, partner, from, sub, email) with a different
 * meaning per type, so the builders, doSelect and getAfter must all keep the same mapping.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.LocModeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;

import javax.servlet.http.HttpServletRequest;

/**
 * Keeps a reference to the Distribution being edited across the render, submit and summary calls.
 * doSelect writes into that same object through its setters.
 */
public class SelectDistributionDetails extends ISelectBeanAdapter 
{
	public static final String copyright = "Example Corp Confidential Source Materials. All Rights Reserved.";

  // ******************************************************************
  // Fields
  // ******************************************************************

  private Distribution dist;

  /**
   * Menu page number that every form builder passes to Tools.getURL to form the action attribute,
   * so a submitted form goes to that page.
   */
  private int subMenu;
  /**
   * Supplies hidden fields through getIntoForm. They are appended inside each form so they are
   * posted along with the entered values.
   */
  private BackLink back_link;

  // ******************************************************************
  // Constructors
  // ******************************************************************

  /**Creates a new select bean
   *@param dist a Distribution
   *@param subMenu is the number of the page that this form will go back to on a "Change"
   *@param bl contains the information to back out of the little box and go to the original page.
   */
  public SelectDistributionDetails(Distribution dist, int subMenu, BackLink bl)
  {
	setAustinContext();
    this.dist = dist;
    this.subMenu = subMenu;
    back_link = bl;
  }

  // ******************************************************************
  // Business Logic
  // ******************************************************************

  /**This prints a title for the page.
   *@return StringBuffer
   */
  public StringBuffer getBefore()
  {
    // The heading does not depend on the distribution type, so the same single-cell table is shown
    // for every mode.
    StringBuffer temp = new StringBuffer("\n<table> <tr>\n");
    temp.append("<td>" + AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_DISTRIBUTION_MODE) + "</td>\n");
    temp.append("</tr></table>\n");
    return temp;
  }

  /** Gets the form for the current selected type of distribution.
   *@see #getFTPForm() this returns the html for the FTP distribution
   *@see #getPostForm() this returns the html for the POST distribution
   *@see #getEmailForm() this returns the html for the email distribution
   *@see #getAribaCtgUploadForm() this returns the html for the Ariba Catalog Upload distribution
   *@see #getStagingAreaForm() this returns the html for Staging Area distributions
   */
  public StringBuffer getCurrent(HttpServletRequest request)
  {
    // let's get the saved off number
    int selectedType = LocModeEnum.getEnumFromDbName(dist.getDistributionType()).num;
    StringBuffer temp = new StringBuffer("\n");
    // The stored db name is turned into the enum's int so it can be switched on. FTP and
    // INCOMING_FTP both go to getFTPForm, which tells them apart again by db name. For example, a
    // stored INCOMING_FTP type renders the FTP form with a file-name label in place of the
    // destination-path label.
    switch (selectedType)
    {
      // The case labels are int constants of LocModeEnum, as a switch requires. Each branch
      // returns at once, so no case falls through into the next.
      case LocModeEnum.FTP:
      {
        temp.append (getFTPForm());
        return temp;
      }
      case LocModeEnum.EMAIL:
      {
        temp.append (getEmailForm());
        return temp;
      }
      case LocModeEnum.POST:
      {
        temp.append (getPostForm());
        return temp;
      }
      case LocModeEnum.ARIBA_CATALOG_UPLOAD:
      {
        temp.append (getAribaCtgUploadForm());
        return temp;
      }
      case LocModeEnum.INCOMING_FTP:
      {
        temp.append (getFTPForm());
        return temp;
      }
      case LocModeEnum.STAGING_AREA:
      {
        temp.append (getStagingAreaForm());
        return temp;
      }
      default: 
      {
        // A mode with no case above gets only a localized notice in a new buffer and no form, so
        // nothing can be posted to doSelect from this page.
        return new StringBuffer(AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_COMING_SHORTLY_CHOOSE_ANOTHER));
      }
    }
  }

  /** returns the HTML for FTP distributions - uses FTP Distribution*
   *precondition: the dist is set with either FTP or INCOMING_FTP.
   */
  private String getFTPForm()
  {
    StringBuffer sb = new StringBuffer();
    AustinContext currentContext = AustinContext.getCurrentContext();
    // The script checks hostname, userid and password for empty values and adds one message per
    // empty field, each followed by a newline. It then appends the closing prompt and alerts, and
    // returning false from onSubmit cancels the post. Path is not checked, so it may be submitted
    // empty.
    sb.append("<script language=\"javascript\" " +
    "\n>function validateFTP(done_form) { " +
    "\nvar error =\"\"; " +
    "\nvar f = done_form; " +
    "\nif (f.hostname.value==\"\") " +
    "\n{ " +
    "\n    error += \""+currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_HOSTNAME_EMPTY)+"\\n\"; " +
    "\n } " +
    "\nif (f.userid.value==\"\") " +
    "\n{ " +
    "\n    error += \""+currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_USERID_EMPTY)+"\\n\"; " +
    "\n } " +
    "\nif (f.password.value==\"\") " +
    "\n{ " +
    "\n    error += \""+currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_PASSWORD_EMPTY)+"\\n\"; " +
    "\n } " +
    "\n if (error != \"\") " +
    "\n { " +
    "\n    error += \""+currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_PLEASE_ENTER_EMPTY_FIELDS)+"\\n\"; " +
    "\n     alert(error); " +
    "\n     return false; " +
    "\n } else " +
    "\n {  return true; " +
    "\n } " +
    "\n} " +
    "\n</script> " +
    "\n<form method=post name=done_form action=\"" + Tools.getURL (subMenu)  +
    "\" onSubmit=\"return validateFTP(this)\">");
    // Every form builder in this class emits these same two hidden fields, doit=commit and
    // sequence=4, followed by the back link's fields.
    sb.append("<input type=hidden name=doit value='commit'>");
    sb.append ("<input type=hidden name=sequence value='4'>");
    sb.append (back_link.getIntoForm());

    // Current values are pre-filled from dist and passed through escapeHtml because they sit
    // inside single-quoted value attributes. The transfer-mode text is formatted with the enum
    // looked up from the stored db name.
    sb.append("<table><tr>\n<td>"+currentContext.getMessage(  ResourceList.CONNECTIVITY_INFO_TRANSFER_MODE_IS,
                                                            new Object[]{LocModeEnum.getEnumFromDbName(dist.getDistributionType())}) +
               " </td></tr><tr>\n<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_SERVER_NAME)+"</td><td><input class=\"form\" type=text name=hostname value='" + escapeHtml(dist.getHostname()) +"' size=25>\n"+
	           "</td></tr> <tr>\n<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_USER_ID)+"</td><td><input class=\"form\" type=text name=userid value='" + escapeHtml(dist.getUserid()) +"' size=25>\n"+
	           "</td></tr> <tr>\n<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_PASSWORD)+"</td><td><input class=\"form\" type=password name=password value='" + escapeHtml(dist.getPassword()) + "' size=25>\n"+
               "</td></tr> <tr>\n");
    // Only the exact FTP db name gets the destination-path label. INCOMING_FTP, the other type
    // routed here, gets the file-name label, and both post the value in the same path field.
    sb.append (dist.getDistributionType().equals(LocModeEnum.FTP_ENUM.db)?"<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_DESTINATION_PATH)+"</td>":"<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_FILE_NAME)+ "</td>");
    // The submit button is given done_form, the name of the form opened above and the name its
    // onSubmit validation receives.
    sb.append("<td><input class=\"form\" type=text name=path value='" + escapeHtml(dist.getPath()) +"' size=25>\n</td></tr> <tr><td>"+UtilBean.getSubmitButton(currentContext.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),"done_form",true,null)+"</td></tr>" +
               "</form></table>\n");
    return sb.toString();
  }

  /** returns the HTML for Staging Area distributions
   */
  private String getStagingAreaForm()
  {
    // Staging-area distributions have no editable fields in this page. Only an explanatory message
    // is returned, with no form, hidden fields or submit button.
    return AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_STAGING_AREA_DISTRIBUTIONS);
  }

  /** returns the HTML for Email distributions - uses Email Distribution*
   *precondition: the dist is set with EMAIL.
   */
  private String getEmailForm()
  {
    AustinContext currentContext = AustinContext.getCurrentContext();
    // Validation only checks that email is non-empty. Unlike the FTP script, it adds the message
    // without a trailing newline or closing prompt. Email is the only value field this form posts.
    return "<script language=\"javascript\" " +
           "\n>function validateEMAIL(done_form) { " +
           "\nvar error =\"\"; " +
           "\nvar f = done_form; " +
           "\nif (f.email.value==\"\") " +
           "\n{ " +
           "\n    error += \" "+currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_PLEASE_ENTER_EMAIL)+"\"; " +
           "\n } " +
           "\n if (error != \"\") " +
           "\n { " +
           "\n     alert(error); " +
           "\n     return false; " +
           "\n } else " +
           "\n {  return true; " +
           "\n } " +
           "\n} " +
           "\n</script> " +
           "\n<form method=post name=done_form action=\"" + Tools.getURL (subMenu) + "\" onSubmit=\"return validateEMAIL(this)\">"
	   +"<input type=hidden name=doit value='commit'>" + back_link.getIntoForm() + "<input type=hidden name=sequence value='4'>"+
	   "<table> <tr><td>"+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_TRANSFER_MODE_EMAIL)+" </td></tr><tr>\n<td> "+
	   currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_EMAIL_ADDRESS)+"</td><td><input class=\"form\" type=text name=email value='" + escapeHtml(dist.getEmail()) + "' size=25> </td>\n"
           + "<tr><td>"+UtilBean.getSubmitButton(currentContext.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),"done_form",true,null)+"<td></tr></form></table>\n";
  }

  /** returns the HTML for XMLConnect partners- uses XMLConnect Distribution*
   *precondition: the dist is set with XMLCONNECT.
   */
  private String getXMLConnectForm()
  {
    AustinContext currentContext = AustinContext.getCurrentContext();
    // The partner field is checked for empty and pre-filled from dist.getTo. doSelect reads
    // partner back into setTo, so the value round-trips through the same property.
    return "<script language=\"javascript\" " +
           "\n>function validateXMLConnect(done_form) { " +
           "\nvar error =\"\"; " +
           "\nvar f = done_form; " +
           "\nif (f.partner.value==\"\") " +
           "\n{ " +
           "\n    error += \" "+currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_PLEASE_ENTER_EMAIL)+".\"; " +
           "\n } " +
           "\n if (error != \"\") " +
           "\n { " +
           "\n     alert(error); " +
           "\n     return false; " +
           "\n } else " +
           "\n {  return true; " +
           "\n } " +
           "\n} " +
           "\n</script> " +
           "\n<form method=post name=done_form action=\"" + Tools.getURL (subMenu) + "\" onSubmit=\"return validateXMLConnect(this)\">"
           +"<input type=hidden name=doit value='commit'>" + back_link.getIntoForm() + "<input type=hidden name=sequence value='4'>"+
           "<table> <tr><td>"+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_TRANSFER_MODE_XMLCONNECT)+" </td></tr><tr>\n<td> "+
           currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_PARTNER)+"</td><td><input class=\"form\" type=text name=partner value='" + escapeHtml(dist.getTo()) + "' size=25> </td>\n"
           + "<tr><td>"+UtilBean.getSubmitButton(currentContext.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),"done_form",true,null)+"<td></tr></form></table>\n";
  }

  /** returns the HTML for Ariba Catalog Uploads - uses AribaCatalogUpload Distribution*
   *precondition: the dist is set with one of the ARIBA distributions.
   */
  private String getAribaCtgUploadForm()
  {
    StringBuffer sb = new StringBuffer();
    AustinContext currentContext = AustinContext.getCurrentContext();
    // Validation requires hostname, path, from and password, which on this form carry catalog
    // name, description, identity and shared secret. The drop-down fields are not checked.
    sb.append("<script language=\"javascript\" " +
    "\n>function validateAribaCtgUp(done_form) { " +
    "\nvar error =\"\"; " +
    "\nvar f = done_form; " +
    "\nif (f.hostname.value==\"\") " +
    "\n{ " +
    "\n    error += \""+currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_CATALOG_NAME_EMPTY)+"\\n\"; " +
    "\n } " +
    "\nif (f.path.value==\"\") " +
    "\n{ " +
    "\n    error += \""+currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_CATALOG_DESCRIPTION_EMPTY)+"\\n\"; " +
    "\n } " +
    "\nif (f.from.value==\"\") " +
    "\n{ " +
    "\n    error += \""+currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_IDENTITY_EMPTY)+"\\n\"; " +
    "\n } " +
    "\nif (f.password.value==\"\") " +
    "\n{ " +
    "\n    error += \""+currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_SHAREDSECRET_EMPTY)+"\\n\"; " +
    "\n } " +
    "\n if (error != \"\") " +
    "\n { " +
    "\n    error += \""+currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_PLEASE_ENTER_EMPTY_FIELDS)+"\\n\"; " +
    "\n     alert(error); " +
    "\n     return false; " +
    "\n } else " +
    "\n {  return true; " +
    "\n } " +
    "\n} " +
    "\n</script> " +
    "\n<form method=post name=done_form action=\"" + Tools.getURL (subMenu)  +
    "\" onSubmit=\"return validateAribaCtgUp(this)\">");
    sb.append("<input type=hidden name=doit value='commit'>");
    sb.append ("<input type=hidden name=sequence value='4'>");
    sb.append (back_link.getIntoForm());

    // Field-to-property mapping for this type: hostname holds the catalog name, path the
    // description, partner the domain type (stored through setTo), from the identity, password the
    // shared secret, userid the upload type, sub the auto-publish flag and email the file type.
    // Each dropDown call gets option values and localized labels in matching order, plus the
    // currently stored value.
    sb.append("<table><tr>\n<td>"+currentContext.getMessage(  ResourceList.CONNECTIVITY_INFO_TRANSFER_MODE_IS,
                                                            new Object[]{LocModeEnum.getEnumFromDbName(dist.getDistributionType())}) +
               " </td></tr><tr>\n<td> "+currentContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_NAME)+"</td><td><input class=\"form\" type=text name=hostname value='" + escapeHtml(dist.getHostname()) +"' size=25>\n"+
	           "</td></tr> <tr>\n<td> "+currentContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_DESCRIPTION)+"</td><td><input class=\"form\" type=text name=path value='" + escapeHtml(dist.getPath()) + "' size=50>\n"+
               "</td></tr> <td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_DOMAIN_TYPE)+ "</td><td>"+UtilBean.dropDown("partner",new String[] {"NetworkID","DUNS"},new String[] {currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_NETWORKID),currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_DUNS)}, dist.getTo(),null) +
                "</td></tr> <td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_IDENTITY)+ "</td><td><input class=\"form\" type=text name=from value='" + escapeHtml(dist.getFrom()) + "' size=50>\n"+
                "</td></tr> <td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_SHARED_SECRET)+ "</td><td><input class=\"form\" type=password name=password value='" + escapeHtml(dist.getPassword()) + "' size=50>\n"+
                "</td></tr> <td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_UPLOAD_TYPE)+ "</td><td>"+UtilBean.dropDown("userid",new String[] {"new","update"},new String[] {currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_NEW),currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_UPDATE)}, dist.getUserid(),null)+
                "</td></tr> <td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_AUTO_PUBLISH)+ "</td><td>"+UtilBean.dropDown("sub",new String[] {"true","false"},new String[] {currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_TRUE),currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_FALSE)}, dist.getSub(),null)+
                "</td></tr> <td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_FILE_TYPE)+ "</td><td>"+UtilBean.dropDown("email",new String[] {"CXML","CIF"},new String[] {currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_CXML),currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_CIF)}, dist.getEmail(),null)+
                "</td></tr> <tr><td>"+UtilBean.getSubmitButton(currentContext.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),"done_form",true,null)+"</td></tr>" +
               "</form></table>\n");
    return sb.toString();
  }

  /** returns the HTML for POST distributions
   *precondition: the dist is set with POST
   */
  private String getPostForm()
  {
    StringBuffer sb = new StringBuffer();
    AustinContext currentContext = AustinContext.getCurrentContext();
    // Only hostname, which on this form holds the distribution URL, is checked for empty before
    // posting.
    sb.append("<script language=\"javascript\" " +
              "\n>function validatePost(done_form) { " +
              "\nvar error =\"\"; " +
              "\nvar f = done_form; " +
              "\nif (f.hostname.value==\"\") " +
              "\n{ " +
              "\n    error += \""+currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_URL_EMPTY)+"\\n\"; " +
              "\n } " +
              "\n if (error != \"\") " +
              "\n { " +
              "\n    error += \""+currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_PLEASE_ENTER_EMPTY_FIELDS)+"\\n\"; " +
              "\n     alert(error); " +
              "\n     return false; " +
              "\n } else " +
              "\n {  return true; " +
              "\n } " +
              "\n} " +
              "\n</script> " +
              "\n<form method=post name=done_form action=\"" + Tools.getURL (subMenu)  +
              "\" onSubmit=\"return validatePost(this)\">");
    sb.append("<input type=hidden name=doit value='commit'>");
    sb.append ("<input type=hidden name=sequence value='4'>");
    sb.append (back_link.getIntoForm());

    // The URL travels in hostname and the content type in userid. The content type is chosen from
    // three MIME values whose localized labels are passed in the same order.
    sb.append("<table><tr>\n<td>"+currentContext.getMessage(  ResourceList.CONNECTIVITY_INFO_TRANSFER_MODE_IS,
                                                            new Object[]{LocModeEnum.getEnumFromDbName(dist.getDistributionType())}) +
               " </td></tr><tr>\n<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_DISTRIBUTION_URL)+"</td><td><input class=\"form\" type=text name=hostname value='" + escapeHtml(dist.getHostname()) +"' size=25>\n"+
	           "</td></tr> <tr>\n<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_CONTENT_TYPE)+ "</td><td>" +
		       UtilBean.dropDown("userid",new String[] {"text/plain","text/xml","application/x-tar"}, new String [] {currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_PLAIN_TEXT),currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_XML),currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_TAR_ARCHIVE)},dist.getUserid(),null,false) +
		       "</td></tr> <tr><td>"+UtilBean.getSubmitButton(currentContext.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),"done_form",true,null)+"</td></tr>" +
               "</form></table>\n");
    return sb.toString();
  }

  /** it is called on a "Done" from above. Copies all submitted fields into the Distribution.
   */
  public void doSelect(HttpServletRequest request) throws AustinException
  {
   	setRequest (request);
    // All eight parameters are read whichever form was posted, and every setter below runs.
    // Properties a given form does not include are therefore overwritten from missing parameters.
    // For example, posting the POST form also replaces email, from, partner, password, path and
    // sub. userid goes through the one-argument checkString, while the rest pass an empty-string
    // fallback.
    String partner=StringUtils.checkString(request.getParameter("partner"),"");
    String email = StringUtils.checkString(request.getParameter("email"),"");
    String hostname = StringUtils.checkString(request.getParameter("hostname"),"");
    String userid = StringUtils.checkString(request.getParameter("userid"));
    String password = StringUtils.checkString(request.getParameter("password"),"");
    String path = StringUtils.checkString(request.getParameter("path"),"");
    String from = StringUtils.checkString(request.getParameter("from"),"");
    String sub = StringUtils.checkString(request.getParameter("sub"),"");

    // Parameter names map onto properties by the forms' field names, not their labels. Partner
    // goes to setTo, and the Ariba and POST forms reuse hostname, userid, path, email and sub for
    // their own meanings.
    dist.setTo(partner);
    dist.setFrom(from);
    dist.setEmail(email);
    dist.setHostname(hostname);
    dist.setUserid(userid);
    dist.setPassword(password);
    dist.setPath(path);
    dist.setSub(sub);
  }

  /**Prints out the details after the select.
   */
  public StringBuffer getAfter()
  {
	// Branches on the stored db name with equals, so dist.getDistributionType() must not be null
	// here or a NullPointerException is thrown. A type that matches no branch returns null, which
	// the caller has to handle.
	String selectedType = dist.getDistributionType();
    AustinContext currentContext = AustinContext.getCurrentContext();
    if (selectedType.equals (LocModeEnum.EMAIL_ENUM.db))
    {
      return new StringBuffer("<table><td>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_TRANSFER_MODE_EMAIL) + "</td><tr>\n<td> "
                              + currentContext.getMessage (ResourceList.CONNECTIVITY_INFO_EMAIL_ADDRESS_PARAMETER,new Object[]{escapeHtml(dist.getEmail())}) + "<td></tr></table> \n ");
    }
    else if (selectedType.equals (LocModeEnum.FTP_ENUM.db)
               || selectedType.equals (LocModeEnum.INCOMING_FTP_ENUM.db))
    {
   	  // FTP and INCOMING_FTP share this summary. It shows the host, user and path but never the
   	  // password.
   	  StringBuffer sb = new StringBuffer();
      sb.append("<table><td>" + currentContext.getMessage(  ResourceList.CONNECTIVITY_INFO_TRANSFER_MODE_IS,
                                                            new Object[]{LocModeEnum.getEnumFromDbName(selectedType)}) +
                               " </td><tr>\n<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_SERVER_NAME_PARAMETER,new Object[]{escapeHtml(dist.getHostname())})+
    		                   "<td></tr> <tr>\n<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_USER_ID_PARAMETER,new Object[]{escapeHtml(dist.getUserid())})+"<td></tr> <tr>\n");
      // For FTP, the path is placed into a parameterized destination-path message. For
      // INCOMING_FTP, the file-name label is followed by the escaped path in the same cell.
      sb.append (dist.getDistributionType().equals(LocModeEnum.FTP_ENUM.db)?"<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_DESTINATION_PATH_PARAMETER,new Object[]{escapeHtml(dist.getPath())})+"<td>":"<td> "+currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_FILE_NAME)+ "<td>"+escapeHtml(dist.getPath()));
      sb.append("</tr> </table>\n");	              
      return sb;
    }
    else if (selectedType.equals (LocModeEnum.ARIBA_CATALOG_UPLOAD_ENUM.db))
    {
      // Shows catalog name, description and upload type, read from hostname, path and userid.
      // Domain type, identity, shared secret, auto-publish and file type are left out of the
      // summary.
      return new StringBuffer("<table><td>" + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_CATALOG_UPLOAD_ARIBA)+"</td><tr>\n<td> "
                              + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_CATALOG_NAME_PARAMETER,new Object[] {escapeHtml(dist.getHostname())}) + "<td></tr>\n<tr>\n<td> "
                              + currentContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_DESCRIPTION_PARAMETER,new Object[] {escapeHtml(dist.getPath())}) + "<td></tr>\n<tr>\n<td> "
                              + currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_UPLOAD_TYPE_PARAMETER,new Object[] {escapeHtml(dist.getUserid())}) + "<td></tr></table> \n ");
    }
    else if (selectedType.equals (LocModeEnum.POST_ENUM.db))
    {
      // The POST summary prints the URL from hostname and the content type stored in userid, the
      // latter under the upload-type message.
      return new StringBuffer("<table><td>" + currentContext.getMessage(  ResourceList.CONNECTIVITY_INFO_TRANSFER_MODE_POST) + "</td><tr>\n<td> "
                              + currentContext.getMessage (ResourceList.CONNECTIVITY_INFO_URL_PARAMETER,new Object[]{escapeHtml(dist.getHostname())}) + "<td></tr>\n<tr>\n<td> "
                              + currentContext.getMessage (ResourceList.CONNECTIVITY_INFO_UPLOAD_TYPE_PARAMETER,new Object[]{escapeHtml(dist.getUserid())}) + "<td></tr></table> \n ");
    }
    else 
      return null;
  }

  /**
   * Escapes text for HTML content and for attribute values in either quote style. The single quote
   * matters because every input value here sits in a single-quoted attribute. For example, a<b &
   * 'c' becomes a&lt;b &amp; &#39;c&#39;. A null input returns null, which Java string
   * concatenation then renders as the text null.
   */
  private static String escapeHtml(String s)
  {
    if (s == null)
      return null;
    // The capacity is only a starting size. Each replaced character adds up to five more, since
    // &quot; is six characters for one, and the builder grows as needed.
    StringBuilder out = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        // Each character of the original input is examined once, so ampersands introduced by
        // earlier replacements are never escaped again. A lone & becomes &amp;, not &amp;amp;.
        case '&': out.append("&amp;"); break;
        case '<': out.append("&lt;"); break;
        case '>': out.append("&gt;"); break;
        case '"': out.append("&quot;"); break;
        case '\'': out.append("&#39;"); break;
        // Every other character, including non-ASCII text and line breaks, is copied unchanged.
        default: out.append(c);
      }
    }
    return out.toString();
  }
}
