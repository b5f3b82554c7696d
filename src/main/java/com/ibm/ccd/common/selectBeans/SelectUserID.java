/*
 * A drop-down select bean for picking one user of the current company as the approving authority.
 * getCurrent fills the option lists from the company's users, sorted by first and last name, and
 * puts a "none required" entry with value -1 first; DropDownSelectBean then renders the lists.
 * doSelect takes the posted display name and looks the user up by name in the effective company.
 * It writes the name and the numeric id into the wrapped StringBean, with the id stored through
 * setType. getBefore and getAfter wrap localized prompt and result messages in small tables.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

import javax.servlet.http.HttpServletRequest;

/**
 * <p>Title: SelectUserID </p>
 * <p>Description:Handles the select of the approving authority </p>
 */
 public class SelectUserID extends DropDownSelectBean {

	 public static final String copyright =
			   "Example Confidential OCO Source Materials, 5725-E59. "
			       + "Copyright Example Corp. 2000, 2020 All Rights Reserved. "
			       + "The source code for this program is not published or "
			       + "otherwise divested of its trade secrets, irrespective of "
			       + "what has been deposited with the U.S. Copyright Office.";

	/**
	 * The same object the superclass receives as its bean, held here typed as StringBean.
	 */
	StringBean uid;

  public SelectUserID(INamed uid) throws AustinException {
    super(uid);
    prefix = "sel_user_id";
    // A ClassCastException is thrown if the given INamed is not a StringBean.
    this.uid = (StringBean)uid;
  }

  public StringBuffer getCurrent(HttpServletRequest request) throws
      AustinException {

    // The option that starts out selected is the bean's current name; checkString falls back to
    // "-1", the value of the leading none entry.
    initialValue = StringUtils.checkString(bean.getName(), "-1");

    // The two field names of the select mapping; doSelect reads only sel_name back.
    fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence,
    		new String[] {"sel_name", "sel_uid"});

    fmEdit = null;
    fmView = null;
    fmNew = null;

    // OK now we have to get the possible values
    AustinContext currentContext = AustinContext.getCurrentContext();

    // First, we have to get the list of users from our company
    GenSecScuUser[] users = GenSecScuUserTable.getByCompanyOrderedFirstNameAndLastName(
        ThreadResource.getResourceForCurrentThread().getDBContext(),
        currentContext.getCompanyId());

    // Both arrays are one slot longer than the user list so index 0 can hold the none entry, e.g.
    // 3 users give length 4, and user 0 lands at index 1.
    String[] names = new String[users.length + 1];
    String[] ids = new String[users.length + 1];

    // Turning sorting off keeps the database order and keeps the none entry at the top.
    sort = false;

    names[0] = currentContext.getMessage(ResourceList.
                                         CONTENT_INFO_NONE_REQUIRED);
    // The same "-1" id that doSelect stores when no known user is chosen.
    ids[0] = "-1";

    for (int x = 0; x < users.length; x++) {
      // The display text is "first last", and doSelect later resolves this same string back to a
      // user by name.
      names[x + 1] = users[x].getFirstName() + " " +
          users[x].getLastName();
      ids[x + 1] = Integer.toString(users[x].getUserId());
    }

    selectTxts = names;
    selectValues = ids;

    return super.getCurrent(request);

  }

  public StringBuffer getAfter() {

    AustinContext currentContext = AustinContext.getCurrentContext();

    // Shows the name most recently stored in the bean by doSelect.
    return new StringBuffer("<table><tr><td>" +
                            currentContext.getMessage(ResourceList.
        COMMON_INFO_SELECTED_APPROVING_AUTHORITY, new Object[] {bean.getName()}) +
                            "</td></tr></table>\n");
  }

  public StringBuffer getBefore() {

    AustinContext currentContext = AustinContext.getCurrentContext();

    return new StringBuffer("<table border=0><tr><td>" +
        currentContext.getMessage(ResourceList.COMMON_INFO_SELECT_APPROVING_AUTHORITY) +
        "</td></tr></table>\n");
  }

  public void doSelect(HttpServletRequest request) throws AustinException {

    setRequest(request);

    //Get the value from the request, check it and store in our proto bean
    String userNameBeforeFilter = request.getParameter("sel_name");
    // The filtered name is the one compared and stored, while the lookup below uses the unfiltered
    // parameter.
    String userName = StringUtils.responseUtilsFilter(userNameBeforeFilter);
    String userId = "-1";

    // Fall back to None Required when the submitted name is not a known user
    if(!userName.equals("None Required"))
    {
    	// Only reached when the name is not the literal "None Required"; in that literal case the
    	// id stays "-1".
    	AustinContext ctx = AustinContext.getCurrentContext();
    	GenSecScuUser user = SecurityUtils.getUserByName(ctx.getSecurityContext().getEffCmpCode(), userNameBeforeFilter);

    	// A name that matches no user in the effective company is replaced by "None Required", and
    	// the id stays "-1".
    	if(user == null)
    	{
    		userName = "None Required";
    	}
    	else
    	{
    		// The id is kept as a decimal string, the same form getCurrent uses for option values.
    		userId = Integer.toString(user.getUserId());
    	}
    }

    ( (StringBean) bean).setName(StringUtils.checkString(userName, "-1"));
    ( (StringBean) bean).setType(userId);

  }

}
