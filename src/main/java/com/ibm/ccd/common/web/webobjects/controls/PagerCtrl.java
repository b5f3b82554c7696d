/*
 * Renders a paging bar of first, fast-backward, previous, next, fast-forward, last and optional
 * go-to buttons, each calling a pagerCtrl_ function from a JavaScript file that is inlined on
 * every render. The first item, page size, jump size and page index are baked into each call. Only
 * the page index is posted back, in a hidden field named uniqueId/pageIndex that
 * init(HttpServletRequest) reads again. With a form name the buttons read form elements and submit
 * that form; without one they look elements up by id, subtract the presentation offset from the
 * go-to text and call submitForm().
 */
package com.ibm.ccd.common.web.webobjects.controls;

import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public class PagerCtrl
extends Ctrl {
    public static final String copyright = "IBM Confidential OCO Source Materials, " +
            "5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
            "The source code for this program is not published or otherwise" +
            " divested of its trade secrets, irrespective of what has been " +
            "deposited with the U.S. Copyright Office.";

    // static values
    private int _first             = 0;    // first item of the page.
    private int _size              = 0;    // size of the page, ie number of itmes to include.
    private int _fastForwardSize   = 10;   // number of page we should jump using fast forward or backward.
    private int _pageIndex         = 0;    // unique index of our page.
    /**
     * Used only in light mode, where it is subtracted from the go-to value.
     */
    private int _offset            = 0;    // goto page offset

    private boolean _hideGoto      = false;

    // other variables used
    private String _formName;     // the name of the form for submission.

    /**
     * Each construction reassigns the shared static postback array with the result of passing it,
     * along with Ctrl's list, to initPostBackProperties.
     */
    public PagerCtrl(String uniqueId, String formName){
        POSTBACK_PROPERTIES = initPostBackProperties(POSTBACK_PROPERTIES, super.getPostBackProps());
        setUniqueId(uniqueId);
        _formName = formName;
    }


    // ================================================================================
    // CONSTANTS AND INITIALIZATION
    // ================================================================================

    public void init(HttpServletRequest request){
        // The parameter name is uniqueId/pageIndex. An absent parameter keeps the current index,
        // and a non-numeric one makes parseInt throw NumberFormatException.
        String value = request.getParameter(getFullPropertyName(PROPERTY_PAGE_INDEX));
        if (value!=null){
            _pageIndex = Integer.parseInt(value);
        }
    }

    public void setFirst(int first)                   {_first            = first;}
    public int  getFirst()                            {return _first;           }
    public void setSize(int size)                     {_size             = size;}
    public int  getSize()                             {return _size;            }
    public void setFastForwardSize(int pageSize)      {_fastForwardSize  = pageSize;}
    public int  getFastForwardSize()                  {return _fastForwardSize; }
    public void setPageIndex(int pageIndex)           {_pageIndex        = pageIndex;}
    public int  getPageIndex()                        {return _pageIndex;       }
    public void setHideGoto(boolean val)                   {_hideGoto        = val;}
    // ================================================================================
    // PROPERTY BASED FUNCTIONS
    // ================================================================================
    /*
     * PROPERTIES
     */
    public final static String PROPERTY_FIRST        = "first";
    public final static String PROPERTY_SIZE         = "size";
    public final static String PROPERTY_FAST_FORWARD_SIZE = "fastForwardSize";
    public final static String PROPERTY_PAGE_INDEX   = "pageIndex";
    public final static String PROPERTY_PRESENTATION_OFFSET   = "presentationOffset";

    /**
     * Every value is turned into a string and parsed as an int, so a null or non-numeric value
     * throws NumberFormatException. Names not listed here are ignored rather than passed to Ctrl.
     */
    public void setProperty(String name, Object value) {
        if(name!=null) {
            String prop = value + "";
            if(name.equals(PROPERTY_FIRST)) {
                _first = Integer.parseInt(prop);
            }
            else if(name.equals(PROPERTY_SIZE)) {
                _size = Integer.parseInt(prop);
            }
            else if(name.equals(PROPERTY_FAST_FORWARD_SIZE)) {
                _fastForwardSize = Integer.parseInt(prop);
            }
            else if(name.equals(PROPERTY_PAGE_INDEX)) {
                _pageIndex = Integer.parseInt(prop);
            }
            else if(name.equals(PROPERTY_PRESENTATION_OFFSET)) {
                _offset = Integer.parseInt(prop);
            }
        }
    }

    /**
     * Returns the field as an Integer for the five pager names and null for any other name,
     * without asking Ctrl.
     */
    public Object getProperty(String name) {
        if(name != null) {
            if(name.equals(PROPERTY_FIRST)) {
                return new Integer(_first);
            }
            else if(name.equals(PROPERTY_SIZE)) {
                return new Integer(_size);
            }
            else if(name.equals(PROPERTY_FAST_FORWARD_SIZE)) {
                return new Integer(_fastForwardSize);
            }
            else if(name.equals(PROPERTY_PAGE_INDEX)) {
                return new Integer(_pageIndex);
            }
            else if(name.equals(PROPERTY_PRESENTATION_OFFSET)) {
                return new Integer(_offset);
            }
        }
        return null;
    }

    /**
     * Light mode is chosen only by the absence of a form name.
     */
    private boolean renderLight(){
        return _formName==null;
    }

    // ================================================================================
    // UTILITY RENDER METHODS
    // ================================================================================
    private void renderButton(StringBuffer buf, String text, String toolTip, String js){
        buf.append("<map title=\""+toolTip+"\">");
        buf.append("<a style=\"cursor:hand;\" onclick=\"");
        String submitJs ;
        if (!renderLight()){
            // With a form, the function receives the hidden page-index element and the go-to
            // element themselves, and the form is submitted when it returns true. For form f, id
            // p, first 0, size 20, jump 10, index 2 and pagerCtrl_next this yields
            // if(pagerCtrl_next(document.forms['f'].elements['p/pageIndex'],document.forms['f'].elements['p/gotext'],0,
            // 20, 10, 2)){document.forms['f'].submit();}.
            String formHandle = "document.forms['"+_formName+"']";
            submitJs = "if("+js+"("+formHandle+".elements['"+getFullPropertyName(PROPERTY_PAGE_INDEX)+"'],"+formHandle+".elements['"+getUniqueId()+"/gotext"+"']," +
            		    _first+",  "+
                      _size+", "+
                      _fastForwardSize+", "+
                      _pageIndex+")){"+formHandle+".submit();}";
        }
        else{
            // Without a form, the go-to box may be absent, and then 0 is the starting value;
            // otherwise its text minus the offset is passed, so 5 typed with offset 1 gives 4. On
            // true, the box is cleared before submitForm() runs.
            submitJs = "var goto = document.getElementById('"+getUniqueId()+"/gotext');" +
            		"if("+js+"(document.getElementById('"+getFullPropertyName(PROPERTY_PAGE_INDEX)+"'),(goto ? goto.value : 0) - "+_offset+", "+
                    _first+",  "+
                    _size+", "+
                    _fastForwardSize+", "+
                    _pageIndex+")){if(goto){goto.value='';}submitForm();}";
        }
        buf.append(submitJs);
        buf.append("\">");
        buf.append(text);
        buf.append("</a>");
        buf.append("</map>");

    }
    /**
     * Scopes a property name to this pager, for example pager1/pageIndex, keeping its fields apart
     * from other controls in the same page.
     */
    private String getFullPropertyName(String prop){
        return getUniqueId()+"/"+prop;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        // The script file is read from disk through loadJs on every call, and a missing file
        // raises a RuntimeException here.
        buf.append("<script>"+InputCtrl.loadJs(PagerCtrl.class.getName())+"</script>");
        renderButton(buf,"<span  onmouseover='this.style.color=\"C80000\"' onmouseout='this.style.color=\"000000\"' style=\"font-family:webdings;color:rgb(0,0,0)\">&#057;</span>","first","pagerCtrl_first");
        renderButton(buf,"<span  onmouseover='this.style.color=\"C80000\"' onmouseout='this.style.color=\"000000\"' style=\"font-family:webdings;color:rgb(0,0,0)\">&#055;</span>","backward "+_fastForwardSize,"pagerCtrl_backwardn");
        renderButton(buf,"<span  onmouseover='this.style.color=\"C80000\"' onmouseout='this.style.color=\"000000\"' style=\"font-family:webdings;color:rgb(0,0,0)\">&#051;</span>","previous","pagerCtrl_previous");
        renderButton(buf,"<span  onmouseover='this.style.color=\"C80000\"' onmouseout='this.style.color=\"000000\"' style=\"font-family:webdings;color:rgb(0,0,0)\">&#052;</span>","next","pagerCtrl_next");
        renderButton(buf,"<span  onmouseover='this.style.color=\"C80000\"' onmouseout='this.style.color=\"000000\"' style=\"font-family:webdings;color:rgb(0,0,0)\">&#056;</span>","forward "+_fastForwardSize,"pagerCtrl_forwardn");
        renderButton(buf,"<span  onmouseover='this.style.color=\"C80000\"' onmouseout='this.style.color=\"000000\"' style=\"font-family:webdings;color:rgb(0,0,0)\">&#058;</span>","last","pagerCtrl_last");
        if (!_hideGoto){
            // The box is named uniqueId/gotext, which is the element the go button's script reads.
            buf.append("&nbsp;<input lenght=4 size=4 maxlenght=4 maxsize=4 style=\"border-style:none\" type=text name=\""+getUniqueId()+"/gotext\"  value=\"\">");
            renderButton(buf,"&nbsp;<span  onmouseover='this.style.color=\"C80000\"' onmouseout='this.style.color=\"000000\"' style=\"color:rgb(0,0,0)\">Go</span>","Go to the item Specified","pagerCtrl_goto");
        }
        // In light mode the hidden field is written empty, and the script below fills it with the
        // page index through setEltValue.
        buf.append("<input type=\"hidden\" name=\""+getFullPropertyName(PROPERTY_PAGE_INDEX)+"\" value=\"" + (renderLight()?"":(_pageIndex+"")) + "\">");

        if (renderLight()){
            buf.append("<span refresh='true'><script>\n");
            buf.append("setEltValue('"+getFullPropertyName(PROPERTY_PAGE_INDEX)+"', 'value', "+_pageIndex+");\n");
            buf.append("</script></span>\n");
        }

        return buf.toString();
    }

    /*****************************************************************************
     * PROPERTY SETS
     ****************************************************************************/
    private static final String[] PROPERTY_STRINGS = {
        PROPERTY_FIRST,
        PROPERTY_SIZE,
        PROPERTY_FAST_FORWARD_SIZE,
        PROPERTY_PAGE_INDEX,
        PROPERTY_PRESENTATION_OFFSET
    };

    /**
     * Only the page index is posted back; the constructor replaces this array.
     */
    private static String[] POSTBACK_PROPERTIES = new String[]{
        PROPERTY_PAGE_INDEX,
    };
    private final static Set PROPERTY_SET = initPropertySet(PROPERTY_STRINGS);

    public String[] getPostBackProps() {
        return POSTBACK_PROPERTIES;
    }
    public boolean hasProperty(String prop) {
        return PROPERTY_SET.contains(prop) || super.hasProperty(prop);
    }
}
