package com.ibm.pim.extensionpoints;

/**
 * The PostSaveFunction is used to pass the object reference that was
 * persisted to the DB.
 */
public interface PostSaveFunction
{

    /**
     * A copyright statement contained in the built form of this interface.
     */
    public static final String copyright =
    "Licensed Material - Property of IBM "
        + ", 5724-I68."
        + " Copyright IBM Corp. 2000, 2007"
        + " - All Rights Reserved."
        + " US Government Users Restricted Rights"
        + " - Use, duplication or disclosure restricted"
        + " by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Executes the functional behavior associated with an object processing
     * function that is applied to an Item.
     * In this example, the post function was performed on an Item.
     * <pre>
     * 	public void postsave(PostItemSaveFunctionArguments params)
     * 	{
     * 		params.getOutput().println("PostItem: " + params.getItem());
     * 	}
     * </pre>
     * @param arguments the arguments to the function for the context in
     * which this was executed. It will contain the object
     * reference that was persisted to the DB.
     */
    public void postsave(PostItemSaveFunctionArguments arguments);

    /**
     * Executes the functional behavior associated with an object processing
     * function that is applied to a Category.
     * In this example, the post function was performed on a Category.
     * <pre>
     * 	public void postsave(PostCategorySaveFunctionArguments params)
     * 	{
     * 		params.getOutput().println("PostCategory: " + params.getCategory());
     * 	}
     * </pre>
     * @param arguments the arguments to the function for the context in
     * which this was executed. It will contain the object
     * reference that was persisted to the DB.
     */
    public void postsave(PostCategorySaveFunctionArguments arguments);

    /**
     * Executes the functional behavior associated with an object processing
     * function that is applied to a CollaborationItem.
     * In this example, the post function was performed on a CollaborationItem.
     * <pre>
     * 	public void postsave(PostCollaborationItemSaveFunctionArguments params)
     * 	{
     * 		params.getOutput().println("PostCollaborationItem: " + params.getCollaborationItem());
     * 	}
     * </pre>
     * @param arguments the arguments to the function for the context in
     * which this was executed. It will contain the object
     * reference that was persisted to the DB.
     */
    public void postsave(PostCollaborationItemSaveFunctionArguments arguments);

    /**
     * Executes the functional behavior associated with an object processing
     * function that is applied to a CollaborationCategory.
     * In this example, the post function was performed on a CollaborationCategory.
     * <pre>
     * 	public void postsave(PostCollaborationCategorySaveFunctionArguments params)
     * 	{
     * 		params.getOutput().println("PostCollaborationCategory: " + params.getCollaborationCategory());
     * 	}
     * </pre>
     * @param arguments the arguments to the function for the context in
     * which this was executed. It will contain the object
     * reference that was persisted to the DB.
     */
    public void postsave(PostCollaborationCategorySaveFunctionArguments arguments);

}
