package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * Manages a list of beans which split up the select phase
 *
 */
public class SelectBeanManager
{

    public static final String copyright =
        "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public SelectBeanManager(HttpServletRequest request, int subMenu, String back_message, String default_doit,
                             boolean noSelect, ISelectBean[] select_beans)
        throws AustinException
    {
        // Store the request to be used later
        m_request = request;
        m_subMenu = subMenu;

        m_url = com.ibm.ccd.common.menu.Tools.getURL(subMenu);

        m_backLink = new BackLink(request);

        // If we send in a BackLink, even an empty one, set that as the
        // current Back Links.
        if (null != m_backLink.getCurrent())
        {
            // Otherwise the empty BackLink from the field initializer stays, so
            // m_current_back_links is never null.
            m_current_back_links = m_backLink;
        }

        m_back_message = back_message;
        m_default_doit = default_doit;
        m_select_beans = select_beans;
        m_noSelect = noSelect;
        // Every bean starts visible and with no back-sequence override (-1). Both arrays are
        // indexed like select_beans.
        m_displayBean = new boolean[select_beans.length];

        m_nextBackSequence = new int[select_beans.length];

        String selectBeanString = StringUtils.checkStringForSecurityExposures(request.getParameter("doit"), "-1");

        // Initialize the beans.
        for (int i = 0; i < select_beans.length; i++)
        {

        	// With no beans the map stays null and getIndexForBean returns -1.
        	if (null == m_name_to_index)
        		m_name_to_index = new HashMap<String, String>();
        	// Indexes are stored as strings and parsed back in getIndexForBean. With duplicate
        	// names the last index wins here, while containsSelectBean returns the first.
        	m_name_to_index.put(select_beans[i].getSelectBeanString(), i + "");

        	m_displayBean[i] = true;
        	m_nextBackSequence[i] = -1;
        	if (!noSelect)
        	{
        		// Steps are numbered from 1, so bean i sits at step i + 1 and its next step is i +
        		// 2. With noSelect there is no stepping, so nothing is set.
        		select_beans[i].setNextSequence(i + 2);
        	}
        	// Set the necessary data for the prebuilt select_beans
        	select_beans[i].setAustinContext();
        	select_beans[i].setURL(m_url);
        	select_beans[i].setCurrentBackLinks(m_current_back_links);

        	String backString = "";
        	if (null != default_doit && !default_doit.equals(""))
        	{
        		// The hidden doit makes the back link resubmit to default_doit; a null or empty
        		// value adds nothing.
        		backString = "<input type=hidden name=doit value='" + default_doit + "'>";
        	}
        	// Add the backlink for the next step for default
        	// users who are in the middle of adding an object.
        	m_new_back_links = m_backLink.addNewLink(com.ibm.ccd.common.menu.Tools.getURL(subMenu),
                    back_message, backString);
            select_beans[i].setNewBackLinks(m_new_back_links);
            
            // A bean that refuses the noSelect mode aborts construction, and the error names that
            // bean's string.
            if (!select_beans[i].setNoSelect(m_noSelect))
            {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.COMMON_ERROR_NO_SEQUENCE, new Object[] { select_beans[i].getSelectBeanString() }));
            }

            // Call doSelect on the SelectBean if the current beanIndex
            //  is specified in request doit parameter
            String currentBeanString = select_beans[i].getSelectBeanString();
            // Only the bean named by the request's doit parameter processes the submitted values,
            // and it does so while the manager is built, before any rendering.
            if (selectBeanString.equals(currentBeanString)) {
            	try { 
            		select_beans[i].doSelect(request);
            	} catch ( AustinException ae) {
            		// A failing doSelect keeps the wizard on that bean's step (bean i is step i +
            		// 1) and sets a flag so render shows a one-time alert. The exception is not
            		// rethrown.
            		setSequence(i+1);
            		m_errorInDoSelect = true;
            	}
            }
        }
    }
    
    public int getIndexForBean( ISelectBean sel_bean) {
    	if ( null != m_name_to_index) {
    		try { 
    			// Any failure, such as a non-numeric stored value, is printed and reported as -1,
    			// the same as an unknown bean.
    			String str_index = (String)(m_name_to_index.get(sel_bean.getSelectBeanString()));    			
    			if ( null == str_index )
    				return -1;
    			return Integer.parseInt(str_index);
    		} catch ( Exception e ) { 
    			e.printStackTrace();
    			return -1;
    		}    		
    	}
    	return -1;
    }

    public void setNextBackSequenceForBean( int index, int nextBackSequence ) {
        m_nextBackSequence[index] = nextBackSequence;
    }        

    public void setNextBackSequenceForBean( String selectBeanString, int nextBackSequence ) {
    	// The name must belong to a managed bean; an unknown name gives index -1 and the array
    	// write throws.
    	int index = containsSelectBean(selectBeanString);
    	setNextBackSequenceForBean( index, nextBackSequence);
    }

    public void setNextBackSequenceForBean( ISelectBean selectBean, int nextBackSequence ) {
    	String selectBeanString = selectBean.getSelectBeanString();
    	int index = containsSelectBean(selectBeanString);
    	setNextBackSequenceForBean( index, nextBackSequence);
    }
    
    /**
     * Permits the turning on or off the display of this bean based on
     * logic not in the SelectBean.
     * 
     * Use this method with care, otherwise your list of select beans 
     * will not display correctly.
     * 
     * @param index
     * @param displayOption
     */
    private void setDisplayOptionForBean( int index, boolean displayOption ) {
    	// Indexes at or past the array length are ignored rather than throwing.
    	if ( null != m_displayBean && m_displayBean.length > index ) {
    		m_displayBean[index] = displayOption;
    	} 
    }
    
    /**
     * Sets the display option of this index to false
     * 
     * @param index
     */
    public void hideBean ( int index ) {
    	setDisplayOptionForBean( index, false );
    }
    
    /**
     * Sets the display option of this index to true
     * 
     * @param index
     */
    public void showBean ( int index ) {
    	setDisplayOptionForBean( index, true );
    }
    
    /**
     * Returns the display option of the bean
     * 
     * @param index
     */
    public boolean isBeanVisible(int index) {
    	// Out-of-range indexes read as hidden.
    	if ( null != m_displayBean && m_displayBean.length > index ) {
    		return m_displayBean[index];
    	} else {
    		return false;
    	}
    }

    public String render(int subMenuNumber, String title, String description)
        throws AustinException
    {
        StringBuffer buf = new StringBuffer(128);
        AustinContext currentContext = AustinContext.getCurrentContext();

        buf.append(currentContext.getGUIContext().getLook().startWizard(subMenuNumber, title));

        // The flag is cleared after use, so the alert appears only on the first render after a
        // failed doSelect.
        if (m_errorInDoSelect) {
        	buf.append(
                    UtilBean.showAlert(currentContext.getMessage(ResourceList.COMMON_INFO_OBJ_NO_LONGER_EXISTS)));
        	m_errorInDoSelect = false;
        }
        
        if (!"".equals(description))
        {
            buf.append("\n<table border='0' width='100%' cellspacing='0' cellpadding='2'><tr><td>");
            buf.append(description);
            buf.append("</td></tr></table>\n");
        }

        buf.append(display());

        buf.append(currentContext.getGUIContext().getLook().endWizard());

        return buf.toString();
    }

    /**
     * Gives the HTML for the is wizard
     * 
     * @return The HTML for the wizard
     * @throws AustinException
     */
    public StringBuffer display()
        throws AustinException
    {
        StringBuffer displayString = new StringBuffer("");
        // Get the current bean
        String selectBeanString = StringUtils.checkStringForSecurityExposures(m_request.getParameter("doit"), "-1");

        String doit2 = StringUtils.checkStringForSecurityExposures(m_request.getParameter("doit2"), "-1");

        // Beginning of the table
        displayString.append("<table border='0' cellspacing='0' cellpadding='0' width='100%'>");
        
        // This form is the target of the onclick on finished steps; its sequence field stays empty
        // until one is clicked. doit2 is carried over escaped so it survives the round trip.
        displayString.append("<form method=post name=select_step_form action='" + m_url
                + "' ><input type=hidden name=doit value=select_step>"
                + "<input type=hidden name=doit2 value='" +
                StringUtils.escapeHtmlToPreventXSS(doit2) +"'>"
                		+ m_current_back_links.getIntoForm()  + 
                "\n<input type=hidden name=" + SEQUENCE + "></form>");

        // Step numbers are 1-based positions among visible beans. current is the 0-based count of
        // visible beans drawn so far, so the row being drawn is step current + 1. If neither
        // setSequence nor the request gave a positive step, the wizard opens at the step after the
        // bean named by doit: doit naming index 1 gives step 3, and an unknown doit gives -1 + 2 =
        // 1.
        int current = 0;

        // If this is a one page select just cycle through displaying
        // any selects. Don't do it as a wizard.
        if (m_noSelect)
        {
            // Without the wizard every visible bean shows its input at once, with no step numbers,
            // images or back-link sequence.
            for (int index = 0; index < m_select_beans.length; index++)
            {
            	if (m_displayBean[index]) {
            		displayString.append("<tr><td nowrap align='left' width='100%'>");
                
            		displayString.append(m_select_beans[index].getCurrent(m_request));
            		displayString.append("</td></tr>");
            	}          	
            }
            displayString.append("</table>");
        } else
        {
            // Check for a link to bypass this and go directly to a
            // specified sequence step.
            getSequence();

            // Initialize the sequence to the selected bean
            if (m_sequence < 0)
                m_sequence = containsSelectBean(selectBeanString) + 2;

            // Loop through all the beans.
            for (int index = 0; index < m_select_beans.length; index++)
            {

            	// If visible then add to list
        		if (m_displayBean[index]) {

        			// If sequence value set use it.
        			String seqString;
                
        			// A positive value from setNextBackSequenceForBean lets this row's back link
        			// point to another step; otherwise the link returns to this row's own step.
        			if (m_nextBackSequence[index] > 0)
        				seqString = "<input type=hidden name=sequence value='" + m_nextBackSequence[index] + "'>";
        			else
        				seqString = "<input type=hidden name=sequence value='" + (current + 1) + "'>";
                
                
        			String backString;
        			if (null != m_default_doit && !m_default_doit.equals(""))
        			{
        				backString = seqString + "<input type=hidden name=doit value='" + m_default_doit + "'>";
                	
        			} else
        				backString = seqString;

        			// Rebuilt for each visible row so every bean's back link carries its own
        			// sequence field. m_new_back_links ends up holding the last row's link.
        			m_new_back_links = m_backLink.addNewLink(com.ibm.ccd.common.menu.Tools.getURL(m_subMenu),
        					m_back_message, backString);
        			m_select_beans[index].setNewBackLinks(m_new_back_links);

        			// Determine whether the bean is currently selected
        			String currentBeanString = m_select_beans[index].getSelectBeanString();

        			// If the sequence has been set, need to find the next corresponding bean and set the
        			// selectBeanString. We also need to set the next sequence based on the current selected
        			// slect bean so that when the server is hit and "select_step" is encountered it will
        			// know which bean to apply to.
        			if (m_sequenceSet) {

        				// If the visible select bean count matches the sequence which the user set, then
        				// we know which bean to use. Want the current beans index -1 because the previous
        				// bean is the one to go into.
        				int displayableBeanCnt = 0;
        				// Finds the visible bean whose 1-based visible position equals the set
        				// sequence, then uses the bean just before it in the array (index 0 if it
        				// is first). That bean's select_step then leads to m_sequence. With
        				// sequence 3 and visible beans at indexes 0, 1 and 2, c is 2 and the bean
        				// at index 1 is used. This scan repeats for every visible row with the
        				// same result.
        				for (int c = 0; c < m_select_beans.length; c++) {

        					if (m_displayBean[c]) {
        						displayableBeanCnt++;

        						if (displayableBeanCnt == getSequence()) {
        							
        							// Get previous bean if normal call up select to current
        							currentBeanString = m_select_beans[c > 0 ? c - 1 : 0].getSelectBeanString(); 

        							// Correct the next sequence number so that select_step will
        							// return the correct bean.
        							m_select_beans[c > 0 ? c - 1 : 0].setNextSequence(m_sequence);
        						}

        					}
        				}
        			}

        			// If the selectBeanIs the one selected then set the sequence to the next bean
        			if (selectBeanString.equals(currentBeanString) && !m_sequenceSet)
        			{
        				// The bean named by doit is done, so the wizard moves to the step after
        				// its visible position: the bean drawn as step 2 sets m_sequence to 3.
        				// Rows drawn after this one compare against the new value.
        				m_sequence = current + 1 + 1;

        				m_select_beans[index].setNextSequence(m_sequence);
        			}

        			// Start a new table row
        			displayString.append("<tr>");

        			AustinContext currentContext = AustinContext.getCurrentContext();

        			// Each row takes one of three states. The current step shows the bean's
        			// getCurrent output. Earlier steps show getAfter output and can be clicked to
        			// return. Later steps show getBefore output.
        			if (m_sequence == current + 1)
        			{
        				// Detects that this is the current bean so set
        				// the table cell colors accordingly.
        				displayString.append("<td class='wizard_current' valign='middle' width='12'>"
        						+ currentContext.getImageString(ResourceList.SELECTBEANS_IMAGE_WIZARD_CURRENT_ARROW, 12, 17, 0) + "</td>");

        				displayString.append("<td class='wizard_current' valign='middle' width='20'>");
        				displayString.append("&nbsp;" + (current + 1) + "&nbsp;");
        				displayString.append("</td>");

        				displayString.append("<td nowrap align='left' valign='middle' width='100%' bgcolor='#edf1f2'>");

        				displayString.append(m_select_beans[index].getCurrent(m_request));
        				displayString.append("</td>");
        			} else if (m_sequence > current + 1)
        			{
        				// Detects that this bean has already been selected
        				displayString.append("<td class='wizard_before' valign='middle' width='12'>"
        						+ currentContext.getImageString(ResourceList.SELECTBEANS_IMAGE_SPACER, 12, 17, 0) + "</td>");
        				displayString.append("<td class='wizard_before' valign='middle' width='20' ");

        				// Clicking a finished step writes its step number into the form's empty
        				// sequence field and posts select_step, so that step becomes current
        				// again.
        				displayString.append("onclick='document.select_step_form.sequence.value=" + (current + 1)
        						+ "; document.select_step_form.submit(); return false'>&nbsp;" + (current + 1) + "&nbsp;");

        				displayString.append("</td>");

        				displayString.append("<td nowrap align='left' valign='middle' width='100%'>");
        				displayString.append(m_select_beans[index].getAfter());
        				displayString.append("</td>");

        			} else
        			{
        				// Detects that this bean has not been reached yet
        				displayString.append("<td class='wizard_after' valign='middle' width='12'>"
        						+ currentContext.getImageString(ResourceList.SELECTBEANS_IMAGE_SPACER, 12, 17, 0) + "</td>");
        				displayString.append("<td class='wizard_after' valign='middle' width='20'>");
        				displayString.append("&nbsp;" + (current + 1) + "&nbsp;");
        				displayString.append("</td>");

        				displayString.append("<td nowrap align='left' valign='middle' width='100%'>");
        				displayString.append(m_select_beans[index].getBefore());
        				displayString.append("</td>");
        			}

        			// Close the row for this displayable cell
        			displayString.append("</tr>");

        			// Increase the current count so as to continue to increase the displayed number.
        			current++;
        		}
            }

            // Close out the entire table
            displayString.append("</table>");
        }
        return displayString;
    }

    /**
     * Gets the sequence id of the first Select Bean that matches the suplied string
     * 
     * @param selectBean
     * @return
     */
    public int getSelectBeanSequenceId(ISelectBean selectBean)
    {
    	
        // Get the bean
        String selectBeanString = selectBean.getSelectBeanString();
        return containsSelectBean(selectBeanString);
    }

    /**
     * Gets the sequence id of the first Select Bean that matches the suplied string
     * 
     * @param selectBeanString
     *            The name of a select bean
     * @return the index in the select bean string array, -1 if not found.
     */
    public int getSelectBeanSequenceId(String selectBeanString)
    {
        return containsSelectBean(selectBeanString);
    }

    /**
     * Find the sequence id for the selectBeanString
     * 
     * @param selectBeanString
     *            The name of the string to search for
     * 
     * @return the sequence id if found in the select bean array, -1 if not found.
     */
    private int containsSelectBean(String selectBeanString)
    {
        // Loop through all the select beans
        for (int index = 0; index < m_select_beans.length; index++)
        {
            // Returns the first match as a 0-based index. The argument must not be null, since
            // equals is called on it.
            String currentString = m_select_beans[index].getSelectBeanString();

            // If they match return the sequence id.
            if (selectBeanString.equals(currentString))
                return index;
        }
        // If nothing found return a -1
        return -1;
    }

    /**
     * Determines if the page is active. Active means that the current request refers to a bean handled by one of these
     * SelectBean
     * 
     * @return true for active, false for not active.
     */
    public boolean isActive()
    {
        // Get the doit parameter
        String selectedBeanString = getSelectedBean();
        // Loads the request's sequence into m_sequence unless setSequence already fixed it.
        getSequence();
        // see if there is a match in the bean array
        return containsSelectBean(selectedBeanString) >= 0 || m_sequence > 0 ? true : false;
    }

    /**
     * Returns true if the requested bean is the one named by the request's doit parameter
     * and is one of these beans.
     *
     * @param selectBeanString
     *            get bean string.
     * @return true if specified bean is active
     */
    public boolean isBeanSelected(String selectBeanString)
    {
        // get doit
        String selectedBeanString = getSelectedBean();
        // True only when doit names this bean and the bean is one of the managed ones.
        if (selectedBeanString.equals(selectBeanString))
        {
            return containsSelectBean(selectBeanString) >= 0 ? true : false;
        } else
            return false;
    }

    /**
     * Returns true if the index of the specified bean matches the current sequence.
     *
     * @param selectBean
     *            box we want to compare to the current sequence.
     * @return true if the specified bean is at the current sequence
     */
    public boolean isCurrentBean( ISelectBean selectBean ) {
	return isCurrentSequence(getSelectBeanSequenceId(selectBean));
    }

    /**
     * Returns true if the index of the specified bean matches the current sequence.
     *
     * @param selectBeanString
     *            get bean string
     * @return true if the specified bean is at the current sequence
     */
    public boolean isCurrentBean(String selectBeanString) {
	return isCurrentSequence(getSelectBeanSequenceId(selectBeanString));
    }


    /**
     * Returns true if the requested bean is active.
     *
     * @param selectBeanIndex
     *            bean index of list.
     * @return true if specified bean is active
     */
    public boolean isBeanSelected(int selectBeanIndex)
    {
        String selectBeanString = m_select_beans[selectBeanIndex].getSelectBeanString();
        return isBeanSelected(selectBeanString);
    }

    /**
     * Returns true if the requested bean is active.
     *
     * @param selectBean
     *            get bean.
     * @return true if specified bean is active
     */
    public boolean isBeanSelected(ISelectBean selectBean)
    {
        String selectBeanString = selectBean.getSelectBeanString();
        return isBeanSelected(selectBeanString);
    }

    /**
     * Returns the selected SelectBean's String selectBeanString
     */
    public String getSelectedBean()
    {
        return StringUtils.checkStringForSecurityExposures(m_request.getParameter("doit"), "-1");
    }

    /**
     * Returns false if the passed-in bean is not the current sequence.
     *
     * @param sequence
     *            number to determine if it is currently selected
     *
     * @return true for current sequence, otherwise false
     */
    public boolean isCurrentSequence(int sequence) {
	getSequence();
	return m_sequence == sequence;
    }

    /**
     * Returns the sequence setting from the request parameter if it has not been set.
     *
     * @return sequence
     */
    public int getSequence() 
    {
	if (!m_sequenceSet) {
	    // Only a result above zero replaces m_sequence; otherwise the previous value stays, -1 if
	    // nothing was set. After setSequence the request parameter is no longer read.
	    int _sequence = StringUtils.checkInt(m_request.getParameter(SEQUENCE), -1);
	    if ( _sequence > 0 ) 
		m_sequence = _sequence;
	}

	return m_sequence;
    }

    /**
     * Returns the sequence setting from the passed-in request's sequence parameter.
     *
     * @param request
     *            get request by sequence.
     *
     * @return sequence
     */
    public int getSequence(HttpServletRequest request) {
	// Reads the given request directly and neither reads nor changes m_sequence.
	return StringUtils.checkInt(request.getParameter(SEQUENCE), -1);
    }


    public void setSequence(int sequence) {
	// Once set, getSequence stops reading the request and display routes through the bean before
	// this step.
	m_sequenceSet = true;
	m_sequence = sequence;
    }

    /**
     * Returns a boolean indicating whether all required pieces of information have been collected. This doesn't
     * actually check for valid input, just whether everything has been selected.
     *
     * Does this by comparing the current sequence number to the max bean in the array.
     *
     * @return true for all pieces selected, otherwise false
     */
    public boolean isComplete() {
	// Steps run from 1 to length, so a sequence past the last bean means all have been passed:
	// with 3 beans, sequence 4 is complete. Hidden beans still count toward length.
	return (m_select_beans.length < getSequence());
    }

    /**
     * get the doit request parameterSecurity-checked
     *
     * @return String
     */
    private String getDoIt() {
	// get the doit request parameterSecurity-checked
	return StringUtils.checkStringForSecurityExposures(m_request.getParameter("doit"), "-1");
    }

    /**
     * Returns the number of select beans.
     *
     * @return int
     */
    public int getBeanCount() {
	if (m_select_beans == null) {
	    return 0;
	}
	return m_select_beans.length;
    }


    /**
     * This is also the name of the form's hidden field. The back-link fields in display write the
     * literal name sequence, so changing this value would leave those unread by getSequence.
     */
    public String SEQUENCE = "sequence";

    private HttpServletRequest m_request = null;

    private String m_url = null;

    private BackLink m_current_back_links = new BackLink("");

    private BackLink m_new_back_links = new BackLink("");

    private String m_back_message = null;

    private String m_default_doit = null;

    private ISelectBean[] m_select_beans = null;

    private boolean[] m_displayBean = null;

    private boolean m_noSelect = false;

    private int m_subMenu = -1;

    private BackLink m_backLink = null;

    // Used to override the default request parameter
    private int m_sequence = -1;

    // Holds nextBackSequence values for each bean
    // so that each Wizard step can decide where the following steps
    // needs to point back to.
    private int[] m_nextBackSequence = null;
    
    // Indicates a sequence has been set using setSequence
    private boolean m_sequenceSet = false;
    
    // Holds name to index map so can specify next sequence for future steps
    private HashMap m_name_to_index;

    /**
     * Set when the requested bean's doSelect throws and cleared by render.
     */
    private boolean m_errorInDoSelect = false;
}
