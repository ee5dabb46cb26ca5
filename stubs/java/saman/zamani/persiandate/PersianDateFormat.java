// Stand-in for PersianDateFormat (saman.zamani.persiandate), which no registry serves: writes a
// PersianDate's Persian day by a pattern where Y is the year, m the two-digit month and d the
// two-digit day; every other character is copied as it is.
package saman.zamani.persiandate;

public class PersianDateFormat {

    private final String pattern;

    public PersianDateFormat() {
        this("Y/m/d");
    }

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        StringBuilder out = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            if (c == 'Y') {
                out.append(date.getShYear());
            } else if (c == 'm') {
                out.append(String.format(java.util.Locale.US, "%02d", date.getShMonth()));
            } else if (c == 'd') {
                out.append(String.format(java.util.Locale.US, "%02d", date.getShDay()));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
