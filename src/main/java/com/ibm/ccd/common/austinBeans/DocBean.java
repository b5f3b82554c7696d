/*
 * Holds a document's directory, name, content and string attribute map in memory, and moves them
 * to and from the document store of the current context. The store path is the directory joined
 * directly to the name, so fromDb and toDB address the same entry only if both are set the same
 * way between the calls. fromDb replaces content and attributes with the stored ones, or empties
 * them when nothing is stored. toDB writes them back after adding a default charset attribute when
 * none is set. Whether the document may be edited depends on a generated flag in the attributes
 * and a script permission of the current security context.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.INamed;

import java.util.HashMap;

public class DocBean implements INamed
{
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    /**
     * Starts as the root "/", so a bean given only a name resolves to a path under the root.
     */
    private String m_sDir = "/";
    private String m_sName = "";
    /**
     * getAttributes returns this map itself, and setAttributes keeps the caller's map, so changes
     * made through either one show up here and are written by toDB.
     */
    private HashMap<String, String> m_hmAttributes = new HashMap<String, String>();
    private String m_sContent = "";
    private String m_sType = AvailableBeanTypes.TYPE_DOCUMENT;

    /**
     * Keeps the default root directory and document type; InputParamsDocBean and LookupTableBean
     * build on it and then set their own type or directory.
     */
    protected DocBean()
    {
    }

    public DocBean(String sDir, String sType)
    {
        m_sType = sType;
        m_sDir = sDir;
    }

    public void setType(String sType)
    {
        m_sType = sType;
    }

    public String getType()
    {
        return m_sType;
    }

    public String getName()
    {
        return m_sName;
    }

    public void setName(String sName)
    {
        m_sName = sName;
    }

    public void fromDb() throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // The lookup uses getPath, so the directory and the name must both be set before this
        // call.
        IDoc document = ctx.getDocStoreMgr().get( getPath(), false);
        if (null != document)
        {
            m_sContent = document.getContent();
            m_hmAttributes = document.getAttributes();
        }
        else
        {
            // With no stored document the bean is reset, so values from an earlier load do not
            // linger.
            m_sContent = "";
            m_hmAttributes = new HashMap<String, String>();
        }
    }

    public void toDB() throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // If create returns null, nothing is written and this method returns without an error.
        IDoc document = ctx.getDocStoreMgr().create( getPath(), false);
        if (null != document )
        {
            // The charset is added only when absent, so a value set by the caller is kept. The
            // default goes into this bean's own map and stays there after the call.
            if ( null == m_hmAttributes.get( DocAttrsEnum.CHARSET_ENUM.db ) )
            {
                m_hmAttributes.put(DocAttrsEnum.CHARSET_ENUM.db, Const.CHARSET_VALUE );
            }
            document.setAttributes(m_hmAttributes);
            document.setContent(m_sContent);
        }
    }

    public void setDir(String sDir)
    {
        m_sDir = sDir;
    }

    public String getDir()
    {
        return m_sDir;
    }

    public String getPath()
    {
        // No separator is added. Directory "/a/" with name "b.txt" gives "/a/b.txt", but directory
        // "/a" gives "/ab.txt", so the directory should end in "/".
        return getDir()+ getName();
    }

    /**
     * Only "<" is replaced with "&lt;"; the stored content is left unchanged.
     */
    public String getHTMLSafeContent()
    {
        return StringUtils.replaceString( m_sContent, "<", "&lt;"  );
    }

    public String getContent()
    {
        return m_sContent;
    }

    public void setContent(String sContent) throws AustinException
    {
        m_sContent = sContent;
    }

    public HashMap<String, String> getAttributes(){
        return m_hmAttributes;
    } 
    
    public String getAttribute(String sAttrName, String sDefaultValue)
    {
        // The stored value, which is null when the attribute is absent, goes through checkString
        // together with sDefaultValue.
        return StringUtils.checkString( m_hmAttributes.get(sAttrName), sDefaultValue );
    }

    public boolean isEditable() {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Only the exact, case-sensitive value "yes" marks the document as generated.
        boolean bGen = "yes".equals( StringUtils.checkString(m_hmAttributes.get(DocAttrsEnum.GENERATED_ENUM.db), null));
        boolean bAppLevelPrv = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Script__create_modify_scripts);
        // Both conditions must hold, so a generated document stays locked even for users who have
        // the script create/modify permission.
        return !bGen && bAppLevelPrv;
    }

    public void setAttribute(String sAttrName, String sAttrValue)
    {
        m_hmAttributes.put(sAttrName, sAttrValue);
    }

    public void setAttributes(HashMap<String, String> hm)
    {
        m_hmAttributes = hm;
    }

    public String toString()
    {
        // The output includes the full content and the attributes but not the type.
        StringBuffer buf = new StringBuffer();
        buf.append("DocBean [\n");
        buf.append("m_sDir: " + m_sDir + "\n");
        buf.append("m_sName: " + m_sName+ "\n");
        buf.append("m_sContent: " + m_sContent+ "\n");
        buf.append("m_hmAttributes: " + m_hmAttributes+ "\n");
        buf.append("]");
        return buf.toString();
    }
}
