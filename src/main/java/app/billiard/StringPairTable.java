/*
 * Public-field record of account details, plus a fixed table of up to MAX_ROWS key and value
 * pairs.
 */
package app.billiard;

public class StringPairTable {

    public static final int MAX_ROWS = 10;

    public String name;

    public String email;

    public String token;

    public String country;

    public String region;

    public String language;

    public String url;

    public String host;

    public String password;

    public int rowCount;

    public String[][] rows;

    public StringPairTable() {
        rows = new String[MAX_ROWS][2];
    }

    /**
     * Appends at index rowCount. The eleventh call throws ArrayIndexOutOfBoundsException, because
     * rows has only MAX_ROWS entries.
     */
    public void addRow(String key, String val) {
        rows[rowCount][0] = key;
        rows[rowCount][1] = val;
        rowCount++;
    }

}
