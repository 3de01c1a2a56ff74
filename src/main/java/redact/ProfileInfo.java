/*
 * Getters for a contact profile's name, email, phone, address parts, notes and cl0 region.
 */
package redact;

public interface ProfileInfo {
    String getAddress();

    String getCity();

    String getCountry();

    String getEmail();

    String getName();

    String getNotes();

    String getPhone();

    cl0 getRegion();

    String getZipCode();
}
