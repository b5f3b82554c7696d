/*
 * Constant widget type strings, each a slash-separated path whose first segment names a package
 * and whose later segments name a class, possibly in a subpackage. WidgetsManager.getNewWidget
 * turns such a string into a class name by putting '.widgets' after the first segment and turning
 * the other slashes into dots, then instantiates that class. WidgetsManager.getWidget reuses a
 * cached widget only when its type string equals the requested one exactly, so callers should pass
 * these constants rather than retyped copies.
 */
package com.ibm.ccd.rendering.interfaces;

/**
 * List of all the possible types of rendering widgets.
 */
public interface IRenderingWidgets {

	//Public constants
	public final static String RENDERING_ABSTRACTWIDGET =
		"rendering/AbstractWidget";

	/**
	 * If the class derived from a type cannot be loaded or instantiated, WidgetsManager logs the
	 * error and falls back to a ScriptedWidget built with the same type string, so a misspelled
	 * type yields a scripted widget rather than an exception.
	 */
	public final static String RENDERING_SCRIPTEDWIDGET =
		"rendering/ScriptedWidget";

	public final static String RENDERING_ABSTRACTBUTTONWIDGET =
		"rendering/AbstractButtonWidget";

	public final static String RENDERING_BACKBUTTONWIDGET =
		"rendering/BackButtonWidget";

	public final static String RENDERING_CHECKBOXWIDGET =
		"rendering/CheckBoxWidget";

	public final static String RENDERING_RADIOBUTTONWIDGET =
		"rendering/RadioButtonWidget";

	public final static String RENDERING_RADIOBUTTONGROUPWIDGET =
		"rendering/RadioButtonGroupWidget";

	public final static String RENDERING_CHECKBOXFORMULTIEDITWIDGET =
		"rendering/CheckBoxForMultiEditWidget";

	public final static String RENDERING_CLICKABLEIMAGEWIDGET =
		"rendering/ClickableImageWidget";

	public final static String RENDERING_DETACHABLEWIDGET =
		"rendering/DetachableWidget";

	public final static String RENDERING_DROPDOWNWIDGET =
		"rendering/DropDownWidget";

	public final static String RENDERING_EXPANDCOLLAPSEBUTTON =
		"rendering/ExpandCollapseButton";

	public final static String RENDERING_BUTTONWIDGET =
		"rendering/ButtonWidget";

	public final static String RENDERING_IMAGEBUTTONWIDGET =
		"rendering/ImageButtonWidget";

	public final static String RENDERING_BUTTONWITHPOPUPWIDGET =
		"rendering/ButtonWithPopupWidget";

	public final static String RENDERING_LABELWIDGET =
		"rendering/LabelWidget";

	public final static String RENDERING_BOXEDLABELWIDGET =
		"rendering/BoxedLabelWidget";

	public final static String RENDERING_MULTIPAGERWIDGET =
		"rendering/MultiPagerWidget";

	public final static String RENDERING_POPUPCONTENTWIDGET =
		"rendering/PopupContentWidget";

	public final static String RENDERING_POPUPSCRIPTEVALUATORWIDGET =
		"rendering/PopupScriptEvaluatorWidget";

	public final static String RENDERING_POPUPWIDGET =
		"rendering/PopupWidget";

	public final static String RENDERING_POSTBACKWIDGET =
		"rendering/PostbackWidget";

	public final static String RENDERING_APPLYDOWNWIDGET =
		"rendering/ApplyDownWidget";

	public final static String RENDERING_PUREIMAGEWIDGET =
		"rendering/PureImageWidget";

	public final static String RENDERING_SCRIPTEVALUATORWIDGET =
		"rendering/ScriptEvaluatorWidget";

	public final static String RENDERING_TABBEDPANEWIDGET =
		"rendering/TabbedPaneWidget";

	public final static String RENDERING_TABSWIDGET =
		"rendering/TabsWidget";

	public final static String RENDERING_TEXTBOXWIDGET =
		"rendering/TextBoxWidget";
	
	public final static String RENDERING_TEXTBOXESCAPINGQUOTESWIDGET =
        "rendering/TextBoxEscapingQuotesWidget";

	public final static String RENDERING_TEXTBUTTONWIDGET =
		"rendering/TextButtonWidget";

	public final static String RENDERING_POPUPWIDGETINTROSPECTOR =
		"rendering/PopupWidgetIntrospector";

	public final static String RENDERING_WIDGETINTROSPECTOR =
		"rendering/WidgetIntrospector";

	/**
	 * Types with more than one slash map to subpackages: rendering/test/BasicTest becomes
	 * rendering.widgets.test.BasicTest under the common package root.
	 */
	public final static String RENDERING_TEST_BASICTEST =
		"rendering/test/BasicTest";

	public final static String RENDERING_TEST_DETACHABLEBASICTEST =
		"rendering/test/DetachableBasicTest";

	public final static String RENDERING_TEST_TABBEDPANETEST =
		"rendering/test/TabbedPaneTest";
	
	public final static String RENDERING_JAVAEVALUATOR =
	    "rendering/JavaEvaluatorWidget";

	/**
	 * Fields of an interface are implicitly public, static and final, so this string is a constant
	 * like the type names above.
	 */
	static String copyright="Acme Software Confidential OCO Source Materials, 5725-E59. Copyright Acme Software 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
}
