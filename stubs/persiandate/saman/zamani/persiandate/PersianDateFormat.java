// Stand-in for the saman.zamani PersianDate library (not served by any registry): only the
// members this app calls.
package saman.zamani.persiandate;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Formats and parses Jalali dates with the patterns this app uses. */
public class PersianDateFormat {

    public PersianDateFormat() {
    }

    /**
     * Pattern letters: Y year, m month (2 digits), d day (2 digits), j day, F month name,
     * H hour (2 digits, 0-23), i minute (2 digits). Any other character is copied as is.
     * Digits are Latin. Example: "Y/m/d H:i" gives "1403/01/05 09:30".
     */
    public static String format(PersianDate date, String pattern) {
        StringBuilder out = new StringBuilder();
        for (int k = 0; k < pattern.length(); k++) {
            char ch = pattern.charAt(k);
            switch (ch) {
                case 'Y': out.append(date.getShYear()); break;
                case 'm': out.append(two(date.getShMonth())); break;
                case 'd': out.append(two(date.getShDay())); break;
                case 'j': out.append(date.getShDay()); break;
                case 'F': out.append(date.monthName()); break;
                case 'H': out.append(two(date.getHour())); break;
                case 'i': out.append(two(date.getMinute())); break;
                default: out.append(ch);
            }
        }
        return out.toString();
    }

    /**
     * Reads a Jalali date (local midnight) from text such as "1403/01/05". Each run of letters in
     * the pattern ("yyyy", "MM", "dd") takes the next run of digits in the text, so the
     * separators need not match: "1403/01/05" parses with "yyyy-MM-dd" too, and digits after the
     * last field (a time, say) are ignored. Persian and Arabic digits are accepted.
     */
    public PersianDate parse(String text, String pattern) throws ParseException {
        if (text == null) throw new ParseException("null date text", 0);
        List<Integer> numbers = new ArrayList<>();
        int value = -1;
        for (int k = 0; k <= text.length(); k++) {
            int digit = k < text.length() ? Character.digit(text.charAt(k), 10) : -1;
            if (digit >= 0) {
                value = (value < 0 ? 0 : value * 10) + digit;
                if (value > 99_999) throw new ParseException("number too long: " + text, k);
            } else if (value >= 0) {
                numbers.add(value);
                value = -1;
            }
        }
        int year = -1, month = -1, day = -1, field = 0;
        for (int k = 0; k < pattern.length(); k++) {
            char ch = pattern.charAt(k);
            if (!Character.isLetter(ch) || (k > 0 && pattern.charAt(k - 1) == ch)) continue;
            if (field >= numbers.size()) {
                throw new ParseException("\"" + text + "\" does not match \"" + pattern + "\"", 0);
            }
            int n = numbers.get(field++);
            if (ch == 'y') year = n;
            else if (ch == 'M') month = n;
            else if (ch == 'd') day = n;
        }
        if (year < 1 || month < 1 || month > 12 || day < 1 || day > 31) {
            throw new ParseException(String.format(Locale.US,
                    "\"%s\" is not a date for \"%s\"", text, pattern), 0);
        }
        return PersianDate.of(year, month, day);
    }

    private static String two(int n) {
        return n < 10 ? "0" + n : Integer.toString(n);
    }
}
