/*
 * Lazily built, shared registry of answer converters for each data type, keyed by the DataType
 * label. The incoming map turns any raw value into a String, for example a Double for TIME. The
 * outgoing map turns input into typed values: trimmed strings, Float, Integer, Boolean, a date
 * string or a time offset. The singleton and both maps are each created on first request and then
 * reused. Every converter catches any exception inside its helper and returns a fixed fallback: an
 * empty string for String results, or null for Float, Integer, Boolean and time-offset results.
 */
package dalmefen.com.notesv2library.common.model.notes;

import dalmefen.com.notesv2library.common.model.notes.interfaces.AnswerConverter;
import dalmefen.com.notesv2library.common.util.DateTimeUtil;

import java.util.HashMap;
import java.util.Map;

public  final   class AnswerConverterContainer {
    /**
     * Private so the only instance comes from getInstance.
     */
    private AnswerConverterContainer() {
        // do Nothing
    }

    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static AnswerConverterContainer sConverter;

    public static AnswerConverterContainer getInstance() {
        if (sConverter == null) {
            sConverter = new AnswerConverterContainer();
        }
        return sConverter;
    }

    /**
     * Declared raw so converters with different input and output types, such as String to Float or
     * Object to Object, share one map. A caller must know which types each label expects.
     */
    private Map<String, AnswerConverter> mOutGoingAnswerMap;
    /**
     * Each incoming converter takes any Object and yields a String.
     */
    private Map<String, AnswerConverter<Object, String>> mIncomingAnswerMap;


    /**
     * Built on the first call and the same map object returned afterwards, so any change a caller
     * makes to it is seen by later callers.
     */
    public Map<String, AnswerConverter> getOutGoingConverter() {
        if (mOutGoingAnswerMap == null) {
            mOutGoingAnswerMap = populateOutGoingMap(new HashMap<>());
        }
        return mOutGoingAnswerMap;
    }

    public Map<String, AnswerConverter<Object, String>> getIncomingConverter() {
        if (mIncomingAnswerMap == null) {
            mIncomingAnswerMap = populateIncomingMap(new HashMap<>());
        }
        return mIncomingAnswerMap;
    }

    /**
     * Puts one converter under each DataType label. All labels except DATE and TIME use the plain
     * toString helper. Putting a label twice would keep only the later converter, because HashMap
     * replaces the value.
     */
    private Map<String, AnswerConverter<Object, String>> populateIncomingMap(Map<String, AnswerConverter<Object, String>> incomingAnswerMap) {
        incomingAnswerMap.put(DataType.TEXT.getLabel(), (value) -> {
            return manageIncomingStrings(value, "");
        });
        incomingAnswerMap.put(DataType.TEXT_READONLY.getLabel(), (value) -> {
            return manageIncomingStrings(value, "");
        });

        incomingAnswerMap.put(DataType.NONE.getLabel(), (value) -> {
            return manageIncomingStrings(value, "");
        });
        incomingAnswerMap.put(DataType.FREQUENCY_CELL.getLabel(), (value) -> {
            return manageIncomingStrings(value, "");
        });
        incomingAnswerMap.put(DataType.TEXT_AREA.getLabel(), (value) -> {
            return manageIncomingStrings(value, "");
        });
        incomingAnswerMap.put(DataType.DECIMAL.getLabel(), (value) -> {
            return manageIncomingStrings(value, "");
        });
        incomingAnswerMap.put(DataType.INTEGER.getLabel(), (value) -> {
            return manageIncomingStrings(value, "");
        });
        incomingAnswerMap.put(DataType.SEEK_BAR.getLabel(), (value) -> {
            return manageIncomingStrings(value, "");
        });
        incomingAnswerMap.put(DataType.DATA_SELECT.getLabel(), (value) -> {
            return manageIncomingStrings(value, "");
        });
        incomingAnswerMap.put(DataType.DROPDOWN.getLabel(), (value) -> {
            return manageIncomingStrings(value, "");
        });
        incomingAnswerMap.put(DataType.HORIZONTAL_RADIO.getLabel(), (value) -> {
            return manageIncomingStrings(value, "");
        });

        // Plain toString here: Boolean.TRUE becomes "true".
        incomingAnswerMap.put(DataType.BOOLEAN.getLabel(), (value) -> {
            return manageIncomingStrings(value, "");
        });

        // Keeps only the date part of a "date time" value.
        incomingAnswerMap.put(DataType.DATE.getLabel(), (value) -> {
            return convertToDateString(value, "");
        });

        // Expects a Double holding a time value; see doubleToDate.
        incomingAnswerMap.put(DataType.TIME.getLabel(), (value) -> {
            return doubleToDate(value, "");
        });
        incomingAnswerMap.put(DataType.SELECT.getLabel(), (value) -> {
            return manageIncomingStrings(value, "");
        });
        incomingAnswerMap.put(DataType.RADIO.getLabel(), (value) -> {
            return manageIncomingStrings(value, "");
        });
        incomingAnswerMap.put(DataType.CHECK_GROUP.getLabel(), (value) -> {
            return manageIncomingStrings(value, "");
        });
        incomingAnswerMap.put(DataType.LIST_TEXT.getLabel(), (value) -> {
            return manageIncomingStrings(value, "");
        });
        incomingAnswerMap.put(DataType.LIST_TEXT_AREA.getLabel(), (value) -> {
            return manageIncomingStrings(value, "");
        });
        incomingAnswerMap.put(DataType.TEMPLATE.getLabel(), (value) -> {
            return manageIncomingStrings(value, "");
        });
        incomingAnswerMap.put(DataType.MULTI_SELECT.getLabel(), (value) -> {
            return manageIncomingStrings(value, "");
        });
        incomingAnswerMap.put(DataType.TEXT_DIAGNOSIS.getLabel(), (value) -> {
            return manageIncomingStrings(value, "");
        });
        return incomingAnswerMap;
    }

    /**
     * Returns value.toString(). A null value throws NullPointerException, which is caught, so the
     * fallback is returned; every caller here passes "".
     */
    private String manageIncomingStrings(Object value, String onExceptionAnswer) {
        try {
            onExceptionAnswer = value.toString();
        } catch (Exception e) {
        }
        return onExceptionAnswer;
    }


    private String convertToDateString(Object value, String onExceptionAnswer) {
        // date sent as "date time" which needs to be split first
        try {
            // Null input throws here, and the catch returns the fallback.
            String dateString = value.toString();
            // Takes the text before the first space. For example, "A B" gives "A", a value with no
            // space is returned whole, and " A" gives "". A value of only spaces splits into an
            // empty array, so index 0 throws and the fallback "" is returned.
            onExceptionAnswer = dateString.split(" ")[0];
        } catch (Exception e) {
        }
        return onExceptionAnswer;
    }


    private String doubleToDate(Object value, String onExceptionAnswer) {
        try {
            // The cast requires a Double; any other type, or null, throws and the fallback "" is
            // returned. intValue truncates toward zero, so 90.7 passes 90 to getUiTime.
            int time = ((Double) value).intValue();
            onExceptionAnswer = DateTimeUtil.getUiTime(time);
        } catch (Exception e) {

        }
        return onExceptionAnswer;
    }

    /**
     * Each lambda is cast to a typed AnswerConverter only to give it a type, then stored raw. For
     * the converters declared with a String input (DECIMAL, INTEGER, SEEK_BAR, BOOLEAN, DATE and
     * TIME), callers must pass a String. The cast to String happens before the helper's try block,
     * so it is not caught there.
     */
    private Map<String, AnswerConverter> populateOutGoingMap(Map<String, AnswerConverter> outGoingMap) {
        // Selection-style types use manageCommaList, which drops one trailing comma; free-text
        // types use manageOptionString, which is plain toString.
        outGoingMap.put(DataType.FREQUENCY_CELL.getLabel(), (AnswerConverter<Object, Object>) (value) -> {
            return manageCommaList(value, "");
        });
        outGoingMap.put(DataType.TEXT.getLabel(), (AnswerConverter<Object, Object>) (value) -> {
            return manageOptionString(value, "");
        });
        outGoingMap.put(DataType.NONE.getLabel(), (AnswerConverter<Object, Object>) (value) -> {
            return manageOptionString(value, "");
        });
        outGoingMap.put(DataType.TEXT_AREA.getLabel(), (AnswerConverter<Object, Object>) (value) -> {
            return manageOptionString(value, "");
        });
        // DECIMAL, INTEGER, SEEK_BAR, BOOLEAN and TIME fall back to null rather than "", so a
        // failed conversion yields no value.
        outGoingMap.put(DataType.DECIMAL.getLabel(), (AnswerConverter<String, Float>) (value) -> {
            return decimalToFloat(value, null);
        });
        outGoingMap.put(DataType.INTEGER.getLabel(), (AnswerConverter<String, Integer>) (value) -> {
            return convertToInteger(value, null);
        });
        outGoingMap.put(DataType.SEEK_BAR.getLabel(), (AnswerConverter<String, Integer>) (value) -> {
            return convertToInteger(value, null);
        });
        outGoingMap.put(DataType.BOOLEAN.getLabel(), (AnswerConverter<String, Boolean>) (value) -> {
            return convertToBoolean(value, null);
        });
        // DATE is the one typed converter whose fallback is "" instead of null.
        outGoingMap.put(DataType.DATE.getLabel(), (AnswerConverter<String, String>) (value) -> {
            return convertToDate(value, "");
        });
        outGoingMap.put(DataType.TIME.getLabel(), (AnswerConverter<String, Integer>) (value) -> {
            return convertToTimeOffset(value, null);
        });
        outGoingMap.put(DataType.DATA_SELECT.getLabel(), (AnswerConverter<Object, Object>) (value) -> {
            return manageCommaList(value, "");
        });
        outGoingMap.put(DataType.DROPDOWN.getLabel(), (AnswerConverter<Object, Object>) (value) -> {
            return manageOptionString(value, "");
        });
        outGoingMap.put(DataType.HORIZONTAL_RADIO.getLabel(), (AnswerConverter<Object, Object>) (value) -> {
            return manageCommaList(value, "");
        });
        outGoingMap.put(DataType.SELECT.getLabel(), (AnswerConverter<Object, Object>) (value) -> {
            return manageCommaList(value, "");
        });
        outGoingMap.put(DataType.RADIO.getLabel(), (AnswerConverter<Object, Object>) (value) -> {
            return manageCommaList(value, "");
        });
        outGoingMap.put(DataType.CHECK_GROUP.getLabel(), (AnswerConverter<Object, Object>) (value) -> {
            return manageCommaList(value, "");
        });
        outGoingMap.put(DataType.LIST_TEXT.getLabel(), (AnswerConverter<Object, Object>) (value) -> {
            return manageOptionString(value, "");
        });
        outGoingMap.put(DataType.LIST_TEXT_AREA.getLabel(), (AnswerConverter<Object, Object>) (value) -> {
            return manageOptionString(value, "");
        });
        outGoingMap.put(DataType.TEMPLATE.getLabel(), (AnswerConverter<Object, Object>) (value) -> {
            return manageOptionString(value, "");
        });
        outGoingMap.put(DataType.MULTI_SELECT.getLabel(), (AnswerConverter<Object, Object>) (value) -> {
            return manageCommaList(value, "");
        });
        outGoingMap.put(DataType.TEXT_DIAGNOSIS.getLabel(), (AnswerConverter<Object, Object>) (value) -> {
            return manageOptionString(value, "");
        });
        return outGoingMap;
    }

    /**
     * The result comes from DateTimeUtil.toServerSaveFormat; any exception it throws yields the
     * fallback "".
     */
    private String convertToDate(String value, String onExceptionAnswer) {
        try {
            onExceptionAnswer = DateTimeUtil.toServerSaveFormat(value);
        } catch (Exception e) {
        }
        return onExceptionAnswer;
    }

    /**
     * Same behaviour as manageIncomingStrings: toString, or the fallback when value is null.
     */
    private String manageOptionString(Object value, String onExceptionAnswer) {
        try {
            onExceptionAnswer = value.toString();
        } catch (Exception e) {
        }
        return onExceptionAnswer;
    }

    private String manageCommaList(Object value, String onExceptionAnswer) {
        try {
            // Set before the comma check so a value with no trailing comma is returned unchanged.
            onExceptionAnswer = value.toString();
            String original = value.toString();
            // Removes only one comma: "a,b," becomes "a,b", "a,b,," becomes "a,b,", and ","
            // becomes "". Null input returns the fallback "".
            if (original.endsWith(",")) {
                onExceptionAnswer = original.substring(0, original.length() - 1);
            }
        } catch (Exception e) {
        }
        return onExceptionAnswer;
    }

    /**
     * The offset comes from DateTimeUtil.getTimeOffset; on any exception the fallback, null for
     * the TIME converter, is returned.
     */
    private Integer convertToTimeOffset(String time, Integer onExceptionAnswer) {
        try {
            onExceptionAnswer = DateTimeUtil.getTimeOffset(time);
        } catch (Exception e) {
        }
        return onExceptionAnswer;
    }

    private Boolean convertToBoolean(String value, Boolean onExceptionValue) {
        try {
            // parseBoolean does not throw. It returns true only for "true" in any letter case and
            // false for anything else, including null, so this converter's result is never null:
            // "TRUE" gives true, while "yes" gives false.
            onExceptionValue = Boolean.parseBoolean(value);
        } catch (Exception e) {

        }
        return onExceptionValue;
    }

    private Integer convertToInteger(String value, Integer onExceptionValue) {
        try {
            // Parsing as double lets decimal text through, and the cast truncates toward zero:
            // "3.9" gives 3 and "-2.5" gives -2. Values beyond the int range become
            // Integer.MAX_VALUE or MIN_VALUE, and "NaN" gives 0. Null or unparsable text returns
            // null.
            onExceptionValue = (int) Double.parseDouble(value);
        } catch (Exception e) {

        }
        return onExceptionValue;
    }

    private Float decimalToFloat(String value, Float onExceptionValue) {
        try {
            // parseFloat trims surrounding whitespace, so " 1.5 " gives 1.5. Null or unparsable
            // text throws, and the catch returns null.
            onExceptionValue = Float.parseFloat(value);
        } catch (Exception e) {

        }
        return onExceptionValue;
    }

}
