package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.util.Utils;

/**
 * This entity represents the performer associated with workflow entry in the assignment table.
 * The entity hold information on who will approve/review workflow entry in a user or
 * role capacity.
 */
public class WorkflowPerformer {
	public static final String copyright =
	"IBM Confidential OCO Source Materials, 5725-E59. " +
	"Copyright IBM Corp. 2000, 2020 " + 
	"All Rights Reserved. " +
	"The source code for this program is not published or otherwise " +
	"divested of its trade secrets, irrespective of what has been " +
	"deposited with the U.S. Copyright Office.";
	
    ///////////////////////////////////////////////////////////////////////////
    // DATA
    ///////////////////////////////////////////////////////////////////////////
    private WorkflowPerformerTypeEnum m_performerType = null;
    String m_userName = null;
    String m_roleName = null;
    int m_id = -1;
    Object m_db_performer = null;

    ///////////////////////////////////////////////////////////////////////////
    // CONSTRUCTORS
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Constructs an performer by id and type.
     * @param performerId id of the performer
     * @param performerName name of the performer (user name or role name)
     * @param perfomerType USER_ENUM or ROLE_ENUM. If a ROLE_ENUM was specified
     * then the performerName is the role name
     */
    public WorkflowPerformer(int performerId,
                             String performerName,
                             WorkflowPerformerTypeEnum perfomerType) throws AustinException {
        m_id = performerId;
        // The type must be set before setDBPerformer is called below, because that method stores
        // the entity only for USER_ENUM or ROLE_ENUM and ignores it for any other type.
        m_performerType = perfomerType;

        final AustinContext ctx = AustinContext.getCurrentContext();
        if (WorkflowPerformerTypeEnum.USER_ENUM == m_performerType) {
            // User records are shared through the session's short-term cache, so performers with
            // the same id load the row once. For id 42 the key is "SCU_USERID42".
            final String CACHE_KEY = "SCU_USERID" + performerId;         
         	GenSecScuUser userDb = (GenSecScuUser)ctx.getSessionContext().getFromShortTermCache(CACHE_KEY);
        	 if (userDb == null)
        	 {
                 userDb = GenSecScuUserTable.getById(
                     ThreadResource.getResourceForCurrentThread().getDBContext(),
                     performerId);
                 // A null lookup result is stored too, but a null read counts as a miss, so a
                 // missing user is looked up again every time.
                 ctx.getSessionContext().putInShortTermCache(CACHE_KEY, userDb);
        	 }    
            setDBPerformer(userDb);
            // The name comes from the caller, not from the loaded record, so it can differ from
            // the record's user name.
            setUserName(performerName);
        }
        else if (WorkflowPerformerTypeEnum.ROLE_ENUM == m_performerType) {
            // Role lookups in this constructor are not cached, and the name is still the one the
            // caller passed.
            GenSecRolRole roleDb = Utils.getRoleById(performerId);
            setDBPerformer(roleDb);
            setRoleName(performerName);
        }
    }

    /**
     * Constructs an workflowPerformer by id and type.
     * @param performerId id of the performer
     * @param perfomerType USER_ENUM or ROLE_ENUM.
     */
    public WorkflowPerformer(int performerId,
                             WorkflowPerformerTypeEnum perfomerType) throws AustinException {
        m_id = performerId;
        m_performerType = perfomerType;

        final AustinContext ctx = AustinContext.getCurrentContext();
        if (WorkflowPerformerTypeEnum.USER_ENUM == m_performerType) {
            final String CACHE_KEY = "SCU_USERID" + performerId;         
         	GenSecScuUser userDb = (GenSecScuUser)ctx.getSessionContext().getFromShortTermCache(CACHE_KEY);        	 
        	 if (userDb == null)
        	 {
                userDb = GenSecScuUserTable.getById(
                   ThreadResource.getResourceForCurrentThread().getDBContext(),
                   performerId);
                ctx.getSessionContext().putInShortTermCache(CACHE_KEY, userDb);
             }
            // When no user is found, the entity and user name stay null, so getName returns null
            // for this performer.
            if (null != userDb)
            {
                setDBPerformer(userDb);
                setUserName(userDb.getUsername());
            }
        }
        else if (WorkflowPerformerTypeEnum.ROLE_ENUM == m_performerType) {
            // Cache whether the role exists so later lookups can skip a missing role
            final String CACHE_ROL_AVAILABLE = "ROL_NULL_CHECK" + performerId;
            // Only a cached false short-circuits: the role is then known to be missing, and the
            // object keeps just its id and type. A cached true still reloads the role below. For
            // id 7 the key is "ROL_NULL_CHECK7".
            Boolean b = (Boolean)ctx.getSessionContext().getFromShortTermCache(CACHE_ROL_AVAILABLE);
            if (b != null && !b) return;

            GenSecRolRole roleDb = Utils.getRoleById(performerId);
            if (roleDb != null)
            {
                ctx.getSessionContext().putInShortTermCache(CACHE_ROL_AVAILABLE, Boolean.valueOf(true));
                setDBPerformer(roleDb);
                setRoleName(roleDb.getRoleName());
            }
            else
            {
                ctx.getSessionContext().putInShortTermCache(CACHE_ROL_AVAILABLE, Boolean.valueOf(false));
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // WorkflowPerformer interface
    ///////////////////////////////////////////////////////////////////////////
    /**
     * @return the ID of the performer
     */
    public int getId() {
        return m_id;
    }

    /**
     * @return the name of the performer (human name or role name)
     */
    public String getName() {
        if (WorkflowPerformerTypeEnum.USER_ENUM == m_performerType) {
            return getUserName();
        }
        else if (WorkflowPerformerTypeEnum.ROLE_ENUM == m_performerType) {
            return getRoleName();
        }
        // Any other type, including null, has no name and yields an empty string rather than null.
        return "";
    }

    /**
     * @return the user name of the performer if this performer is a human
     * otherwise null
     */
    public String getUserName() {
        return m_userName;
    }

    /**
     * @return the Role name of performer's role.
     * If this performer belongs to a user then return null
     */
    public String getRoleName() {
        return m_roleName;
    }

    /**
     * @return the type of this performer
     */
    public WorkflowPerformerTypeEnum getType() {
        return m_performerType;
    }

    /**
     * @return the underlying db entity (GenSecScuUser or GenSecRolRole)
     */
    public Object getDBPerformer() {
        if (WorkflowPerformerTypeEnum.USER_ENUM == m_performerType) {
            return getUserDBPerformer();
        }
        else if (WorkflowPerformerTypeEnum.ROLE_ENUM == m_performerType) {
            return getRoleDBPerformer();
        }

        return null;
    }

    /**
     * @return the underlying db entity (GenSecScuUser)
     */
    public GenSecScuUser getUserDBPerformer() {
        // The cast throws ClassCastException if the stored entity is a role, for example after
        // setType changed the type. getDBPerformer avoids this by dispatching on the type.
        return (GenSecScuUser)m_db_performer;
    }

    /**
     * @return the underlying db entity (GenSecRolRole)
     */
    public GenSecRolRole getRoleDBPerformer() {
        return (GenSecRolRole)m_db_performer;
    }

    /**
     * Sets the id of the performer
     * @param id id to set
     */
    public void setId(int id) {
        m_id = id;
    }

    /**
     * Sets the name to this performer name.
     * @param name name of performer to set. It could a user name or a role name
     */
    public void setName(String name) {
        // Both fields are set so getName returns this value whichever type is set later.
        m_userName = name;
        m_roleName = name;
    }

    /**
     * Sets the name to this performer name.
     * @param name user name of performer to set.
     */
    public void setUserName(String name) {
        m_userName = name;
    }

    /**
     * Sets the role to this performer name.
     * @param name role name of performer to set
     */
    public void setRoleName(String name) {
        m_roleName = name;
    }

    /**
     * Sets the type of the performer
     * @param type perfomer type
     */
    public void setType(WorkflowPerformerTypeEnum type) {
        // Changing the type leaves the stored entity as it is, and the typed getters then cast it
        // to the new type.
        m_performerType = type;
    }

    /**
     * Sets the db perfomer entity to this.
     * @param performer GenSecScuUser or GenSecRolRole object depending on the
     * performer type
     */
    public void setDBPerformer(Object performer) {
        // With any other type, including null, the entity is dropped without notice. An entity
        // that does not match the type throws ClassCastException.
        if (WorkflowPerformerTypeEnum.USER_ENUM == m_performerType) {
            setUserDBPerformer((GenSecScuUser)performer);
        }
        else if (WorkflowPerformerTypeEnum.ROLE_ENUM == m_performerType) {
            setRoleDBPerformer((GenSecRolRole)performer);
        }
    }

    /**
     * Sets the user db perfomer entity to this.
     * @param user user db entity
     */
    public void setUserDBPerformer(GenSecScuUser user) {
        m_db_performer = user;
    }

    /**
     * Sets the role db perfomer entity to this.
     * @param role role db entity
     */
    public void setRoleDBPerformer(GenSecRolRole role) {
        m_db_performer = role;
    }

    /**
     * Returns String representation of the object.
     * @return String representation of the object.
     */
    public String toString() {
        // getType() must not be null here, because its db code is read.
        return "<== object 'WorkflowPerformer'\n"
               + "type: [" + getType().db + "]\n"
               + "id: " + getId() + "\n"
               + "name: " + getName() + "\n"
               + "dBPerformer: " + getDBPerformer() + "\n"
               + "==>\n";
    }
}
