/*
 * Writes an img element with a per-instance id followed by a hidden input holding PROPERTY_VALUE,
 * or writes nothing while the widget is invisible. _init gives the attributes their defaults,
 * _setProperty only marks the widget for re-rendering, and _render reads the properties back to
 * build the markup. getImgEltId exposes the generated id so other code can locate the element.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.io.Writer;

/**
 * Pure (i.e., no javascript widget invalidations) widget to display an image. <BR>
 * <BR>
 * <B>PROPERTY_VISIBLE</B> <I>Boolean</I> Sets the visibility of the widget. (Initial Value: True) <BR>
 * <B>PROPERTY_BORDER</B> <I>String</I> Set the width (in pixels) of the image border. (Initial Value: "0") <BR>
 * <B>PROPERTY_SRC</B> <i>String</i> Set the URL to the image. <BR>
 * <B>PROPERTY_ALT</B> <i>String</i> Set the alt attribute to the image. <BR>
 * <B>PROPERTY_WIDTH</B> <i>String</i> Set the width (in pixels) of the image. If an empty string the width will be
 * dynamic. (Initial Value: "") <BR>
 * <B>PROPERTY_HEIGHT</B> <i>String</i> Set the height (in pixels) of the image. If an empty string the height will be
 * dynamic. (Initial Value: "") <BR>
 * <B>PROPERTY_ALIGN</B> <i>String</i> Where to align this image relative to other items in your HTML page. See HTML
 * documentation for full list of alignment options. (Initial Value: "absmiddle") <BR>
 */
public class PureImageWidget extends AbstractWidget {
    public static final String copyright =
            "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Logger object for this class.
     */
    private static Logger logger = Logger.getLogger(PureImageWidget.class.getName());

    // //////////////////////
    // Properties //
    // //////////////////////

    /**
     * Whether this image should actually get rendered.
     */
    public static final IPropertyName PROPERTY_VISIBLE =
            new PropertyName("visible");

    /**
     * Hotkey for this PureImageWidget.
     */
    public static final IPropertyName PROPERTY_ACCESSKEY =
            new PropertyName("accesskey"); // String


    /**
     * The image's border (0 by default).
     */
    public static final IPropertyName PROPERTY_BORDER =
            new PropertyName("border"); // String

    /**
     * The image's source URL.
     */
    public static final IPropertyName PROPERTY_SRC =
            new PropertyName("src"); // String

    /**
     * The image's alt attribute.
     */
    public static final IPropertyName PROPERTY_ALT =
            new PropertyName("alt"); // String

    /**
     * The width of the image. If this is empty, the width of the image will be defined by the browser.
     */
    public static final IPropertyName PROPERTY_WIDTH =
            new PropertyName("width"); // String

    /**
     * The height of the image. If this is empty, the height of the image will be defined by the browser.
     */
    public static final IPropertyName PROPERTY_HEIGHT =
            new PropertyName("height"); // String

    /**
     * The alignment of this image and any surrounding text.
     */
    public static final IPropertyName PROPERTY_ALIGN =
            new PropertyName("align"); // String

    /**
     * The value property of the image.
     */
    public static final IPropertyName PROPERTY_VALUE =
            new PropertyName("value"); // String


    // ///////////
    // Tags //
    // ///////////
    public static final String IMG = "img";
    // //////////////////////////
    // Transient Runtime Data //
    // //////////////////////////

    /**
     * Generated Identifier used for Document.getElementById(id);
     */
    private String m_sId =
            "pureimagewidget_" + hashCode();

    // ////////////
    // Methods //
    // ////////////

    /**
     * Returns the name of the element that our image resides on.
     */
    public String getImgEltId() {
        // The id is fixed when the instance is created, from hashCode() (for example
        // pureimagewidget_12345), and stays the same across renders.
        return m_sId;
    }

    /**
     * Init the pure image widget
     */
    protected void _init()
            throws Exception {

        // Empty width and height make _render leave those attributes out so the browser sizes the
        // image; border "0" and align "absmiddle" are always written. The widget starts visible.
        setProperty(PROPERTY_BORDER, "0");
        setProperty(PROPERTY_SRC, "");
        setProperty(PROPERTY_WIDTH, "");
        setProperty(PROPERTY_HEIGHT, "");
        setProperty(PROPERTY_ALIGN, "absmiddle");

        // Visibility defaults to true, so the image renders until PROPERTY_VISIBLE is set to
        // false.
        setProperty(PROPERTY_VISIBLE, true);

    }

    /**
     * Sets the properties for the widget.
     *
     * @param pn     property name
     * @param oValue property value
     * @param f      flags
     */
    protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f)
            throws Exception {
        // Neither pn nor oValue is examined: any property change, including names this class does
        // not define, only marks the widget for re-rendering.
        invalidate();
    }


    /**
     * This is the renderer method where the pure image widget is rendered to an outputWriter. <BR>
     * <BR>
     * If not visible nothing is written, otherwise the image tag and a hidden element holding the value
     * are written.
     *
     */
    protected void _render(Writer out)
            throws Exception {

        // Do not draw while we are hidden!
        if (!getPropertyAsBoolean(PROPERTY_VISIBLE)) {
            // Returning here also skips the hidden input, so an invisible image posts no value.
            return;
        }

        String sWidth = getPropertyAsString(PROPERTY_WIDTH);
        String sHeight = getPropertyAsString(PROPERTY_HEIGHT);

        // alt is HTML-escaped, while src is inserted as given inside double quotes.
        out.write(
                "<img id=" + m_sId +
                        " alt=\"" +

                        StringUtils.escapeForHTML(getPropertyAsString(PROPERTY_ALT)) + "\"" +

                        " src=\"" +

                        "" +

                        getPropertyAsString(PROPERTY_SRC) +

                        "" +

                        "\""
        );

        // The name attribute is the absolute path of the fixed key img, separate from the
        // hashCode-based id.
        out.write(
                " name=\"" + computeAbsolutePath(IMG) + "\""
        );

        // An empty string omits the attribute; any other value is written unquoted, so width "20"
        // gives width=20.
        if (!sWidth.equals("")) {
            out.write(" width=" + sWidth);
        }

        if (!sHeight.equals("")) {
            out.write(" height=" + sHeight);
        }

        // Border and align come from getProperty and are written unquoted, so a value containing a
        // space would end the attribute early.
        out.write(" border=" +

                "" +

                getProperty(PROPERTY_BORDER) +

                "" +

                ""
        );

        out.write(" align=" +

                "" +

                getProperty(PROPERTY_ALIGN) +

                "" +

                ""
        );

        // Closes the img tag; the hidden input is written directly after it.
        out.write("" + ">");

        // set up the value property for one-time use
        out.write("<input type=hidden");

        // Name and id are both the absolute path of PROPERTY_VALUE, and the value is HTML-escaped
        // inside single quotes.
        out.write(" name='" + computeAbsolutePath(PROPERTY_VALUE) + "' " +
                "id='" + computeAbsolutePath(PROPERTY_VALUE) + "'");

        out.write(" value='" +

                StringUtils.escapeForHTML(getPropertyAsString(PROPERTY_VALUE)) +

                "'>\n");
    }
}
