/*
 * Mutable holder for a username and password pair.
 */
package app.billiard;

public final class CredentialsHolder {

    /**
     * Both fields start as empty strings, so the getters return non-null until a setter is given
     * null.
     */
    private String username = "";
    private String password = "";

    public String  getUsername() {
        return username;
    }
    public void setUsername(String username) {
        this.username = username;
    }
    public String getPassword() {
        return password;
    }
    public void setPassword(String password) {
        this.password = password;
    }
}
