/*
 * Turns currency codes into localized labels and formatted amounts, accepting only codes from a
 * fixed list before asking ICU's Currency for symbols and names. getStrValues builds one label per
 * listed code for a locale and caches the array by locale string. newDropDown pairs those labels
 * with the code array, so both must stay in the same order. The single-code helpers return an
 * empty string for a null or empty code, and formatCurrencyForWidget parses stored "CODE_number"
 * values into display text.
 */
package com.ibm.ccd.common.globalization;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.icu.util.Currency;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Currency operation utilities class.
 */
public class CurrencyHelper {

    public static final String copyright =
	"Northwind Confidential OCO Source Materials, 5725-E59. "
	+ "Copyright Northwind Software 2000, 2020 All Rights Reserved. "
	+ "The source code for this program is not published or "
	+ "otherwise divested of its trade secrets, irrespective of what "
	+ "has been deposited with the U.S. Copyright Office.";

    /**
     * Keyed by locale.toString(); two threads missing the cache at once each build the array and
     * the later put replaces the earlier one.
     */
    private static final Map cacheCurrenciesMap = Collections.synchronizedMap(new HashMap());
    /**
     * Used as a set of allowed codes with empty-string values; it is filled only by the static
     * block and only read afterwards.
     */
    private static final Map cacheCurrenciesCode = new HashMap();

    /**
     * The order here is the order of labels in getStrValues and of options in newDropDown;
     * getDbNames hands out this array itself, not a copy.
     */
    private static final String[] currencyCodes = new String[] {
	"AED", "AFN", "ALL", "AMD", "ARS", "AUD", "BGN", "BHD", "BND", "BOB", "BRL", "BWP", "BYR",
	"CAD", "CHF", "CLP", "CNY", "COP", "CRC", "CZK", "DJF", "DKK", "DOP", "DZD", "EEK", "EGP",
	"ERN", "ETB", "EUR", "FRF", "GBP", "GTQ", "HKD", "HNL", "HRK", "HUF", "IDR", "ILS", "INR",
	"IQD", "IRR", "ISK", "JOD", "JPY", "KES", "KRW", "KWD", "KZT", "LBP", "LTL", "LVL", "LYD",
	"MAD", "MKD", "MOP", "MTL", "MXN", "MYR", "NIO", "NOK", "NZD", "OMR", "PAB", "PEN", "PHP",
	"PLN", "PYG", "QAR", "ROL", "RUB", "SAR", "SDD", "SEK", "SGD", "SIT", "SKK", "SOS", "SVC",
	"SYP", "THB", "TND", "TRL", "TWD", "TZS", "UAH", "USD", "UYU", "VEB", "VND", "YER", "YUM",
	"ZAR", "ZWD"
    };

    static {
	for (int i = 0; i < currencyCodes.length; i++) {
	    String currencyCode = currencyCodes[i];
	    cacheCurrenciesCode.put(currencyCode, "");
	}
    }

    /**
     * Index i of the label array and index i of the code array describe the same currency, so the
     * control shows the label and stores the code.
     */
    public static SelectInputCtrl newDropDown(String name, String value) {
	SelectInputCtrl ctrl = new SelectInputCtrl(name,
		CurrencyHelper.getStrValues(AustinContext.getCurrentContext()
			.getLocaleContext().getLocale()),
		CurrencyHelper.getDbNames());

	if (value != null) {
	    ctrl.setValue(value);
	}

	return ctrl;
    }

    public static String getCurrencyStrValue(String currencyCode) {

	Currency currency = getCurrency(currencyCode);
	AustinContext ctx = AustinContext.getCurrentContext();
	Locale locale = ctx.getLocaleContext().getLocale();
	// Label shape is "CODE symbol (long name)", the same shape getStrValues builds for the
	// drop-down.
	return currency.getCurrencyCode() + " " + currency.getSymbol(locale) + " ("
		+ currency.getName(locale, Currency.LONG_NAME, new boolean[1]) + ")";
    }

    public static String[] getDbNames() {

	return currencyCodes;

    }

    public static String[] getStrValues(Locale locale) {

	// A cache hit returns the same array every earlier caller received for that locale.
	if (cacheCurrenciesMap.containsKey(locale.toString()))
	    return (String[]) cacheCurrenciesMap.get(locale.toString());

	String[] descs = new String[currencyCodes.length];
	for (int i = 0; i < currencyCodes.length; i++) {
	    Currency currency = getCurrency(currencyCodes[i]);
	    descs[i] = currency.getCurrencyCode() + " " + currency.getSymbol(locale) + " ("
		    + currency.getName(locale, Currency.LONG_NAME, new boolean[1]) + ")";
	}
	cacheCurrenciesMap.put(locale.toString(), descs);

	return descs;
    }

    public static String getCurrencySymbol(String currencyCode, Locale userLocale) {

	if (currencyCode != null && !"".equals(currencyCode)) {
	    Currency currency = getCurrency(currencyCode);
	    return currency.getSymbol(userLocale);
	}
	return "";
    }

    private static Currency getCurrency(String currencyCode) {
	// A code must be in currencyCodes, so a code ICU knows but the list lacks still throws
	// IllegalArgumentException with a localized message.
	if (!cacheCurrenciesCode.containsKey(currencyCode))
	    throw new IllegalArgumentException(AustinContext.getCurrentContext()
		    .getMessage(ResourceList.COMMON_ERROR_INVALID_CURRENCY_CODE,
			    new Object[] { currencyCode }));

	Currency currency = Currency.getInstance(currencyCode);
	// Guards the lookup result so callers never get a null Currency.
	if (currency == null)
	    throw new IllegalArgumentException(AustinContext.getCurrentContext()
		    .getMessage(ResourceList.COMMON_ERROR_GET_THE_CURRENY_INSTANCE,
			    new Object[] { currencyCode }));

	return currency;
    }

    public static String getCurrencyShortDesc(String currencyCode, Locale userLocale) {

    	if (currencyCode != null && !"".equals(currencyCode)) {
    	    Currency currency = getCurrency(currencyCode);
    	    // The symbol is escaped for HTML because this short form is meant for page output.
    	    return StringUtils.escapeForHTML(
    		    currency.getCurrencyCode() + " " + currency.getSymbol(userLocale), false);
    	}
    	return "";
        }

    public static String getCurrencyLongDesc(String currencyCode, Locale userLocale) {

    	if (currencyCode != null && !"".equals(currencyCode)) {
    	    Currency currency = getCurrency(currencyCode);
    	    return currency.getName(userLocale, Currency.LONG_NAME, new boolean[1]);
    	}
    	return "";
        }


    /**
     * format the currency
     */
    public static String formatCurrency(Number currencyValue, String currencyCode, int precision,
	    Locale userLocale) {

	return getCurrencyShortDesc(currencyCode, userLocale) + " "
		+ NumberGlobalizationHelper.formatNumberToLocalizedString(currencyValue, precision,
			userLocale);
    }
    /**
     * format the currency string for the currency widget
     */
    public static String formatCurrencyForWidget(String value, int precision, Locale userLocale) {
	// Splits at the first underscore: "USD_12.5" formats with code USD, "_12.5" formats only the
	// number, "USD_" gives "", and "12.5" with no underscore formats the number; a non-numeric
	// part makes new Double throw NumberFormatException.
	if (value == null || value.equals("")) {
	    return "";
	} else if (value.indexOf("_") != -1) {
	    String numValue = value.substring(value.indexOf("_") + 1);
	    String currencyCode = value.substring(0, value.indexOf("_"));
	    boolean notEmptyValue = numValue != null && !"".equals(numValue);
	    boolean notEmptyCode = currencyCode != null && !"".equals(currencyCode);
	    boolean emptyCode = !notEmptyCode;
	    if (notEmptyValue && notEmptyCode) {
		return formatCurrency(new Double(numValue), currencyCode, precision, userLocale);
	    } else if (emptyCode && notEmptyValue) {
		return NumberGlobalizationHelper.formatNumberToLocalizedString(
			new Double(numValue), precision, userLocale);
	    } else {
		return "";
	    }
	} else {
	    return NumberGlobalizationHelper.formatNumberToLocalizedString(new Double(value),
		    precision, userLocale);
	}

    }
}
