package com.ibm.pim.extensionpoints;

/**
 * The PrePostProcessingFunction is used to pass the object reference that would be
 * persisted to the DB. The processing function can add validation errors
 * for the object.
 */
public interface PrePostProcessingFunction {
    /**
     * A copyright statement contained in the built form of this interface.
     */
    public static final String copyright =
        "Licensed Material - Property of IBM " + ", 5724-I68."
            + " Copyright IBM Corp. 2000, 2007" + " - All Rights Reserved."
            + " US Government Users Restricted Rights"
            + " - Use, duplication or disclosure restricted"
            + " by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Executes functional behavior that is applied to an object prior
     * to it being persisted to the database.
     * 
     * In this example, the pre post processing function was performed on an
     * Item.
     * 
     * <pre>
     * public void prePostProcessing(ItemPrePostProcessingFunctionArguments ippa) {
     *      Item item = ippa.getItem();
     *      ippa.getOutput().println(
     *          &quot;per evaluation of item &quot; + item);
     *      if (ippa.getValidationErrors() != null) {
     *          ippa.getErrors().println(
     *              &quot;The item has validation errors.&quot;);
     *      }
     * }
     * </pre>
     *
     * @param ippa the arguments to the function for the context in
     * which this was executed. It will contain the Item that
     * would be persisted to the DB.
     */
    public void prePostProcessing(ItemPrePostProcessingFunctionArguments ippa);

    /**
     * Executes functional behavior that is applied to an object prior
     * to it being persisted to the database.
     *
     * @param cppa the arguments to the function for the context in
     * which this was executed. It will contain the Category that
     * would be persisted to the DB.
     */
    public void prePostProcessing(CategoryPrePostProcessingFunctionArguments cppa);

    /**
     * Executes functional behavior that is applied to an object prior
     * to it being persisted to the database.
     *
     * @param cippa the arguments to the function for the context in
     * which this was executed. It will contain the CollaborationItem that
     * would be persisted to the DB.
     * */
    public void prePostProcessing(CollaborationItemPrePostProcessingFunctionArguments cippa);

    /**
     * Executes functional behavior that is applied to an object prior
     * to it being persisted to the database.
     *
     * @param ccppa the arguments to the function for the context in
     * which this was executed. It will contain the CollaborationCategory that
     * would be persisted to the DB.
     */
    public void prePostProcessing(CollaborationCategoryPrePostProcessingFunctionArguments ccppa);
}
